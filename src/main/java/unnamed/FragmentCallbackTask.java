package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

/**
 * Kind 0 treats the fragment as a KeyboardFragment and any other kind as a KeypadFragment, so a
 * mismatched pair throws ClassCastException. The parent is told once per press to stop
 * intercepting. The child flag marks the press, and the key and byte go to the listener if one is
 * set.
 */
public final class FragmentCallbackTask implements Runnable {
    public final int kind;
    public final PressFlag parentState;
    public final View view;
    public final PressFlag childState;
    public final Fragment fragment;
    public final String key;
    public final byte value;

    public FragmentCallbackTask(PressFlag parentState, View view, PressFlag childState, Fragment fragment, String key, byte value, int kind) {
        this.kind = kind;
        this.parentState = parentState;
        this.view = view;
        this.childState = childState;
        this.fragment = fragment;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                PressFlag flag = this.parentState;
                // Stop the parent from intercepting the touch, only once
                if (!flag.value) {
                    ViewParent parent = view.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    flag.value = true;
                }
                this.childState.value = true;
                KeyCallback listener = ((KeyboardFragment) fragment).keyListener;
                if (listener != null) {
                    Byte boxed = value;
                    listener.invoke(key, boxed);
                }
                return;
            }
            default: {
                // Same steps as kind 0, for the keypad fragment.
                PressFlag flag = this.parentState;
                if (!flag.value) {
                    ViewParent parent = view.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    flag.value = true;
                }
                this.childState.value = true;
                KeyCallback listener = ((KeypadFragment) fragment).keyListener;
                if (listener != null) {
                    Byte boxed = value;
                    listener.invoke(key, boxed);
                }
                return;
            }
        }
    }
}
