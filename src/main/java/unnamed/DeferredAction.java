/*
 * Runnable that sets a shared press flag, runs an action once, then schedules a RepeatTask on the
 * fragment's handler after the given delay. Its four untyped slots are cast by position, so
 * callers must pass a BooleanRef, a Function0, an ObjectRef and a MultimediaPanelFragment in that
 * order.
 */
package unnamed;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final long millis;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DeferredAction(Object first, Object second, Object third, Object fourth, long millis, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.millis = millis;
    }

    @Override
    public final void run() {
        // Only the default branch exists, so the kind value does not change behaviour.
        switch (this.kind) {
            default:
                BooleanRef pressFlag = (BooleanRef) this.first;
                // Set before the action runs, so readers of the shared flag already see it true
                // during the first invoke.
                pressFlag.element = true;
                Function0 provider = (Function0) this.second;
                provider.invoke();
                MultimediaPanelFragment fragment = (MultimediaPanelFragment) this.fourth;
                RepeatTask task = new RepeatTask(provider, fragment, this.millis);
                ((ObjectRef) this.third).element = task;
                fragment.handler.postDelayed(task, this.millis);
                break;
        }
    }
}
