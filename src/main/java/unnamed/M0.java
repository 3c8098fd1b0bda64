package unnamed;

/**
 * The network type (a) and mobile subtype (b) of a connection.
 */
public final class M0 extends he {
    public final int a;
    public final int b;

    public M0(int a, int b) {
        this.a = a;
        this.b = b;
    }
}
