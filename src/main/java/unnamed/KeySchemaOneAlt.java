/*
 * Loading the class registers one Protobuf annotation made with 1. encode always throws the error
 * Descriptors.unsupported builds for the value.
 */
package unnamed;

public final class KeySchemaOneAlt implements ObjectEncoder {
   public static final KeySchemaOneAlt INSTANCE = new KeySchemaOneAlt();

   static {
      Registry.register(Descriptors.annotate(Protobuf.class, new ProtobufAnnotation(1)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw Descriptors.unsupported(value);
   }
}
