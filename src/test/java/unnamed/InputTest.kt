package unnamed

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.sydedor.airremote.MainActivity
import com.sydedor.airremote.R
import com.sydedor.airremote.fragments.DeviceList
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.PcStandInProcess.Companion.await

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    private var standIn: PcStandInProcess? = null
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun wifiOn() {
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    @After
    fun tearDown() {
        controller?.pause()?.stop()?.destroy()
        PcStandInProcess.endSession()
        System.clearProperty(UdpDiscovery.TARGET_PROPERTY)
        standIn?.close()
    }

    private fun navHost() = controller!!.get().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun current() = navHost().navController.currentDestination?.id

    /** Starts the app with one saved PC (the list connects to it) and waits for the Input screen. */
    private fun openInput(): PcStandInProcess {
        // A single saved PC at loopback is what makes the list connect and open Input without a
        // tap.
        context.getSharedPreferences("devices", 0).edit().putString("Desk", "127.0.0.1").commit()
        val pc = PcStandInProcess("--port", "6969", "--udp-port", "0").also { standIn = it }
        System.setProperty(UdpDiscovery.TARGET_PROPERTY, "127.0.0.1:${pc.udpPort}")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        controller!!.get().findViewById<View>(R.id.btnConnectSV)!!.performClick()
        // Waits for the link before waiting on navigation.
        pc.expect("HELLO ")
        await(what = "Input screen") { current() == R.id.inputFragment }
        // The touchpad is awaited separately, since the tests look views up by id and require them
        // to exist.
        await(what = "touchpad") { view<View>(R.id.touchpadSensor) != null }
        return pc
    }

    /**
     * Searches the whole activity, so ids inside fragments are found; the type is taken on trust
     * from the call site.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> view(id: Int): T? = controller!!.get().findViewById(id)

    private fun touch(v: View, action: Int, x: Float = 10f, y: Float = 10f) {
        val t = SystemClock.uptimeMillis()
        // A one-pointer event at (x, y) whose down time equals its event time, with no meta state.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
    }

    /**
     * A bare down and up on the same spot, with no time between them.
     */
    private fun press(v: View) { touch(v, MotionEvent.ACTION_DOWN); touch(v, MotionEvent.ACTION_UP) }

    @Test
    fun leftButtonClicksWithDefaultBinding() {
        val pc = openInput()
        press(view(R.id.btnLeftClick)!!)
        // A left-button press then release: buttons=01, then 00.
        pc.expect("MOUSE buttons=01")
        pc.expect("MOUSE buttons=00")
    }

    private fun sensor() = view<View>(R.id.touchpadSensor)!!

    private fun twoFingers(action: Int, y: Float): MotionEvent {
        val t = SystemClock.uptimeMillis()
        // Two finger pointers with ids 0 and 1, at x 100 and 200, both at the given y.
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it; toolType = MotionEvent.TOOL_TYPE_FINGER } }
        val coords = Array(2) { MotionEvent.PointerCoords().apply { x = 100f + 100f * it; this.y = y } }
        return MotionEvent.obtain(t, t, action, 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0)
    }

    @Test
    fun fingerMoveMovesThePointer() {
        val pc = openInput()
        // Moving from (100, 100) to (160, 130) should give dx=60 dy=30, the raw difference in
        // pixels.
        touch(sensor(), MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(sensor(), MotionEvent.ACTION_MOVE, 160f, 130f)
        pc.expect("MOVE dx=60 dy=30")
    }

    @Test
    fun tapClicks() {
        val pc = openInput()
        // A quick down and up on the touchpad counts as a tap and clicks the left button.
        press(sensor())
        pc.expect("MOUSE buttons=01")
        pc.expect("MOUSE buttons=00")
    }

    @Test
    fun twoFingersScroll() {
        val pc = openInput()
        touch(sensor(), MotionEvent.ACTION_DOWN, 100f, 100f)
        // The second finger comes down: pointer index 1 is shifted into the action's index bits.
        sensor().dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100f))
        // Every second move scrolls.
        sensor().dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 130f))
        // Both fingers have moved 30 pixels twice; only the line's start is checked, not the
        // amount.
        sensor().dispatchTouchEvent(twoFingers(MotionEvent.ACTION_MOVE, 160f))
        pc.expect("SCROLL ")
        // One finger lifts and the other keeps moving: its moves carry a single pointer.
        sensor().dispatchTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 160f))
        // Nothing is asserted after this; the one-finger moves and the release must simply be
        // handled.
        touch(sensor(), MotionEvent.ACTION_MOVE, 100f, 190f)
        touch(sensor(), MotionEvent.ACTION_UP, 100f, 190f)
    }

    @Test
    fun longPressDragsUntilRelease() {
        val pc = openInput()
        touch(sensor(), MotionEvent.ACTION_DOWN, 100f, 100f)
        // Advancing the main looper 800 ms while the finger stays down lets the long press fire,
        // which presses the left button.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(800))
        pc.expect("MOUSE buttons=01")
        touch(sensor(), MotionEvent.ACTION_MOVE, 100f, 160f)
        // 160 - 100 gives dy=60 with no sideways motion while dragging.
        pc.expect("MOVE dx=0 dy=60")
        touch(sensor(), MotionEvent.ACTION_UP, 100f, 160f)
        pc.expect("MOUSE buttons=00")
    }

    @Test
    fun rightButtonSendsStoredShortcut() {
        // Saved before openInput so the binding is in place when Input loads; modifier 0x01 and
        // key 0x06 come out as mod=01 key=06.
        MouseBindingViewModel.saveBinding(context, MouseButton.RIGHT, ShortcutBinding(0x01, 0x06, "Ctrl+C"))
        val pc = openInput()
        press(view(R.id.btnRightClick)!!)
        pc.expect("KEY mod=01 key=06")
    }

    @Test
    fun sidebarTapScrolls() {
        val pc = openInput()
        // The tap lands on the root view inside the left sidebar.
        press(view<View>(R.id.sidebarLeft)!!.findViewById<View>(R.id.sidebarRoot)!!)
        pc.expect("SCROLL ")
    }

    @Test
    fun typedTextArrivesAsKeys() {
        val pc = openInput()
        // Setting the hidden field's text is enough: the letter a arrives as key 04 with no
        // modifier.
        view<EditText>(R.id.hiddenInput)!!.setText("a")
        pc.expect("KEY mod=00 key=04")
    }

    @Test
    fun clipboardChangeArrives() {
        val pc = openInput()
        // Only a clipboard change is made; its text reaches the PC unchanged.
        context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText("t", "hello pc"))
        pc.expect("CLIPBOARD hello pc")
    }

    @Test
    fun disconnectReturnsToDeviceList() {
        val pc = openInput()
        view<View>(R.id.btnDisconnect)!!.performClick()
        // Disconnect navigates back to the list before the PC's DISCONNECT line is checked.
        await(what = "device list") { current() == R.id.deviceListFragment }
        pc.expect("DISCONNECT ")
    }

    @Test
    fun layoutDialogSetsTheLayout() {
        openInput()
        view<View>(R.id.navLayout)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Clicking item 0 picks English (US), which the label then shows.
        shadowOf(dialog.listView).performItemClick(0)
        assertEquals("Layout: English (US)", view<TextView>(R.id.tvLayout)!!.text.toString())
    }
}
