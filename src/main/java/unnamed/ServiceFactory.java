package unnamed;

import java.util.concurrent.Executor;

public final class ServiceFactory implements Component {
    public Object eventStoreProvider;
    public Object synchronizationGuardProvider;
    public Object workSchedulerProvider;
    public Object executorProvider;
    public Object backendRegistryProvider;

    /**
     * Each call builds a new DefaultScheduler; all five fields must be set first, and
     * workSchedulerProvider must hold a WorkSchedulerFactory, not a Provider.
     */
    public final Object get() {
        Executor executor = (Executor) ((Provider) this.executorProvider).get();
        BackendRegistry backendRegistry = (BackendRegistry) ((Provider) this.backendRegistryProvider).get();
        WorkScheduler workScheduler = (WorkScheduler) ((WorkSchedulerFactory) this.workSchedulerProvider).get();
        EventStore eventStore = (EventStore) ((Provider) this.eventStoreProvider).get();
        SynchronizationGuard guard = (SynchronizationGuard) ((Provider) this.synchronizationGuardProvider).get();
        return new DefaultScheduler(executor, backendRegistry, workScheduler, eventStore, guard);
    }
}
