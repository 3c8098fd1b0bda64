package unnamed

import android.annotation.SuppressLint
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

/**
 * Second page of the keyboard showing remaining/secondary keys.
 * - Function keys: F6-F10
 * - Navigation: Insert, Delete, Home, End, PgUp, PgDn
 * - Arrows: Up, Left, Right, Down
 * - Punctuation: brackets, slashes, quotes, backtick
 */
class KeyboardPage2Fragment : Fragment() {

    @JvmField
    var gestureHandler: TouchHandler? = null
    @JvmField
    var repeatHandler: TouchHandler? = null
    @JvmField
    var pressHandler: TouchHandler? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.keyboard_page2, container, false)
        val rowsContainer = view.findViewById<LinearLayout>(R.id.page2Rows)!!
        val density = resources.displayMetrics.density
        // Dimensions are given in dp and converted to whole pixels, truncating; e.g. 42dp at
        // density 2.75 gives 115px, not 115.5.
        val keyHeight = (42 * density).toInt()
        val keyMargin = (5 * density).toInt()
        val keySpacing = (4 * density).toInt()
        val textColor = ContextCompat.getColor(requireContext(), R.color.kb_key_text)

        // Row 1: F6, F7, F8, PrtScr, ScrLk, Pause
        rowsContainer.addView(createRow(listOf(
            Pair("F6", 63.toByte()), Pair("F7", 64.toByte()), Pair("F8", 65.toByte()),
            Pair("PrtScr", 70.toByte()), Pair("ScrLk", 71.toByte()), Pair("Pause", 72.toByte())
        ), keyHeight, keyMargin, keySpacing, textColor, null))

        // Row 2: F9, F10, - _, Ins, Home, PgUp
        rowsContainer.addView(createRow(listOf(
            Pair("F9", 66.toByte()), Pair("F10", 67.toByte()),
            Pair("- _", 45.toByte()), Pair("Ins", 73.toByte()), Pair("Home", 74.toByte()), Pair("PgUp", 75.toByte())
        ), keyHeight, keyMargin, keySpacing, textColor, null))

        // Row 3: =, [, ], Del, End, PgDn
        rowsContainer.addView(createRow(listOf(
            Pair("+ =", 46.toByte()), Pair("[ {", 47.toByte()),
            Pair("] }", 48.toByte()), Pair("Del", 76.toByte()), Pair("End", 77.toByte()), Pair("PgDn", 78.toByte())
        ), keyHeight, keyMargin, keySpacing, textColor, null))

        // Row 4: \, |, ; :, ' ", `, Up
        val halfMargin = keySpacing / 2
        // Row 4 is built by hand because it has five keys plus a blank cell. The cell keeps its
        // key widths in line with the six-key rows.
        val row4 = LinearLayout(requireContext())
        row4.orientation = LinearLayout.HORIZONTAL
        val row4lp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        row4lp.bottomMargin = keyMargin
        row4.layoutParams = row4lp
        for ((label, code, size) in listOf(Triple("| \\", 49.toByte(), 12f), Triple("; :", 51.toByte(), 12f), Triple("\" '", 52.toByte(), 12f), Triple("` ~", 53.toByte(), 12f), Triple("\u25B2", 82.toByte(), 16f))) {
            val btn = createKey(label, code, textColor, size)
            // Width 0 with weight 1 splits the row equally, so every key in a six-cell row gets
            // one sixth of the width.
            val lp = LinearLayout.LayoutParams(0, keyHeight, 1f)
            // Each side gets half the spacing, so neighbouring keys sit a full keySpacing apart.
            // An odd pixel count loses one pixel to integer division.
            lp.setMargins(halfMargin, lp.topMargin, halfMargin, lp.bottomMargin)
            btn.layoutParams = lp
            row4.addView(btn)
        }
        // Spacer for alignment
        val spacer = View(requireContext())
        // The spacer only takes up width and receives no taps or focus.
        spacer.isClickable = false
        spacer.isFocusable = false
        val sp = LinearLayout.LayoutParams(0, keyHeight, 1f)
        sp.setMargins(halfMargin, sp.topMargin, halfMargin, sp.bottomMargin)
        spacer.layoutParams = sp
        row4.addView(spacer)
        rowsContainer.addView(row4)

        // Row 5: < ,, > ., ? /, Left, Down, Right
        rowsContainer.addView(createRow(listOf(
            Pair("< ,", 54.toByte()), Pair("> .", 55.toByte()), Pair("? /", 56.toByte()),
            Pair("\u25C0", 80.toByte()), Pair("\u25BC", 81.toByte()), Pair("\u25B6", 79.toByte())
        ), keyHeight, 0, keySpacing, textColor, mapOf(3 to 16f, 4 to 16f, 5 to 16f)))

        // Row 5 passes a bottom margin of 0 because it is the last row; its arrow keys at indexes
        // 3 to 5 use 16sp.
        return view
    }

    // Keys use a 12sp text size unless sizeOverrides has an entry for their index in the row.
    fun createRow(labels: List<Pair<String, Byte>>, keyHeight: Int, keyMargin: Int, keySpacing: Int, textColor: Int, sizeOverrides: Map<Int, Float>?): LinearLayout {
        // Same margin split as row 4; e.g. 4dp at density 2 is 8px, so 4px goes on each side of
        // every key.
        val halfMargin = keySpacing / 2
        val row = LinearLayout(requireContext())
        row.orientation = LinearLayout.HORIZONTAL
        val rowlp = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        rowlp.bottomMargin = keyMargin
        row.layoutParams = rowlp
        for ((i, pair) in labels.withIndex()) {
            val (label, code) = pair
            val textSize = sizeOverrides?.get(i) ?: 12f
            val btn = createKey(label, code, textColor, textSize)
            val lp = LinearLayout.LayoutParams(0, keyHeight, 1f)
            lp.setMargins(halfMargin, lp.topMargin, halfMargin, lp.bottomMargin)
            btn.layoutParams = lp
            row.addView(btn)
        }
        return row
    }

    @SuppressLint("ClickableViewAccessibility")
    fun createKey(
        label: String,
        code: Byte,
        textColor: Int,
        textSize: Float
    ): TextView {
        val mainHandler = Handler(Looper.getMainLooper())
        val btn = TextView(requireContext())
        btn.text = label
        btn.setTextColor(textColor)
        btn.textSize = textSize
        btn.gravity = Gravity.CENTER
        btn.setBackgroundResource(R.drawable.kb_key_bg)
        btn.isClickable = true
        btn.isFocusable = true

        // Every key gets its own state objects, so presses on different keys never share flags or
        // queued tasks.
        val pressFlag = Ref.BooleanRef()
        val taskQueue = KeyTaskQueue()
        val firstTouch = TouchState()
        val secondTouch = TouchState()
        val longPressFired = Ref.BooleanRef()

        // The listener is given this fragment plus the key's label and code; nothing on the
        // TextView itself sends the key.
        btn.setOnTouchListener(KeyTouchListener(
            firstTouch,
            secondTouch,
            longPressFired,
            taskQueue,
            pressFlag,
            mainHandler,
            this,
            label,
            code,
            1
        ))
        return btn
    }

}
