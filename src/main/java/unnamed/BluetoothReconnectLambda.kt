/*
 * Builds a coroutine block that, after two seconds with nothing connecting or connected, retries
 * the saved bonded device.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * 等待 2 秒后若仍未连接，则重新连接已配对的目标设备；找不到该设备时通知连接管理器。
 */
fun BluetoothHidConnection.scheduleReconnectIfNeeded(savedDeviceAddress: String): suspend CoroutineScope.() -> Unit = {
    delay(2000L)
    if (!connecting && device == null) {
        // Searches only bonded devices; no match reports a Bluetooth failure.
        val device = adapter.bondedDevices.find { it.address == savedDeviceAddress }
        if (device != null) {
            hidDevice?.connect(device)
        } else {
            connectionManager.onConnectionFailed(ConnectionType.BLUETOOTH)
        }
    }
}
