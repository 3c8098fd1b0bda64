package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Writes each result to the log of the app that context belongs to.
 */
public final class ContextEventListener implements EventListener {
    public final Context context;
    public final ListenerSettings settings;

    public ContextEventListener(Context context, ListenerSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public final void onResult(BatteryMonitor batteryMonitor) {
        Log.d("EventListener", this.context.getPackageName() + ": " + batteryMonitor);
    }
}
