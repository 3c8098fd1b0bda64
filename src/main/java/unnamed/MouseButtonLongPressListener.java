/*
 * Tells a tap from a long press on a mouse button. On press it gives haptic feedback and posts a
 * long-press runnable on the buttons view's handler; release or cancel removes it, and a release
 * while the flag is still false counts as a click. The press flag and pending-runnable slot are
 * Ref holders passed in by the caller, so their state carries across touch events and the flag is
 * also handed to the runnable.
 */
package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import com.sydedor.airremote.components.MouseButtonsView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class MouseButtonLongPressListener
implements View.OnTouchListener {
    public final Function0 onClick;
    public final Function0 onLongPress;
    /**
     * Holds the currently posted long-press runnable, or null when none is pending, so release or
     * cancel can remove it.
     */
    public final ObjectRef pendingHolder;
    /**
     * Shared with the posted runnable; on release the click is skipped when this is true.
     */
    public final BooleanRef pressState;
    public final MouseButtonsView buttonsView;

    public MouseButtonLongPressListener(BooleanRef pressFlag, ObjectRef runnableSlot, MouseButtonsView mouseButtonsView, Function0 onClick, Function0 onLongPress) {
        this.pressState = pressFlag;
        this.pendingHolder = runnableSlot;
        this.buttonsView = mouseButtonsView;
        this.onClick = onClick;
        this.onLongPress = onLongPress;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        BooleanRef pressFlag = this.pressState;
        ObjectRef runnableSlot = this.pendingHolder;
        MouseButtonsView mouseButtonsView = this.buttonsView;
        // Actions other than down, up and cancel, such as moves, are not consumed.
        switch (motionEvent.getAction()) {
            default: {
                return false;
            }
            case MotionEvent.ACTION_UP: {
                Runnable pending = (Runnable)runnableSlot.element;
                if (pending != null) {
                    mouseButtonsView.handler.removeCallbacks(pending);
                }
                // Cleared so a later up or cancel finds nothing stale to remove.
                runnableSlot.element = null;
                // a release before the long press fired counts as a click
                if (!pressFlag.element) {
                    this.onClick.invoke();
                }
                // Reset so the next gesture starts out as a possible click.
                pressFlag.element = false;
                return true;
            }
            case MotionEvent.ACTION_CANCEL: {
                Runnable pending = (Runnable)runnableSlot.element;
                if (pending != null) {
                    mouseButtonsView.handler.removeCallbacks(pending);
                }
                runnableSlot.element = null;
                // Cancel never fires the click; it only drops the pending long press.
                pressFlag.element = false;
                return true;
            }
            // Down falls through to the code after the switch.
            case MotionEvent.ACTION_DOWN:
        }
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
        // Reset before posting, so a new press counts as a click unless the flag is set before
        // release.
        pressFlag.element = false;
        LongPressRunnable longPress = new LongPressRunnable(pressFlag, view, 9, this.onLongPress);
        runnableSlot.element = longPress;
        // 500 ms is the long-press delay: releasing sooner removes this callback before it runs.
        mouseButtonsView.handler.postDelayed(longPress, 500L);
        return true;
    }
}
