/*
 * When the class loads, it registers a Protobuf annotation built with 1. encode never writes
 * anything and always throws what Descriptors.unsupported returns.
 */
package unnamed;

public final class KeySchemaOne implements ObjectEncoder {
   public static final KeySchemaOne INSTANCE = new KeySchemaOne();

   static {
      Registry.register(Descriptors.annotate(Protobuf.class, new ProtobufAnnotation(1)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw Descriptors.unsupported(value);
   }
}
