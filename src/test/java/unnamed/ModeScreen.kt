/*
 * Helper that walks the user's path from Main to a ModeFragment and, as an AutoCloseable, tears
 * down the activity, session, discovery property and process when it is closed. Building it gives
 * the active network the Wi-Fi transport. pressServer starts the process and the app; openInput
 * adds a saved PC so the list connects and Input opens; openMode then presses a touchpad button
 * and waits for the mode screen. Each step relies on the one before, and pc, activity and navHost
 * throw until pressServer has run. The remaining helpers find the panel, the tools bar entries and
 * views by their text.
 */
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
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import unnamed.PcStandInProcess.Companion.await

/** Reaches the mode screen from Main with the PC stand-in on 6969, as the user does; close() ends it all. */
class ModeScreen : AutoCloseable {
    val context: Application = RuntimeEnvironment.getApplication()
    /**
     * Public to read, set only by pressServer, so close knows what to shut.
     */
    var standIn: PcStandInProcess? = null
        private set
    var controller: ActivityController<MainActivity>? = null
        private set

    init {
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    override fun close() {
        // Same order as the test classes' tearDown: activity first, process last.
        controller?.pause()?.stop()?.destroy()
        PcStandInProcess.endSession()
        System.clearProperty(UdpDiscovery.TARGET_PROPERTY)
        standIn?.close()
    }

    /**
     * Throws until pressServer has set standIn.
     */
    val pc get() = standIn!!
    fun activity() = controller!!.get()
    fun navHost() = activity().supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    /**
     * The nav host's first child fragment is the screen now shown.
     */
    fun current(): Fragment? = navHost().childFragmentManager.fragments.firstOrNull()

    /** Starts the stand-in (found by discovery) and the app, and presses Main's Server: the device list opens. */
    fun pressServer(vararg extra: String): PcStandInProcess {
        val pc = PcStandInProcess("--port", "6969", "--udp-port", "0", *extra).also { standIn = it }
        System.setProperty(UdpDiscovery.TARGET_PROPERTY, "127.0.0.1:${pc.udpPort}")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity().findViewById<View>(R.id.btnConnectSV)!!.performClick()
        return pc
    }

    /** Main -> device list -> the saved stand-in is auto-connected -> Input. */
    fun openInput(vararg extra: String) {
        // The saved name matches the one the process answers discovery with, StandInPC.
        context.getSharedPreferences("devices", 0).edit().putString("StandInPC", "127.0.0.1").commit()
        pressServer(*extra).expect("HELLO ")
        await(what = "Input screen") { navHost().navController.currentDestination?.id == R.id.inputFragment }
    }

    /** Input as above; then presses a touchpad button. */
    fun openMode(button: Int, vararg extra: String): ModeFragment {
        openInput(*extra)
        // The button may appear after Input is current, so it is awaited before the click.
        await(what = "touchpad button") { activity().findViewById<View>(button) != null }
        activity().findViewById<View>(button)!!.performClick()
        await(what = "mode screen") { current() is ModeFragment }
        return current() as ModeFragment
    }

    /**
     * The fragment in the mode screen's panelContainer, or null when none is there.
     */
    fun panel(mode: ModeFragment) = mode.childFragmentManager.findFragmentById(R.id.panelContainer)
    fun toolsBar(mode: ModeFragment) = mode.requireView().findViewById<ToolsBarView>(R.id.toolsBar)!!

    /** Presses the tools bar entry whose label is text. */
    fun tool(mode: ModeFragment, text: String) {
        // Every child of toolsContainer is cast to TextView, and the first whose label equals text
        // is clicked; a child of another type or no match throws.
        val bar = toolsBar(mode).findViewById<android.view.ViewGroup>(R.id.toolsContainer)!!
        (0 until bar.childCount).map { bar.getChildAt(it) as android.widget.TextView }.first { it.text == text }.performClick()
    }

    /**
     * allViews lists a view, then each child's subtree depth first in order; text picks the first
     * TextView in that order whose text equals the given string.
     */
    companion object {
        fun allViews(v: View): List<View> =
            listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { allViews(v.getChildAt(it)) } else emptyList()

        /** The first view under root that is a TextView showing text. */
        fun text(root: View, text: String) = allViews(root).first { it is android.widget.TextView && it.text.toString() == text }
    }
}
