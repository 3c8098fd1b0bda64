/*
 * Encoder whose encode never returns normally. Loading the class registers one definition: a
 * TypeMarker annotation wrapped around Descriptors.at(…, 2) of an inner TypeMarker tagged with
 * ProtobufAnnotation(1).
 */
package unnamed;

public final class NestedErrorThrower implements ObjectEncoder {
    public static final NestedErrorThrower INSTANCE;

    static {
        NestedErrorThrower instance = new NestedErrorThrower();
        INSTANCE = instance;
        Class<TypeMarker> markerClass = TypeMarker.class;
        ObjectEncoderDef inner = Descriptors.at(Descriptors.annotate(TypeMarker.class, new ProtobufAnnotation(1)), 2);
        Registry.register(Descriptors.annotate(markerClass, inner));
    }

    @Override
    public final void encode(Object value, Object _config) {
        throw Descriptors.unsupported(value);
    }
}
