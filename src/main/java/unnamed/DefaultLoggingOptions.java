/*
 * Logging options with fixed values and no fields: every instance equals every other, the hash
 * code is one constant, and toString spells out the fixed values.
 */
package unnamed;

public final class DefaultLoggingOptions {
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DefaultLoggingOptions) {
            ((DefaultLoggingOptions) obj).getClass();
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant is enough because equals treats all instances as equal.
        return -228219804;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=common, enableFirelog=true, firelogEventType=1}";
    }
}
