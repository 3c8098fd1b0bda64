/*
 * An encoder singleton that refuses every value: encode throws whatever Descriptors.unsupported
 * builds. The static block registers a TypeMarker descriptor with Registry once, when the class
 * loads.
 */
package unnamed;

public final class ThrowingConsumer2 implements ObjectEncoder {
    public static final ThrowingConsumer2 INSTANCE = new ThrowingConsumer2();

    static {
        Class<TypeMarker> type = TypeMarker.class;
        Registry.register(Descriptors.annotate(TypeMarker.class, Descriptors.at(Descriptors.annotate(type, Descriptors.at(Descriptors.annotate(type, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object target) {
        throw Descriptors.unsupported(value);
    }
}
