/*
 * Reads the Android SDK level through reflection once at class load. sdkInt stays null off
 * Android, when the lookup fails, or when the value is not positive.
 */
package unnamed;

public abstract class SdkVersion {
    public static final java.lang.Integer sdkInt;

    static {
        java.lang.Integer result = null;
        java.lang.Integer detected = null;

        try {
            java.lang.Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (value instanceof Integer) {
                detected = (Integer) value;
            }
        } catch (Throwable e) {
        }

        if ((detected != null) && (detected > 0)) {
            result = detected;
        }

        sdkInt = result;
    }
}
