/*
 * Touch handler for a press-and-hold control. It shares state through Kotlin Ref holders with the
 * DeferredAction it posts on the host fragment's handler. A press gives haptic feedback, clears
 * touchState, and posts a DeferredAction after 500 ms, keeping it in tapRunnableSlot. Release or
 * cancel removes that runnable and whatever longPressSlot holds from the handler. Only release
 * runs action directly, and only when touchState is still false.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class LongPressTouchListener implements View.OnTouchListener {
    /**
     * Shared with DeferredAction; if it is true at release, the direct call to action is skipped.
     */
    public final BooleanRef touchState;
    public final ObjectRef tapRunnableSlot;
    public final MultimediaPanelFragment host;
    public final ObjectRef longPressSlot;
    public final Function0 action;
    /**
     * Passed on to DeferredAction; the first post always uses a fixed 500 ms instead.
     */
    public final long longPressDelay;

    public LongPressTouchListener(BooleanRef touchState, ObjectRef tapRunnableSlot, MultimediaPanelFragment host, ObjectRef longPressSlot, Function0 action, long longPressDelay) {
        this.touchState = touchState;
        this.tapRunnableSlot = tapRunnableSlot;
        this.host = host;
        this.longPressSlot = longPressSlot;
        this.action = action;
        this.longPressDelay = longPressDelay;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                touchState.element = false;
                // DeferredAction receives the same touchState and longPressSlot holders, plus the
                // trailing argument 1.
                DeferredAction tapRunnable = new DeferredAction(touchState, action, longPressSlot, host, longPressDelay, 1);
                tapRunnableSlot.element = tapRunnable;
                host.handler.postDelayed(tapRunnable, 500L);
                return true;
            case MotionEvent.ACTION_UP:
                // Pending runnables are removed before action runs, so neither can still fire from
                // the queue after release.
                Runnable tapRunnable2 = (Runnable) tapRunnableSlot.element;
                if (tapRunnable2 != null) {
                    host.handler.removeCallbacks(tapRunnable2);
                }

                tapRunnableSlot.element = null;
                Runnable longPressRunnable = (Runnable) longPressSlot.element;
                if (longPressRunnable != null) {
                    host.handler.removeCallbacks(longPressRunnable);
                }

                longPressSlot.element = null;
                if (!touchState.element) {
                    action.invoke();
                }

                touchState.element = false;
                return true;
            // Cancel does the same cleanup as release but never calls action.
            case MotionEvent.ACTION_CANCEL:
                Runnable tapRunnable3 = (Runnable) tapRunnableSlot.element;
                if (tapRunnable3 != null) {
                    host.handler.removeCallbacks(tapRunnable3);
                }

                tapRunnableSlot.element = null;
                Runnable longPressRunnable2 = (Runnable) longPressSlot.element;
                if (longPressRunnable2 != null) {
                    host.handler.removeCallbacks(longPressRunnable2);
                }

                longPressSlot.element = null;
                touchState.element = false;
                return true;
        }
        // Moves and any other actions change nothing but are still consumed.
        return true;
    }
}
