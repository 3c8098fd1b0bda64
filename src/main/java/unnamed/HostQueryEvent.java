package unnamed;

/**
 * Asks the PC for the title of its foreground window. Goes over TCP or BLE only.
 */
public final class HostQueryEvent extends Event {
}
