package unnamed;

/**
 * One level of a field descriptor that an encoder registers: the annotation type or tag of the
 * level, and the level (or annotation) it wraps.
 */
public final class ObjectEncoderDef {
    public final Object key;
    public final Object inner;

    public ObjectEncoderDef(Object key, Object inner) {
        this.key = key;
        this.inner = inner;
    }
}
