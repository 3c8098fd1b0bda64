package unnamed;

public final class UiDispatcher extends DispatcherBase {
    public static final UiDispatcher INSTANCE = new UiDispatcher();

    public final void dispatch(ContextElement context, Runnable runnable) {
        SchedulerDispatcher dispatcher = DefaultDispatcher.INSTANCE;
        // Both paths hand work to the shared default scheduler in the blocking context; only the
        // last flag differs, true for yield.
        dispatcher.scheduler.dispatch(runnable, TaskContexts.BLOCKING, false);
    }

    public final void dispatchYield(ContextElement context, Runnable runnable) {
        SchedulerDispatcher dispatcher = DefaultDispatcher.INSTANCE;
        dispatcher.scheduler.dispatch(runnable, TaskContexts.BLOCKING, true);
    }
}
