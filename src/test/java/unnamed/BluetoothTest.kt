/*
 * Robolectric tests that drive the app's two Bluetooth paths from Main's buttons: classic HID
 * device mode and a BLE GATT client. For HID, the HidProfile shadow records what the app
 * registers, connects and sends, and the tests call the captured callback in the host's place. For
 * BLE, a scan result and a GATT service are fed to Robolectric's shadows, and the write
 * characteristic records each packet the client writes. Each test starts MainActivity, taps a
 * button and the host's row, then polls with await while the main looper runs. tearDown destroys
 * the activity and clears the app's single instances so that the next test starts from nothing.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothHidDevice
import android.bluetooth.BluetoothHidDeviceAppQosSettings
import android.bluetooth.BluetoothHidDeviceAppSdpSettings
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.sydedor.airremote.MainActivity
import com.sydedor.airremote.R
import com.sydedor.airremote.fragments.DeviceList
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import org.junit.After
import org.junit.Assert.assertArrayEquals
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.PcStandInProcess.Companion.await

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [BluetoothTest.HidProfile::class])
class BluetoothTest {
    /**
     * The same application context is used to grant permissions and to build the HID proxy, so the
     * app and the proxy share it.
     */
    private val context: Application = RuntimeEnvironment.getApplication()
    private val adapter = BluetoothAdapter.getDefaultAdapter()
    /**
     * The shadow name is what the connected-state assertions expect as the device name.
     */
    private val host = adapter.getRemoteDevice("00:11:22:33:44:55").also { shadowOf(it).setName("Desk PC") }
    /**
     * Stays null until a test builds the activity; tearDown uses safe calls so that a test that
     * failed before that point still tears down.
     */
    private var controller: ActivityController<MainActivity>? = null

    /**
     * The HID_DEVICE profile, which Robolectric does not shadow: keeps what the app registers and
     * the reports it sends; the test calls the app's callback as the host would.
     */
    @Implements(BluetoothHidDevice::class)
    class HidProfile {
        /**
         * These fields are volatile and the lists are copy-on-write because await reads them
         * repeatedly while the app is running.
         */
        @Volatile var sdp: BluetoothHidDeviceAppSdpSettings? = null
        @Volatile var callback: BluetoothHidDevice.Callback? = null
        /**
         * Holds addresses in call order; tests compare the list to listOf(host.address), so a
         * second connect call fails them.
         */
        val connects = CopyOnWriteArrayList<String>()
        /**
         * Each report id is paired with its bytes copied into a list, so the equality checks
         * compare contents.
         */
        val reports = CopyOnWriteArrayList<Pair<Int, List<Byte>>>()
        @Volatile var unregistered = false

        @Implementation
        fun registerApp(sdp: BluetoothHidDeviceAppSdpSettings, inQos: BluetoothHidDeviceAppQosSettings?,
                        outQos: BluetoothHidDeviceAppQosSettings?, executor: Executor, callback: BluetoothHidDevice.Callback): Boolean {
            // The executor is ignored, so the tests invoke callback methods directly on the test
            // thread.
            this.sdp = sdp
            this.callback = callback
            return true
        }

        @Implementation
        fun connect(device: BluetoothDevice) = connects.add(device.address)

        @Implementation
        fun sendReport(device: BluetoothDevice, id: Int, data: ByteArray) = reports.add(id to data.toList())

        @Implementation
        fun unregisterApp(): Boolean {
            unregistered = true
            return true
        }
    }

    /**
     * BluetoothHidDevice has no public constructor, so it is built reflectively; the config's
     * shadows list attaches a HidProfile to it.
     */
    private val hidProxy: BluetoothHidDevice = ReflectionHelpers.callConstructor(BluetoothHidDevice::class.java,
        ClassParameter.from(Context::class.java, context), ClassParameter.from(BluetoothAdapter::class.java, adapter))
    /**
     * Each read extracts the shadow again, but because the proxy is always the same, so is the
     * shadow.
     */
    private val hid: HidProfile get() = Shadow.extract(hidProxy)

    @Before
    fun bluetoothOn() {
        shadowOf(adapter).setEnabled(true)
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // With the host bonded, it shows in the device list without a scan in HID mode.
        shadowOf(adapter).setBondedDevices(setOf(host))
        // The app's getProfileProxy request for HID_DEVICE receives hidProxy.
        shadowOf(adapter).setProfileProxy(BluetoothProfile.HID_DEVICE, hidProxy)
    }

    @After
    fun tearDown() {
        // Follows the lifecycle order, so the activity's teardown code runs before the session
        // ends.
        controller?.pause()?.stop()?.destroy()
        PcStandInProcess.endSession()
        // Together with endSession, this keeps one test's singletons from leaking into the next.
        AppServices.instance = null
    }

    private val manager get() = AirConnectionManager.pool.get()
    private fun navHost() = controller!!.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun destination() = navHost().navController.currentDestination?.id
    /**
     * Null until the first child fragment is a DeviceList, so await can poll it before navigation
     * finishes.
     */
    private fun list() = navHost().childFragmentManager.fragments.firstOrNull() as? DeviceList

    /** Starts the app, presses Main's button and taps the device list's row for the host. */
    private fun tapHostIn(button: Int) {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller!!.get().findViewById<View>(button)!!.performClick()
        // Rows arrive asynchronously, so the wait covers both the navigation and the adapter
        // filling.
        await(what = "host row") { list()?.deviceAdapter?.items?.any { it.address == host.address } == true }
        val list = list()!!
        val rv = list.binding.recyclerView
        // Without a measure and layout, the RecyclerView binds no holders and
        // findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        val position = list.deviceAdapter.items.indexOfFirst { it.address == host.address }
        (rv.findViewHolderForAdapterPosition(position) as DeviceAdapter.Holder).deviceWrapper.performClick()
    }

    /** Lets the main looper start what was posted, then runs it past a delay of ms. */
    private fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).run {
        // idle runs what is already due; idleFor then advances the clock so that delayed posts run
        // too.
        idle()
        idleFor(Duration.ofMillis(ms))
    }

    /** Input report sizes in bytes by report id, read from a HID report descriptor's items. */
    private fun inputReportSizes(descriptor: ByteArray): Map<Int, Int> {
        // Bits are summed per report id; id stays 0 until a Report ID item appears.
        val bits = HashMap<Int, Int>()
        var id = 0
        var size = 0
        var count = 0
        var i = 0
        while (i < descriptor.size) {
            // The low two bits of the prefix encode the data length: codes 0, 1, 2, 3 mean 0, 1,
            // 2, 4 bytes.
            val prefix = descriptor[i].toInt() and 0xFF
            val length = intArrayOf(0, 1, 2, 4)[prefix and 3]
            var value = 0
            // Item data is little-endian; for example, bytes 0x01 0x02 give 0x0201.
            for (k in 0 until length) value = value or ((descriptor[i + 1 + k].toInt() and 0xFF) shl (8 * k))
            // Masking off the length bits leaves the tag: 0x84 Report ID, 0x74 Report Size, 0x94
            // Report Count, 0x80 Input. Output and Feature items are skipped, and size and count
            // carry over as global state.
            when (prefix and 0xFC) {
                0x84 -> id = value
                0x74 -> size = value
                0x94 -> count = value
                // For example, Report Size 8 with Report Count 6 adds 48 bits to the current id.
                0x80 -> bits[id] = (bits[id] ?: 0) + size * count
            }
            i += 1 + length
        }
        // The integer division turns bits into bytes, so 64 bits become 8.
        return bits.mapValues { it.value / 8 }
    }

    /** Bluetooth mode up to a host that accepted the connection. */
    private fun hidConnected() {
        tapHostIn(R.id.btnConnectBT)
        // Lets the app's delayed connect run before the test checks for it.
        idleFor(500)
        await(what = "HID connect") { hid.connects == listOf(host.address) }
        // The host's acceptance; the app is expected to respond by navigating to Input.
        hid.callback!!.onConnectionStateChanged(host, BluetoothProfile.STATE_CONNECTED)
        await(what = "Input screen") { destination() == R.id.inputFragment }
    }

    @Test
    fun bluetoothButtonRegistersTheHidAppAndReconnectsThePluggedHost() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller!!.get().findViewById<View>(R.id.btnConnectBT)!!.performClick()
        await(what = "registerApp") { hid.callback != null }
        // Keyboard (modifiers, reserved, six keys), mouse (buttons, x, y, wheel, pan), consumer, system.
        assertEquals(mapOf(1 to 8, 2 to 5, 3 to 2, 4 to 1), inputReportSizes(hid.sdp!!.descriptors))
        assertEquals(BluetoothHidDevice.SUBCLASS1_COMBO, hid.sdp!!.subclass)
        // Reports the app as registered; the reconnect to the bonded host is expected within the
        // 2000 ms that the next line advances.
        hid.callback!!.onAppStatusChanged(host, true)
        idleFor(2000)
        await(what = "reconnect") { hid.connects == listOf(host.address) }
    }

    @Test
    fun tapOnBondedHostConnectsAndOpensInput() {
        hidConnected()
        // The name comes from the shadow set on host.
        assertEquals(ConnectedState(ConnectionType.BLUETOOTH, host.address, "Desk PC"), manager.callback!!.state.value)
    }

    @Test
    fun keyTapClickAndPointerMovesGoOutAsTheirReports() {
        hidConnected()
        manager.sendEvent(ShortcutEvent(listOf(ModifiedKey(2, 4))), true)
        manager.sendEvent(MouseClickEvent(MouseButton.RIGHT), true)
        // The touchpad: a move, then a long-press drag that keeps the left button down while moving.
        for (event in listOf(MouseMoveEvent(3, -2), MouseDragState(true), MouseMoveEvent(5, 0), MouseDragState(false))) {
            manager.sendEvent(event, true)
        }
        // The count is two keyboard reports (press and release) plus six mouse reports: a right
        // press and release, the move, drag down, the drag move and drag up.
        await(what = "reports") { hid.reports.size == 8 }
        val keys = hid.reports.filter { it.first == BluetoothHidConnection.KEYBOARD_REPORT }.map { it.second }
        val mouse = hid.reports.filter { it.first == BluetoothHidConnection.MOUSE_REPORT }.map { it.second }
        // ModifiedKey(2, 4) gives modifier byte 2, a reserved 0, then key 4 in the first key slot;
        // the all-zero report releases it.
        assertEquals(listOf(listOf<Byte>(2, 0, 4, 0, 0, 0, 0, 0), List<Byte>(8) { 0 }), keys)
        // The right button is bit value 2 in byte 0. During the drag, byte 0 holds 1 (left) while
        // x carries 5, and the final all-zero report releases the button.
        assertEquals(listOf(listOf<Byte>(2, 0, 0, 0, 0), List<Byte>(5) { 0 }, listOf<Byte>(0, 3, -2, 0, 0),
            listOf<Byte>(1, 0, 0, 0, 0), listOf<Byte>(1, 5, 0, 0, 0), List<Byte>(5) { 0 }), mouse)
        val sizes = inputReportSizes(hid.sdp!!.descriptors)
        // Every sent report must be exactly the length that the registered descriptor declares for
        // its id.
        assertTrue(hid.reports.all { sizes[it.first] == it.second.size })
    }

    @Test
    fun hostDropGoesToRetryAndEndsTheSession() {
        hidConnected()
        hid.callback!!.onConnectionStateChanged(host, BluetoothProfile.STATE_DISCONNECTED)
        // Both conditions are checked together, so the state must be Disconnected while the list
        // is showing.
        await(what = "back on the list") { destination() == R.id.deviceListFragment && manager.callback!!.state.value === DisconnectedState }
        await(what = "HID app unregistered") { hid.unregistered && manager.hidConnection == null }
    }

    // BLE: the PC program's GATT service, as the device list's scan finds it.

    private val written = CopyOnWriteArrayList<Pair<List<Byte>, Int>>()
    /**
     * setWriteType is overridden to snapshot the value at each write, because the client sets the
     * packet before the write type.
     */
    private val write = object : BluetoothGattCharacteristic(AirRemoteBleClient.WRITE_UUID,
        PROPERTY_WRITE or PROPERTY_WRITE_NO_RESPONSE, PERMISSION_WRITE) {
        // The client sets the packet, then its write type, before each write.
        override fun setWriteType(writeType: Int) {
            written.add(value.toList() to writeType)
            super.setWriteType(writeType)
        }
    }
    /**
     * The CCC descriptor lets the client enable notifications; the hello test reads the value back
     * from it.
     */
    private val notify = BluetoothGattCharacteristic(AirRemoteBleClient.NOTIFY_UUID, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0).apply {
        addDescriptor(BluetoothGattDescriptor(AirRemoteBleClient.CCC_DESCRIPTOR_UUID, BluetoothGattDescriptor.PERMISSION_WRITE))
    }
    private val service = BluetoothGattService(AirRemoteBleClient.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
        addCharacteristic(write)
        addCharacteristic(notify)
    }

    /** Main's BLE button, a scan result for the host, a tap on its row, and the link coming up. */
    private fun bleConnected(): BluetoothGatt {
        val uuid = AirRemoteBleClient.SERVICE_UUID
        // Advertising data: one complete list of 128-bit service UUIDs (type 0x07), little-endian.
        val adv = ByteBuffer.allocate(18).order(ByteOrder.LITTLE_ENDIAN).put(17).put(7)
            .putLong(uuid.leastSignificantBits).putLong(uuid.mostSignificantBits).array()
        // parseFromBytes is called through reflection because it is not public API.
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java).invoke(null, adv) as ScanRecord
        @Suppress("DEPRECATION")
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(host, record, -50, 0L))
        tapHostIn(R.id.btnConnectBLE)
        // single() also asserts that the tap opened exactly one GATT connection.
        return linkUp(shadowOf(host).bluetoothGatts.single())
    }

    /** The PC's side of a new GATT link: it connects and offers the service. */
    private fun linkUp(gatt: BluetoothGatt) = gatt.also {
        // The service must be discoverable before the connection is reported, so that the client's
        // discovery finds it.
        shadowOf(it).addDiscoverableService(service)
        shadowOf(it).notifyConnection(host.address)
    }

    /**
     * The ints are narrowed to bytes, so values above 0x7F wrap into negative bytes.
     */
    private fun receive(gatt: BluetoothGatt, vararg bytes: Int) =
        shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, notify, ByteArray(bytes.size) { bytes[it].toByte() })

    @Test
    fun tapOnScannedBleDeviceConnectsAndWritesTheHello() {
        bleConnected()
        await(what = "hello") { written.isNotEmpty() }
        assertArrayEquals(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE, notify.getDescriptor(AirRemoteBleClient.CCC_DESCRIPTOR_UUID).value)
        // The hello is the first recorded write.
        val hello = String(written[0].first.toByteArray())
        assertEquals(DeviceIdentity.describeDevice(context, ConnectionType.BLE), hello)
        assertTrue(hello.endsWith("/3"))
    }

    @Test
    fun acceptedNotificationConnectsTheBleSession() {
        val gatt = bleConnected()
        // The single byte 0x1F arrives as the PC's notification; the app is expected to open Input
        // after it.
        receive(gatt, 0x1F)
        await(what = "Input screen") { destination() == R.id.inputFragment }
        assertEquals(ConnectedState(ConnectionType.BLE, host.address, "Desk PC"), manager.callback!!.state.value)
    }

    @Test
    fun inputEventIsWrittenAsItsBlePacket() {
        val gatt = bleConnected()
        receive(gatt, 0x1F)
        await(what = "hello") { written.size == 1 }
        manager.sendEvent(MouseMoveEvent(3, -2), true)
        manager.sendEvent(FileStartEvent("a.txt", 5), true)
        await(what = "packets") { written.size == 3 }
        // The mouse move goes out as 5, 3, -2 without a response, while the file start uses the
        // default write type.
        assertEquals(listOf<Byte>(5, 3, -2) to BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE, written[1])
        assertEquals(0x16.toByte() to BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT, written[2].first[0] to written[2].second)
    }

    @Test
    fun bleDropReconnects() {
        val gatt = bleConnected()
        receive(gatt, 0x1F)
        await(what = "hello") { written.size == 1 }
        shadowOf(gatt).notifyDisconnection(host.address)
        // Lets the app's delayed reconnect run.
        idleFor(500)
        await(what = "second GATT") { shadowOf(host).bluetoothGatts.size == 2 }
        // The dropped link must be closed before the new one is used.
        assertTrue(shadowOf(gatt).isClosed)
        linkUp(shadowOf(host).bluetoothGatts[1])
        // The second link repeats the same hello, byte for byte.
        await(what = "hello again") { written.size == 2 && written[1] == written[0] }
    }
}
