/*
 * Checks the connection manager behind ConnectionViewModel against a real PcStandInProcess on
 * loopback, with Robolectric supplying the Android context. Each test starts the process, drives
 * the manager through connectWifi, a task or a direct call, and then waits on two things: the
 * lines the process received, through expect, and the view model's state or drained events,
 * through await. Events collect in one list across drains, so a later check still sees earlier
 * events. tearDown cancels the connect job, closes the manager's links, nulls the
 * AirConnectionManager and BatteryMonitor instances and only then closes the process.
 */
package unnamed

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import com.sydedor.airremote.ConnectionService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.PcStandInProcess.Companion.await

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectionCoreTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * A fresh view model per test instance; manager is read from it once, so every test talks to
     * the same manager the view model reports state from.
     */
    private val viewModel = ConnectionViewModel()
    private val manager = viewModel.connectionManager
    /**
     * Every event drained so far in this test; drainEvents appends and never clears, so a contains
     * check sees the whole history, not only the latest batch.
     */
    private val events = ArrayList<Any>()
    /**
     * Set by start and by usbConnectsToThisMachine so tearDown can close the process; a test that
     * closes it early nulls this first.
     */
    private var standIn: PcStandInProcess? = null

    @After
    fun tearDown() {
        // The pending connect job is cancelled before closeAll, so no connect attempt is still
        // running while the links are closed.
        manager.connectJob?.cancel(null)
        AirConnectionManager.closeAll(manager)
        AirConnectionManager.instance = null
        BatteryMonitor.instance = null
        standIn?.close()
    }

    /**
     * Port 0 for both TCP and UDP lets the process pick free ports, which tests read back through
     * pc.port; extra arguments such as --password go after them.
     */
    private fun start(vararg args: String) = PcStandInProcess("--port", "0", "--udp-port", "0", *args).also { standIn = it }

    private fun drainEvents(): List<Any> {
        // tryReceive does not suspend: when nothing is ready its result yields null from getOrNull
        // and the loop returns the collected list; otherwise the event is appended and the loop
        // tries again.
        while (true) events.add(viewModel.eventSource.tryReceive().getOrNull() ?: return events)
    }

    /**
     * The name PC is the key under which passwords are later looked up in the airremote_passwords
     * preferences.
     */
    private fun connect(pc: PcStandInProcess) =
        manager.connectWifi("127.0.0.1", pc.port, DeviceIdentity.describeDevice(context, ConnectionType.WIFI), context, "PC")

    private fun awaitConnected() = await(what = "connected") { viewModel.state.value is ConnectedState }

    @Test
    fun wifiConnectWithoutPasswordReachesConnected() {
        val pc = start()
        connect(pc)
        // A Wi-Fi link's HELLO line ends in /1; usbConnectsToThisMachine expects /0 for USB.
        assertTrue(pc.expect("HELLO ").endsWith("/1"))
        awaitConnected()
        assertEquals(ConnectedState(ConnectionType.WIFI, "127.0.0.1", "PC"), viewModel.state.value)
        assertTrue(drainEvents().contains(ConnectedEvent))
        assertTrue(manager.sessionActive)
    }

    @Test
    fun passwordIsAskedForThenAnsweredAndStored() {
        val pc = start("--password", "secret")
        connect(pc)
        // The password prompt comes as an event, not as a state, so the wait keeps draining the
        // channel until a PasswordRequested shows up.
        await(what = "password request") { drainEvents().any { it is PasswordRequested } }
        viewModel.connectionManager.submitPassword("secret")
        assertEquals("AUTH ok", pc.expect("AUTH "))
        awaitConnected()
        // After AUTH ok, the password is stored under the name passed to connectWifi.
        val stored = context.getSharedPreferences("airremote_passwords", 0).getString("PC", null)
        assertEquals("secret", stored)
    }

    @Test
    fun wrongStoredPasswordIsForgotten() {
        // commit writes synchronously, so the wrong password is stored before connect runs.
        context.getSharedPreferences("airremote_passwords", 0).edit().putString("PC", "wrong").commit()
        val pc = start("--password", "secret")
        connect(pc)
        // The stored password is sent without any prompt, and the process answers bad to it.
        assertEquals("AUTH bad", pc.expect("AUTH "))
        await(what = "password cleared") { drainEvents().contains(PasswordCleared("PC")) }
        assertEquals(null, context.getSharedPreferences("airremote_passwords", 0).getString("PC", null))
    }

    @Test
    fun inputEventReachesThePcAsItsPacket() {
        val pc = start()
        connect(pc)
        awaitConnected()
        // One click gives two packets: a press with buttons=02 for the right button, then a
        // release with 00.
        manager.sendEvent(MouseClickEvent(MouseButton.RIGHT), true)
        assertEquals("MOUSE buttons=02", pc.expect("MOUSE"))
        assertEquals("MOUSE buttons=00", pc.expect("MOUSE"))
        manager.openUrl("example.org")
        assertEquals("URL https://example.org", pc.expect("URL"))
    }

    @Test
    fun heartbeatIsSentAndAnswered() {
        val pc = start()
        connect(pc)
        awaitConnected()
        // The wait below passes only once answering a heartbeat moves connectionStartedAt past
        // this value; the 15-second expect allows for the heartbeat interval.
        val before = manager.connectionStartedAt
        pc.expect("HEARTBEAT", 15_000)
        await(what = "heartbeat answer") { manager.connectionStartedAt > before }
    }

    @Test
    fun droppedLinkIsReconnected() {
        val pc = start()
        connect(pc)
        pc.expect("HELLO ")
        awaitConnected()
        val first = manager.socket
        // The link ends under the reader (as when the network drops it): the manager retries once.
        first.socket.shutdownInput()
        // The second HELLO is the retry; 20 seconds allows for its delay.
        pc.expect("HELLO ", 20_000)
        // Requiring a socket that is not the first one rules out the old link still being
        // reported.
        await(what = "reconnected") { manager.sessionActive && manager.socket != null && manager.socket !== first }
    }

    @Test
    fun batteryChangeIsSent() {
        val pc = start()
        connect(pc)
        awaitConnected()
        // Level 45 of scale 50 is 90 percent, which is the number the PC receives.
        context.sendStickyBroadcast(
            Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50)
        )
        assertEquals("BATTERY 90", pc.expect("BATTERY"))
    }

    @Test
    fun serviceNotificationNamesTheLink() {
        // The service is built on its own, without the manager; the mode and host extras feed the
        // foreground notification's text.
        val service = Robolectric.buildService(
            ConnectionService::class.java,
            Intent().putExtra("mode", "WIFI").putExtra("host", "10.0.0.7")
        ).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("WiFi connection to 10.0.0.7 active", shadowOf(notification).contentText)
    }

    @Test
    fun refusedConnectIsReportedAsFailure() {
        val pc = start()
        // The port is read and the process closed, so a connect to it is refused; standIn is
        // nulled so tearDown does not close the process twice.
        val port = pc.port
        pc.close()
        standIn = null
        manager.connectWifi("127.0.0.1", port, "hello", context, "PC")
        await(what = "failure event") { drainEvents().contains(ConnectionFailedEvent(ConnectionType.WIFI)) }
        // Identity comparison with the DisconnectedState object.
        assertTrue(viewModel.state.value === DisconnectedState)
    }

    @Test
    fun truncatedAppListKeepsTheWholeEntries() {
        var received: List<AppInfo>? = null
        // The listener receives the parsed list of apps; it is set before the bytes are fed in
        // directly, with no link.
        manager.listListener = { received = it }
        val full = byteArrayOf(2, 0, 1, 'A'.code.toByte(), 1, 'a'.code.toByte(), 0, 0, 7, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0)
        // The bytes appended to a complete entry do not make a whole second entry, so only the
        // first entry, named A, reaches the listener.
        manager.onDeviceListReceived(full + byteArrayOf(1, 'B'.code.toByte(), 5))
        assertEquals(1, received!!.size)
        assertEquals("A", received!![0].name)
    }

    @Test
    fun usbConnectsToThisMachine() {
        val pc = PcStandInProcess("--port", "6969", "--udp-port", "0").also { standIn = it }
        manager.setContext(context)
        @Suppress("UNCHECKED_CAST")
        val task = UsbConnectTask(manager, DeviceIdentity.describeDevice(context, ConnectionType.USB), null) as suspend CoroutineScope.() -> Unit
        // The task is cast to a coroutine block so it can be launched on Dispatchers.IO.
        CoroutineScope(Dispatchers.IO).launch(block = task)
        assertTrue(pc.expect("HELLO ").endsWith("/0"))
        // Over USB, both the host and the name in the state are the loopback address.
        await(what = "connected") { viewModel.state.value == ConnectedState(ConnectionType.USB, "127.0.0.1", "127.0.0.1") }
    }

    @Test
    fun appListIsRequestedAndReceived() {
        // --app adds one app from fields separated by |; the expected AppInfo maps them in order,
        // with null third, 42 as a number and 1 as true.
        val pc = start("--app", "Notepad|notepad.exe|42|1|C:/notepad.exe")
        var received: List<AppInfo>? = null
        manager.listListener = { received = it }
        connect(pc)
        awaitConnected()
        manager.requestAppList()
        pc.expect("APPLIST?")
        await(what = "app list") { received != null }
        assertEquals(AppInfo("Notepad", "notepad.exe", null, 42, true, "C:/notepad.exe"), received!![0])
    }

    @Test
    fun disconnectEndsTheSessionWithoutReconnecting() {
        val pc = start()
        connect(pc)
        awaitConnected()
        @Suppress("UNCHECKED_CAST")
        val task = CloseInputTask(viewModel, null) as suspend CoroutineScope.() -> Unit
        // The cast task runs the same way as the USB one, ending the session from the view model's
        // side.
        CoroutineScope(Dispatchers.IO).launch(block = task)
        pc.expect("DISCONNECT")
        await(what = "disconnected") { viewModel.state.value === DisconnectedState && manager.socket == null }
        // Half a second gives any reconnect time to send CONNECT before the process's lines are
        // checked.
        Thread.sleep(500)
        assertTrue(pc.lines.none { it.startsWith("CONNECT") })
    }
}
