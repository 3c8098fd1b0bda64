/*
 * Runs a key-hold callback for one of two keyboard fragments: kind 0 casts the fragment to
 * KeyboardFragment, and any other kind casts it to KeyboardPage2Fragment. Both paths first stop
 * the parent view from intercepting touches, mark the child state and then pass key and value to
 * onKeyHold if one is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.BooleanRef;

public final class FragmentCallbackTask implements Runnable {
    public final int kind;
    /**
     * Shared flag so requestDisallowInterceptTouchEvent is called only on the first run for a
     * gesture; a null parent still sets it.
     */
    public final BooleanRef parentState;
    public final View view;
    public final BooleanRef childState;
    public final Fragment fragment;
    public final String key;
    public final byte value;

    public FragmentCallbackTask(BooleanRef parentState, View view, BooleanRef childState, Fragment fragment, String key, byte value, int kind) {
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
                BooleanRef flag = this.parentState;
                // Stop the parent from intercepting the touch, only once
                if (!flag.element) {
                    ViewParent parent = view.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    flag.element = true;
                }
                this.childState.element = true;
                // A fragment of the other class makes this cast throw ClassCastException, so kind
                // must match the fragment passed in.
                Function2 listener = ((KeyboardFragment) fragment).onKeyHold;
                if (listener != null) {
                    // The byte value is boxed for the Function2 call.
                    listener.invoke(key, value);
                }
                return;
            }
            default: {
                BooleanRef flag = this.parentState;
                if (!flag.element) {
                    ViewParent parent = view.getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent(true);
                    }
                    flag.element = true;
                }
                this.childState.element = true;
                Function2 listener = ((KeyboardPage2Fragment) fragment).onKeyHold;
                if (listener != null) {
                    listener.invoke(key, value);
                }
                return;
            }
        }
    }
}
