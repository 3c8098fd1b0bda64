/*
 * Memoizing Provider: the first get calls the wrapped initializer once under a lock and caches the
 * result, and later calls return the cached value without locking.
 */
package unnamed;

import javax.inject.Provider;


public final class DoubleCheckProvider implements Provider {
    /**
     * The sentinel differs from every possible result, including null, so a null result is cached
     * as well.
     */
    public static final Object UNINITIALIZED = new Object();
    public volatile Provider initializer;
    public volatile Object value;

    public DoubleCheckProvider(Provider initializer) {
        this.initializer = initializer;
        this.value = UNINITIALIZED;
    }

    @Override
    public final Object get() {
        Object current = this.value;
        Object uninitialized = UNINITIALIZED;
        // The second check under the lock stops two racing threads from both running the
        // initializer.
        if (current == uninitialized) {
            Object computed;
            synchronized (this) {
                computed = this.value;
                if (computed == uninitialized) {
                    computed = this.initializer.get();
                    this.value = computed;
                    // Dropping the initializer lets it be garbage collected once its result is
                    // stored.
                    this.initializer = null;
                }
            }
            return computed;
        }
        return current;
    }
}
