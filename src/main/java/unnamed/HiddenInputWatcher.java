package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

/**
 * Turns edits of the hidden text field into typing: each removed character becomes a backspace
 * ('\b') and each added one itself, in that order, handed to callback as one string.
 */
public final class HiddenInputWatcher implements TextWatcher {
    public final EditText editText;
    public final Function1 callback;
    private String before = "";

    public HiddenInputWatcher(EditText editText, Function1 callback) {
        this.editText = editText;
        this.callback = callback;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        before = s.toString();
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String after = s.toString();
        // An IME rewrites its whole composing word, so only what differs after the common start
        // is sent.
        int common = 0;
        while (common < before.length() && common < after.length() && before.charAt(common) == after.charAt(common)) {
            common++;
        }
        StringBuilder typed = new StringBuilder();
        for (int i = common; i < before.length(); i++) {
            typed.append('\b');
        }
        typed.append(after, common, after.length());
        if (typed.length() > 0) {
            callback.invoke(typed.toString());
        }
    }
}
