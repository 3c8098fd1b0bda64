/*
 * Keeps a connection alive. It waits 6 s, then every 6 s it pings the TCP socket if there is one,
 * or else requests status over BLE. It stops when neither link exists, or when the session has run
 * past the timeout while not busy. SessionTask runs this loop as a coroutine block.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.delay

private suspend fun runHeartbeat(owner: AirConnectionManager) {
    delay(6000)
    while (true) {
        val tcp = owner.socket
        val ble = owner.ble
        when {
            tcp != null -> {
                val socket = tcp.socket
                // A write failure is only logged; the loop continues, and the timeout check below
                // decides when to stop.
                try { socket.outputStream.write(byteArrayOf(33)); socket.outputStream.flush() }
                catch (e: Exception) { Log.e("AirRemote", "sendPing failed: ${e.message}") }
            }
            ble != null -> ble.requestStatus()
            else -> break
        }
        val elapsed = System.currentTimeMillis() - owner.connectionStartedAt
        // Ends the loop once more than 15 s have passed since connectionStartedAt, unless owner.busy
        // is set.
        if (elapsed > 15000 && !owner.busy) {
            Log.w("AirRemote", "Heartbeat timeout (${elapsed}ms), connection presumed dead")
            break
        }
        delay(6000)
    }
}

/** The block that AirConnectionManager.startSession launches: this session's heartbeat loop. */
class SessionTask(private val owner: AirConnectionManager, completion: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = runHeartbeat(owner)
}
