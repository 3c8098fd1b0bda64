package unnamed;

import android.os.Handler;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Press feedback for a key or menu item, picked by kind. It returns false, so the view's own
 * pressed state and click listener still run.
 */
public final class KeyTouchListener implements View.OnTouchListener {
    public final int kind;

    public KeyTouchListener(int kind) {
        this.kind = kind;
    }

    // The ten-argument form: a key of a keyboard page (page 0 KeyboardFragment, else
    // KeyboardPage2Fragment). A tap calls the page's tap callback; a long press posts
    // FragmentCallbackTask, which holds the key down, and the release then calls the release one.
    public static final int KEY = 10;
    public Ref.FloatRef downX;
    public Ref.FloatRef downY;
    public Ref.BooleanRef disallowed;
    public Ref.ObjectRef pendingLongPress;
    public Ref.BooleanRef longPressed;
    public Handler handler;
    public Fragment fragment;
    public String label;
    public byte keyCode;
    public int page;

    public KeyTouchListener(Ref.FloatRef downX, Ref.FloatRef downY, Ref.BooleanRef disallowed,
            Ref.ObjectRef pendingLongPress, Ref.BooleanRef longPressed, Handler handler,
            Fragment fragment, String label, byte keyCode, int page) {
        this.kind = KEY;
        this.downX = downX;
        this.downY = downY;
        this.disallowed = disallowed;
        this.pendingLongPress = pendingLongPress;
        this.longPressed = longPressed;
        this.handler = handler;
        this.fragment = fragment;
        this.label = label;
        this.keyCode = keyCode;
        this.page = page;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (this.kind) {
            case 0:
                // A drawer item of the input screen: a tick when the finger lands.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
                }
                return false;
            case KEY:
                return onKeyTouch(view, event);
            default:
                return false;
        }
    }

    private boolean onKeyTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downX.element = event.getX();
                downY.element = event.getY();
                disallowed.element = false;
                longPressed.element = false;
                view.setPressed(true);
                Runnable task = new FragmentCallbackTask(disallowed, view, longPressed, fragment, label, keyCode, page);
                pendingLongPress.element = task;
                handler.postDelayed(task, ViewConfiguration.getLongPressTimeout());
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                // A finger that slides off before the long press is no key press (the pager may
                // take it as a swipe).
                int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                if (pendingLongPress.element != null && !longPressed.element
                        && (Math.abs(event.getX() - downX.element) > slop || Math.abs(event.getY() - downY.element) > slop)) {
                    handler.removeCallbacks((Runnable) pendingLongPress.element);
                    pendingLongPress.element = null;
                    view.setPressed(false);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                boolean tapped = pendingLongPress.element != null && !longPressed.element
                        && event.getActionMasked() == MotionEvent.ACTION_UP;
                if (pendingLongPress.element != null) {
                    handler.removeCallbacks((Runnable) pendingLongPress.element);
                    pendingLongPress.element = null;
                }
                view.setPressed(false);
                Function2 callback = null;
                if (longPressed.element) {
                    longPressed.element = false;
                    callback = page == 0 ? ((KeyboardFragment) fragment).onKeyRelease : ((KeyboardPage2Fragment) fragment).onKeyRelease;
                } else if (tapped) {
                    callback = page == 0 ? ((KeyboardFragment) fragment).onKeyTap : ((KeyboardPage2Fragment) fragment).onKeyTap;
                }
                if (callback != null) {
                    callback.invoke(label, keyCode);
                }
                return true;
            }
            default:
                return true;
        }
    }
}
