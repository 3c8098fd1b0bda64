package unnamed;

import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

public final class LongPressTouchListener implements View.OnTouchListener {
    public final PressFlag touchState;
    public final RunnableSlot tapRunnableSlot;
    public final MultimediaPanelFragment host;
    public final RunnableSlot longPressSlot;
    public final Provider onLongPress;
    public final long longPressDelay;

    public LongPressTouchListener(PressFlag touchState, RunnableSlot tapRunnableSlot, MultimediaPanelFragment host, RunnableSlot longPressSlot, Provider onLongPress, long longPressDelay) {
        this.touchState = touchState;
        this.tapRunnableSlot = tapRunnableSlot;
        this.host = host;
        this.longPressSlot = longPressSlot;
        this.onLongPress = onLongPress;
        this.longPressDelay = longPressDelay;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                v.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP);
                touchState.pressed = false;
                DeferredAction tapRunnable = new DeferredAction(touchState, onLongPress, longPressSlot, host, longPressDelay, 1);
                tapRunnableSlot.runnable = tapRunnable;
                host.handler.postDelayed(tapRunnable, 500L);
                return true;
            case MotionEvent.ACTION_UP:
                Runnable tapRunnable2 = (Runnable) tapRunnableSlot.runnable;
                if (tapRunnable2 != null) {
                    host.handler.removeCallbacks(tapRunnable2);
                }

                tapRunnableSlot.runnable = null;
                Runnable longPressRunnable = (Runnable) longPressSlot.runnable;
                if (longPressRunnable != null) {
                    host.handler.removeCallbacks(longPressRunnable);
                }

                longPressSlot.runnable = null;
                if (!touchState.pressed) {
                    onLongPress.invoke();
                }

                touchState.pressed = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                Runnable tapRunnable3 = (Runnable) tapRunnableSlot.runnable;
                if (tapRunnable3 != null) {
                    host.handler.removeCallbacks(tapRunnable3);
                }

                tapRunnableSlot.runnable = null;
                Runnable longPressRunnable2 = (Runnable) longPressSlot.runnable;
                if (longPressRunnable2 != null) {
                    host.handler.removeCallbacks(longPressRunnable2);
                }

                longPressSlot.runnable = null;
                touchState.pressed = false;
                return true;
        }
        return true;
    }
}
