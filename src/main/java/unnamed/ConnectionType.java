package unnamed;

// The ordinal goes to the PC in the hello, so the order is fixed.
public enum ConnectionType {
    USB,
    WIFI,
    BLUETOOTH,
    BLE
}
