package unnamed

import android.util.Log
import kotlinx.coroutines.delay

private suspend fun runHeartbeat(owner: AirConnectionManager) {
    delay(6000)
    while (true) {
        val tcp = owner.tcpConnection
        val ble = owner.bleConnection
        when {
            tcp != null -> {
                val socket = tcp.socket
                // The TCP ping is the single byte 33; a failed write is only logged and the loop
                // continues.
                try { socket.outputStream.write(byteArrayOf(33)); socket.outputStream.flush() }
                catch (e: Exception) { Log.e("AirRemote", "sendPing failed: ${e.message}") }
            }
            ble != null -> ble.requestStatus()
            else -> break
        }
        val elapsed = System.currentTimeMillis() - owner.connectStartTime
        // Ends the loop once more than 15 s have passed since connectStartTime, unless owner.busy
        // is set.
        if (elapsed > 15000 && !owner.busy) {
            Log.w("AirRemote", "Heartbeat timeout (${elapsed}ms), connection presumed dead")
            break
        }
        delay(6000)
    }
}
