package unnamed

import android.bluetooth.BluetoothDevice
import android.util.Log
import androidx.camera.core.impl.DeferrableSurface
import com.sydedor.airremote.R

/**
 * Runs one action chosen by kind. Target and argument are cast to the types that action expects,
 * so a mismatched pair fails with ClassCastException. Any kind not listed, including negatives and
 * values above 28, takes the else branch.
 */
public class DispatchRunnable2(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // Browses mDNS on the calling thread. This branch loops until discovery.running is
            // cleared or an exception ends it.
            28 -> {
                val discovery = target as MdnsDiscovery
                val listener = argument as ServiceListener
                val MCAST_ADDR = "224.0.0.251"
                val MCAST_PORT = 5353
                val QUERY_INTERVAL = 3000L
                val SERVICE_TIMEOUT = 8000L // 8 seconds without response = lost
                try {
                    // Acquire MulticastLock to allow receiving multicast packets
                    try {
                        // A failure to get the lock is only logged, and discovery carries on
                        // without it.
                        val wifiManager =
                            discovery.context.applicationContext.getSystemService(android.content.Context.WIFI_SERVICE) as android.net.wifi.WifiManager
                        val lock = wifiManager.createMulticastLock("AirRemoteMdnsLock")
                        // With reference counting off, one release frees the lock however many
                        // times it was acquired.
                        lock.setReferenceCounted(false)
                        lock.acquire()
                        discovery.multicastLock = lock
                    } catch (e: java.lang.Exception) {
                        android.util.Log.e("MDnsDiscovery", "Failed to acquire MulticastLock", e)
                    }
                    discovery.socket = java.net.MulticastSocket(MCAST_PORT)
                    val group = java.net.InetAddress.getByName(MCAST_ADDR)
                    discovery.socket?.joinGroup(group)
                    // Datagrams longer than 512 bytes are truncated to fit this buffer.
                    val buf = ByteArray(512)
                    // Starting at 0 makes the first pass send a query at once.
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
                            // The 200 ms receive timeout bounds each wait. The loop then re-checks
                            // running, the query interval and lost services about five times a
                            // second.
                            discovery.socket?.soTimeout = 200
                            try {
                                val pkt = java.net.DatagramPacket(buf, buf.size)
                                discovery.socket?.receive(pkt)
                                // Byte 2 holds the DNS header's QR bit. A clear high bit means a
                                // query, so only responses go on, and at least 4 bytes are
                                // required to read it.
                                if (pkt.length >= 4) {
                                    val flags = buf[2].toInt() and 0xFF
                                    val isQuery = (flags and 0x80) == 0
                                    if (!isQuery) {
                                        // It's a response — check if it contains our service
                                        val respText = String(pkt.data, 0, pkt.length, Encodings.TEXT)
                                        if (NumberUtils.contains("_airremote", respText)) {
                                            // pkt.data is the shared buf and is overwritten by the
                                            // next receive. Only the first pkt.length bytes are
                                            // valid, and they must be used before this call
                                            // returns.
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
                    // A SocketException raised after running was cleared is not logged. Only one
                    // hit while discovery is still running is reported.
                    if (discovery.running) android.util.Log.e("MDnsDiscovery", "Socket error", e)
                } catch (e: java.lang.Exception) {
                    android.util.Log.e("MDnsDiscovery", "Discovery error", e)
                } finally {
                    // Runs whether the loop ended normally or by an exception, so running is false
                    // and the lock and socket are released on every exit.
                    discovery.running = false
                    discovery.releaseMulticastLock()
                    discovery.socket?.close()
                }
            }

            27 -> {
                val callback = target as androidx.core.util.Consumer<android.location.Location>
                val location = argument as android.location.Location
                androidx.core.location.LocationManagerCompat.a(callback, location)
            }

            // This and the other library kinds only unpack the pair and hand it to a static helper
            // on that class.
            26 -> {
                val observable = target as androidx.camera.core.impl.LiveDataObservable
                val completer = argument as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any>
                androidx.camera.core.impl.LiveDataObservable.c(
                    observable,
                    completer
                )
            }

            25 -> {
                val panel = target as KeyboardPanelFragment
                val button = argument as android.view.View
                // Passes false as the second argument for the view it was given.
                panel.updateModifierButton(button, false)
            }

            24 -> {
                val imageReaderProxy = target as androidx.camera.core.SafeCloseImageReaderProxy
                val imageProxy = argument as androidx.camera.core.SafeCloseImageReaderProxy
                androidx.camera.core.ImageAnalysis.a(
                    imageReaderProxy,
                    imageProxy
                )
            }

            23 -> {
                val message = target as String
                val violation = argument as androidx.fragment.app.strictmode.Violation
                androidx.fragment.app.strictmode.FragmentStrictMode.a(
                    message,
                    violation
                )
            }

            22 -> {
                val policy = target as androidx.fragment.app.strictmode.FragmentStrictMode.Policy
                val violation = argument as androidx.fragment.app.strictmode.Violation
                androidx.fragment.app.strictmode.FragmentStrictMode.b(
                    policy,
                    violation
                )
            }

            21 -> {
                val popup = target as android.widget.PopupWindow
                val anchor = argument as android.view.View
                // Centred in the anchor's window with no offset. The background is dimmed only
                // after the popup is showing.
                popup.showAtLocation(
                    anchor,
                    android.view.Gravity.CENTER,
                    0,
                    0
                )
                PopupHelpers.dimBackground(popup)
            }

            20 -> {
                val wrapper =
                    target as androidx.window.embedding.ExtensionEmbeddingBackend.SplitListenerWrapper
                val splitInfo = argument as java.util.ArrayList<androidx.window.embedding.SplitInfo>
                androidx.window.embedding.ExtensionEmbeddingBackend.SplitListenerWrapper.a(
                    wrapper,
                    splitInfo
                )
            }

            19 -> {
                val encoder =
                    target as androidx.camera.video.internal.encoder.EncoderImpl
                val completer =
                    argument as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any>?
                androidx.camera.video.internal.encoder.EncoderImpl.k(
                    encoder,
                    completer
                )
            }

            18 -> {
                val dispatchQueue = target as androidx.lifecycle.DispatchQueue
                val runnable = argument as java.lang.Runnable
                androidx.lifecycle.DispatchQueue.a(
                    dispatchQueue,
                    runnable
                )
            }

            17 -> {
                val surface = target as DeferrableSurface
                val message = argument as String
                // The helper takes the message first and the surface second, the reverse of target
                // and argument.
                DeferrableSurface.c(message, surface)
            }

            16 -> {
                val processor = target as androidx.camera.core.processing.DefaultSurfaceProcessor
                val request = argument as androidx.camera.core.SurfaceRequest
                androidx.camera.core.processing.DefaultSurfaceProcessor.d(
                    processor,
                    request
                )
            }

            15 -> {
                val processor =
                    target as androidx.camera.core.processing.DefaultSurfaceProcessor
                val surfaceOutput =
                    argument as androidx.camera.core.SurfaceOutput
                androidx.camera.core.processing.DefaultSurfaceProcessor.k(
                    processor,
                    surfaceOutput
                )
            }

            14 -> {
                val picker = target as com.google.android.material.datepicker.g
                val input = argument as String
                val layout = picker.a
                val context = layout.context
                val invalidFormatString = context.getString(R.string.mtrl_picker_invalid_format)
                val dateFormatString = context.getString(R.string.mtrl_picker_invalid_format_use)
                // Spaces become non-breaking spaces so the format pattern does not wrap in the
                // middle.
                val patternString = String.format(
                    dateFormatString,
                    input.replace(' ', '\u00a0')
                )
                val verboseFormatString =
                    context.getString(R.string.mtrl_picker_invalid_format_example)
                val exampleText =
                    picker.b.format(java.util.Date(Calendars.today().timeInMillis)).replace(' ', '\u00a0')
                // The error has three lines: the invalid-format text, the expected pattern, and
                // the example.
                layout.setError(
                    String.format(
                        "%s\n%s\n%s",
                        invalidFormatString,
                        patternString,
                        String.format(verboseFormatString, exampleText)
                    )
                )
                picker.a()
            }

            13 -> {
                val constantObservable = target as androidx.camera.core.impl.ConstantObservable
                val observer = argument as androidx.camera.core.impl.Observable.Observer<Any>
                androidx.camera.core.impl.ConstantObservable.a(
                    constantObservable,
                    observer
                )
            }

            12 -> {
                val callback = target as BatteryCallback
                val batteryEvent = argument as BatteryEvent
                callback.onEvent(batteryEvent)
            }

            11 -> {
                val cameraX = target as androidx.camera.core.CameraX
                val completer = argument as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any>
                androidx.camera.core.CameraX.a(
                    cameraX,
                    completer
                )
            }

            10 -> {
                val cameraRepository =
                    target as androidx.camera.core.impl.CameraRepository
                val cameraInternal =
                    argument as androidx.camera.core.impl.CameraInternal
                androidx.camera.core.impl.CameraRepository.a(
                    cameraRepository,
                    cameraInternal
                )
            }

            9 -> {
                val cameraController = target as androidx.camera.view.CameraController
                val cameraSelector = argument as androidx.camera.core.CameraSelector
                androidx.camera.view.CameraController.d(
                    cameraController,
                    cameraSelector
                )
            }

            8 -> {
                val controlImpl =
                    target as androidx.camera.camera2.internal.Camera2CameraControlImpl
                val captureCallback = argument as androidx.camera.core.impl.CameraCaptureCallback
                androidx.camera.camera2.internal.Camera2CameraControlImpl.f(
                    controlImpl,
                    captureCallback
                )
            }

            7 -> {
                val controlImpl =
                    target as androidx.camera.camera2.internal.Camera2CameraControlImpl
                val completer =
                    argument as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
                androidx.camera.camera2.internal.Camera2CameraControlImpl.c(
                    controlImpl,
                    completer
                )
            }

            6 -> {
                val client = target as AirRemoteBleClient
                val data = argument as kotlin.ByteArray
                // Hands the received bytes straight to the listener on whatever thread runs this.
                client.listener.onBytesReceived(data)
            }

            5 -> {
                val client = target as AirRemoteBleClient
                val device = argument as android.bluetooth.BluetoothDevice
                // Acts only while a connect is still pending with no GATT. A stale post after
                // success, failure or an earlier reconnect does nothing.
                if (client.connecting && !client.ready && client.gatt == null) {
                    // Any pending timeout is cancelled first, so only one 8000 ms DelayedTask
                    // (kind 3) is ever posted.
                    client.timeoutTask?.let { client.mainHandler.removeCallbacks(it) }
                    client.timeoutTask = DelayedTask(client, 3).also { client.mainHandler.postDelayed(it, 8000L) }
                    val g = try {
                        // autoConnect is false and the LE transport is forced.
                        device.connectGatt(client.context, false, client.gattCallback, BluetoothDevice.TRANSPORT_LE)
                    } catch (e: Throwable) {
                        // A thrown exception is treated like a null result and ends in
                        // onConnectionFailed.
                        Log.e("AirRemote", "[BLE] reconnect connectGatt failed", e); null
                    }
                    if (g != null) {
                        client.gatt = g
                    } else {
                        client.onConnectionFailed("connectGatt returned null during recreate")
                    }
                }
            }

            4 -> {
                val audioSource = target as androidx.camera.video.internal.audio.AudioSource
                val callback =
                    argument as androidx.camera.video.internal.audio.AudioSource.AudioSourceCallback
                androidx.camera.video.internal.audio.AudioSource.i(
                    audioSource,
                    callback
                )
            }

            3 -> {
                val audioSource = target as androidx.camera.video.internal.audio.AudioSource
                val completer =
                    argument as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
                androidx.camera.video.internal.audio.AudioSource.f(
                    audioSource,
                    completer
                )
            }

            2 -> {
                val callback =
                    target as androidx.camera.video.internal.audio.AudioSource.AudioSourceCallback
                // The cast is to a nullable type, so a null throwable is allowed.
                val throwable = argument as Throwable?
                androidx.camera.video.internal.audio.AudioSource.c(
                    callback,
                    throwable
                )
            }

            1 -> {
                val audioSource = target as androidx.camera.video.internal.audio.AudioSource
                val bufferProvider = argument as androidx.camera.video.internal.BufferProvider
                androidx.camera.video.internal.audio.AudioSource.d(
                    audioSource,
                    bufferProvider
                )
            }

            0 -> {
                val fragment = target as ApplicationPanelFragment
                val items = argument as List<AppInfo>
                // The list is replaced whole, and a full refresh follows because no per-item
                // change is known.
                fragment.adapter.items = items
                fragment.adapter.notifyDataSetChanged()
            }

            else -> {
                val metadataImageReader =
                    target as androidx.camera.core.MetadataImageReader
                val availableListener =
                    argument as androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
                androidx.camera.core.MetadataImageReader.a(
                    metadataImageReader,
                    availableListener
                )
            }
        }
    }
}
