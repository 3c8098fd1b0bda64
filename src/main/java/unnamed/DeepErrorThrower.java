/*
 * Encoder whose encode never returns normally; it throws what Descriptors.unsupported builds for
 * the value. Loading the class creates the shared instance and registers with Registry a
 * definition made by wrapping TypeMarker annotations around one another, passing 2, 3, 4 and 5 to
 * Descriptors.at in turn, with ProtobufAnnotation(1) at the innermost level.
 */
package unnamed;

public final class DeepErrorThrower implements ObjectEncoder {
    public static final DeepErrorThrower INSTANCE;

    @Override
    public final void encode(Object value, Object _config) {
        throw Descriptors.unsupported(value);
    }

    static {
        DeepErrorThrower instance = new DeepErrorThrower();
        INSTANCE = instance;
        Class<TypeMarker> outerMarker = TypeMarker.class;
        Class<TypeMarker> upperMarker = TypeMarker.class;
        Class<TypeMarker> middleMarker = TypeMarker.class;
        Class<TypeMarker> lowerMarker = TypeMarker.class;
        ObjectEncoderDef definition = Descriptors.at(Descriptors.annotate(TypeMarker.class, new ProtobufAnnotation(1)), 2);
        definition = Descriptors.at(Descriptors.annotate(lowerMarker, definition), 3);
        definition = Descriptors.at(Descriptors.annotate(middleMarker, definition), 4);
        definition = Descriptors.at(Descriptors.annotate(upperMarker, definition), 5);
        definition = Descriptors.annotate(outerMarker, definition);
        Registry.register(definition);
    }
}
