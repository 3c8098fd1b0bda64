package unnamed

/**
 * One row of the device list: a PC saved or found on Wi-Fi (address is its IP), or a Bluetooth or
 * BLE device (address is its MAC). connected is set while discovery sees the PC.
 */
data class DeviceItem(
    @JvmField val name: String,
    @JvmField val address: String,
    @JvmField val type: DiscoveryType,
    @JvmField val connected: Boolean = false,
)
