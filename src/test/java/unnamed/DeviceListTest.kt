/*
 * Drives MainActivity under Robolectric to the DeviceList fragment and checks how the list finds,
 * shows, connects to, auto-connects and forgets PCs. Before each test the active network is
 * reported as Wi-Fi. start runs a PcStandInProcess and writes its UDP port into
 * UdpDiscovery.TARGET_PROPERTY, so discovery asks that process. openList then presses a Main
 * button, and rows are checked through the adapter items or through holders bound after a manual
 * layout. Saved PCs sit in the devices preferences as name to address, and tearDown stops the
 * activity before ending the session, clearing the property and closing the process.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.sydedor.airremote.MainActivity
import com.sydedor.airremote.R
import com.sydedor.airremote.fragments.DeviceList
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.PcStandInProcess.Companion.await

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceListTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private var standIn: PcStandInProcess? = null
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun wifiOn() {
        // Gives the current active network the Wi-Fi transport in the shadow ConnectivityManager,
        // so connectivity checks in the app see Wi-Fi.
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @After
    fun tearDown() {
        // Each step is null-safe, so tests that never built the activity skip the teardown.
        controller?.pause()?.stop()?.destroy()
        PcStandInProcess.endSession()
        System.clearProperty(UdpDiscovery.TARGET_PROPERTY)
        standIn?.close()
    }

    /** A stand-in whose UDP port discovery asks; TCP on 6969, the port the list connects to. */
    private fun start(tcpPort: String = "6969") = PcStandInProcess("--port", tcpPort, "--udp-port", "0").also {
        standIn = it
        // Points discovery at this process's UDP port on loopback.
        System.setProperty(UdpDiscovery.TARGET_PROPERTY, "127.0.0.1:${it.udpPort}")
    }

    private fun activity() = controller!!.get()
    private fun navHost() = activity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun list() = navHost().childFragmentManager.fragments.first() as DeviceList
    /**
     * The adapter's current items, in display order; the tests check them rather than the views
     * when no row has to be clicked.
     */
    private fun items() = list().deviceAdapter.items

    /** Starts the app and presses Main's button for the mode (Wi-Fi or BLE). */
    private fun openList(button: Int = R.id.btnConnectSV): DeviceList {
        // setup carries the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity().findViewById<View>(button)!!.performClick()
        // The wait also ends once the app is already on Input, as when a single saved PC connects
        // by itself and the list fragment may be gone.
        await(what = "device list") { navHost().childFragmentManager.fragments.firstOrNull() is DeviceList || onInput() }
        // In that case a new DeviceList that is not attached is returned, so callers still get a
        // value.
        return navHost().childFragmentManager.fragments.first() as? DeviceList ?: DeviceList()
    }

    private fun row(name: String): View {
        val rv = list().binding.recyclerView
        // Measuring and laying the RecyclerView out at 1080 by 1920 makes it bind holders, so
        // findViewHolderForAdapterPosition can return the row.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        val position = items().indexOfFirst { it.name == name }
        return (rv.findViewHolderForAdapterPosition(position) as DeviceAdapter.Holder).deviceWrapper
    }

    private fun onInput() = navHost().navController.currentDestination?.id == R.id.inputFragment
    private fun awaitInput() = await(what = "Input screen") { onInput() }

    private fun savedDevices() = context.getSharedPreferences("devices", Context.MODE_PRIVATE)

    @Test
    fun pcAnsweringDiscoveryAppearsInTheList() {
        // TCP port 0 here, because only discovery is checked and nothing connects.
        val pc = start("0")
        openList()
        // The process logs each discovery request with the address it came from.
        pc.expect("DISCOVER 127.0.0.1")
        await(what = "found row") { items().any { it.name == "StandInPC" && it.address == "127.0.0.1" && it.type == DiscoveryType.WIFI_DISCOVERED } }
        assertEquals(View.VISIBLE, list().binding.recyclerView.visibility)
    }

    @Test
    fun tapOnFoundPcConnectsAndOpensInput() {
        val pc = start()
        openList()
        await(what = "found row") { items().any { it.name == "StandInPC" } }
        row("StandInPC").performClick()
        // /1 marks a Wi-Fi link, as in ConnectionCoreTest.
        assertTrue(pc.expect("HELLO ").endsWith("/1"))
        awaitInput()
        // Tapping a discovered PC saves it under its name with its address.
        assertEquals("127.0.0.1", savedDevices().getString("StandInPC", null))
    }

    @Test
    fun singleSavedPcIsAutoConnected() {
        // A single saved PC makes the list connect without a tap; openList's wait covers the jump
        // to Input.
        savedDevices().edit().putString("Desk", "127.0.0.1").commit()
        val pc = start()
        openList()
        pc.expect("HELLO ")
        awaitInput()
    }

    @Test
    fun addDialogConnectsToTheTypedAddress() {
        val pc = start()
        openList().binding.btnAddDevice.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val fields = allEditTexts(dialog.window!!.decorView as ViewGroup)
        // The first field found is the name and the second the address, in the dialog's view
        // order.
        fields[0].setText("Typed")
        fields[1].setText("127.0.0.1")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        pc.expect("HELLO ")
        assertEquals("127.0.0.1", savedDevices().getString("Typed", null))
    }

    @Test
    fun forgetRemovesSavedPc() {
        // A second saved entry keeps this from being the single-saved-PC case that connects by
        // itself, and shows that only Old is removed; no process is started.
        savedDevices().edit().putString("Old", "10.0.0.9").putString("Other", "10.0.0.8").commit()
        openList()
        row("Old").performLongClick()
        // The forget button is not in the activity's views, so every window root is read from
        // WindowManagerGlobal's private mViews list by reflection.
        val wmg = Class.forName("android.view.WindowManagerGlobal")
        val instance = wmg.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val roots = wmg.getDeclaredField("mViews").apply { isAccessible = true }.get(instance) as List<View>
        // last picks the newest root that holds a btnForget.
        roots.mapNotNull { it.findViewById<Button>(R.id.btnForget) }.last().performClick()
        await(what = "row removed") { items().none { it.name == "Old" } }
        assertTrue(!savedDevices().contains("Old") && savedDevices().contains("Other"))
    }

    @Test
    fun bleScanResultForTheServiceAppears() {
        // The BLE path needs the adapter enabled and the scan, connect and location permissions
        // granted.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val uuid = AirRemoteBleClient.SERVICE_UUID
        // Advertising data: one complete list of 128-bit service UUIDs (type 0x07), little-endian.
        val adv = ByteBuffer.allocate(18).order(ByteOrder.LITTLE_ENDIAN).put(17).put(7)
            .putLong(uuid.leastSignificantBits).putLong(uuid.mostSignificantBits).array()
        // parseFromBytes is hidden API, so it is reached by reflection.
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, adv) as ScanRecord
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        // The shadow scanner hands the results it holds to each scan whose filters match them.
        @Suppress("DEPRECATION")
        shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner).addScanResult(ScanResult(device, record, -50, 0L))
        // Opens the list through the BLE button instead of Server.
        openList(R.id.btnConnectBLE)
        await(what = "BLE row") { items().any { it.address == "00:11:22:33:44:55" && it.type == DiscoveryType.BLE_DISCOVERED } }
        // A record that a controller's filter let through, ending in a 16-bit UUID list whose
        // length runs past the record, reaches the scan's callback as the system hands it.
        val cut = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, byteArrayOf(2, 1, 6, 7, 3, 0x0F, 0x18, 0x60)) as ScanRecord
        // The callback is called directly and nothing is asserted after it: the test passes if
        // handling the cut record does not throw.
        @Suppress("DEPRECATION")
        AirConnectionManager.pool.get().ble!!.scanCallback.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES,
            ScanResult(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:66"), cut, -60, 0L))
    }

    @Test
    fun lostPcLeavesTheList() {
        val pc = start("0")
        openList()
        await(what = "found row") { items().any { it.name == "StandInPC" } }
        // Once the process is closed, discovery gets no answers; the 15-second wait gives the list
        // time to drop the row.
        pc.close()
        standIn = null
        await(15_000, "row gone") { items().none { it.name == "StandInPC" } }
    }

    /**
     * Collects EditTexts depth first in child order, which is what makes fields[0] and fields[1]
     * follow the dialog's layout.
     */
    private fun allEditTexts(group: ViewGroup): List<EditText> = (0 until group.childCount).flatMap {
        when (val child = group.getChildAt(it)) {
            is EditText -> listOf(child)
            is ViewGroup -> allEditTexts(child)
            else -> emptyList()
        }
    }
}
