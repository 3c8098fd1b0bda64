/*
 * Performs deferred work for several parts of the app, selected by kind. Kind 28 runs a blocking
 * mDNS discovery loop: it sends queries on a timer, expires services that have gone silent, and
 * passes matching responses to the discovery object. Kind 5 retries a BLE GATT connection under a
 * fresh timeout, and the remaining kinds update the UI or forward data. The loop shares running,
 * socket, multicastLock and lastSeen with MdnsDiscovery and runs until running turns false. Its
 * finally block resets running and releases the lock and the socket.
 */
package unnamed

import android.bluetooth.BluetoothDevice
import android.util.Log

/**
 * Runs one action chosen by kind. Target and argument are cast to the types that action expects,
 * so a mismatched pair fails with ClassCastException. Any kind not listed, including negatives and
 * values above 28, does nothing.
 */
public class DispatchRunnable2(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            28 -> {
                // This branch blocks whichever thread calls run until discovery.running becomes
                // false or an exception ends the loop.
                val discovery = target as MdnsDiscovery
                val listener = argument as DeviceListCallback
                val MCAST_ADDR = "224.0.0.251"
                val MCAST_PORT = 5353
                val QUERY_INTERVAL = 3000L
                // A service counts as lost once more than 8000 ms pass after its lastSeen time.
                // For example, a service last seen at 10000 is removed on the first pass at 18001
                // or later, which is roughly two missed 3000 ms query rounds.
                val SERVICE_TIMEOUT = 8000L // 8 seconds without response = lost
                try {
                    // Acquire MulticastLock to allow receiving multicast packets
                    try {
                        val wifiManager =
                            discovery.context.applicationContext.getSystemService(android.content.Context.WIFI_SERVICE) as android.net.wifi.WifiManager
                        val lock = wifiManager.createMulticastLock("AirRemoteMdnsLock")
                        // With reference counting off, a single release frees the lock however
                        // many times acquire was called.
                        lock.setReferenceCounted(false)
                        lock.acquire()
                        discovery.multicastLock = lock
                    } catch (e: java.lang.Exception) {
                        // A failure here is only logged, and discovery goes on without the lock.
                        android.util.Log.e("MDnsDiscovery", "Failed to acquire MulticastLock", e)
                    }
                    discovery.socket = java.net.MulticastSocket(MCAST_PORT)
                    // The discovery setting replaces the group by one host, which is not joined.
                    val group = java.net.InetAddress.getByName(UdpDiscovery.target(MCAST_ADDR))
                    if (group.isMulticastAddress) discovery.socket?.joinGroup(group)
                    // mDNS datagrams may be up to 9000 bytes long (RFC 6762), so none is truncated.
                    val buf = ByteArray(9000)
                    // Starting at 0 makes the first pass send a query straight away.
                    var lastQueryTime = 0L
                    while (discovery.running) {
                        val now = System.currentTimeMillis()
                        // Send query every QUERY_INTERVAL
                        if (now - lastQueryTime >= QUERY_INTERVAL) {
                            discovery.sendQuery(group)
                            lastQueryTime = now
                        }
                        // Check for lost services (not seen in SERVICE_TIMEOUT)
                        val lost = discovery.lastSeen.filter { now - it.value > SERVICE_TIMEOUT }.keys.toList()
                        for (instance in lost) {
                            discovery.lastSeen.remove(instance)
                            listener.onServiceRemoved(instance)
                        }
                        try {
                            // The 200 ms receive timeout bounds each wait, so even with no traffic
                            // the loop checks running, the query timer and expiry about five times
                            // a second.
                            discovery.socket?.soTimeout = 200
                            try {
                                val pkt = java.net.DatagramPacket(buf, buf.size)
                                discovery.socket?.receive(pkt)
                                // Byte 2 is the first flags byte of the DNS header, and its top
                                // bit is set for responses. For example, 0x84 and 0x80 gives 0x80,
                                // so the packet is treated as a response. Packets shorter than 4
                                // bytes are ignored.
                                if (pkt.length >= 4) {
                                    val flags = buf[2].toInt() and 0xFF
                                    val isQuery = (flags and 0x80) == 0
                                    if (!isQuery) {
                                        // It's a response — check if it contains our service
                                        val respText = String(pkt.data, 0, pkt.length, Charsets.UTF_8)
                                        if (respText.contains("_airremote")) {
                                            // The shared buffer is passed with the received length
                                            // and parsed synchronously, before the next receive
                                            // overwrites it.
                                            discovery.handleResponse(pkt.data, pkt.length, pkt.address.hostAddress)
                                        }
                                    }
                                }
                            } catch (e: java.net.SocketTimeoutException) {
                            }
                        } catch (e: java.net.SocketTimeoutException) {
                        }
                    }
                } catch (e: java.net.SocketException) {
                    // Errors are logged only while running is still true, so a socket that fails
                    // after discovery was stopped ends the loop without a log entry.
                    if (discovery.running) android.util.Log.e("MDnsDiscovery", "Socket error", e)
                } catch (e: java.lang.Exception) {
                    android.util.Log.e("MDnsDiscovery", "Discovery error", e)
                } finally {
                    // This runs on every exit from the loop, so running reads false once the
                    // socket is closed.
                    discovery.running = false
                    discovery.releaseMulticastLock()
                    discovery.socket?.close()
                }
            }

            25 -> {
                val panel = target as KeyboardPanelFragment
                val button = argument as android.view.View
                panel.updateModifierButton(button, false)
            }

            21 -> {
                val popup = target as android.widget.PopupWindow
                val anchor = argument as android.view.View
                // The popup is centred with no offset in the window that the anchor belongs to.
                popup.showAtLocation(
                    anchor,
                    android.view.Gravity.CENTER,
                    0,
                    0
                )
                popup.dimBackground()
            }

            12 -> {
                val sink = target as EventSink
                val event = argument as Event
                sink.send(event)
            }

            6 -> {
                val client = target as AirRemoteBleClient
                val data = argument as kotlin.ByteArray
                // The bytes reach the listener on whatever thread runs this task.
                client.listener.onBytesReceived(data)
            }

            5 -> {
                val client = target as AirRemoteBleClient
                val device = argument as android.bluetooth.BluetoothDevice
                // The retry runs only while a connection attempt is pending with no GATT and not
                // ready; in any other state a late post does nothing, so no second GATT is opened.
                if (client.connecting && !client.ready && client.gatt == null) {
                    // Any pending timeout is cancelled first, so only one 8000 ms BleClientTask
                    // (kind 3) is ever posted.
                    client.timeoutTask?.let { client.mainHandler.removeCallbacks(it) }
                    client.timeoutTask = BleClientTask(client, 3).also { client.mainHandler.postDelayed(it, 8000L) }
                    val g = try {
                        // autoConnect is false, so this is a direct connection attempt over the LE
                        // transport.
                        device.connectGatt(client.context, false, client.gattCallback, BluetoothDevice.TRANSPORT_LE)
                    } catch (e: Throwable) {
                        // Any throwable is logged and turned into null, which the branch below
                        // reports through onConnectionFailed.
                        Log.e("AirRemote", "[BLE] reconnect connectGatt failed", e); null
                    }
                    if (g != null) {
                        client.gatt = g
                    } else {
                        client.onConnectionFailed("connectGatt returned null during recreate")
                    }
                }
            }

            0 -> {
                val fragment = target as ApplicationPanelFragment
                val items = argument as List<AppInfo>
                // The element type of the list is not checked at runtime, so a wrong element fails
                // later, when the adapter uses it.
                fragment.adapter.items = items
                fragment.adapter.notifyDataSetChanged()
            }
        }
    }
}
