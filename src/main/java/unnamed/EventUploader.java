/*
 * Holds what one transport's upload needs: the app context, the guard that runs event-store work
 * as a critical section, the event store itself and the scheduler for later attempts, with
 * subclasses supplying uploadEvents for a transport context and attempt number.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Uploads the stored events of one transport; ConnectivityRetryTask runs one attempt.
 */
public abstract class EventUploader {
    public final Context context;
    public final SynchronizationGuard guard;
    public final EventStore eventStorage;
    public final WorkScheduler scheduler;

    protected EventUploader(Context context, SynchronizationGuard guard, EventStore eventStorage, WorkScheduler scheduler) {
        this.context = context;
        this.guard = guard;
        this.eventStorage = eventStorage;
        this.scheduler = scheduler;
    }

    public abstract void uploadEvents(TransportContext transportContext, int attempt);
}
