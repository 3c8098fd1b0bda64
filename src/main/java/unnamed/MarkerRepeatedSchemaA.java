package unnamed;

public final class MarkerRepeatedSchemaA implements ObjectEncoder {
   public static final MarkerRepeatedSchemaA INSTANCE = new MarkerRepeatedSchemaA();

   static {
      Class<TypeMarker> marker = TypeMarker.class;
      Registry.register(EncoderUtils.annotate(marker, EncoderUtils.nested(EncoderUtils.annotate(marker, EncoderUtils.nested(EncoderUtils.annotate(marker, new ProtobufAnnotation(1)), 2)), 3)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw EncoderUtils.failure(value);
   }
}
