package unnamed

import kotlinx.coroutines.delay

/** Sends a key report for every item received from the source. */
private suspend fun sendKeyReports(owner: HidOwner) {
    val source = ItemSource(owner.dispatcher)
    while (source.awaitReady()) {
        val items = source.takeItems()
        for (item in items) {
            owner.hidDevice?.let { device ->
                sendKeyReport(device, owner.hostDevice, item.keyCode, item.modifier)
            }
            // DelayItem entries pause 15 ms after their report, even when no device is connected.
            if (item is DelayItem) {
                delay(15L)
            }
        }
    }
}
