package unnamed;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class DeferredAction implements Runnable {
    public final int kind;
    public final long millis;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public DeferredAction(Object obj, Object obj2, Object obj3, Object obj4, long j, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.millis = j;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default:
                PressFlag pressFlag = (PressFlag) this.first;
                pressFlag.active = true;
                A8 provider = (A8) this.second;
                provider.invoke();
                MultimediaPanelFragment fragment = (MultimediaPanelFragment) this.fourth;
                RepeatTask task = new RepeatTask(provider, fragment, this.millis);
                ((RunnableSlot) this.third).task = task;
                fragment.handler.postDelayed(task, this.millis);
                break;
        }
    }
}
