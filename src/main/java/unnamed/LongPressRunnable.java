/*
 * Runs the long-press action that kinds 9 and 10 describe: it marks the caller's BooleanRef flag,
 * gives the pressed view long-press haptic feedback, then calls a callback. Kind 9 calls the
 * Function0 it was given, and kind 10 calls the maximize long-click action of a MouseButtonsView.
 */
package unnamed;

import android.graphics.Rect;
import android.view.HapticFeedbackConstants;
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.fragment.app.SpecialEffectsController;

import com.sydedor.airremote.components.MouseButtonsView;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;

// Runs one of several deferred callbacks, selected by kind.
public final class LongPressRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * What first, second and third hold depends on kind: for both kinds, first is the BooleanRef
     * and second is the View.
     */
    public LongPressRunnable(Object first, Object second, int kind, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        Object obj = this.first;
        Object obj2 = this.second;
        Object obj3 = this.third;
        // Any kind other than 9 or 10 does nothing.
        switch (this.kind) {
            case 9:
                BooleanRef flag = (BooleanRef) obj;
                final View view = (View) obj2;
                final Function0 onLongClick = (Function0) obj3;
                // The flag is set before the callback, so it already reads true while onLongClick
                // runs.
                flag.element = true;
                view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                onLongClick.invoke();
                return;
            case 10:
                BooleanRef pressFlag = (BooleanRef) obj;
                final View view2 = (View) obj2;
                final MouseButtonsView buttonsView = (MouseButtonsView) obj3;
                pressFlag.element = true;
                view2.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
                // The action is read when the runnable runs, not when it was made. If it is null,
                // the flag and haptic feedback still happen.
                Function0 longClickAction = buttonsView.onMaximizeLongClick;
                if (longClickAction != null) {
                    longClickAction.invoke();
                    return;
                }
                return;
        }
    }
}
