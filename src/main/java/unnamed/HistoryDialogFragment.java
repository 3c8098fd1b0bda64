/*
 * Builds a dialog around the one link saved in KeyCfg. With none saved it shows only a message;
 * otherwise it shows a single item whose tap asks the pool's current connection to openExternalUrl
 * with the link behind AppAdapter.EXTERNAL_LINK_PREFIX.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.sydedor.airremote.utils.KeyCfg;

/**
 * The browser panel's saved link; a tap opens it on the PC.
 */
public final class HistoryDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        String url = KeyCfg.getCustomUrl(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("\u5386\u53f2\u7f51\u5740")
                .setNegativeButton("\u5173\u95ed", null);
        // Null and empty both count as no saved link.
        if (url == null || url.isEmpty()) {
            builder.setMessage("\u8fd8\u6ca1\u6709\u4fdd\u5b58\u7684\u7f51\u5740");
        } else {
            builder.setItems(new String[]{url}, (dialog, which) ->
                    AirConnectionManager.pool.get().openExternalUrl(AppAdapter.EXTERNAL_LINK_PREFIX + url));
        }
        return builder.create();
    }
}
