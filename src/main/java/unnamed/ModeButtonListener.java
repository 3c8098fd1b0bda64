package unnamed;

import android.view.View;

/**
 * The mode screen's edit bar for the shortcuts panel: kind 0 restores the default shortcuts, 1
 * ends editing.
 */
public final class ModeButtonListener implements View.OnClickListener {
    public final ModeFragment fragment;
    public final int kind;

    public ModeButtonListener(ModeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            fragment.restoreShortcuts();
        } else {
            fragment.toggleEditMode();
        }
    }
}
