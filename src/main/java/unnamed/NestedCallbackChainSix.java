/*
 * Registers, once at class load, a descriptor with seven nested levels on TypeMarker.class and
 * exposes a shared INSTANCE whose encode always throws what Descriptors.unsupported returns for
 * the value.
 */
package unnamed;

public final class NestedCallbackChainSix implements ObjectEncoder {
    public static final NestedCallbackChainSix INSTANCE = new NestedCallbackChainSix();

    // Registers the nested field chain once, when the class is loaded.
    static {
        Class<TypeMarker> param = TypeMarker.class;
        Class<TypeMarker> param1 = TypeMarker.class;
        Class<TypeMarker> param2 = TypeMarker.class;
        Class<TypeMarker> param3 = TypeMarker.class;
        Class<TypeMarker> param4 = TypeMarker.class;
        Class<TypeMarker> param5 = TypeMarker.class;
        // Read inside out: the value-1 annotation is annotated on TypeMarker.class, then each at
        // call adds the next position from 2 up to 7, and each result is annotated again.
        Registry.register(Descriptors.annotate(TypeMarker.class,
                Descriptors.at(Descriptors.annotate(param5,
                Descriptors.at(Descriptors.annotate(param4,
                Descriptors.at(Descriptors.annotate(param3,
                Descriptors.at(Descriptors.annotate(param2,
                Descriptors.at(Descriptors.annotate(param1,
                Descriptors.at(Descriptors.annotate(param, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)),
                7)));
    }

    @Override
    public final void encode(Object value, Object writer) {
        throw Descriptors.unsupported(value);
    }

}
