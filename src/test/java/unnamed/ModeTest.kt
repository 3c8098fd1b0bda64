/*
 * Robolectric tests that drive the mode screen through ModeScreen and check the lines the PC
 * process prints. They cover tools bar selection and closing, keyboard keys tapped with Ctrl
 * latched or held down, and numpad keys sent online and offline. Each test opens a mode from a
 * main-screen button id, then uses await, which runs the main looper while it polls, until the
 * wanted panel shows. It acts through clicks or raw touch events and reads the PC lines in order
 * with expect. tearDown closes the screen after every test.
 */
package unnamed

import android.app.Application
import android.view.View
import com.sydedor.airremote.R
import com.sydedor.airremote.components.ToolsBarView
import com.sydedor.airremote.components.setOnCloseClick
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

/**
 * Runs on Robolectric with a plain Application in place of the app's own. JUnit builds a fresh
 * instance, and so a fresh ModeScreen, for every test method.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ModeTest {
    private val screen = ModeScreen()
    /**
     * These getters read through screen on each access, so they give the screen's current context
     * and process, not values captured when the test was built.
     */
    private val context get() = screen.context
    private val standIn get() = screen.standIn

    @After
    fun tearDown() = screen.close()

    @Test
    fun keyboardButtonOpensModeOnKeyboardTool() {
        val mode = screen.openMode(R.id.btnKeyboard)
        await(what = "keyboard panel") { screen.panel(mode) is KeyboardPanelFragment }
        // Once the panel is up, the tools bar must report the keyboard tool's label as its
        // selected tool.
        assertEquals("电脑键盘", screen.toolsBar(mode).selectedTool)
    }

    @Test
    fun toolsBarClickOpensPanelAndMovesHighlight() {
        val mode = screen.openMode(R.id.btnMedia)
        val bar = screen.toolsBar(mode)
        val container = bar.findViewById<android.view.ViewGroup>(R.id.toolsContainer)!!
        // Every child of the container is cast to TextView. The list keeps the same button
        // objects, so their colours can be checked after the click.
        val buttons = (0 until container.childCount).map { container.getChildAt(it) as android.widget.TextView }
        buttons.first { it.text == "浏览器" }.performClick()
        await(what = "browser panel") { screen.panel(mode) is BrowserPanelFragment }
        val selected = context.getColor(R.color.tools_selected_text)
        assertEquals("浏览器", bar.selectedTool)
        // Exactly one button, the browser one, may carry the selected text colour. A highlight
        // left behind on another button would add a second entry and fail the list.
        assertEquals(listOf("浏览器"), buttons.filter { it.currentTextColor == selected }.map { it.text.toString() })
    }

    @Test
    fun closeButtonLeavesModeAndTheBarLeavesTheWindow() {
        val mode = screen.openMode(R.id.btnMedia)
        val bar = screen.toolsBar(mode)
        bar.binding.btnClose.performClick()
        // Both must hold at once: the nav controller is on the Input destination, and the bar is
        // detached from the window.
        await(what = "Input") { screen.navHost().navController.currentDestination?.id == R.id.inputFragment && !bar.isAttachedToWindow }
        // A layout pass of the window no longer reaches the destroyed bar.
        bar.binding.btnScrollLeft.visibility = View.VISIBLE
        screen.activity().window.decorView.viewTreeObserver.dispatchOnGlobalLayout()
        assertEquals(View.VISIBLE, bar.binding.btnScrollLeft.visibility)
    }

    @Test
    fun closeButtonShownLaterCloses() {
        // The bar is built with showClose set to false and gets its listener while the button is
        // hidden. The listener must still fire once setCloseButtonVisible(true) shows the button.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.showClose, "false").build()
        val bar = ToolsBarView(context, attrs)
        var closed = false
        bar.setOnCloseClick { closed = true }
        bar.setCloseButtonVisible(true)
        bar.binding.btnClose.performClick()
        assertTrue(closed)
    }

    private fun key(mode: ModeFragment, label: String): View {
        var found: View? = null
        await(what = "key $label") {
            // Views with a click listener are skipped, which leaves the clickable key views driven
            // by touch. That is why these tests press keys with touch() and not performClick().
            found = allViews(mode.requireView()).firstOrNull { it is android.widget.TextView && it.text == label && it.hasOnClickListeners().not() && it.isClickable }
            found != null
        }
        return found!!
    }


    private fun touch(v: View, action: Int) {
        // Uses down time 0, the current uptime as event time, and the point (5, 5) inside the
        // view. The event is recycled after dispatch, which returns it to MotionEvent's pool.
        val e = android.view.MotionEvent.obtain(0, android.os.SystemClock.uptimeMillis(), action, 5f, 5f, 0)
        v.dispatchTouchEvent(e)
        e.recycle()
    }

    @Test
    fun keyTapWithLatchedCtrlReachesPcAsHidCode() {
        val mode = screen.openMode(R.id.btnKeyboard)
        await(what = "keyboard panel") { screen.panel(mode) is KeyboardPanelFragment }
        val root = screen.panel(mode)!!.requireView()
        // The combo container and then Ctrl are clicked before A is tapped. The expected line
        // pairs mod=01 with key=04, the code the PC prints for A in these tests.
        root.findViewById<View>(R.id.comboCheckboxContainer)!!.performClick()
        root.findViewById<View>(R.id.btnCtrl)!!.performClick()
        val a = key(mode, "A")
        touch(a, android.view.MotionEvent.ACTION_DOWN)
        touch(a, android.view.MotionEvent.ACTION_UP)
        standIn!!.expect("KEY mod=01 key=04")
    }

    @Test
    fun heldKeyIsSentDownThenUp() {
        val mode = screen.openMode(R.id.btnKeyboard)
        await(what = "keyboard panel") { screen.panel(mode) is KeyboardPanelFragment }
        val a = key(mode, "A")
        touch(a, android.view.MotionEvent.ACTION_DOWN)
        // Moves the main looper's clock 50 ms past the long-press timeout while the finger stays
        // down. The PC must then show A pressed with no modifier, and after the release a line
        // with key=00.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 50L))
        standIn!!.expect("KEY mod=00 key=04")
        touch(a, android.view.MotionEvent.ACTION_UP)
        standIn!!.expect("KEY mod=00 key=00")
    }

    /** Back from the mode screen to Input, then the drawer's numpad item. */
    private fun openNumpad() {
        screen.openMode(R.id.btnKeyboard)
        screen.activity().onBackPressedDispatcher.onBackPressed()
        await(what = "Input screen") { screen.current() is com.sydedor.airremote.fragments.Input }
        screen.activity().findViewById<View>(R.id.navNumpad)!!.performClick()
        await(what = "numpad") { screen.activity().findViewById<View>(R.id.num1) != null }
    }

    @Test
    fun numpadKeysReachPcAndDisplayShowsExpression() {
        openNumpad()
        val pc = standIn!!
        // Pairs each numpad id with the key code the PC must print. Each click's line is awaited
        // before the next click, so the lines must come in this order.
        for ((id, code) in listOf(R.id.num1 to "59", R.id.num2 to "5a", R.id.numplus to "57", R.id.num3 to "5b", R.id.numenter to "58")) {
            screen.activity().findViewById<View>(id)!!.performClick()
            pc.expect("KEY mod=00 key=$code")
        }
        PcStandInProcess.idleMain()
        val expr = screen.activity().findViewById<android.widget.TextView>(R.id.expressionLine)!!.text.toString()
        // Enter only sends keypad Enter; the display keeps the typed expression.
        assertEquals("12 +", expr.trim())
        // The digit line holds only the operand now being typed, 3, while the expression line
        // keeps what came before it.
        assertEquals("3", screen.activity().findViewById<android.widget.TextView>(R.id.digitLine)!!.text.toString())
    }

    @Test
    fun offlineNumpadSendsNothing() {
        openNumpad()
        val indicator = screen.activity().findViewById<View>(R.id.connectionIndicator)!!
        // The first click on the connection indicator takes the app offline, and the click further
        // down brings it back online.
        indicator.performClick()
        screen.activity().findViewById<View>(R.id.num7)!!.performClick()
        PcStandInProcess.idleMain()
        // While offline, the 7 still reaches the digit line.
        assertEquals("7", screen.activity().findViewById<android.widget.TextView>(R.id.digitLine)!!.text.toString())
        indicator.performClick()
        screen.activity().findViewById<View>(R.id.num8)!!.performClick()
        // The first key the PC sees is the 8 typed online: the offline 7 never went out.
        assertEquals("KEY mod=00 key=60", standIn!!.expect("KEY "))
    }
}
