/*
 * Class load registers a Protobuf descriptor three deep: an annotation made with 1, wrapped by
 * Descriptors.at with 2 and then 3, with each level annotated again. encode always throws.
 */
package unnamed;

public final class KeySchemaTwoLevel implements ObjectEncoder {
   public static final KeySchemaTwoLevel INSTANCE = new KeySchemaTwoLevel();

   static {
      Class<Protobuf> keyType = Protobuf.class;
      Registry.register(Descriptors.annotate(keyType, Descriptors.at(Descriptors.annotate(keyType, Descriptors.at(Descriptors.annotate(keyType, new ProtobufAnnotation(1)), 2)), 3)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw Descriptors.unsupported(value);
   }
}
