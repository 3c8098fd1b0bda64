/*
 * Splits touches on the maximize button into a short and a long press. A down gives a tap of
 * haptic feedback, clears the shared press flag and posts a LongPressRunnable on the view's
 * handler for 500 ms, keeping it in pendingHolder; if it fires it sets the flag. An up or cancel
 * removes the pending runnable, and an up whose flag is still false runs the short-click action.
 * The flag and holder are shared with the runnable, which ties the two paths together.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import com.sydedor.airremote.components.MouseButtonsView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * The maximize button: a quick release runs the view's short-click action, a press held for
 * 500 ms its long-click action (LongPressRunnable kind 10).
 */
public final class MaximizeTouchListener implements View.OnTouchListener {
    public final BooleanRef pressState;
    public final ObjectRef pendingHolder;
    public final MouseButtonsView view;

    public MaximizeTouchListener(BooleanRef pressState, ObjectRef pendingHolder, MouseButtonsView view) {
        this.pressState = pressState;
        this.pendingHolder = pendingHolder;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View button, MotionEvent motionEvent) {
        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                button.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                // Clearing the flag here drops any long press left over from an earlier touch.
                pressState.element = false;
                LongPressRunnable longPress = new LongPressRunnable(pressState, button, 10, view);
                pendingHolder.element = longPress;
                view.handler.postDelayed(longPress, 500L);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                Runnable pending = (Runnable) pendingHolder.element;
                if (pending != null) {
                    view.handler.removeCallbacks(pending);
                }
                pendingHolder.element = null;
                // A release before the long press fired is a short click; a cancel is neither.
                if (motionEvent.getActionMasked() == MotionEvent.ACTION_UP && !pressState.element) {
                    Function0 shortClick = view.onMaximizeShortClick;
                    if (shortClick != null) {
                        shortClick.invoke();
                    }
                }
                pressState.element = false;
                return true;
            }
            default:
                // Moves and other actions go unhandled and return false.
                return false;
        }
    }
}
