package unnamed;

// Every instance stands for the same fixed options, so any two instances are equal.
public final class MlKitLoggingOptions {

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof MlKitLoggingOptions) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1269983555;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=vision-common, enableFirelog=true, firelogEventType=1}";
    }
}
