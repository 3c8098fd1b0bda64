package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * One upload attempt, guarded by the event database and followed by onDone.
 */
public final class ConnectivityRetryTask implements Runnable {
    public final EventUploader connector;
    public final TransportContext callback;
    public final int retries;
    public final Runnable onDone;

    public ConnectivityRetryTask(EventUploader connector, TransportContext callback, int retries, Runnable onDone) {
        this.connector = connector;
        this.callback = callback;
        this.retries = retries;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        int iterations = this.retries;
        TransportContext callback = this.callback;
        EventUploader builder = this.connector;
        Runnable runnable = this.onDone;
        try {
            SynchronizationGuard guard = builder.guard;
            EventStore storage = builder.eventStorage;
            storage.getClass();
            // Storage cleanup runs inside the guarded section before connectivity is checked.
            TaggedHolder cleanupAction = new TaggedHolder(14, storage);
            ((SQLiteEventStore) guard).runCriticalSection(cleanupAction);

            NetworkInfo active = ((ConnectivityManager) builder.context.getSystemService("connectivity")).getActiveNetworkInfo();
            // With no connected network, the upload is rescheduled with the same attempt count,
            // not incremented, and the task returns.
            if (active == null || !active.isConnected()) {
                // No network: reschedule the upload inside the guarded section
                guard = builder.guard;
                RescheduleAction rescheduleAction = new RescheduleAction();
                rescheduleAction.uploader = builder;
                rescheduleAction.uploadContext = callback;
                rescheduleAction.attempt = iterations;
                ((SQLiteEventStore) guard).runCriticalSection(rescheduleAction);
                return;
            }

            builder.uploadEvents(callback, iterations);
        } catch (SynchronizationException ex) {
            // A guard failure schedules a retry with the attempt count raised by one.
            WorkScheduler scheduler = builder.scheduler;
            iterations++;

            scheduler.schedule(callback, iterations, false);
            return;
        } finally {
            // Runs on every exit: success, the no-network return and the guard-failure return.
            runnable.run();
        }
    }
}
