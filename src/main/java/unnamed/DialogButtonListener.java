package unnamed;

import android.content.DialogInterface;

/**
 * A dialog button picked by kind; kind 0 (Cancel) closes the dialog and changes nothing.
 */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DialogButtonListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
