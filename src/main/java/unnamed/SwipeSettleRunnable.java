package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Drives a settle animation one frame at a time after a swipe release.
 */
public final class SwipeSettleRunnable implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean dismissOnSettle;

    public SwipeSettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismissOnSettle) {
        this.behavior = behavior;
        this.view = view;
        this.dismissOnSettle = dismissOnSettle;
    }

    @Override
    public final void run() {
        SwipeDismissBehavior swipeDismissBehavior = behavior;
        ViewDragHelper viewDragHelper = swipeDismissBehavior.viewDragHelper;
        // Reposts itself while the drag helper still moves the view; a null helper or a finished
        // settle ends the loop.
        if (viewDragHelper != null && viewDragHelper.continueSettling(true)) {
            View view = this.view;
            ViewCompat.postOnAnimation(view, this);
        } else if (this.dismissOnSettle) {
            swipeDismissBehavior.getClass();
        }
    }
}
