package unnamed;

public final class KeySchemaOne implements ObjectEncoder {
   public static final KeySchemaOne INSTANCE = new KeySchemaOne();

   static {
      Registry.register(EncoderUtils.keyAnnotate(KeyType.class, new Ordinal(1)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw EncoderUtils.failure(value);
   }
}
