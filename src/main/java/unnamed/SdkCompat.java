/*
 * Static one-line forwards to Android platform APIs that need newer SDK levels, plus a method that
 * does nothing.
 */
package unnamed;

import android.graphics.Insets;
import android.os.VibrationEffect;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;

abstract public class SdkCompat {

    static public int getExtensionVersion() {
        // 30 is the Android R SDK level.
        return SdkExtensions.getExtensionVersion(30);
    }

    static public VibrationEffect.Composition addVibrationPrimitive(VibrationEffect.Composition composition, float scale) {
        return composition.addPrimitive(7, scale);
    }

    static public void noOp() {
    }

    static public WindowInsetsAnimation.Bounds createBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }
}
