package unnamed

import android.content.Context
import android.graphics.Typeface
import android.net.wifi.WifiManager
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.imagecapture.TakePictureRequest
import androidx.camera.core.impl.utils.Threads
import androidx.camera.core.processing.SurfaceProcessorWithExecutor
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Recorder
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoOutput
import androidx.camera.video.internal.encoder.Encoder
import androidx.constraintlayout.motion.widget.ViewTransition
import androidx.core.content.res.ResourcesCompat
import androidx.profileinstaller.ProfileInstallerInitializer
import androidx.window.layout.SidecarWindowBackend
import androidx.window.layout.WindowLayoutInfo
import com.sydedor.airremote.components.ToolsBarView
import com.sydedor.airremote.fragments.QRScannerFragment
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.Objects
import java.util.concurrent.CountDownLatch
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
            0 -> Preview.a(target as Preview.SurfaceProvider, argument as SurfaceRequest)
            1 -> ProfileInstallerInitializer.a(target as ProfileInstallerInitializer, argument as Context)
            2 -> {
                val fragment = target as QRScannerFragment
                val cameraProviderFuture: Future<*> = argument as CallbackFuture<*>
                try {
                    fragment.cameraProvider = cameraProviderFuture.get() as ProcessCameraProvider
                    val preview = androidx.camera.core.Preview.Builder().build()
                    preview.setSurfaceProvider(fragment.binding.previewView.surfaceProvider)

                    fragment.executor = Executors.newSingleThreadExecutor()
                    val imageAnalysis = androidx.camera.core.ImageAnalysis.Builder()
                        .setBackpressureStrategy(androidx.camera.core.ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build()

                    imageAnalysis.setAnalyzer(fragment.executor!!, QrAnalyzer(fragment, IndexedAction(2, fragment)))
                    val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                    fragment.cameraProvider?.unbindAll()
                    val camera = fragment.cameraProvider?.bindToLifecycle(
                        fragment.viewLifecycleOwner, cameraSelector, preview, imageAnalysis
                    )
                    Objects.toString(camera)
                    fragment.cameraControl = camera?.cameraControl
                    fragment.cameraStarted = true
                } catch (e: Exception) {
                    Log.e("QRScannerFragment", "Camera binding failed", e)
                }
            }
            3 -> Recorder.h(target as Recorder, argument as VideoOutput.SourceState)
            4 -> Recorder.k(target as Recorder, argument as Encoder)
            5 -> ResourcesCompat.FontCallback.a(target as ResourcesCompat.FontCallback, argument as Typeface)
            6 -> Toast.makeText((target as FileSendPanelFragment).requireContext(), argument as String, 0).show()
            7 -> SidecarWindowBackend.WindowLayoutChangeCallbackWrapper.a(target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper, argument as WindowLayoutInfo)
            8 -> SurfaceProcessorWithExecutor.b(target as SurfaceProcessorWithExecutor, argument as SurfaceRequest)
            9 -> SurfaceProcessorWithExecutor.a(target as SurfaceProcessorWithExecutor, argument as SurfaceOutput)
            10 -> {
                val transport = target as TcpTransport
                val pwd = argument as ByteArray
                try {
                    transport.socket.getOutputStream().write(pwd)
                    transport.socket.getOutputStream().flush()
                } catch (e: Exception) {
                    Log.e("AirRemote", "sendAuthPassword failed: " + e.message)
                }
            }
            11 -> TakePictureRequest.c(target as TakePictureRequest, argument as androidx.camera.core.ImageProxy)
            12 -> TakePictureRequest.b(target as TakePictureRequest, argument as ImageCapture.OutputFileResults)
            13 -> TakePictureRequest.a(target as TakePictureRequest, argument as ImageCaptureException)
            14 -> Threads.a(target as Runnable, argument as CountDownLatch)
            15 -> {
                val bar = target as androidx.appcompat.widget.AppCompatTextView
                val x = bar.left - (argument as ToolsBarView).binding.toolsScrollView.width / 2 + bar.width / 2
                argument.binding.toolsScrollView.smoothScrollTo(if (x < 0) 0 else x, 0)
            }
            16 -> runDiscovery(target as UdpDiscovery, argument as DiscoveryListener)
            17 -> VideoCapture.c(target as VideoCapture<*>, argument as androidx.camera.core.impl.DeferrableSurface)
            else -> ViewTransition.a(target as ViewTransition, argument as Array<View>)
        }
    }

    /**
     * Listens for UDP discovery packets while [UdpDiscovery.running] is set, reporting found
     * and expired devices to [listener], then releases the socket and the WifiLock.
     */
    private fun runDiscovery(discovery: UdpDiscovery, listener: DiscoveryListener) {
        try {
            try {
                // Acquire a WifiLock for the duration of discovery
                val manager = discovery.context.applicationContext
                    .getSystemService(Context.WIFI_SERVICE) as WifiManager
                val lock = manager.createWifiLock(
                    WifiManager.WIFI_MODE_FULL_HIGH_PERF, "AirRemoteUdpLock"
                )
                lock.setReferenceCounted(false)
                lock.acquire()
                discovery.wifiLock = lock
            } catch (e: Exception) {
                Log.e("UdpDiscovery", "Failed to acquire WifiLock", e)
            }

            val socket = DatagramSocket(6970)
            discovery.socket = socket
            socket.soTimeout = 200
            discovery.socket?.broadcast = true
            discovery.sendDiscoverBroadcast()

            val buf = ByteArray(256)
            while (discovery.running) {
                val now = System.currentTimeMillis()

                // Expire stale devices
                val expired = discovery.discoveredDevices.entries
                    .filter { (now - it.value) > 8000L }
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

                    val parts = msg.trim().split("|")
                    if (parts.size < 3) continue
                    val id = parts[1]
                    if (parts[2].toIntOrNull() == null) continue

                    val isNew = !discovery.discoveredDevices.containsKey(id)
                    discovery.discoveredDevices[id] = now

                    val lastRequest = discovery.pendingRequests[id] ?: 0L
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
            discovery.running = false
            discovery.socket?.close()

            // Release the WifiLock
            try {
                discovery.wifiLock?.takeIf { it.isHeld }?.release()
            } catch (e: Exception) {
                Log.e("UdpDiscovery", "Failed to release WifiLock", e)
            }
            discovery.wifiLock = null
        }
    }

}
