package unnamed;

public final class KeySchemaOneAlt implements ObjectEncoder {
   public static final KeySchemaOneAlt INSTANCE = new KeySchemaOneAlt();

   static {
      Registry.register(EncoderUtils.keyAnnotate(KeyType.class, new Ordinal(1)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw EncoderUtils.failure(value);
   }
}
