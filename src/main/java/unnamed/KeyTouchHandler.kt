package unnamed

// A keyboard page's key callbacks take the key's label and HID code.
typealias KeyCallback = (String, Byte) -> Unit

/**
 * The keyboard pages' key callbacks into the panel. Kinds 0/1 (first/second page) tap a key, 2/3
 * hold it down after a long press, 4/5 release the held key.
 */
class KeyTouchHandler(private val kind: Int, private val panel: KeyboardPanelFragment) : (String, Byte) -> Unit {

    override fun invoke(label: String, keyCode: Byte) {
        when (kind) {
            0, 1 -> panel.tapKey(label, keyCode)
            2, 3 -> panel.holdKey(label, keyCode)
            else -> panel.releaseKey(keyCode)
        }
    }
}
