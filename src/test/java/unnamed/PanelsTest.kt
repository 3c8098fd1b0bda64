/*
 * Robolectric tests for the mode screen's panels, each checking the lines the PC process prints.
 * They cover media and browser buttons, the app list and app launch, a held volume key repeating,
 * system actions gated by a confirmation dialog, and file sending through the system document
 * picker. showApps and pick set up the app and send-file panels. Before opening the panel, pick
 * also builds the Documents provider and registers a resolver stream for the same uri. collect
 * gathers lines for a fixed span of time, while expect waits for a single line; tearDown closes
 * the screen after each test.
 */
package unnamed

import android.app.Application
import android.view.View
import com.sydedor.airremote.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ModeScreen.Companion.allViews
import unnamed.PcStandInProcess.Companion.await

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PanelsTest {
    private val screen = ModeScreen()
    private val standIn get() = screen.standIn

    @After
    fun tearDown() = screen.close()

    @Test
    fun playPauseReachesPcAsConsumerKey() {
        val mode = screen.openMode(R.id.btnMedia)
        await(what = "media panel") { screen.panel(mode) is MultimediaPanelFragment }
        screen.panel(mode)!!.requireView().findViewById<View>(R.id.btnPlayPause)!!.performClick()
        standIn!!.expect("CONSUMER 00cd")
    }

    @Test
    fun browserForwardReachesPcAsCommand() {
        val mode = screen.openMode(R.id.btnBrowser)
        await(what = "browser panel") { screen.panel(mode) is BrowserPanelFragment }
        screen.panel(mode)!!.requireView().findViewById<View>(R.id.btnForward)!!.performClick()
        standIn!!.expect("COMMAND 1")
    }

    @Test
    fun quickLinkReachesPcAsUrl() {
        val mode = screen.openMode(R.id.btnBrowser)
        await(what = "browser panel") { screen.panel(mode) is BrowserPanelFragment }
        screen.panel(mode)!!.requireView().findViewById<View>(R.id.btnLinkYoutube)!!.performClick()
        standIn!!.expect("URL https://www.youtube.com")
    }

    /** Opens the app panel from the tools bar with one app on the stand-in; returns the shown list. */
    private fun showApps(): androidx.recyclerview.widget.RecyclerView {
        // The arguments after the button id describe the single app, with fields split by '|'. The
        // tools bar then switches to the app panel by its label.
        val mode = screen.openMode(R.id.btnMedia, "--app", "Notepad|notepad.exe|7|1|C:\\notepad.exe")
        screen.tool(mode, "应用切换")
        await(what = "app panel") { screen.panel(mode) is ApplicationPanelFragment }
        // The panel's request for the list must reach the PC before the list can fill.
        standIn!!.expect("APPLIST?")
        val list = screen.panel(mode)!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.appList)!!
        // RecyclerView creates item views only during layout. So on each poll the list is measured
        // and laid out in a 1000 by 1000 box before the test looks for one item titled Notepad.
        await(what = "app shown") { list.measure(1000, 1000); list.layout(0, 0, 1000, 1000); list.adapter!!.itemCount == 1 && allViews(list).any { it is android.widget.TextView && it.text == "Notepad" } }
        return list
    }

    @Test
    fun appListFromPcIsShown() {
        // Passes once showApps finds the row; it asserts nothing more.
        showApps()
    }

    @Test
    fun appTapLaunchesOnPc() {
        showApps().getChildAt(0).performClick()
        // Only part of the LAUNCH line is checked: it must contain notepad somewhere.
        assertTrue(standIn!!.expect("LAUNCH ").contains("notepad"))
    }

    private fun touch(v: View, action: Int) {
        // Same raw-touch helper as in ModeTest: down time 0, the current uptime, the point (5, 5),
        // and the event recycled after dispatch.
        val e = android.view.MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), action, 5f, 5f, 0)
        v.dispatchTouchEvent(e)
        e.recycle()
    }

    /** The lines starting with prefix that the stand-in prints within ms. */
    private fun collect(prefix: String, ms: Long): List<String> {
        // Polls for the whole span of wall time, even after a match, and drops lines with other
        // prefixes. Unlike expect, it never runs the main looper, so nothing posted there runs
        // meanwhile.
        val end = System.currentTimeMillis() + ms
        val got = mutableListOf<String>()
        while (System.currentTimeMillis() < end) {
            standIn!!.lines.poll(20, java.util.concurrent.TimeUnit.MILLISECONDS)?.let { if (it.startsWith(prefix)) got.add(it) }
        }
        return got
    }

    @Test
    fun heldVolumeKeyRepeatsEvery100msThenStops() {
        val mode = screen.openMode(R.id.btnMedia)
        await(what = "media panel") { screen.panel(mode) is MultimediaPanelFragment }
        val up = screen.panel(mode)!!.requireView().findViewById<View>(R.id.btnMediaVolUp)!!
        val looper = shadowOf(android.os.Looper.getMainLooper())
        touch(up, android.view.MotionEvent.ACTION_DOWN)
        // Held 850 ms: the first key at 500 ms, then repeats at 600, 700 and 800 ms.
        looper.idleFor(java.time.Duration.ofMillis(850))
        touch(up, android.view.MotionEvent.ACTION_UP)
        // Runs the looper one more second after the release. No further repeat may follow, and the
        // exact count of four checks this.
        looper.idleFor(java.time.Duration.ofMillis(1000))
        // collect waits 1.5 s of real time, so lines still on their way are counted, and a fifth
        // repeat would fail the list.
        assertEquals(List(4) { "CONSUMER 00e9" }, collect("CONSUMER 00e9", 1500))
    }

    @Test
    fun eachSystemActionIsSentOnlyAfterItsConfirmation() {
        val mode = screen.openMode(R.id.btnMedia)
        screen.tool(mode, "休眠唤醒")
        await(what = "system panel") { screen.panel(mode) is SystemPanelFragment }
        val root = screen.panel(mode)!!.requireView()
        // Each button is paired with the line it must cause once confirmed. Lock arrives as a key
        // line with mod=08 and key=0f, not as a SYSTEM line.
        for ((id, line) in listOf(R.id.btnPower to "SYSTEM 81", R.id.btnSleep to "SYSTEM 82", R.id.btnRestart to "SYSTEM 8f", R.id.btnLock to "KEY mod=08 key=0f")) {
            root.findViewById<View>(id)!!.performClick()
            PcStandInProcess.idleMain()
            // The click only shows a dialog; the latest dialog is taken as this action's
            // confirmation.
            val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
            // For 300 ms before the confirmation, no line for this action may show up.
            assertEquals(emptyList<String>(), collect(line, 300))
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
            // The prefix is the word before the space, SYSTEM or KEY. Comparing the whole line
            // then catches a wrong code of the right kind.
            assertEquals(line, standIn!!.expect(line.substringBefore(' ')))
        }
    }

    /** A document provider naming one file, as the system picker hands it back; its bytes come from the resolver. */
    class Documents : android.content.ContentProvider() {
        override fun onCreate() = true
        /**
         * Ignores the projection and selection and always answers with one row: the name notes.bin
         * and the size the test set, which may be 0.
         */
        override fun query(uri: android.net.Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            android.database.MatrixCursor(arrayOf(android.provider.OpenableColumns.DISPLAY_NAME, android.provider.OpenableColumns.SIZE))
                .apply { addRow(arrayOf<Any>("notes.bin", size)) }
        // Opens the file in the mode asked for, as a documents provider does.
        override fun openFile(uri: android.net.Uri, mode: String) =
            android.os.ParcelFileDescriptor.open(file, android.os.ParcelFileDescriptor.parseMode(mode))
        override fun getType(uri: android.net.Uri) = null
        override fun insert(uri: android.net.Uri, values: android.content.ContentValues?) = null
        override fun delete(uri: android.net.Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: android.net.Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 0
        /**
         * These are static so the test can set them before Robolectric builds the provider; each
         * call to pick overwrites them.
         */
        companion object { var size = 0; var file: java.io.File? = null }
    }

    /** Offers data as notes.bin of statedSize bytes, picks it on the send file panel and returns the panel's view. */
    private fun pick(data: ByteArray, statedSize: Int, stream: java.io.InputStream = java.io.ByteArrayInputStream(data)): View {
        // The authority docs matches the one the provider is created under below.
        val uri = android.net.Uri.parse("content://docs/1")
        Documents.size = statedSize
        Documents.file = java.io.File.createTempFile("notes", ".bin").apply { writeBytes(data); deleteOnExit() }
        org.robolectric.Robolectric.buildContentProvider(Documents::class.java).create("docs")
        // For this uri the shadow resolver returns the given stream, so the bytes can come from a
        // gated stream while the name, size and descriptor come from the provider.
        shadowOf(screen.context.contentResolver).registerInputStream(uri, stream)
        val mode = screen.openMode(R.id.btnMedia)
        screen.tool(mode, "传文件")
        await(what = "send file panel") { screen.panel(mode) is FileSendPanelFragment }
        val root = screen.panel(mode)!!.requireView()
        root.findViewById<View>(R.id.btnSendFile)!!.performClick()
        val activity = shadowOf(screen.activity())
        // The send button must start the system document picker. Its intent is then answered the
        // way the picker would answer it, with RESULT_OK and the uri.
        val picker = activity.nextStartedActivityForResult.intent
        assertEquals(android.content.Intent.ACTION_OPEN_DOCUMENT, picker.action)
        activity.receiveResult(picker, android.app.Activity.RESULT_OK, android.content.Intent().setData(uri))
        return root
    }

    @Test
    fun pickedFileArrivesWholeOnPc() {
        // Byte i is i*31 mod 251; for example, byte 10 is 310 - 251 = 59.
        val data = ByteArray(150_000) { (it * 31 % 251).toByte() }
        val root = pick(data, data.size)
        // The start line carries the stated size and the display name from the provider's row.
        assertEquals("FILE START 150000 notes.bin", standIn!!.expect("FILE START"))
        // The larger transfer gets 20 s. The third field of the saved line is a file path, which
        // is read back and compared byte for byte with the data.
        val saved = standIn!!.expect("FILE SAVED", 20_000).split(' ')
        assertTrue(data.contentEquals(java.io.File(saved[2]).readBytes()))
        await(what = "status") { root.findViewById<android.widget.TextView>(R.id.tvSendStatus)!!.text == "已发送 1 个文件到电脑" }
    }

    @Test
    fun fileWithoutStatedSizeIsSentWithItsDescriptorSize() {
        // The query row states size 0, yet the start line must carry 1000, the length of the temp
        // file behind the descriptor.
        pick(ByteArray(1000) { it.toByte() }, 0)
        assertEquals("FILE START 1000 notes.bin", standIn!!.expect("FILE START"))
    }

    @Test
    fun leavingThePanelWhileSendingKeepsTheAppRunning() {
        val crashes = java.util.concurrent.CopyOnWriteArrayList<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Uncaught exceptions on any thread are collected instead of ending the run, and the old
        // handler is put back in finally.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            val data = ByteArray(1000) { it.toByte() }
            val gate = java.util.concurrent.CountDownLatch(1)
            // The file's bytes come only once the user has left the panel.
            pick(data, data.size, object : java.io.FilterInputStream(java.io.ByteArrayInputStream(data)) {
                // Every read blocks until the gate opens or 10 s pass.
                override fun read(b: ByteArray, off: Int, len: Int): Int { gate.await(10, java.util.concurrent.TimeUnit.SECONDS); return super.read(b, off, len) }
            })
            standIn!!.expect("FILE START")
            val mode = screen.current() as ModeFragment
            // Leaves the send panel for the system panel while the transfer waits on its first
            // read.
            screen.tool(mode, "休眠唤醒")
            await(what = "system panel") { screen.panel(mode) is SystemPanelFragment }
            // Only now may the bytes flow, so the transfer finishes after its panel is gone.
            gate.countDown()
            standIn!!.expect("FILE SAVED")
            // The summary follows the file's end.
            Thread.sleep(500)
            // No thread may have thrown during or after the send.
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }
}
