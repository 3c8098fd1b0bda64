/*
 * Cancels the held ViewDragHelper's current drag whenever the reported state becomes 5; other
 * states and layout changes do nothing.
 */
package unnamed;

import android.view.View;
import androidx.customview.widget.ViewDragHelper;

public final class HiddenStateCallback extends BaseCallback {
    public final ViewDragHelper dragHelper;

    public HiddenStateCallback(ViewDragHelper dragHelper) {
        this.dragHelper = dragHelper;
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        if (newState == 5) {
            this.dragHelper.cancel();
        }
    }

    @Override
    public final void onLayoutChanged(View bottomSheet) {
    }
}
