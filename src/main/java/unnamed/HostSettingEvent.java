package unnamed;

/**
 * A command event that goes over TCP or BLE only (AirConnectionManager.sendEvent); FrameEncoder
 * gives it no packet.
 */
public final class HostSettingEvent extends Event {
}
