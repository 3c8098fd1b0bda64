/*
 * Text watcher whose behavior is chosen by an integer variant. Variant 0 enables a Material button
 * only while the text is a dotted-quad IPv4 address. Only afterTextChanged acts, and only for
 * variant 0; the before and on callbacks return without doing anything.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import java.util.regex.Pattern;

public final class ViewTextWatcher implements TextWatcher {
    /**
     * Cast to MaterialButton for variant 0, so it must be one whenever that variant is used.
     */
    public final View view;

    // 0: enables a button while the text is an IPv4 address; otherwise refreshes a TextInputLayout
    public final int variant;

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (variant) {
            case 0:
                boolean matches = false;
                // A null editable leaves matches false, which disables the button.
                String text = editable == null ? null : editable.toString();
                if (text != null && Pattern.compile("^(?:(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)\\.){3}(?:25[0-5]|2[0-4][0-9]|[01]?[0-9][0-9]?)$").matcher(text).matches()) {
                    matches = true;
                }
                ((MaterialButton) this.view).setEnabled(matches);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
        switch (variant) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (variant) {
            case 0:
                return;
            default:
                return;
        }
    }

    public ViewTextWatcher(View view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    private final void ignoreBeforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    private final void ignoreOnTextChanged(CharSequence text, int start, int count, int after) {
    }

    private final void ignoreBeforeInputChanged(CharSequence text, int start, int count, int after) {
    }

    private final void ignoreOnInputChanged(CharSequence text, int start, int count, int after) {
    }
}
