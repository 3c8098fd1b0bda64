/*
 * Encoder whose encode never returns normally. Loading the class creates the shared instance and
 * registers one TypeMarker definition tagged with ProtobufAnnotation(1).
 */
package unnamed;

public final class ErrorThrower implements ObjectEncoder {
    public static final ErrorThrower INSTANCE;

    static {
        ErrorThrower instance = new ErrorThrower();
        INSTANCE = instance;
        ObjectEncoderDef definition = Descriptors.annotate(TypeMarker.class, new ProtobufAnnotation(1));
        Registry.register(definition);
    }

    @Override
    public final void encode(Object value, Object _config) {
        throw Descriptors.unsupported(value);
    }
}
