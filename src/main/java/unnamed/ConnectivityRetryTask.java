/*
 * Runs one upload attempt for a transport context and reschedules it when a lock fails. It first
 * runs a cleanup action over the event store inside the guard's critical section. If a network is
 * connected it uploads; with no connection it runs a RescheduleAction inside the critical section
 * instead. If the synchronization guard throws, the upload is scheduled again with the attempt
 * number raised by one. onDone runs on every path, including early returns and exceptions.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class ConnectivityRetryTask implements Runnable {
    public final EventUploader uploader;
    public final TransportContext transportContext;
    public final int attempt;
    public final Runnable onDone;

    public ConnectivityRetryTask(EventUploader uploader, TransportContext transportContext, int attempt, Runnable onDone) {
        this.uploader = uploader;
        this.transportContext = transportContext;
        this.attempt = attempt;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        int attempt = this.attempt;
        TransportContext transportContext = this.transportContext;
        EventUploader uploader = this.uploader;
        Runnable onDone = this.onDone;
        try {
            SynchronizationGuard guard = uploader.guard;
            EventStore storage = uploader.eventStorage;
            // getClass serves only as a null check on the store before it is captured.
            storage.getClass();
            TaggedHolder cleanupAction = new TaggedHolder(14, storage);
            ((SQLiteEventStore) guard).runCriticalSection(cleanupAction);

            NetworkInfo active = ((ConnectivityManager) uploader.context.getSystemService("connectivity")).getActiveNetworkInfo();
            // Missing network info is treated the same as a disconnected network.
            if (active == null || !active.isConnected()) {
                // No network: reschedule the upload inside the guarded section
                guard = uploader.guard;
                RescheduleAction rescheduleAction = new RescheduleAction();
                rescheduleAction.uploader = uploader;
                rescheduleAction.uploadContext = transportContext;
                rescheduleAction.attempt = attempt;
                ((SQLiteEventStore) guard).runCriticalSection(rescheduleAction);
                return;
            }

            uploader.uploadEvents(transportContext, attempt);
        } catch (SynchronizationException ex) {
            WorkScheduler scheduler = uploader.scheduler;
            // Example: a SynchronizationException on attempt 2 schedules attempt 3.
            attempt++;

            scheduler.schedule(transportContext, attempt, false);
            return;
        } finally {
            // Runs whether the upload succeeded, was rescheduled or threw, so the caller is always
            // told that this task ended.
            onDone.run();
        }
    }
}
