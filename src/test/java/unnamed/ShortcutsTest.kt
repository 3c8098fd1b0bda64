/*
 * Robolectric tests of custom shortcuts: sending a preset, adding one through the add dialog,
 * deleting, dragging to reorder and restoring in edit mode, and binding the middle mouse button to
 * a shortcut. keys reads the grid as shown, and saved reads the JSON kept in the shortcuts
 * preferences, so each change is checked both on screen and in storage. Drag events go straight to
 * the window's ViewRootImpl and are followed by frame, which advances the main looper 50 ms.
 * Presses are raw touch events timed against the long-press timeout.
 */
package unnamed

import android.app.Application
import android.content.ClipDescription
import android.view.DragEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.sydedor.airremote.R
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import unnamed.ModeScreen.Companion.allViews
import unnamed.ModeScreen.Companion.text
import unnamed.PcStandInProcess.Companion.await
import unnamed.PcStandInProcess.Companion.idleMain

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShortcutsTest {
    private val screen = ModeScreen()

    @After
    fun tearDown() = screen.close()

    private fun openShortcuts(): ModeFragment {
        val mode = screen.openMode(R.id.btnShortcuts)
        await(what = "shortcuts panel") { screen.panel(mode) is ShortcutPanelFragment }
        return mode
    }

    private fun grid(mode: ModeFragment) = screen.panel(mode)!!.requireView().findViewById<ViewGroup>(R.id.shortcutGrid)!!

    /** The shortcut cells' key texts in grid order (the edit cell left out). */
    private fun keys(mode: ModeFragment): List<String> {
        val g = grid(mode)
        // Child 0 is the edit cell, so shortcut j is grid child j+1. Each cell is taken to hold a
        // group whose first child is the key text.
        return (1 until g.childCount).map { ((g.getChildAt(it) as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(0) as TextView }.map { it.text.toString() }
    }

    /**
     * Reads the stored custom_shortcuts array, or '[]' when it is absent, and keeps each entry's k
     * field, so it can be compared with the shown keys.
     */
    private fun saved() = JSONArray(screen.context.getSharedPreferences("shortcuts", 0).getString("custom_shortcuts", "[]")!!)
        .let { a -> (0 until a.length()).map { a.getJSONObject(it).getString("k") } }

    @Test
    fun presetShortcutArrivesAsItsKeys() {
        val mode = openShortcuts()
        (text(grid(mode), "Ctrl+C").parent as View).performClick()
        // The click went to the label's parent, the cell. Ctrl+C must arrive as mod=01 with key
        // 06.
        screen.pc.expect("KEY mod=01 key=06")
    }

    @Test
    fun shortcutAddedThroughDialogIsShownKeptAndSent() {
        val mode = openShortcuts()
        (text(grid(mode), "编辑").parent as View).performClick()
        (text(grid(mode), "添加").parent as View).performClick()
        // Edit mode was entered first, then the add cell it shows was clicked; idleMain lets the
        // dialog fragment attach.
        idleMain()
        val dialog = mode.childFragmentManager.findFragmentByTag("shortcut_add") as ShortcutAddDialog
        val root = dialog.requireView()
        fun key(label: String): View {
            var found: View? = null
            await(what = "key $label") {
                root.measure(1080, 1920); root.layout(0, 0, 1080, 1920)
                // Key buttons are the views tagged with a KeyDef. The dialog is measured and laid
                // out on each poll so its keys get built.
                found = allViews(root).firstOrNull { it.tag is KeyDef && (it as TextView).text == label }
                found != null
            }
            return found!!
        }
        key("Ctrl").performClick()
        key("Z").performClick()
        // Ctrl followed by Z must show as Ctrl+Z before anything is saved.
        assertEquals("Ctrl+Z", root.findViewById<TextView>(R.id.shortcutKeysText)!!.text.toString())
        root.findViewById<TextView>(R.id.shortcutNameInput)!!.text = "撤销"
        root.findViewById<View>(R.id.btnSave)!!.performClick()
        idleMain()
        // The new shortcut is appended after the existing ones.
        assertEquals("Ctrl+Z", keys(mode).last())
        mode.requireView().findViewById<View>(R.id.btnDone)!!.performClick()
        // The panel is made anew when its tool is chosen again; the shortcut comes back from prefs.
        screen.tool(mode, "媒体控制")
        await(what = "media panel") { screen.panel(mode) is MultimediaPanelFragment }
        screen.tool(mode, "快捷键")
        await(what = "shortcuts panel") { screen.panel(mode) is ShortcutPanelFragment }
        (text(grid(mode), "撤销").parent as View).performClick()
        // After the rebuild the shortcut is found again by its name and must be sent as Ctrl with
        // key 1d.
        screen.pc.expect("KEY mod=01 key=1d")
    }

    /** Hands the window a drag event at the centre of the grid's child i, as the system does; its ViewRootImpl adds the local state. */
    private fun dragAt(mode: ModeFragment, action: Int, i: Int) {
        val cell = grid(mode).getChildAt(i)
        val at = IntArray(2).also { cell.getLocationInWindow(it) }
        // For example, a 200 by 150 cell at window position (40, 300) gets the event at (140,
        // 375).
        val x = at[0] + cell.width / 2f
        val y = at[1] + cell.height / 2f
        // Only a ClipDescription labelled shortcut_index goes with the event; it carries no clip
        // data.
        cell.viewRootImpl.dispatchDragEvent(DragEvent.obtain(action, x, y, 0f, 0f, 0, null, ClipDescription("shortcut_index", arrayOf("text/plain")), null, null, null, false))
        frame()
    }

    /** A frame passes: posted events are handled and a rebuilt grid is laid out. */
    private fun frame() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))

    @Test
    fun editModeDeletesReordersAndRestores() {
        val mode = openShortcuts()
        (text(grid(mode), "编辑").parent as View).performClick()
        val bar = mode.requireView().findViewById<View>(R.id.editControlBar)!!
        assertEquals(View.VISIBLE, bar.visibility)
        val defaults = keys(mode)
        // The delete badge of the first shortcut.
        ((grid(mode).getChildAt(1) as ViewGroup).getChildAt(1)).performClick()
        assertEquals(defaults.drop(1), keys(mode))
        // Deleting rewrites the stored list at once, not only the grid.
        assertEquals(defaults.drop(1), saved())
        // A long press on the last shortcut starts a drag; over position 6, then resting on position 2, then dropped.
        val rest = defaults.drop(1)
        // A frame first lets the grid rebuilt after the delete be laid out. With one shortcut
        // gone, the last one is child rest.size, and its inner view is long-pressed to start the
        // drag.
        frame()
        (grid(mode).getChildAt(rest.size) as ViewGroup).getChildAt(0).performLongClick()
        dragAt(mode, DragEvent.ACTION_DRAG_STARTED, 0)
        dragAt(mode, DragEvent.ACTION_DRAG_LOCATION, 1 + 6)
        // The grid already shows the move while the drag is still going. With rest as a..h,
        // hovering over child 7 (index 6) gives a b c d e f h g.
        assertEquals(rest.take(6) + rest.last() + rest.subList(6, rest.size - 1), keys(mode))
        dragAt(mode, DragEvent.ACTION_DRAG_LOCATION, 1 + 2)
        dragAt(mode, DragEvent.ACTION_DRAG_LOCATION, 1 + 2)
        dragAt(mode, DragEvent.ACTION_DROP, 1 + 2)
        dragAt(mode, DragEvent.ACTION_DRAG_ENDED, 1 + 2)
        // After the drop and the drag end, the last key sits at index 2. With a..h this gives a b
        // h c d e f g, both on screen and in prefs.
        val moved = rest.take(2) + rest.last() + rest.subList(2, rest.size - 1)
        assertEquals(moved, keys(mode))
        assertEquals(moved, saved())
        mode.requireView().findViewById<View>(R.id.btnRestore)!!.performClick()
        // Restore brings back the full default list, including the first shortcut that was
        // deleted.
        assertEquals(defaults, keys(mode))
        mode.requireView().findViewById<View>(R.id.btnDone)!!.performClick()
        // Leaving edit mode hides the edit bar and shows the tools bar again.
        assertEquals(View.GONE, bar.visibility)
        assertEquals(View.VISIBLE, screen.toolsBar(mode).visibility)
    }

    private fun longPress(v: View) {
        val t = android.os.SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // Holds past the long-press timeout on the looper's clock, then lifts with the same down
        // time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100L))
        v.dispatchTouchEvent(MotionEvent.obtain(t, android.os.SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5f, 5f, 0))
        idleMain()
    }

    private fun press(v: View) {
        val t = android.os.SystemClock.uptimeMillis()
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // Down and up at the same instant make a short tap, not the long press of longPress.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5f, 5f, 0))
    }

    @Test
    fun mouseButtonBoundToShortcutSendsItUntilReset() {
        screen.openInput()
        await(what = "middle button") { screen.activity().findViewById<View>(R.id.btnMiddleClick) != null }
        val middle = screen.activity().findViewById<View>(R.id.btnMiddleClick)!!
        longPress(middle)
        // The long press opens a chooser dialog. After the 复制 entry is chosen, a tap sends the
        // same line as the Ctrl+C preset.
        text(ShadowDialog.getLatestDialog().window!!.decorView, "复制").performClick()
        press(middle)
        screen.pc.expect("KEY mod=01 key=06")
        longPress(middle)
        // The reset entry returns the button to its default, after which a tap arrives as a mouse
        // line with buttons=04.
        text(ShadowDialog.getLatestDialog().window!!.decorView, "恢复默认（默认中键点击）").performClick()
        press(middle)
        screen.pc.expect("MOUSE buttons=04")
    }
}
