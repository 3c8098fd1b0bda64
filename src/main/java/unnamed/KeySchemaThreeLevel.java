package unnamed;

public final class KeySchemaThreeLevel implements ObjectEncoder {
   public static final KeySchemaThreeLevel INSTANCE = new KeySchemaThreeLevel();

   static {
      Class<KeyType> keyType = KeyType.class;
      Registry.register(EncoderUtils.keyAnnotate(keyType, Registry.nested(EncoderUtils.keyAnnotate(keyType, Registry.nested(EncoderUtils.keyAnnotate(keyType, Registry.nested(EncoderUtils.keyAnnotate(keyType, new Ordinal(1)), 2)), 3)), 4)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw EncoderUtils.failure(value);
   }
}
