/*
 * Full-screen dialog for building a keyboard shortcut from two key layouts, mainRows and
 * extraRows, with a KeyboardRowAdapter built from this dialog set on the pager. pressedKeys holds
 * the current selection, which isSelected checks and updateShortcutText renders as one label. Save
 * passes a non-empty selection on through ShortcutAddClickListener and then closes the dialog.
 * Back, or Save with nothing selected, only closes it. Both key tables are built once per
 * instance, during construction, from keyCodes through createKey.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

import com.sydedor.airremote.databinding.FragmentShortcutAddBinding

class ShortcutAddDialog : DialogFragment() {
    @JvmField
    var _binding: FragmentShortcutAddBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws
     * NullPointerException.
     */
    private val binding get() = _binding!!
    @JvmField
    val pressedKeys = arrayListOf<KeyDef>()
    @JvmField
    var callback: ShortcutKeyCallback? = null
    /**
     * Must stay declared above mainRows and extraRows. Property initializers run in source order
     * and createKey reads this map while those lists are built, so moving it below them would
     * leave it null at that point. Arrow and Backspace entries are keyed by their symbol labels,
     * so lookups must match those exactly.
     */
    private val keyCodes: Map<String, Byte> = mapOf(
        // --- Letters (A-Z) ---
        "A" to 0x04.toByte(),
        "B" to 0x05.toByte(),
        "C" to 0x06.toByte(),
        "D" to 0x07.toByte(),
        "E" to 0x08.toByte(),
        "F" to 0x09.toByte(),
        "G" to 0x0A.toByte(),
        "H" to 0x0B.toByte(),
        "I" to 0x0C.toByte(),
        "J" to 0x0D.toByte(),
        "K" to 0x0E.toByte(),
        "L" to 0x0F.toByte(),
        "M" to 0x10.toByte(),
        "N" to 0x11.toByte(),
        "O" to 0x12.toByte(),
        "P" to 0x13.toByte(),
        "Q" to 0x14.toByte(),
        "R" to 0x15.toByte(),
        "S" to 0x16.toByte(),
        "T" to 0x17.toByte(),
        "U" to 0x18.toByte(),
        "V" to 0x19.toByte(),
        "W" to 0x1A.toByte(),
        "X" to 0x1B.toByte(),
        "Y" to 0x1C.toByte(),
        "Z" to 0x1D.toByte(),

        // --- Numbers (1-0) ---
        "1" to 0x1E.toByte(),
        "2" to 0x1F.toByte(),
        "3" to 0x20.toByte(),
        "4" to 0x21.toByte(),
        "5" to 0x22.toByte(),
        "6" to 0x23.toByte(),
        "7" to 0x24.toByte(),
        "8" to 0x25.toByte(),
        "9" to 0x26.toByte(),
        "0" to 0x27.toByte(),

        // --- Punctuation / Symbols ---
        "/" to 0x38.toByte(),
        "-" to 0x2D.toByte(),
        "=" to 0x2E.toByte(),
        "[" to 0x2F.toByte(),
        "]" to 0x30.toByte(),
        "\\" to 0x31.toByte(),
        ";" to 0x33.toByte(),
        "'" to 0x34.toByte(),
        "," to 0x36.toByte(),
        "." to 0x37.toByte(),

        // --- Special Keys ---
        "Enter" to 0x28.toByte(),
        "Esc" to 0x29.toByte(),
        "Space" to 0x2C.toByte(),
        "←" to 0x2A.toByte(),      // Backspace
        "Tab" to 0x2B.toByte(),
        "Caps" to 0x39.toByte(),   // Caps Lock
        "Del" to 0x4C.toByte(),    // Delete

        // --- Function Keys F1-F12 ---
        "F1" to 0x3A.toByte(),
        "F2" to 0x3B.toByte(),
        "F3" to 0x3C.toByte(),
        "F4" to 0x3D.toByte(),
        "F5" to 0x3E.toByte(),
        "F6" to 0x3F.toByte(),
        "F7" to 0x40.toByte(),
        "F8" to 0x41.toByte(),
        "F9" to 0x42.toByte(),
        "F10" to 0x43.toByte(),
        "F11" to 0x44.toByte(),
        "F12" to 0x45.toByte(),

        // --- Arrows ---
        "▲" to 0x52.toByte(),
        "▼" to 0x51.toByte(),
        "◀" to 0x50.toByte(),
        "▶" to 0x4F.toByte(),

        // --- Numpad ---
        "Num0" to 0x62.toByte(),
        "Num1" to 0x59.toByte(),
        "Num2" to 0x5A.toByte(),
        "Num3" to 0x5B.toByte(),
        "Num4" to 0x5C.toByte(),
        "Num5" to 0x5D.toByte(),
        "Num6" to 0x5E.toByte(),
        "Num7" to 0x5F.toByte(),
        "Num8" to 0x60.toByte(),
        "Num9" to 0x61.toByte(),
        "*" to 0x55.toByte(),
        "+" to 0x57.toByte(),
    )

    /**
     * A label missing from keyCodes gets 0x00 instead of failing. Every key built here has width
     * 1f and 0x00 as its second argument, so keys needing something else are written as KeyDef
     * directly.
     */
    private fun createKey(label: String): KeyDef {
        return KeyDef(label, 0x00, keyCodes[label] ?: 0x00, 1f)
    }

    /**
     * Each of the first four rows has ten width-1 keys, and the fifth also totals 10, with seven
     * width-1 keys plus Enter at 3f.
     */
    @JvmField
    val mainRows = listOf(
        listOf(
            createKey("1"),
            createKey("2"),
            createKey("3"),
            createKey("4"),
            createKey("5"),
            createKey("6"),
            createKey("7"),
            createKey("8"),
            createKey("9"),
            createKey("0")
        ),
        listOf(
            createKey("Q"),
            createKey("W"),
            createKey("E"),
            createKey("R"),
            createKey("T"),
            createKey("Y"),
            createKey("U"),
            createKey("I"),
            createKey("O"),
            createKey("P")
        ),
        listOf(
            createKey("A"),
            createKey("S"),
            createKey("D"),
            createKey("F"),
            createKey("G"),
            createKey("H"),
            createKey("J"),
            createKey("K"),
            createKey("L"),
            createKey("←")
        ),
        listOf(
            createKey("Z"),
            createKey("X"),
            createKey("C"),
            createKey("V"),
            createKey("B"),
            createKey("N"),
            createKey("M"),
            createKey(","),
            createKey("."),
            createKey("/")
        ),
        listOf(
            createKey("-"),
            createKey("="),
            createKey("["),
            createKey("]"),
            createKey("\\"),
            createKey(";"),
            createKey("'"),
            KeyDef("Enter", 0x00, 0x28.toByte(), width = 3f)
        ),
        listOf(
            KeyDef("Esc", 0x00, 0x29.toByte()),
            KeyDef("Ctrl", 0x01, 0x00.toByte()),
            KeyDef("Win", 0x08, 0x00.toByte()),
            KeyDef("Alt", 0x04, 0x00.toByte()),
            KeyDef("Shift", 0x02, 0x00.toByte()),
            KeyDef("Space", 0x00, 0x2C.toByte(), width = 5f)
        )
    )

    /**
     * Each row has six keys. The "/" and "-" here are built directly with 0x54 and 0x56, because
     * createKey would give them the same bytes as the main-row "/" and "-".
     */
    @JvmField
    val extraRows = listOf(
        listOf(
            createKey("Tab"),
            createKey("Caps"),
            createKey("Del"),
            createKey("Num7"),
            createKey("Num8"),
            createKey("Num9")
        ),
        listOf(
            createKey("F1"),
            createKey("F2"),
            createKey("F3"),
            createKey("Num4"),
            createKey("Num5"),
            createKey("Num6")
        ),
        listOf(
            createKey("F4"),
            createKey("F5"),
            createKey("F6"),
            createKey("Num1"),
            createKey("Num2"),
            createKey("Num3")
        ),
        listOf(
            createKey("F7"),
            createKey("F8"),
            createKey("F9"),
            KeyDef("/", 0x00, 0x54.toByte()),
            createKey("Num0"),
            createKey("*")
        ),
        listOf(
            createKey("F10"),
            createKey("F11"),
            createKey("F12"),
            createKey("+"),
            createKey("▲"),
            KeyDef("-", 0x00, 0x56.toByte())
        ),
        listOf(
            KeyDef("R_Ctrl", 0x10, 0x00.toByte()),
            KeyDef("R_Alt", 0x40, 0x00.toByte()),
            KeyDef("R_Shift", 0x20, 0x00.toByte()),
            createKey("◀"),
            createKey("▼"),
            createKey("▶")
        )
    )

    /**
     * Both label and code must match, because labels such as "/" and "-" occur in both layouts and
     * label alone would not single out one key. Returns false when nothing is pressed.
     */
    fun isSelected(key: KeyDef): Boolean {
        return pressedKeys.any { it.label == key.label && it.code == key.code }
    }

    /**
     * Labels over four characters are cut to four plus a dot, so Ctrl, Shift, A gives
     * "Ctrl+Shif.+A". With no keys the text becomes empty.
     */
    fun updateShortcutText() {
        val keysText = pressedKeys.joinToString("+") { btn ->
            if (btn.label.length > 4) btn.label.substring(0, 4) + "." else btn.label
        }
        binding.shortcutKeysText.text = keysText
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        _binding = FragmentShortcutAddBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy, so binding must not be read after
        // this.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window exists by then, and nothing changes if
        // dialog is null. MATCH_PARENT in both directions makes the dialog cover the screen, and
        // the transparent background lets the layout's own background show.
        dialog?.window?.apply {
            // Remove default dialog background
            setBackgroundDrawableResource(android.R.color.transparent)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener { dismiss() }
        binding.btnSave.setOnClickListener {
            // An empty selection never reaches the listener, so an empty shortcut is never passed
            // on.
            if (pressedKeys.isEmpty()) {
                dismiss()
                return@setOnClickListener
            }
            // The listener hands the combination, the name, the modifiers and the key code to callback.
            ShortcutAddClickListener(this, 1).onClick(it)
            // Dismissed only after onClick returns, so the listener still sees pressedKeys as
            // selected.
            dismiss()
        }

        binding.keyboardPager.adapter = KeyboardRowAdapter(this)
        binding.keyboardPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Positions are zero-based, so position 0 shows "1/2". The total is fixed at 2.
                binding.txtPageInfo.text = "${position + 1}/2"
            }
        })
    }
}
