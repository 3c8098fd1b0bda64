package unnamed;

import java.io.Serializable;
import kotlin.InitializedLazyImpl;
import kotlin.Lazy;
import kotlin.UNINITIALIZED_VALUE;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SafeLazy implements Lazy, Serializable {
    public Function0 initializer;
    public volatile Object value;
    public final Object lock;

    public SafeLazy(Function0 provider) {
        Intrinsics.checkNotNullParameter(provider, "initializer");
        this.initializer = provider;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        this.lock = this;
    }

    private final Object writeReplace() {
        return new InitializedLazyImpl(getValue());
    }

    @Override
    public final Object getValue() {
        Object obj = this.value;
        UNINITIALIZED_VALUE r0 = UNINITIALIZED_VALUE.INSTANCE;
        if (obj != r0) {
            return obj;
        }
        Object obj2;
        synchronized (this.lock) {
            obj2 = this.value;
            if (obj2 == r0) {
                Function0 provider = this.initializer;
                Intrinsics.checkNotNull(provider);
                obj2 = provider.invoke();
                this.value = obj2;
                this.initializer = null;
            }
        }
        return obj2;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
            return "Lazy value not initialized yet.";
        }
        return String.valueOf(getValue());
    }
}
