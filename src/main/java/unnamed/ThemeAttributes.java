package unnamed;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.material.resources.MaterialAttributes;

/**
 * Resolves a theme attribute that must be set; the error names the component that needs it.
 */
public final class ThemeAttributes {
    private ThemeAttributes() {
    }

    public static TypedValue resolveRequired(Context context, String component, int attribute) {
        return MaterialAttributes.resolveTypedValueOrThrow(context, attribute, component);
    }
}
