/*
 * Runs one of five actions chosen by an integer kind, casting target and argument to the types
 * that action expects. Kind 2 binds a back-camera preview and a QR analyzer to a fragment's view
 * lifecycle, 6 shows a short toast, 10 writes bytes to a TCP socket, 15 centres a tab in a scroll
 * view, and 16 runs a blocking UDP discovery loop. Any other kind does nothing, and a wrong target
 * or argument type throws from the cast. Discovery shares its device map, report times, socket and
 * WifiLock with the UdpDiscovery object and runs until its running flag is cleared.
 */
package unnamed

import android.content.Context
import android.net.wifi.WifiManager
import android.util.Log
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import com.sydedor.airremote.components.ToolsBarView
import com.sydedor.airremote.fragments.QRScannerFragment
import com.google.common.util.concurrent.ListenableFuture
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.Objects
import java.util.concurrent.Executors
import java.util.concurrent.Future

/**
 * A runnable that performs one of several fixed actions, selected by [kind],
 * on [target] and [argument].
 */
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            2 -> {
                val fragment = target as QRScannerFragment
                // The casts above sit outside the try, so a wrong type throws from run, while a
                // failure in get() is logged below and leaves cameraStarted false.
                val cameraProviderFuture: Future<*> = argument as ListenableFuture<*>
                try {
                    // get() blocks until the provider future completes.
                    fragment.cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
                    val preview = androidx.camera.core.Preview.Builder().build()
                    preview.setSurfaceProvider(fragment.binding.previewView.surfaceProvider)

                    // A new single-thread executor is made on each run, and the analyzer runs on
                    // it.
                    fragment.executor = Executors.newSingleThreadExecutor()
                    // With STRATEGY_KEEP_ONLY_LATEST, frames that arrive while the analyzer is
                    // busy are dropped, so analysis does not fall behind the preview.
                    val imageAnalysis = androidx.camera.core.ImageAnalysis.Builder()
                        .setBackpressureStrategy(androidx.camera.core.ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()

                    imageAnalysis.setAnalyzer(fragment.executor!!, QrAnalyzer(fragment, QrResultAction(2, fragment)))
                    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                    // Clearing earlier bindings keeps a restart from binding a second preview.
                    fragment.cameraProvider?.unbindAll()
                    // If cameraProvider is null, camera is null and cameraControl is set to null,
                    // yet cameraStarted still becomes true.
                    val camera = fragment.cameraProvider?.bindToLifecycle(
                        fragment.viewLifecycleOwner, cameraSelector, preview, imageAnalysis
                    )
                    Objects.toString(camera)
                    fragment.cameraControl = camera?.cameraControl
                    // Set only after binding succeeds, so onResume retries while it is false.
                    fragment.cameraStarted = true
                } catch (e: Exception) {
                    Log.e("QRScannerFragment", "Camera binding failed", e)
                }
            }
            6 -> Toast.makeText((target as FileSendPanelFragment).requireContext(), argument as String, Toast.LENGTH_SHORT).show()
            10 -> {
                val transport = target as TcpTransport
                val packet = argument as ByteArray
                try {
                    // Write errors are only logged, so the caller of run never learns the send
                    // failed.
                    transport.socket.getOutputStream().write(packet)
                    transport.socket.getOutputStream().flush()
                } catch (e: Exception) {
                    Log.e("AirRemote", "sendAuthPassword failed: " + e.message)
                }
            }
            15 -> {
                val bar = target as androidx.appcompat.widget.AppCompatTextView
                // Centres the tab in the scroll view: with left 500, scroll width 400 and tab
                // width 100, x = 500 - 200 + 50 = 350, which puts the tab's centre (550) at the
                // viewport's centre. A negative x is clamped to 0.
                val x = bar.left - (argument as ToolsBarView).binding.toolsScrollView.width / 2 + bar.width / 2
                argument.binding.toolsScrollView.smoothScrollTo(if (x < 0) 0 else x, 0)
            }
            16 -> runDiscovery(target as UdpDiscovery, argument as DeviceListCallback)
        }
    }

    /**
     * Listens for UDP discovery packets while [UdpDiscovery.running] is set, reporting found
     * and expired devices to [listener], then releases the socket and the WifiLock.
     */
    private fun runDiscovery(discovery: UdpDiscovery, listener: DeviceListCallback) {
        try {
            try {
                // Acquire a WifiLock for the duration of discovery
                val wifiManager = discovery.context.applicationContext
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager
                val lock = wifiManager.createWifiLock(
                    WifiManager.WIFI_MODE_FULL_HIGH_PERF, "AirRemoteUdpLock"
                )
                // Because the lock is not reference counted, a single release frees it however
                // many times it was acquired.
                lock.setReferenceCounted(false)
                lock.acquire()
                discovery.wifiLock = lock
            } catch (e: Exception) {
                // Discovery still goes ahead without the lock.
                Log.e("UdpDiscovery", "Failed to acquire WifiLock", e)
            }

            // If port 6970 is taken, this throws a SocketException, which is logged only while
            // running is still set.
            val socket = DatagramSocket(6970)
            discovery.socket = socket
            // The 200 ms timeout makes receive return regularly, so the loop keeps re-checking
            // running, re-broadcasting and expiring devices even when no packets arrive.
            socket.soTimeout = 200
            discovery.socket?.broadcast = true
            discovery.sendDiscoverBroadcast()

            // Packets longer than 256 bytes are cut off.
            val buf = ByteArray(256)
            while (discovery.running) {
                // Asked again every 2 s (the send's own limit), so a PC that still answers is
                // never taken for lost.
                discovery.sendDiscoverBroadcast()
                val now = System.currentTimeMillis()

                // Expire stale devices
                val expired = discovery.discoveredDevices.entries
                    .filter { (now - it.value) > 8000L }
                // Expired entries are first copied to a list, so removing them does not change the
                // map while it is being iterated. For example, a device last seen at 1000 is
                // dropped at 9001, since 8001 > 8000.
                for ((id, _) in expired) {
                    discovery.discoveredDevices.remove(id)
                    listener.onDeviceLost(id)
                }

                try {
                    val pkt = DatagramPacket(buf, buf.size)
                    discovery.socket?.receive(pkt)

                    val senderIp = pkt.address.hostAddress
                    val msg = String(pkt.data, 0, pkt.length)

                    if (!msg.startsWith("AIRREMOTE|")) continue

                    // For example, "AIRREMOTE|pc1|42\n" gives ["AIRREMOTE", "pc1", "42"]. The
                    // third field must parse as an Int, but its value is not used after that.
                    val parts = msg.trim().split("|")
                    if (parts.size < 3) continue
                    val id = parts[1]
                    if (parts[2].toIntOrNull() == null) continue

                    val isNew = !discovery.discoveredDevices.containsKey(id)
                    discovery.discoveredDevices[id] = now

                    val lastRequest = discovery.pendingRequests[id] ?: 0L
                    // A known device is reported again only after 500 ms: one reported at 1000 is
                    // skipped at 1300 and reported again at 1600.
                    if (isNew || (now - lastRequest) > 500L) {
                        discovery.pendingRequests[id] = now
                        listener.onDeviceFound(id, senderIp)
                    }

                } catch (e: SocketTimeoutException) {
                    // Normal; just loop around
                }
            }
        } catch (e: SocketException) {
            // Only reported while discovery is still meant to be running
            if (discovery.running) {
                Log.e("UdpDiscovery", "Socket error", e)
            }
        } catch (e: Exception) {
            Log.e("UdpDiscovery", "Discovery error", e)
        } finally {
            // Clearing running here means an error also shows the loop as stopped.
            discovery.running = false
            discovery.socket?.close()

            // Release the WifiLock
            try {
                // The lock is released only if it is still held, and it is then cleared either
                // way.
                discovery.wifiLock?.takeIf { it.isHeld }?.release()
            } catch (e: Exception) {
                Log.e("UdpDiscovery", "Failed to release WifiLock", e)
            }
            discovery.wifiLock = null
        }
    }

}
