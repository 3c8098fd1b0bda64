/*
 * Four kinds of device source: saved Wi-Fi, discovered Wi-Fi, Bluetooth, discovered BLE.
 */
package unnamed;

public enum DiscoveryType {
    WIFI_SAVED,
    WIFI_DISCOVERED,
    BLUETOOTH,
    BLE_DISCOVERED
}
