/*
 * At class load, registers a descriptor nesting Descriptors.annotate on TypeMarker.class around
 * Descriptors.at calls with 2, 3 and 4, the innermost wrapping a value-1 annotation; the shared
 * INSTANCE's encode always throws what Descriptors.unsupported returns.
 */
package unnamed;

public final class NestedCallbackChainFive implements ObjectEncoder {
    public static final NestedCallbackChainFive INSTANCE = new NestedCallbackChainFive();

    // Registers the nested field chain once, when the class is loaded.
    static {
        Class<TypeMarker> param = TypeMarker.class;
        Class<TypeMarker> param1 = TypeMarker.class;
        Class<TypeMarker> param2 = TypeMarker.class;
        Registry.register(Descriptors.annotate(TypeMarker.class,
                Descriptors.at(Descriptors.annotate(param2,
                Descriptors.at(Descriptors.annotate(param1,
                Descriptors.at(Descriptors.annotate(param, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object writer) {
        throw Descriptors.unsupported(value);
    }

}
