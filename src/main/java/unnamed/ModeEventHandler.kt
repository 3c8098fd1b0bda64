/*
 * Turns callbacks from a ModeFragment into actions, with behaviour chosen by the type fixed at
 * construction. Type 0 forwards the value as an Event to the fragment's view model. Type 1 treats
 * the value as a tool id that opens a panel and scrolls the tools bar to that tool. Any other type
 * adds fractional scroll deltas together and sends them as whole-step ScrollEvents. The leftover
 * scroll amount is stored on the fragment, so it carries over between calls and is shared by every
 * handler built for that fragment.
 */
package unnamed

import android.app.Activity
import android.view.inputmethod.InputMethodManager

import com.sydedor.airremote.components.ToolsBarView
import com.sydedor.airremote.fragments.Input

import kotlin.math.abs
import kotlin.math.roundToInt

// type 0: \u4e8b\u4ef6, 1: \u5de5\u5177\u680f\u9009\u62e9, \u5176\u4ed6: \u6eda\u52a8\u504f\u79fb
class ModeEventHandler(private val fragment: ModeFragment, private val type: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // The cast throws if a type-0 handler receives anything other than an Event.
                val e = value as Event
                fragment.viewModel.sendEvent(e)
            }

            1 -> {
                val toolId = value as String
                // If the parent is not an Input fragment, keyboard hiding and showing are skipped,
                // but the panel still opens.
                val inputFragment = fragment.parentFragment as? Input
                // A tool id that matches no branch is ignored.
                when (toolId) {
                    "\u7535\u8111\u952e\u76d8" -> {
                        // \u9690\u85cf\u952e\u76d8
                        inputFragment?.hideKeyboard()
                        fragment.openPanel(toolId)
                        ToolsBarView.scrollToTool(fragment.binding.toolsBar, toolId)
                    }

                    "\u8f93\u5165\u6587\u5b57" -> {
                        // \u9690\u85cf\u952e\u76d8
                        inputFragment?.hideKeyboard()
                        fragment.openPanel(toolId)
                        ToolsBarView.scrollToTool(fragment.binding.toolsBar, toolId)
                        // The hidden input must hold focus before the soft keyboard is shown for
                        // it.
                        if (inputFragment != null) {
                            inputFragment.binding.hiddenInput.requestFocus()
                            val imm = inputFragment.requireContext().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                            imm.showSoftInput(inputFragment.binding.hiddenInput, InputMethodManager.SHOW_FORCED)
                        }
                    }

                    "\u6d4f\u89c8\u5668",
                    "\u5e94\u7528\u5207\u6362",
                    "\u5a92\u4f53\u63a7\u5236",
                    "\u4f11\u7720\u5524\u9192",
                    "\u5feb\u6377\u952e",
                    "\u4f20\u6587\u4ef6" -> {
                        // \u9690\u85cf\u952e\u76d8
                        inputFragment?.hideKeyboard()
                        fragment.openPanel(toolId)
                        ToolsBarView.scrollToTool(fragment.binding.toolsBar, toolId)
                    }
                }
            }

            else -> {
                val deltaY = value as Float
                // \u5f53\u7d2f\u79ef\u504f\u79fb\u4e0d\u591f 1 \u65f6\uff0c\u7f13\u5b58\u8d77\u6765
                fragment.scrollRemainder += deltaY

                // \u5224\u65ad\u8ba9\u7d2f\u79ef\u67d0\u4e00\u9ad8\u106d\u503c\u8fbe\u5230\u4e86 0.5 \u4f46\u662f\u6ca1\u6709\u53d1\u9001\u53bb
                if (abs(fragment.scrollRemainder) >= 0.5f) {
                    // roundToInt takes off the nearest whole step. For example, a remainder of 0.3
                    // plus a delta of 0.4 gives 0.7, which rounds to 1. That step is sent, and
                    // -0.3 is carried into the next call.
                    val div: Int = fragment.scrollRemainder.roundToInt()

                    // At exactly -0.5, roundToInt gives 0 because ties round upward, so nothing is
                    // sent and the remainder is kept. The full rounded step is subtracted from the
                    // remainder, while the event carries it clamped to -128..127.
                    div.takeIf { div -> div != 0 }?.also { div ->
                        fragment.scrollRemainder -= div.toFloat()

                        // \u53d1\u9001\uff01
                        ScrollEvent(
                            0,
                            div.coerceIn(-128, 127) // \u9650\u5236\u5728 Byte \u8303\u56f4\u5185
                        ).also { e ->
                            fragment.viewModel.sendEvent(e)
                        }
                    }
                }
            }
        }
    }
}
