/*
 * Encoder singleton whose class loading registers a nested descriptor built by alternately
 * annotating the Protobuf key and placing the result at a tag. encode accepts nothing.
 */
package unnamed;

public final class ThrowingConsumerChain implements ObjectEncoder {

    public static final ThrowingConsumerChain INSTANCE = new ThrowingConsumerChain();

    // Registers nested field descriptors for the key type, tagged 1 to 5.
    static {
        Class cls = Protobuf.class;
        Class cls2 = Protobuf.class;
        Class cls3 = Protobuf.class;
        Class cls4 = Protobuf.class;
        Registry.register(Descriptors.annotate(Protobuf.class, Descriptors.at(Descriptors.annotate(cls4, Descriptors.at(Descriptors.annotate(cls3, Descriptors.at(Descriptors.annotate(cls2, Descriptors.at(Descriptors.annotate(cls, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every call throws the exception that Descriptors.unsupported builds from the first
        // argument. The second argument is ignored.
        throw Descriptors.unsupported(obj);
    }
}
