package unnamed;

import androidx.activity.OnBackPressedCallback;

/**
 * Swallows Back on the input screen; the drawer's Disconnect is the way out.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    public BackPressHandler(boolean enabled) {
        super(enabled);
    }

    @Override
    public final void handleOnBackPressed() {
    }
}
