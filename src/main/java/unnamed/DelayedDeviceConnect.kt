package unnamed

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.delay

class DelayedDeviceConnect(
    val connector: AirRemoteBleClient,
    val device: BluetoothDevice
) {

    suspend fun connectAfterDelay() {
        // Waits 500 ms first. If the caller's coroutine is cancelled during the wait, connect is
        // never called.
        delay(500)
        connector.connect(device)
    }
}
