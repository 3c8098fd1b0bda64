package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Writes usage log entries to the log of the app that context belongs to.
 */
public final class ContextEntryListener implements LogEntryListener {
    public final Context context;
    public final MlKitLoggingOptions options;

    public ContextEntryListener(Context context, MlKitLoggingOptions options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public final void onEntry(LogEntry entry) {
        Log.d("MlKitUsage", this.context.getPackageName() + ": " + entry);
    }
}
