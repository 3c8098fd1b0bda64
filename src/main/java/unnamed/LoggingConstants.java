/*
 * Exposes the constant DEFAULT_TAG, which is set to 0 when the class loads.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LoggingConstants {
    public static final int DEFAULT_TAG;

    static {
        DEFAULT_TAG = 0;
        Logger.getLogger(LoggingConstants.class.getName());
    }
}
