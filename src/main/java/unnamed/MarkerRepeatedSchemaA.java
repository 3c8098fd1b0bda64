/*
 * Loading the class registers a TypeMarker descriptor three deep: an annotation made with 1,
 * wrapped by Descriptors.at with 2 and then 3, with each level annotated again. encode always
 * throws.
 */
package unnamed;

public final class MarkerRepeatedSchemaA implements ObjectEncoder {
   public static final MarkerRepeatedSchemaA INSTANCE = new MarkerRepeatedSchemaA();

   static {
      Class<TypeMarker> marker = TypeMarker.class;
      Registry.register(Descriptors.annotate(marker, Descriptors.at(Descriptors.annotate(marker, Descriptors.at(Descriptors.annotate(marker, new ProtobufAnnotation(1)), 2)), 3)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw Descriptors.unsupported(value);
   }
}
