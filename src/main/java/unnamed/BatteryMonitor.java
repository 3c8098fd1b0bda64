package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.sydedor.airremote.BatteryMonitorReceiver;

import java.util.HashSet;

/**
 * The phone's battery level as last sent, and the managers that send it. Each manager joins when
 * it is built; the receiver is registered once, when a session starts.
 */
public final class BatteryMonitor {
    public static final Object lock = new Object();
    public static BatteryMonitor instance;
    public final HashSet<AirConnectionManager> managers = new HashSet<>();
    public int level;
    public BatteryMonitorReceiver receiver;

    public BatteryMonitor(int level) {
        this.level = level;
    }

    public final void register(Context context) {
        synchronized (lock) {
            if (this.receiver == null) {
                this.receiver = new BatteryMonitorReceiver(this);
                context.getApplicationContext().registerReceiver(this.receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            }
        }
    }
}
