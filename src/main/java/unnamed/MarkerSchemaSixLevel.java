/*
 * Registers, when the class loads, a TypeMarker descriptor nested six deep. encode always throws
 * the error from Descriptors.unsupported and never encodes.
 */
package unnamed;

public final class MarkerSchemaSixLevel implements ObjectEncoder {
   public static final MarkerSchemaSixLevel INSTANCE = new MarkerSchemaSixLevel();

   static {
      Class<TypeMarker> marker = TypeMarker.class;
      // Reading from the inside out: an annotation made with 1 is wrapped by Descriptors.at with
      // 2, then annotated again, and this repeats with 3, 4, 5 and 6. That gives six TypeMarker
      // annotations in all, and the outermost one is what gets registered.
      Registry.register(
         Descriptors.annotate(
            marker,
            Descriptors.at(
               Descriptors.annotate(
                  marker,
                  Descriptors.at(
                     Descriptors.annotate(
                        marker,
                        Descriptors.at(
                           Descriptors.annotate(
                              marker,
                              Descriptors.at(
                                 Descriptors.annotate(
                                    marker,
                                    Descriptors.at(Descriptors.annotate(marker, new ProtobufAnnotation(1)), 2)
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
      throw Descriptors.unsupported(value);
   }
}
