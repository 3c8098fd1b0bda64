/*
 * Class load registers a Protobuf descriptor nested four deep: the innermost annotation made with
 * 1 is wrapped by Descriptors.at with 2, 3 and 4, and each level is annotated again. encode always
 * throws.
 */
package unnamed;

public final class KeySchemaThreeLevel implements ObjectEncoder {
   public static final KeySchemaThreeLevel INSTANCE = new KeySchemaThreeLevel();

   static {
      Class<Protobuf> keyType = Protobuf.class;
      Registry.register(Descriptors.annotate(keyType, Descriptors.at(Descriptors.annotate(keyType, Descriptors.at(Descriptors.annotate(keyType, Descriptors.at(Descriptors.annotate(keyType, new ProtobufAnnotation(1)), 2)), 3)), 4)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw Descriptors.unsupported(value);
   }
}
