package unnamed;

import android.graphics.Rect;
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
public final class DispatchRunnable3 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * General form: kind picks the branch in run, and each branch casts first, second and third to
     * its own types. A mismatch fails with ClassCastException when run, not when built.
     */
    public DispatchRunnable3(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        Object obj = this.first;
        Object obj2 = this.second;
        Object obj3 = this.third;
        switch (this.kind) {
            case 9:
                // The flag is set before the feedback and the action, so it already reads true
                // while the action runs.
                BooleanRef flag = (BooleanRef) obj;
                final View view = (View) obj2;
                final Function0 onLongClick = (Function0) obj3;
                int $i$f$setupPressAndLongPress = MouseButtonsView.DEFAULT_STYLE;
                flag.element = true;
                // 0 is the platform's long-press haptic constant.
                view.performHapticFeedback(0);
                onLongClick.invoke();
                return;
            case 10:
                BooleanRef $this$pressAndLongPress$iv = (BooleanRef) obj;
                final View view2 = (View) obj2;
                final MouseButtonsView this$0 = (MouseButtonsView) obj3;
                int $i$f$setupPressAndLongPress2 = MouseButtonsView.DEFAULT_STYLE;
                $this$pressAndLongPress$iv.element = true;
                view2.performHapticFeedback(0);
                // The maximize long-click action may be unset; then only the flag and the haptic
                // feedback take effect.
                Function0 longClickAction = this$0.onMaximizeLongClick;
                if (longClickAction != null) {
                    longClickAction.invoke();
                    return;
                }
                return;
        }
    }
}
