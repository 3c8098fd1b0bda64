package unnamed;

/**
 * Media keys, each with its HID consumer usage.
 */
public enum MediaAction {
    PLAY_PAUSE(0xCD),
    NEXT(0xB5),
    PREVIOUS(0xB6),
    VOLUME_UP(0xE9),
    VOLUME_DOWN(0xEA),
    FORWARD(0xB3),
    REPLAY(0xB4),
    BRIGHTNESS_UP(0x6F),
    BRIGHTNESS_DOWN(0x70);

    public final int usage;

    MediaAction(int usage) {
        this.usage = usage;
    }
}
