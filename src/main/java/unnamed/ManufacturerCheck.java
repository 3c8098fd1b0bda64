/*
 * Lowercases the device manufacturer with Locale.ENGLISH so the device's locale rules cannot alter
 * the comparison.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class ManufacturerCheck {
    public static boolean isSamsung() {
        return Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("") || Build.MANUFACTURER.toLowerCase(Locale.ENGLISH).equals("samsung");
    }
}
