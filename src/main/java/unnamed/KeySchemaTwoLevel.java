package unnamed;

public final class KeySchemaTwoLevel implements ObjectEncoder {
   public static final KeySchemaTwoLevel INSTANCE = new KeySchemaTwoLevel();

   static {
      Class<KeyType> keyType = KeyType.class;
      Registry.register(EncoderUtils.keyAnnotate(keyType, Registry.nested(EncoderUtils.keyAnnotate(keyType, Registry.nested(EncoderUtils.keyAnnotate(keyType, new Ordinal(1)), 2)), 3)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw EncoderUtils.failure(value);
   }
}
