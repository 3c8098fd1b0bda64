package unnamed;

import android.view.View;

public final class HiddenStateCallback extends BaseCallback {
    public final DragHelper dragHelper;

    public HiddenStateCallback(DragHelper dragHelper) {
        this.dragHelper = dragHelper;
    }

    @Override
    public final void onStateChanged(View view, int i) {
        if (i == 5) {
            this.dragHelper.cancel();
        }
    }

    @Override
    public final void onLayoutChanged(View bottomSheet) {
    }
}
