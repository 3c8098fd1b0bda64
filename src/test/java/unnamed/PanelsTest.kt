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
class PanelsTest {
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
    private fun openMode(button: Int, vararg extra: String): ModeFragment {
        val pc = PcStandInProcess("--port", "6969", "--udp-port", "0", *extra).also { standIn = it }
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
    fun playPauseReachesPcAsConsumerKey() {
        val mode = openMode(R.id.btnMedia)
        await(what = "media panel") { panel(mode) is MultimediaPanelFragment }
        panel(mode)!!.requireView().findViewById<View>(R.id.btnPlayPause)!!.performClick()
        standIn!!.expect("CONSUMER 00cd")
    }

    @Test
    fun browserForwardReachesPcAsCommand() {
        val mode = openMode(R.id.btnBrowser)
        await(what = "browser panel") { panel(mode) is BrowserPanelFragment }
        panel(mode)!!.requireView().findViewById<View>(R.id.btnForward)!!.performClick()
        standIn!!.expect("COMMAND 1")
    }

    @Test
    fun quickLinkReachesPcAsUrl() {
        val mode = openMode(R.id.btnBrowser)
        await(what = "browser panel") { panel(mode) is BrowserPanelFragment }
        panel(mode)!!.requireView().findViewById<View>(R.id.btnLinkYoutube)!!.performClick()
        standIn!!.expect("URL https://www.youtube.com")
    }

    /** Opens the app panel from the tools bar with one app on the stand-in; returns the shown list. */
    private fun showApps(): androidx.recyclerview.widget.RecyclerView {
        val mode = openMode(R.id.btnMedia, "--app", "Notepad|notepad.exe|7|1|C:\\notepad.exe")
        val bar = toolsBar(mode).findViewById<android.view.ViewGroup>(R.id.toolsContainer)!!
        (0 until bar.childCount).map { bar.getChildAt(it) as android.widget.TextView }.first { it.text == "应用切换" }.performClick()
        await(what = "app panel") { panel(mode) is ApplicationPanelFragment }
        standIn!!.expect("APPLIST?")
        val list = panel(mode)!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.appList)!!
        await(what = "app shown") { list.measure(1000, 1000); list.layout(0, 0, 1000, 1000); list.adapter!!.itemCount == 1 && allViews(list).any { it is android.widget.TextView && it.text == "Notepad" } }
        return list
    }

    @Test
    fun appListFromPcIsShown() {
        showApps()
    }

    @Test
    fun appTapLaunchesOnPc() {
        showApps().getChildAt(0).performClick()
        assertTrue(standIn!!.expect("LAUNCH ").contains("notepad"))
    }

    private fun allViews(v: View): List<View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()
}
