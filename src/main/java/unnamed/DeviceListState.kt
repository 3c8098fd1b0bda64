package unnamed

/** The device list screen's state: its rows, and whether a scan is still running. */
data class DeviceListState(
    @JvmField val devices: List<DeviceItem>,
    @JvmField val scanning: Boolean,
)
