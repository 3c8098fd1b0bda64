/*
 * Robolectric tests of screens outside the mode panels: scanning a QR code to connect, denying the
 * camera permission, the settings switches, the plan rows and the first-use guide. openScanner
 * goes from Server to the device list to the scanner, and fromDrawer opens Input and then clicks a
 * drawer entry. Both then wait with await, which runs the main looper while polling. The QR test
 * hands the scanner an image file through a system property, which tearDown clears before closing
 * the screen.
 */
package unnamed

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import androidx.camera.core.FrameSource
import androidx.viewpager2.widget.ViewPager2
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sydedor.airremote.R
import com.sydedor.airremote.activities.FirstUseActivity
import com.sydedor.airremote.fragments.DeviceList
import com.sydedor.airremote.fragments.PurchaseFragment
import com.sydedor.airremote.fragments.SettingsFragment
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ModeScreen.Companion.allViews
import unnamed.PcStandInProcess.Companion.await
import unnamed.PcStandInProcess.Companion.idleMain

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScreensTest {
    private val screen = ModeScreen()

    @After
    fun tearDown() {
        // Clears the image path so a later test does not inherit the QR image set by this one.
        System.clearProperty(FrameSource.IMAGE_PROPERTY)
        screen.close()
    }

    /**
     * Null while the nav controller has no destination.
     */
    private fun destination() = screen.navHost().navController.currentDestination?.id

    /** Main -> Server -> the device list (the stand-in is not saved, so nothing connects by itself) -> Scan QR. */
    private fun openScanner(): PcStandInProcess {
        val pc = screen.pressServer()
        await(what = "device list") { screen.current() is DeviceList }
        screen.activity().findViewById<View>(R.id.btnScanQR)!!.performClick()
        await(what = "scanner") { destination() == R.id.qrScannerFragment }
        return pc
    }

    @Test
    fun qrCodeHoldingThePcAddressConnects() {
        val matrix = QRCodeWriter().encode("127.0.0.1", BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        // Set modules become black (0) and all others white, one pixel per matrix position.
        for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val file = File.createTempFile("qrcode", ".png").apply { deleteOnExit() }
        ImageIO.write(image, "png", file)
        // The PNG path goes under FrameSource.IMAGE_PROPERTY, and the camera permission is granted
        // up front.
        System.setProperty(FrameSource.IMAGE_PROPERTY, file.path)
        shadowOf(screen.context).grantPermissions(Manifest.permission.CAMERA)
        val pc = openScanner()
        // HELLO shows that the app connected to the address read from the code; after that, the
        // app must move to Input.
        pc.expect("HELLO ")
        await(what = "Input screen") { destination() == R.id.inputFragment }
    }

    @Test
    fun deniedCameraPermissionClosesTheScanner() {
        openScanner()
        // Waits until the scanner has asked for exactly the camera permission, then answers that
        // same request code with a denial.
        await(what = "camera request") { shadowOf(screen.activity()).lastRequestedPermission.requestedPermissions.contentEquals(arrayOf(Manifest.permission.CAMERA)) }
        val request = shadowOf(screen.activity()).lastRequestedPermission
        screen.activity().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        await(what = "device list") { destination() == R.id.deviceListFragment }
    }

    /** Input's drawer entry id, then waits for the screen it opens. */
    private fun fromDrawer(id: Int, what: String, opened: () -> Boolean) {
        screen.openInput()
        await(what = "drawer entry") { screen.activity().findViewById<View>(id) != null }
        screen.activity().findViewById<View>(id)!!.performClick()
        await(what = what, condition = opened)
    }

    @Test
    fun settingsSwitchesAreStoredAndScreenOnFollowsKeepScreenOn() {
        fromDrawer(R.id.navSettings, "settings") { screen.current() is SettingsFragment }
        val root = screen.current()!!.requireView()
        val prefs = screen.context.getSharedPreferences("settings", 0)
        val switches = mapOf(
            R.id.switchOneHandSlider to "one_hand_slider", R.id.switchLeftHand to "left_hand_mode",
            R.id.switchShowInputFeedback to "show_input_feedback", R.id.switchHapticFeedback to "haptic_feedback",
            R.id.switchUseVolumeButtons to "use_volume_buttons", R.id.switchAutoReconnect to "auto_reconnect",
            R.id.switchKeepScreenOn to "keep_screen_on", R.id.switchRememberPassword to "remember_password",
        )
        for ((id, key) in switches) {
            val sw = root.findViewById<CompoundButton>(id)!!
            val before = sw.isChecked
            sw.performClick()
            // getBoolean falls back to the old state, so a switch whose click stored nothing
            // fails. For example, with before false the stored value must be true. The key name
            // serves as the assertion message.
            assertEquals(key, !before, prefs.getBoolean(key, before))
        }
        // Kotlin's infix and binds tighter than !=, so this reads (flags and FLAG_KEEP_SCREEN_ON)
        // != 0.
        fun screenOn() = screen.activity().window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0
        // The loop has already flipped Keep screen on once. The window flag must be clear now and
        // set after one more click.
        assertEquals(false, screenOn())
        root.findViewById<View>(R.id.switchKeepScreenOn)!!.performClick()
        assertEquals(true, screenOn())
    }

    @Test
    fun planRowIsSelected() {
        fromDrawer(R.id.btnUpgrade, "purchase screen") { screen.current() is PurchaseFragment }
        val root = screen.current()!!.requireView()
        // A radio counts as checked when its first child is visible.
        fun checked(radio: Int) = (root.findViewById<android.view.ViewGroup>(radio)!!.getChildAt(0)).visibility == View.VISIBLE
        root.findViewById<View>(R.id.rowYearly)!!.performClick()
        assertEquals(listOf(false, true, false), listOf(R.id.radioMonthly, R.id.radioYearly, R.id.radioLifetime).map(::checked))
    }

    @Test
    fun guidePagesMoveTheIndicatorAndItsLastButtonClosesIt() {
        // The drawer only starts the guide activity, so the test waits for the started intent and
        // builds the activity from it.
        fromDrawer(R.id.navGuide, "guide started") { shadowOf(screen.activity()).peekNextStartedActivity() != null }
        val guide = Robolectric.buildActivity(FirstUseActivity::class.java, shadowOf(screen.activity()).nextStartedActivity).setup().get()
        val pager = guide.findViewById<ViewPager2>(R.id.viewPager)!!
        // An indicator counts as active when its background was inflated from indicator_active;
        // page 2 must light only the third one.
        fun active() = listOf(R.id.indicator1, R.id.indicator2, R.id.indicator3, R.id.indicator4)
            .map { shadowOf(guide.findViewById<View>(it)!!.background).createdFromResId == R.drawable.indicator_active }
        // Moves without a smooth scroll; idleMain then lets the page change reach the indicators.
        pager.setCurrentItem(2, false)
        idleMain()
        assertEquals(listOf(false, false, true, false), active())
        pager.setCurrentItem(3, false)
        idleMain()
        assertEquals(listOf(false, false, false, true), active())
        val root = guide.window.decorView
        // A layout pass at 1080 by 1920 lets the pager create its pages. The first pageButton that
        // is shown is the one clicked, and it must finish the guide.
        root.measure(1080, 1920); root.layout(0, 0, 1080, 1920)
        allViews(root).first { it.id == R.id.pageButton && it.isShown }.performClick()
        assertTrue(guide.isFinishing)
    }
}
