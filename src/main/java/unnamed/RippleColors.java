/*
 * Static helpers for ripple colors. One checks a state set, and the other turns null into a
 * transparent list and, on older platforms, warns about a transparent default color.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

public abstract class RippleColors {
    public static final int[] ENABLED_PRESSED_STATES = {android.R.attr.state_enabled, android.R.attr.state_pressed};
    public static final String TAG = RippleColors.class.getSimpleName();

    public static boolean hasEnabledAndFocusedState(int[] states) {
        boolean enabled = false;
        boolean focusedOrPressed = false;
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused || state == android.R.attr.state_pressed || state == android.R.attr.state_hovered) {
                focusedOrPressed = true;
            }
        }
        return enabled && focusedOrPressed;
    }

    public static ColorStateList ensureOpaqueDefault(ColorStateList colorStateList) {
        if (colorStateList == null) {
            // Null becomes a list whose only color is 0, which is fully transparent.
            return ColorStateList.valueOf(0);
        }
        // Only at API level 27 and below does it warn, when the default color is fully transparent
        // but the enabled-pressed color is not; the list is returned unchanged either way.
        if (Build.VERSION.SDK_INT <= 27 && Color.alpha(colorStateList.getDefaultColor()) == 0 && Color.alpha(colorStateList.getColorForState(ENABLED_PRESSED_STATES, 0)) != 0) {
            Log.w(TAG, "Use a non-transparent color for the default color as it will be used to finish ripple animations.");
        }
        return colorStateList;
    }
}
