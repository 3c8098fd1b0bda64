package unnamed;

import java.util.Locale;

/**
 * Text forms of a service UUID for the scan log: a Bluetooth base UUID shortens to its 16-bit part.
 */
public final class UuidText {
    private static final String BASE_SUFFIX = "-0000-1000-8000-00805f9b34fb";

    private UuidText() {
    }

    public static String shortForm(String uuid) {
        return uuid.startsWith("0000") && uuid.endsWith(BASE_SUFFIX) ? uuid.substring(4, 8) : uuid;
    }

    public static String format(String text) {
        return text.toUpperCase(Locale.ROOT);
    }
}
