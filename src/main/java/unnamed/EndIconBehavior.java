/*
 * Base for the end-icon modes of a text field: subclasses override only the hooks they need, and
 * the host's text layout and icon button are copied once at construction, so all three final
 * fields point at the same views for the object's life.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * What the end icon of a text field does. The defaults do nothing and show no icon.
 */
public abstract class EndIconBehavior {
    public final EndIconHost endLayout;
    public final TextInputLayout textInputLayout;
    public final CheckableImageButton endIconView;

    protected EndIconBehavior(EndIconHost endLayout) {
        this.endLayout = endLayout;
        this.textInputLayout = endLayout.textInputLayout;
        this.endIconView = endLayout.endIconView;
    }

    public void createAnimators() {
    }

    public void tearDown() {
    }

    public void updateIconVisibility() {
    }

    public void onEndIconToggled(boolean visible) {
    }

    public void setEditText(EditText editText) {
    }

    public void postIconUpdate() {
    }

    /**
     * Zero means no icon resource, and getContentDescriptionRes uses the same zero for no
     * description.
     */
    public int getIconRes() {
        return 0;
    }

    public int getContentDescriptionRes() {
        return 0;
    }

    public View.OnFocusChangeListener getEditTextFocusListener() {
        return null;
    }

    public View.OnFocusChangeListener getIconFocusListener() {
        return null;
    }

    public View.OnClickListener getClickListener() {
        return null;
    }
}
