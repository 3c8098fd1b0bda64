package unnamed;

/**
 * Base of the serialization proxies.
 */
public abstract class SerialBase {
    public final int kind;

    protected SerialBase(int kind) {
        this.kind = kind;
    }
}
