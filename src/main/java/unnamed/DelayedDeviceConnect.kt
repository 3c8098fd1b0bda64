/*
 * Waits half a second and then asks the given client to connect to the given device, packaged as a
 * suspend function over a coroutine scope so it can be launched directly.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

class DelayedDeviceConnect(
    val connector: AirRemoteBleClient,
    val device: BluetoothDevice
) : suspend (CoroutineScope) -> Unit {

    // The form AirConnectionManager launches after a BLE drop.
    constructor(connector: AirRemoteBleClient, device: BluetoothDevice, completion: Continuation<*>?) : this(connector, device)

    override suspend fun invoke(scope: CoroutineScope) = connectAfterDelay()

    suspend fun connectAfterDelay() {
        // The pause comes before connect, so a coroutine cancelled during the wait never reaches
        // connect.
        delay(500)
        connector.connect(device)
    }
}
