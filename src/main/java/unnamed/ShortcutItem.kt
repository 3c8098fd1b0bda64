package unnamed

/**
 * One cell of the shortcuts panel: the keys as shown (key), an optional name (label), the modifier
 * bits and the key code it sends, and its background colour. The panel saves it as JSON.
 */
data class ShortcutItem(
    @JvmField val key: String,
    @JvmField val label: String?,
    @JvmField val modifier: Byte,
    @JvmField val code: Byte,
    @JvmField val color: ShortcutColor = ShortcutColor.NORMAL,
)
