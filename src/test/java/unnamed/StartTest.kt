/*
 * Robolectric tests that run the app from the splash screen into MainActivity and its navigation
 * graph. They check what each connect button does when Wi-Fi, USB with ADB, disabled Bluetooth or
 * a password is set up, the order of permission requests, and the lifecycle observer count after
 * recreation. The AirConnectionManager and BatteryMonitor singletons and any started
 * PcStandInProcess carry state between steps, so tearDown clears them after each test. launchMain
 * and click idle the main looper, so work posted by the app runs before the assertions read it.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.provider.Settings
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import com.sydedor.airremote.MainActivity
import com.sydedor.airremote.R
import com.sydedor.airremote.SplashActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.PcStandInProcess.Companion.await
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Set only by tests that start a PcStandInProcess, so tearDown can close it; null otherwise.
     */
    private var standIn: PcStandInProcess? = null

    @After
    fun tearDown() {
        // The pending connect job is cancelled before closeAll, and both singletons are nulled, so
        // no manager or monitor from one test outlives it.
        AirConnectionManager.instance?.let { it.connectJob?.cancel(null); AirConnectionManager.closeAll(it) }
        AirConnectionManager.instance = null
        BatteryMonitor.instance = null
        standIn?.close()
    }

    /** The start command: splash, its 2000 ms delay, then MainActivity on the Main screen; prints the screen. */
    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Idles 1 ms past the splash delay, so with a 2000 ms delay the clock moves 2001 ms and
        // the delayed launch has surely run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.DEFAULT_DELAY + 1L))
        assertTrue(splash.isFinishing)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // Builds MainActivity from the exact intent the splash started, so any extras it carries
        // reach it.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.mainFragment, navController(main).currentDestination!!.id)
        for (id in listOf(R.id.btnConnectSV, R.id.btnConnectBT, R.id.btnConnectBLE, R.id.btnPairBT)) {
            val button = main.findViewById<Button>(id)!!
            // isShown is true only if the button and all its ancestors are visible.
            assertTrue(button.isShown && button.hasOnClickListeners())
        }
        printScreen(main)
    }

    @Test
    fun serverOnWifiOpensTheDeviceList() {
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        // The Wi-Fi capabilities are attached to the active network before launch, so MainActivity
        // reads them on its first check.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        val main = launchMain()
        click(main, R.id.btnConnectSV)
        val nav = navController(main)
        assertEquals(R.id.deviceListFragment, nav.currentDestination!!.id)
        // The device list gets the connection type as the serializable "CONNECTION_MODE" argument
        // of its back stack entry.
        assertEquals(ConnectionType.WIFI, nav.currentBackStackEntry!!.arguments!!.getSerializable("CONNECTION_MODE"))
    }

    @Test
    fun serverWithUsbAndAdbConnectsAndOpensInput() {
        // Uses a fixed TCP port, where the password test passes 0 and reads the real one back from
        // pc.port.
        val pc = PcStandInProcess("--port", "6969", "--udp-port", "0").also { standIn = it }
        // The sticky USB broadcast and the adb_enabled setting must be in place before launchMain,
        // so they are present when the activity starts.
        context.sendStickyBroadcast(Intent("android.hardware.usb.action.USB_STATE").putExtra("connected", true))
        Settings.Global.putInt(context.contentResolver, "adb_enabled", 1)
        val main = launchMain()
        click(main, R.id.btnConnectSV)
        pc.expect("HELLO ")
        // Navigation happens after the exchange with the process, not inside the click, so the
        // test polls with await.
        await(what = "Input") { navController(main).currentDestination!!.id == R.id.inputFragment }
    }

    @Test
    fun bluetoothOffAsksToEnableIt() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        val main = launchMain()
        click(main, R.id.btnConnectBT)
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(main).nextStartedActivityForResult.intent.action)
    }

    @Test
    fun passwordDialogConnectAnswersTheChallenge() {
        val pc = PcStandInProcess("--port", "0", "--udp-port", "0", "--password", "secret").also { standIn = it }
        val main = launchMain()
        val manager = AirConnectionManager.instance!!
        // Connects through the manager directly, skipping the UI, with the port the process
        // actually bound.
        manager.connectWifi("127.0.0.1", pc.port, DeviceIdentity.describeDevice(context, ConnectionType.WIFI), context, "PC")
        // The dialog appears asynchronously, so the test polls until one is showing.
        await(what = "password dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        findEditText(dialog.window!!.decorView)!!.setText("secret")
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // expect returns the line received that starts with "AUTH "; "AUTH ok" shows the typed
        // password was accepted.
        assertEquals("AUTH ok", pc.expect("AUTH "))
    }

    @Test
    fun permissionsAreAskedOneAtATime() {
        val main = launchMain()
        assertEquals(listOf(Manifest.permission.BLUETOOTH_CONNECT), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        // Granting the first request (code 1000) is what triggers the next, so each permission is
        // asked for only after the last is answered.
        main.onRequestPermissionsResult(1000, arrayOf(Manifest.permission.BLUETOOTH_CONNECT), intArrayOf(PackageManager.PERMISSION_GRANTED))
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun recreatedMainLeavesOneReconnectObserver() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val lifecycle = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        val observers = lifecycle.observerCount
        controller.recreate()
        // An equal count means the destroyed activity removed the observer it added.
        assertEquals(observers, lifecycle.observerCount)
    }

    private fun launchMain(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Depth-first search in child order; returns the first EditText found, or null.
     */
    private fun findEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findEditText(view.getChildAt(it)) }
        else -> null
    }

    private fun navController(activity: MainActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun printScreen(activity: MainActivity) {
        val destination = navController(activity).currentDestination!!
        println("activity: ${activity.javaClass.name}")
        // getResourceEntryName turns the destination id into its resource name, such as
        // "mainFragment".
        println("destination: ${destination.label} (${activity.resources.getResourceEntryName(destination.id)})")
        visibleTexts(activity.window.decorView).forEach { println("text: $it") }
    }

    /**
     * A hidden view prunes its whole subtree. Buttons are TextViews, so their labels are printed
     * too.
     */
    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
