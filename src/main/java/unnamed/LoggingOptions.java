/*
 * Logging options holding a library name and an event type. enableFirelog is fixed at true and
 * appears only in hashCode and toString. equals compares both fields, and hashCode mixes the same
 * two fields, so equal options hash alike.
 */
package unnamed;

public final class LoggingOptions {
    public final String libraryName;
    public final int firelogEventType;

    public LoggingOptions(String libraryName, int firelogEventType) {
        this.libraryName = libraryName;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof LoggingOptions) {
                LoggingOptions loggingOptions = (LoggingOptions) obj;
                String libraryName = loggingOptions.libraryName;
                // equals is called on this object's name, so libraryName has to be non-null; a
                // null name throws NullPointerException.
                if (this.libraryName.equals(libraryName) && this.firelogEventType == loggingOptions.firelogEventType) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step XORs with 1000003 and then multiplies by it; 1231 equals
        // Boolean.hashCode(true), which stands in for the fixed flag.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003 ^ 1231) * 1000003 ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        // The name is placed before the fixed flag text, and the event type is passed to the
        // helper along with the closing brace.
        return EncoderUtils.appendAndFinish(new StringBuilder("MLKitLoggingOptions{libraryName=").append(this.libraryName)
                .append(", enableFirelog=true, firelogEventType="), "}", this.firelogEventType);
    }

}
