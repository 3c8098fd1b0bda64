package unnamed

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothHidDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Sends a key report for every item received from the source. */
private suspend fun sendKeyReports(owner: BluetoothHidConnection) {
    val source = ItemSource(owner.reportChannel)
    while (source.awaitReady()) {
        val items = source.takeItems()
        for (item in items) {
            owner.hidDevice?.let { device ->
                sendKeyReport(device, owner.device, item.keyCode, item.modifier)
            }
            // DelayItem entries pause 15 ms after their report, even when no device is connected.
            if (item is DelayItem) {
                delay(15L)
            }
        }
    }
}

/** Starts the reader of the connection's key reports: its readJob. */
fun launchKeyReports(owner: BluetoothHidConnection): Job = CoroutineScope(Dispatchers.IO).launch { sendKeyReports(owner) }

/** Queues key reports for the reader; nothing is queued once the channel is closed. */
fun queueKeyItems(owner: BluetoothHidConnection, vararg items: KeyItem) {
    for (item in items) owner.reportChannel.trySend(item)
}

/** The keyboard input report: modifier bits, a reserved byte and one key. With no host, none. */
fun sendKeyReport(hid: BluetoothHidDevice, host: BluetoothDevice?, key: Int, mod: Int) {
    if (host != null) {
        hid.sendReport(host, BluetoothHidConnection.KEYBOARD_REPORT, byteArrayOf(mod.toByte(), 0, key.toByte(), 0, 0, 0, 0, 0))
    }
}
