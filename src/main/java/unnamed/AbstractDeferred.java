package unnamed;

public abstract class AbstractDeferred extends nc implements Gf {
    @Override
    public final Object e() {
        return z5.b;
    }

    public L8 resolve(Object obj) {
        return null;
    }

    public abstract void process(A3 closed);
}
