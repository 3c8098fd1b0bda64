// Stands in for the androidx data binding runtime (its adapters), which is not served here.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

/** The setter that bound android:text expressions go through. */
public final class TextViewBindingAdapter {
    private TextViewBindingAdapter() {
    }

    /**
     * Sets the text only when it differs from what the view shows, so a rebind does not move the
     * cursor or restart layout. Null counts as empty text, as TextView shows it.
     */
    public static void setText(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
        }
    }
}
