package unnamed;

import android.view.View;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Sets the long-click listener of an end or start icon; the icon takes long clicks only while it
 * has one.
 */
public final class IconHelper {
    private IconHelper() {
    }

    public static void setIconOnLongClickListener(CheckableImageButton icon, View.OnLongClickListener listener) {
        icon.setOnLongClickListener(listener);
        icon.setLongClickable(listener != null);
    }
}
