package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Schedules the upload of uploadContext again with the given attempt number.
 */
public final class RescheduleAction implements SynchronizationGuard.CriticalSection {
    public EventUploader uploader;
    public TransportContext uploadContext;
    public int attempt;

    @Override
    public final Object execute() {
        this.uploader.scheduler.schedule(this.uploadContext, this.attempt);
        return null;
    }
}
