package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.sydedor.airremote.components.MouseButtonsView;

/**
 * Reports a click on a quick release and schedules a long-press action 500 ms after touch down.
 */
public final class MouseButtonLongPressListener
implements View.OnTouchListener {
    public final Function0 $onClick;
    public final Function0 $onLongPress;
    public final RunnableSlot $pendingHolder;
    public final PressFlag $pressState;
    public final MouseButtonsView this$0;

    public MouseButtonLongPressListener(PressFlag pressFlag, RunnableSlot runnableSlot, MouseButtonsView mouseButtonsView, Function0 onClick, Function0 onLongPress) {
        this.$pressState = pressFlag;
        this.$pendingHolder = runnableSlot;
        this.this$0 = mouseButtonsView;
        this.$onClick = onClick;
        this.$onLongPress = onLongPress;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        PressFlag pressFlag = this.$pressState;
        RunnableSlot runnableSlot = this.$pendingHolder;
        MouseButtonsView mouseButtonsView = this.this$0;
        // Action codes are MotionEvent.ACTION_DOWN (0), ACTION_UP (1) and ACTION_CANCEL (3). Moves
        // and other actions are not consumed.
        switch (motionEvent.getAction()) {
            default: {
                return false;
            }
            case 1: {
                Runnable pending = (Runnable)runnableSlot.runnable;
                if (pending != null) {
                    mouseButtonsView.handler.removeCallbacks(pending);
                }
                runnableSlot.runnable = null;
                // a release before the long press fired counts as a click
                if (!pressFlag.pressed) {
                    this.$onClick.invoke();
                }
                pressFlag.pressed = false;
                return true;
            }
            // A cancelled gesture drops the pending long press and never reports a click.
            case 3: {
                Runnable pending = (Runnable)runnableSlot.runnable;
                if (pending != null) {
                    mouseButtonsView.handler.removeCallbacks(pending);
                }
                runnableSlot.runnable = null;
                pressFlag.pressed = false;
                return true;
            }
            // Falls through to the code after the switch.
            case 0: 
        }
        view.performHapticFeedback(3);
        // Cleared on every down so that a click from an earlier gesture can't be suppressed. The
        // long-press runnable receives the same flag.
        pressFlag.pressed = false;
        DispatchRunnable3 longPress = new DispatchRunnable3(pressFlag, view, 9, this.$onLongPress);
        // Stored so that a later up or cancel can remove it from the handler before it runs.
        runnableSlot.runnable = longPress;
        mouseButtonsView.handler.postDelayed(longPress, 500L);
        // Consuming the down is what keeps the later up and cancel events coming to this listener.
        return true;
    }
}
