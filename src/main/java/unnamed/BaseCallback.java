package unnamed;

import android.view.View;

/**
 * Told when a bottom sheet changes state or is laid out.
 */
public abstract class BaseCallback {
    public abstract void onStateChanged(View bottomSheet, int newState);

    public void onLayoutChanged(View bottomSheet) {
    }
}
