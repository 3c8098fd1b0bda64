/*
 * When the class loads, it registers a TypeMarker descriptor nested three levels: the inner
 * annotation made with 1 is wrapped by Descriptors.at with 2 and 3, each annotated again. encode
 * always throws.
 */
package unnamed;

public final class MarkerRepeatedSchemaB implements ObjectEncoder {
   public static final MarkerRepeatedSchemaB INSTANCE = new MarkerRepeatedSchemaB();

   static {
      Class<TypeMarker> marker = TypeMarker.class;
      Registry.register(Descriptors.annotate(marker, Descriptors.at(Descriptors.annotate(marker, Descriptors.at(Descriptors.annotate(marker, new ProtobufAnnotation(1)), 2)), 3)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw Descriptors.unsupported(value);
   }
}
