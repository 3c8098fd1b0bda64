/*
 * Callback contract that receives a BatteryMonitor when a result is delivered.
 */
package unnamed;

public interface EventListener {
    void onResult(BatteryMonitor batteryMonitor);
}
