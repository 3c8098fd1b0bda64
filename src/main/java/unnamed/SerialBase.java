package unnamed;

/**
 * Base of the serialization stand-ins.
 */
public abstract class SerialBase {
    public final int kind;

    protected SerialBase(int kind) {
        this.kind = kind;
    }
}
