/*
 * Factory that builds a fresh DefaultScheduler on each get call from an executor, backend
 * registry, work scheduler, event store and synchronization guard taken from its providers. The
 * provider fields are untyped and nothing here assigns them, so each must be set before get is
 * called. Every one is cast to Provider except the work scheduler, which must be a
 * SchedulingModule_WorkSchedulerFactory. The four fields after backendRegistryProvider are not
 * read by get.
 */
package unnamed;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class ServiceFactory implements Factory {
    public Object eventStoreProvider;
    public Object synchronizationGuardProvider;
    public Object workSchedulerProvider;
    public Object executorProvider;
    public Object backendRegistryProvider;
    // Further providers that StateSnapshot copies its values from.
    public Object payloadProvider;
    public Object enabledProvider;
    public Object visibleProvider;
    public Object lockedProvider;

    public final Object get() {
        // Providers are read in a fixed order of executor, registry, scheduler, store and guard; a
        // field holding the wrong type fails with ClassCastException.
        Executor executor = (Executor) ((Provider) this.executorProvider).get();
        BackendRegistry backendRegistry = (BackendRegistry) ((Provider) this.backendRegistryProvider).get();
        WorkScheduler workScheduler = (WorkScheduler) ((SchedulingModule_WorkSchedulerFactory) this.workSchedulerProvider).get();
        EventStore eventStore = (EventStore) ((Provider) this.eventStoreProvider).get();
        SynchronizationGuard guard = (SynchronizationGuard) ((Provider) this.synchronizationGuardProvider).get();
        // A new scheduler is built on every call; nothing is cached between calls.
        return new DefaultScheduler(executor, backendRegistry, workScheduler, eventStore, guard);
    }
}
