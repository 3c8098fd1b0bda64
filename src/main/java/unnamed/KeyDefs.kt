package unnamed

/**
 * The (label, modifier, code[, width]) form of KeyDef that ShortcutAddDialog builds its keys with.
 * A key with modifier bits is a modifier key; defaultsMask bit 2 makes the others plain keys.
 */
fun KeyDef(label: String, modifier: Byte, code: Byte, width: Float = 1f): KeyDef =
    KeyDef(label, modifier, code, width, if (modifier.toInt() == 0) 2 else 0)
