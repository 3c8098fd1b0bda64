package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;


public final class UiDispatcher extends CoroutineDispatcher {
    public static final UiDispatcher INSTANCE = new UiDispatcher();

    public final void dispatch(CoroutineContext context, Runnable runnable) {
        SchedulerDispatcher dispatcher = DefaultDispatcher.INSTANCE;
        // Both paths hand work to the shared default scheduler in the blocking context; only the
        // last flag differs, true for yield.
        dispatcher.scheduler.dispatch(runnable, TaskContexts.BLOCKING, false);
    }

    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        SchedulerDispatcher dispatcher = DefaultDispatcher.INSTANCE;
        dispatcher.scheduler.dispatch(runnable, TaskContexts.BLOCKING, true);
    }
}
