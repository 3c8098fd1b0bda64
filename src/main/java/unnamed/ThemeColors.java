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
     * Returns the fallback defaultColor when the attribute does not resolve. A resource reference is looked
     * up; otherwise the raw data is the color.
     */
    public static int resolveColor(Context context, int attribute, int defaultColor) {
        TypedValue value = MaterialAttributes.resolve(context, attribute);
        if (value == null) {
            return defaultColor;
        }
        int resourceId = value.resourceId;
        return resourceId != 0 ? ContextCompat.getColor(context, resourceId) : value.data;
    }

    public static int resolveViewColor(View view, int attribute) {
        Context context = view.getContext();
        // There is no fallback here; the view's class name is passed along.
        TypedValue value = ThemeAttributes.resolveRequired(view.getContext(), view.getClass().getCanonicalName(), attribute);
        int resourceId = value.resourceId;
        return resourceId != 0 ? ContextCompat.getColor(context, resourceId) : value.data;
    }

    /**
     * Scales the alpha of overlay by alphaScale and draws it over background. For example, alpha 200 at alphaScale 0.5 becomes
     * 100.
     */
    public static int blendColor(int background, int overlay, float alphaScale) {
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, Math.round(Color.alpha(overlay) * alphaScale)), background);
    }

    public static boolean isColorLight(int color) {
        // Zero is never treated as light.
        return color != 0 && ColorUtils.calculateLuminance(color) > 0.5d;
    }
}
