package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.sydedor.airremote.R
import kotlin.Triple
import kotlin.jvm.internal.Ref

class KeyboardFragment : Fragment() {

    // Tap, hold (after a long press) and release; KeyboardPanelFragment sets them.
    @JvmField
    var touchHelperA: KeyTouchHelper? = null
    @JvmField
    var touchHelperB: KeyTouchHelper? = null
    @JvmField
    var touchHelperC: KeyTouchHelper? = null

    /**
     * Builds one row in which every key gets an equal share of the width.
     */
    fun buildRow(
        keys: List<KeyEntry>,
        keyHeightPx: Int,
        vSpacingPx: Int,
        hSpacingPx: Int,
        textColor: Int,
    ): LinearLayout {
        // Each key takes half the gap on both sides, so neighbours end up hSpacingPx apart; an odd
        // value loses one pixel.
        val halfGap = hSpacingPx / 2
        val rowLayout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).also { it.bottomMargin = vSpacingPx }
        }
        for (key in keys) {
            val tv = createKey(key.label, key.code, textColor)
            // Width 0 with weight 1 makes the keys split the row evenly.
            tv.layoutParams = LinearLayout.LayoutParams(
                0, keyHeightPx, 1f,
            ).also {
                // Only the side margins change; top and bottom keep their defaults.
                it.setMargins(halfGap, it.topMargin, halfGap, it.bottomMargin)
            }
            rowLayout.addView(tv)
        }
        return rowLayout
    }

    /**
     * Every call creates fresh touch state and its own main-looper handler, so keys never share
     * press state.
     */
    fun createKey(label: String, keyCode: Byte, textColor: Int): TextView {
        val tv = TextView(requireContext()).apply {
            text = label
            setTextColor(textColor)
            textSize = 12.5f
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.kb_key_bg)
            isClickable = true
            isFocusable = true
        }
        // Per-key touch state shared with the touch listener
        val longPressed = Ref.BooleanRef()
        val pendingLongPress = Ref.ObjectRef<Any?>()
        val lastTouch = TouchState()
        val longPressHandler = Handler(Looper.getMainLooper())
        // The listener receives the two shared objects plus separate TouchState and BooleanRef
        // instances created here.
        tv.setOnTouchListener(KeyTouchListener(
            lastTouch,
            TouchState(),
            Ref.BooleanRef(),
            pendingLongPress,
            longPressed,
            longPressHandler,
            this,
            label,
            keyCode,
            0,
        ))
        return tv
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // page1Rows must exist in keyboard_page1; the !! throws otherwise.
        val view = inflater.inflate(R.layout.keyboard_page1, container, false)
        val rowsContainer = view.findViewById<LinearLayout>(R.id.page1Rows)!!
        val density = resources.displayMetrics.density
        // Sizes are dp converted to px and truncated; at density 2.75, 42 dp gives 115 px.
        val keyH = (42 * density).toInt()
        val vSpacing = (5 * density).toInt()
        val hSpacing = (4 * density).toInt()
        val textColor = ContextCompat.getColor(requireContext(), R.color.kb_key_text)

        // Key codes are HID keyboard usage IDs.

        // Row 1: Esc Tab F1-F5 F11 F12 Cap
        rowsContainer.addView(buildRow(listOf(
            KeyEntry("Esc", 41.toByte()),
            KeyEntry("Tab", 43.toByte()),
            KeyEntry("F1", 58.toByte()),
            KeyEntry("F2", 59.toByte()),
            KeyEntry("F3", 60.toByte()),
            KeyEntry("F4", 61.toByte()),
            KeyEntry("F5", 62.toByte()),
            KeyEntry("F11", 68.toByte()),
            KeyEntry("F12", 69.toByte()),
            KeyEntry("Cap", 57.toByte()),
        ), keyH, vSpacing, hSpacing, textColor))

        // Row 2: 1234567890
        rowsContainer.addView(buildRow(listOf(
            KeyEntry("1", 30.toByte()),
            KeyEntry("2", 31.toByte()),
            KeyEntry("3", 32.toByte()),
            KeyEntry("4", 33.toByte()),
            KeyEntry("5", 34.toByte()),
            KeyEntry("6", 35.toByte()),
            KeyEntry("7", 36.toByte()),
            KeyEntry("8", 37.toByte()),
            KeyEntry("9", 38.toByte()),
            KeyEntry("0", 39.toByte()),
        ), keyH, vSpacing, hSpacing, textColor))

        // Row 3: QWERTYUIOP
        rowsContainer.addView(buildRow(listOf(
            KeyEntry("Q", 20.toByte()),
            KeyEntry("W", 26.toByte()),
            KeyEntry("E", 8.toByte()),
            KeyEntry("R", 21.toByte()),
            KeyEntry("T", 23.toByte()),
            KeyEntry("Y", 28.toByte()),
            KeyEntry("U", 24.toByte()),
            KeyEntry("I", 12.toByte()),
            KeyEntry("O", 18.toByte()),
            KeyEntry("P", 19.toByte()),
        ), keyH, vSpacing, hSpacing, textColor))

        // Row 4: ASDFGHJKL +backspace
        rowsContainer.addView(buildRow(listOf(
            KeyEntry("A", 4.toByte()),
            KeyEntry("S", 22.toByte()),
            KeyEntry("D", 7.toByte()),
            KeyEntry("F", 9.toByte()),
            KeyEntry("G", 10.toByte()),
            KeyEntry("H", 11.toByte()),
            KeyEntry("J", 13.toByte()),
            KeyEntry("K", 14.toByte()),
            KeyEntry("L", 15.toByte()),
            KeyEntry("⌫", 42.toByte()),
        ), keyH, vSpacing, hSpacing, textColor))

        // Row 5: ZXCVBNM +space+enter
        val specialRow = listOf(
            Triple("Z", 29.toByte(), 2f),
            Triple("X", 27.toByte(), 2f),
            Triple("C", 6.toByte(), 2f),
            Triple("V", 25.toByte(), 2f),
            Triple("B", 5.toByte(), 2f),
            Triple("N", 17.toByte(), 2f),
            Triple("M", 16.toByte(), 2f),
            Triple("Space", 44.toByte(), 3f),
            Triple("Enter", 40.toByte(), 3f),
        )
        // The last row keeps a zero bottom margin, so no gap is left below the keyboard.
        val rowLayout = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).also { it.bottomMargin = 0 }
        }
        // Weights total 7 × 2 + 3 + 3 = 20, so each letter gets 10% of the width and Space and
        // Enter 15% each.
        for ((lbl, code, weight) in specialRow) {
            val tv = createKey(lbl, code, textColor)
            val hg = hSpacing / 2
            tv.layoutParams = LinearLayout.LayoutParams(
                0, keyH, weight,
            ).also {
                it.setMargins(hg, it.topMargin, hg, it.bottomMargin)
            }
            rowLayout.addView(tv)
        }
        rowsContainer.addView(rowLayout)

        return view
    }
}
