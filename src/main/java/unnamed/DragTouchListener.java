package unnamed;

import android.view.MotionEvent;
import android.view.View;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class DragTouchListener implements View.OnTouchListener {
    public final TouchpadGestureListener gestureListener;
    public final TouchpadFragment fragment;

    public DragTouchListener(TouchpadFragment fragment, TouchpadGestureListener gestureListener) {
        this.fragment = fragment;
        this.gestureListener = gestureListener;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Intrinsics.checkNotNull(event);
        TouchpadFragment fragment = this.fragment;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Remember where the touch started
                fragment.lastY = event.getRawX();
                fragment.scrollAccumulator = event.getRawY();
                fragment.isTwoFingerScroll = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Gesture ended: restore the buttons if a drag disabled them
                if (fragment.isTwoFingerScroll) {
                    fragment.setButtonsClickable(true);
                }
                // Reset for next time
                fragment.isTwoFingerScroll = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Calculate how far the finger has moved since the start of the gesture
                float absoluteX = Math.abs(event.getRawX() - fragment.lastY);
                float absoluteY = Math.abs(event.getRawY() - fragment.scrollAccumulator);

                // Moving beyond the touch slop disables the buttons until the gesture ends
                if (!fragment.isTwoFingerScroll) {
                    Lazy touchSlop = fragment.touchSlop;
                    if (absoluteX > ((Number) touchSlop.getValue()).floatValue()
                            || absoluteY > ((Number) touchSlop.getValue()).floatValue()) {
                        fragment.isTwoFingerScroll = true;
                        fragment.setButtonsClickable(false);
                    }
                }
                return gestureListener.onTouch(view, event);
        }
        return gestureListener.onTouch(view, event);
    }
}
