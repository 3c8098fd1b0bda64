/*
 * Translates GestureDetector callbacks into changes on a shared TouchpadGestureListener. A single
 * tap is posted as a delayed task, which a following double tap cancels before resetting the
 * snapshot's points and the offsets. Two-finger scrolls past the threshold mark the snapshot as
 * scrolling and send one clamped ScrollEvent per call along the dominant axis; long presses are
 * forwarded.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class GestureDetectorListener extends GestureDetector.SimpleOnGestureListener {
    public final TouchpadGestureListener gestureState;

    public GestureDetectorListener(TouchpadGestureListener gestureState) {
        this.gestureState = gestureState;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "");
        TouchpadGestureListener gestureState = this.gestureState;
        // Removing the task posted by onSingleTapUp keeps a double tap from also firing as a
        // single tap.
        RunnableTask runnable = gestureState.pendingTap;
        if (runnable != null) {
            gestureState.handler.removeCallbacks(runnable);
        }

        GestureSnapshot gestureSnapshot = gestureState.snapshot;
        gestureSnapshot.doubleTapped = true;
        gestureSnapshot.downX = e.getX();
        gestureSnapshot.downY = e.getY();
        gestureSnapshot.lastX = e.getX();
        gestureSnapshot.lastY = e.getY();
        gestureState.offsetX = 0.0f;
        gestureState.offsetY = 0.0f;
        return false;
    }

    @Override
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(e2, "");
        // Only two or more pointers moving at least threshold on either axis count; one-finger
        // moves go straight to the default handling.
        if (e2.getPointerCount() >= 2 &&
            (Math.abs(distanceX) >= this.gestureState.threshold || Math.abs(distanceY) >= this.gestureState.threshold)) {

            GestureSnapshot gestureSnapshot = this.gestureState.snapshot;
            gestureSnapshot.scrolling = true;
            gestureSnapshot.scrollTime = System.currentTimeMillis();
            if (Math.abs(distanceY) > Math.abs(distanceX)) {
                // The distance is negated, scaled, rounded and clamped to a signed byte range:
                // distanceY -10 with scale 2 gives 20, while 100 gives -200, clamped to -128.
                gestureState.callback.invoke(new ScrollEvent(0, RangesKt.coerceIn(MathKt.roundToInt((-distanceY) * gestureState.scale), -128, 127)));
            }
            else {
                gestureState.callback.invoke(new ScrollEvent(RangesKt.coerceIn(MathKt.roundToInt((-distanceX) * gestureState.scale), -128, 127), 0));
            }
        }

        return super.onScroll(e1, e2, distanceX, distanceY);
    }

    @Override
    public final void onLongPress(MotionEvent e) {
        this.gestureState.onLongPress();
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "");
        TouchpadGestureListener gestureState = this.gestureState;
        // The task is kept in pendingTap so onDoubleTap can remove it if a second tap comes within
        // tapDelay.
        RunnableTask runnable = new RunnableTask(15, this.gestureState);
        gestureState.pendingTap = runnable;
        gestureState.handler.postDelayed(runnable, gestureState.tapDelay);
        return super.onSingleTapUp(e);
    }
}
