package unnamed;

/**
 * A link that events are sent through (TCP, BLE).
 */
public abstract class EventSink {
    public abstract void send(Event event);

    /** Sends a battery level change on the manager's send thread, after the input queued before it. */
    public final void onBatteryChanged(Event event) {
        AirConnectionManager.pool.get().executor.execute(new DispatchRunnable2(12, this, event));
    }
}
