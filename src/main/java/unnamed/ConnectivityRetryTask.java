package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * One upload attempt, guarded by the event database and followed by onDone.
 */
public final class ConnectivityRetryTask implements Runnable {
    public final EventUploader connector;
    public final UploadContext callback;
    public final int retries;
    public final Runnable onDone;

    public ConnectivityRetryTask(EventUploader connector, UploadContext callback, int retries, Runnable onDone) {
        this.connector = connector;
        this.callback = callback;
        this.retries = retries;
        this.onDone = onDone;
    }

    @Override
    public final void run() {
        int iterations = this.retries;
        UploadContext callback = this.callback;
        EventUploader builder = this.connector;
        Runnable runnable = this.onDone;
        try {
            CriticalSectionGuard guard = builder.guard;
            EventStorage storage = builder.eventStorage;
            storage.getClass();
            // Storage cleanup runs inside the guarded section before connectivity is checked.
            TaggedHolder cleanupAction = new TaggedHolder(14, storage);
            ((EventDatabase) guard).runInCriticalSection(cleanupAction);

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
                ((EventDatabase) guard).runInCriticalSection(rescheduleAction);
                return;
            }

            builder.uploadEvents(callback, iterations);
        } catch (GuardException ex) {
            // A guard failure schedules a retry with the attempt count raised by one.
            RetryScheduler scheduler = builder.scheduler;
            iterations++;

            scheduler.schedule(callback, iterations, false);
            return;
        } finally {
            // Runs on every exit: success, the no-network return and the guard-failure return.
            runnable.run();
        }
    }
}
