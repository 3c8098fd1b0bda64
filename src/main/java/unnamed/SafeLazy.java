/*
 * Lazy holder that computes its value under a lock on first getValue and then drops the
 * initializer so whatever it captured can be collected. The volatile value field holds the
 * UNINITIALIZED_VALUE sentinel until set, which lets later reads skip the lock and still see the
 * finished value. Serialization forces the value and writes an already initialized lazy in place
 * of this object.
 */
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

    public SafeLazy(Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
        this.value = UNINITIALIZED_VALUE.INSTANCE;
        // Locks on itself, so outside code synchronizing on this instance contends with
        // initialization.
        this.lock = this;
    }

    private final Object writeReplace() {
        return new InitializedLazyImpl(getValue());
    }

    @Override
    public final Object getValue() {
        Object current = this.value;
        UNINITIALIZED_VALUE uninitialized = UNINITIALIZED_VALUE.INSTANCE;
        if (current != uninitialized) {
            return current;
        }
        Object computed;
        synchronized (this.lock) {
            computed = this.value;
            // Rechecked inside the lock because another thread may have finished initializing
            // between the first read and acquiring the lock.
            if (computed == uninitialized) {
                Function0 initializer = this.initializer;
                Intrinsics.checkNotNull(initializer);
                // If the initializer throws, value stays the sentinel and the initializer is kept,
                // so the next getValue runs it again.
                computed = initializer.invoke();
                this.value = computed;
                this.initializer = null;
            }
        }
        return computed;
    }

    @Override
    public final boolean isInitialized() {
        return this.value != UNINITIALIZED_VALUE.INSTANCE;
    }

    @Override
    public final String toString() {
        // Does not force initialization; only an already computed value is printed.
        if (this.value == UNINITIALIZED_VALUE.INSTANCE) {
            return "Lazy value not initialized yet.";
        }
        return String.valueOf(getValue());
    }
}
