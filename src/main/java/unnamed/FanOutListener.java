/*
 * Forwards each battery-monitor result to every listener in a list, which the constructor seeds
 * with one context-based listener.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class FanOutListener implements EventListener {
    public final ArrayList listeners = new ArrayList<>();

    public FanOutListener(Context context, ListenerSettings settings) {
        this.listeners.add(new ContextEventListener(context, settings));
    }

    @Override
    public final void onResult(BatteryMonitor batteryMonitor) {
        // Listeners run in list order, and any added later to the public list also receive
        // results.
        for (EventListener eventListener : (ArrayList<EventListener>) this.listeners) {
            eventListener.onResult(batteryMonitor);
        }
    }
}
