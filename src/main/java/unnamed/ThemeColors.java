package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import com.google.android.material.resources.MaterialAttributes;

public abstract class ThemeColors {
    /**
     * Returns the fallback i2 when the attribute does not resolve. A resource reference is looked
     * up; otherwise the raw data is the color.
     */
    public static int resolveColor(Context context, int i, int i2) {
        TypedValue a = MaterialAttributes.resolve(context, i);
        if (a == null) {
            return i2;
        }
        int i3 = a.resourceId;
        return i3 != 0 ? ContextCompat.getColor(context, i3) : a.data;
    }

    public static int resolveViewColor(View view, int i) {
        Context context = view.getContext();
        // There is no fallback here; the view's class name is passed along.
        TypedValue c = ThemeAttributes.resolveRequired(view.getContext(), view.getClass().getCanonicalName(), i);
        int i2 = c.resourceId;
        return i2 != 0 ? ContextCompat.getColor(context, i2) : c.data;
    }

    /**
     * Scales the alpha of i2 by f and draws it over i. For example, alpha 200 at f 0.5 becomes
     * 100.
     */
    public static int blendColor(int i, int i2, float f) {
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(i2, Math.round(Color.alpha(i2) * f)), i);
    }

    public static boolean isColorLight(int i) {
        // Zero is never treated as light.
        return i != 0 && ColorUtils.calculateLuminance(i) > 0.5d;
    }
}
