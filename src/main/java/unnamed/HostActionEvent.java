package unnamed;

/**
 * A command event that goes over TCP or BLE only (AirConnectionManager.sendEvent); it has no packet yet.
 */
public final class HostActionEvent extends Event {
}
