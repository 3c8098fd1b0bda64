package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The end part of a text field: its end icon, the suffix text, and the listener for long clicks
 * on the icon.
 */
public abstract class EndIconHost extends LinearLayout {
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;
    public CharSequence suffixText;
    public View.OnLongClickListener endIconOnLongClickListener;

    protected EndIconHost(Context context, TextInputLayout textInputLayout, CheckableImageButton endIconView) {
        super(context);
        this.textInputLayout = textInputLayout;
        this.endIconView = endIconView;
    }

    public abstract boolean isEndIconVisible();
}
