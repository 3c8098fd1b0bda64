package unnamed;

public final class MarkerSchemaSixLevel implements ObjectEncoder {
   public static final MarkerSchemaSixLevel INSTANCE = new MarkerSchemaSixLevel();

   static {
      Class<TypeMarker> marker = TypeMarker.class;
      Registry.register(
         EncoderUtils.annotate(
            marker,
            EncoderUtils.nested(
               EncoderUtils.annotate(
                  marker,
                  EncoderUtils.nested(
                     EncoderUtils.annotate(
                        marker,
                        EncoderUtils.nested(
                           EncoderUtils.annotate(
                              marker,
                              EncoderUtils.nested(
                                 EncoderUtils.annotate(
                                    marker,
                                    EncoderUtils.nested(EncoderUtils.annotate(marker, new ProtobufAnnotation(1)), 2)
                                 ),
                                 3
                              )
                           ),
                           4
                        )
                     ),
                     5
                  )
               ),
               6
            )
         )
      );
   }

   @Override
   public final void encode(Object value, Object context) {
      throw EncoderUtils.failure(value);
   }
}
