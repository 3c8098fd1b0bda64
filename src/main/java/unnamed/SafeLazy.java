package unnamed;

import java.io.Serializable;

public final class SafeLazy implements Wb, Serializable {
    public A8 initializer;
    public volatile Object value;
    public final Object lock;

    public SafeLazy(A8 provider) {
        Sa.f(provider, "initializer");
        this.initializer = provider;
        this.value = OC.d;
        this.lock = this;
    }

    private final Object writeReplace() {
        return new Q9(getValue());
    }

    @Override
    public final Object getValue() {
        Object obj = this.value;
        OC r0 = OC.d;
        if (obj != r0) {
            return obj;
        }
        Object obj2;
        synchronized (this.lock) {
            obj2 = this.value;
            if (obj2 == r0) {
                A8 provider = this.initializer;
                Sa.c(provider);
                obj2 = provider.invoke();
                this.value = obj2;
                this.initializer = null;
            }
        }
        return obj2;
    }

    @Override
    public final String toString() {
        if (this.value == OC.d) {
            return "Lazy value not initialized yet.";
        }
        return String.valueOf(getValue());
    }
}
