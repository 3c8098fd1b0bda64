package unnamed

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.sydedor.airremote.MainActivity
import com.sydedor.airremote.R
import com.sydedor.airremote.components.ToolsBarView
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.PcStandInProcess.Companion.await

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModeTest {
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
        AirConnectionManager.pool.get().connectJob?.cancel(null)
        AirConnectionManager.closeAll(AirConnectionManager.pool.get())
        AirConnectionManager.instance = null
        BatteryMonitor.instance = null
        System.clearProperty(UdpDiscovery.TARGET_PROPERTY)
        standIn?.close()
    }

    private fun activity() = controller!!.get()
    private fun navHost() = activity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private fun current(): Fragment? = navHost().childFragmentManager.fragments.firstOrNull()

    /** Main -> device list -> the saved stand-in is auto-connected -> Input; then presses a touchpad button. */
    private fun openMode(button: Int): ModeFragment {
        val pc = PcStandInProcess("--port", "6969", "--udp-port", "0").also { standIn = it }
        System.setProperty(UdpDiscovery.TARGET_PROPERTY, "127.0.0.1:${pc.udpPort}")
        context.getSharedPreferences("devices", 0).edit().putString("StandInPC", "127.0.0.1").commit()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity().findViewById<View>(R.id.btnConnectSV)!!.performClick()
        pc.expect("HELLO ")
        await(what = "Input screen") { navHost().navController.currentDestination?.id == R.id.inputFragment }
        await(what = "touchpad button") { activity().findViewById<View>(button) != null }
        activity().findViewById<View>(button)!!.performClick()
        await(what = "mode screen") { current() is ModeFragment }
        return current() as ModeFragment
    }

    private fun panel(mode: ModeFragment) = mode.childFragmentManager.findFragmentById(R.id.panelContainer)
    private fun toolsBar(mode: ModeFragment) = mode.requireView().findViewById<ToolsBarView>(R.id.toolsBar)!!

    @Test
    fun keyboardButtonOpensModeOnKeyboardTool() {
        val mode = openMode(R.id.btnKeyboard)
        await(what = "keyboard panel") { panel(mode) is KeyboardPanelFragment }
        assertEquals("电脑键盘", toolsBar(mode).selectedTool)
    }

    @Test
    fun toolsBarClickOpensPanelAndMovesHighlight() {
        val mode = openMode(R.id.btnMedia)
        val bar = toolsBar(mode)
        val container = bar.findViewById<android.view.ViewGroup>(R.id.toolsContainer)!!
        val buttons = (0 until container.childCount).map { container.getChildAt(it) as android.widget.TextView }
        buttons.first { it.text == "浏览器" }.performClick()
        await(what = "browser panel") { panel(mode) is BrowserPanelFragment }
        val selected = context.getColor(R.color.tools_selected_text)
        assertEquals("浏览器", bar.selectedTool)
        assertEquals(listOf("浏览器"), buttons.filter { it.currentTextColor == selected }.map { it.text.toString() })
    }

    private fun key(mode: ModeFragment, label: String): View {
        var found: View? = null
        await(what = "key $label") {
            found = allViews(mode.requireView()).firstOrNull { it is android.widget.TextView && it.text == label && it.hasOnClickListeners().not() && it.isClickable }
            found != null
        }
        return found!!
    }

    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

    private fun touch(v: View, action: Int) {
        val e = android.view.MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), action, 5f, 5f, 0)
        v.dispatchTouchEvent(e)
        e.recycle()
    }

    @Test
    fun keyTapWithLatchedCtrlReachesPcAsHidCode() {
        val mode = openMode(R.id.btnKeyboard)
        await(what = "keyboard panel") { panel(mode) is KeyboardPanelFragment }
        val root = panel(mode)!!.requireView()
        root.findViewById<View>(R.id.comboCheckboxContainer)!!.performClick()
        root.findViewById<View>(R.id.btnCtrl)!!.performClick()
        val a = key(mode, "A")
        touch(a, android.view.MotionEvent.ACTION_DOWN)
        touch(a, android.view.MotionEvent.ACTION_UP)
        standIn!!.expect("KEY mod=01 key=04")
    }

    @Test
    fun heldKeyIsSentDownThenUp() {
        val mode = openMode(R.id.btnKeyboard)
        await(what = "keyboard panel") { panel(mode) is KeyboardPanelFragment }
        val a = key(mode, "A")
        touch(a, android.view.MotionEvent.ACTION_DOWN)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 50L))
        standIn!!.expect("KEY mod=00 key=04")
        touch(a, android.view.MotionEvent.ACTION_UP)
        standIn!!.expect("KEY mod=00 key=00")
    }

    /** Back from the mode screen to Input, then the drawer's numpad item. */
    private fun openNumpad() {
        openMode(R.id.btnKeyboard)
        activity().onBackPressedDispatcher.onBackPressed()
        await(what = "Input screen") { current() is com.sydedor.airremote.fragments.Input }
        activity().findViewById<View>(R.id.navNumpad)!!.performClick()
        await(what = "numpad") { activity().findViewById<View>(R.id.num1) != null }
    }

    @Test
    fun numpadKeysReachPcAndDisplayShowsExpression() {
        openNumpad()
        val pc = standIn!!
        for ((id, code) in listOf(R.id.num1 to "59", R.id.num2 to "5a", R.id.numplus to "57", R.id.num3 to "5b", R.id.numenter to "58")) {
            activity().findViewById<View>(id)!!.performClick()
            pc.expect("KEY mod=00 key=$code")
        }
        PcStandInProcess.idleMain()
        val expr = activity().findViewById<android.widget.TextView>(R.id.expressionLine)!!.text.toString()
        // Enter only sends keypad Enter; the display keeps the typed expression.
        assertEquals("12 +", expr.trim())
        assertEquals("3", activity().findViewById<android.widget.TextView>(R.id.digitLine)!!.text.toString())
    }

    @Test
    fun offlineNumpadSendsNothing() {
        openNumpad()
        val indicator = activity().findViewById<View>(R.id.connectionIndicator)!!
        indicator.performClick()
        activity().findViewById<View>(R.id.num7)!!.performClick()
        PcStandInProcess.idleMain()
        assertEquals("7", activity().findViewById<android.widget.TextView>(R.id.digitLine)!!.text.toString())
        indicator.performClick()
        activity().findViewById<View>(R.id.num8)!!.performClick()
        // The first key the PC sees is the 8 typed online: the offline 7 never went out.
        assertEquals("KEY mod=00 key=60", standIn!!.expect("KEY "))
    }
}
