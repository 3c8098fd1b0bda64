/*
 * Class load registers a two-level TypeMarker descriptor: an annotation built with 1, placed with
 * Descriptors.at at 2 and annotated again. encode always throws.
 */
package unnamed;

public final class MarkerSchemaTwoLevelCopy implements ObjectEncoder {
   public static final MarkerSchemaTwoLevelCopy INSTANCE = new MarkerSchemaTwoLevelCopy();

   static {
      Registry.register(Descriptors.annotate(TypeMarker.class, Descriptors.at(Descriptors.annotate(TypeMarker.class, new ProtobufAnnotation(1)), 2)));
   }

   @Override
   public final void encode(Object value, Object context) {
      throw Descriptors.unsupported(value);
   }
}
