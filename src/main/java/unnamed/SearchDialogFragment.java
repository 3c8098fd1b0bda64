/*
 * Builds an alert dialog around a single-line text field; the positive button sends the trimmed
 * text as an encoded web search link through the shared AirConnectionManager, and the negative
 * button only closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Asks for a search text and opens its search page on the PC.
 */
public final class SearchDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        EditText input = new EditText(context);
        input.setSingleLine(true);
        return new AlertDialog.Builder(context)
                .setTitle("\u641c\u7d22")
                .setView(input)
                .setPositiveButton("\u5728PC\u7aef\u641c\u7d22", (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    // Blank or whitespace-only input sends nothing.
                    if (!text.isEmpty()) {
                        // Uri.encode escapes spaces and reserved characters so the text stays a
                        // single query value.
                        AirConnectionManager.pool.get().openExternalUrl(
                                AppAdapter.EXTERNAL_LINK_PREFIX + "https://www.baidu.com/s?wd=" + Uri.encode(text));
                    }
                })
                .setNegativeButton("\u53d6\u6d88", null)
                .create();
    }
}
