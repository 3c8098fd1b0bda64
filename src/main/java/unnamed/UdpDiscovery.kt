package unnamed

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Log
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.util.concurrent.ConcurrentHashMap

class UdpDiscovery(val context: Context) {

    var socket: DatagramSocket? = null
    @Volatile
    @JvmField
    var running = false
    var discoveryThread: Thread? = null
    val discoveredDevices = ConcurrentHashMap<String, Long>()
    private var lastSendTime = 0L  // 上次发送发现广播的时间戳（2 秒节流）。
    var wifiLock: WifiManager.WifiLock? = null
    val pendingRequests = ConcurrentHashMap<String, Long>()

    /** 发送 UDP 发现广播（2 秒内最多发送一次）。 */
    fun sendDiscoverBroadcast() {
        val now = System.currentTimeMillis()
        // At most one broadcast per 2000 ms. A throttled call is dropped, not deferred.
        if (now - lastSendTime < 2000L) return  // 节流。
        // The timestamp is set before the socket check, so a call made with no socket still starts
        // a new 2-second window.
        lastSendTime = now
        val sock = socket ?: return
        val data = "AIRREMOTE_DISCOVER\n".toByteArray()
        // With the discovery setting the request goes to that one address instead of any
        // broadcast.
        if (System.getProperty(TARGET_PROPERTY) != null) {
            try {
                sock.send(DatagramPacket(data, data.size, InetAddress.getByName(target("")), targetPort(6970)))
            } catch (e: Exception) {
                Log.e("UdpDiscovery", "Failed to send DISCOVER to the discovery setting's address", e)
            }
            return
        }
        // ── 通用广播尝试 255.255.255.255 ───────────────────────────────────
        try {
            val broadcast = InetAddress.getByName("255.255.255.255")
            // Both the global and the subnet broadcast go to port 6970. Each sits in its own try,
            // so a failure of one never skips the other.
            sock.send(DatagramPacket(data, data.size, broadcast, 6970))
        } catch (e: Exception) {
            Log.e("UdpDiscovery", "Failed to send DISCOVER to universal broadcast", e)
        }
        // 定向子网广播（当前 WiFi 所在的 /24 子网）。
        try {
            val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val ip = wm.connectionInfo.ipAddress
            val ipStr = "${ip and 0xFF}.${(ip shr 8) and 0xFF}." +
                        "${(ip shr 16) and 0xFF}.${(ip shr 24) and 0xFF}"
            // 构造当前 /24 的广播地址。
            val parts = ipStr.split(".")
            val subnetBroadcast = InetAddress.getByName("${parts[0]}.${parts[1]}.${parts[2]}.255")
            sock.send(DatagramPacket(data, data.size, subnetBroadcast, 6970))
        } catch (e: Exception) {
            Log.w("UdpDiscovery", "Could not send subnet-directed DISCOVER (non-fatal)", e)
        }
    }

    /** 停止 UDP 发现监听。 */
    fun stop() {
        running = false
        socket?.close()
        socket = null
        discoveryThread = null
        discoveredDevices.clear()
        // This clears the throttle so the first broadcast after a restart is not held back.
        lastSendTime = 0L  // 重置节流。
        pendingRequests.clear()
        // 释放 WiFi lock。
        wifiLock?.let {
            // Releasing an unheld lock throws, so release is guarded by isHeld. Any error is
            // swallowed so stop() always finishes the cleanup.
            try { if (it.isHeld) it.release() } catch (_: Exception) {}
        }
        wifiLock = null
    }

    companion object {
        /**
         * The discovery setting: a system property "host" or "host:port" (runs and tests on this
         * machine set 127.0.0.1 and the PC stand-in's UDP port). UDP discovery then sends to that
         * host and port (6970 when none is given) and mDNS to that host, never to a broadcast or
         * multicast address. Unset, discovery works as on a phone.
         */
        const val TARGET_PROPERTY = "airremote.discovery"

        /** The setting's host, or [default] when the setting is unset. */
        @JvmStatic
        fun target(default: String): String =
            System.getProperty(TARGET_PROPERTY)?.substringBefore(':') ?: default

        /** The setting's port, or [default] when it names none. */
        @JvmStatic
        fun targetPort(default: Int): Int =
            System.getProperty(TARGET_PROPERTY)?.substringAfter(':', "")?.toIntOrNull() ?: default
    }
}
