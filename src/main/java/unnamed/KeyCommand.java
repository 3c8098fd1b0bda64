package unnamed;

/**
 * Single keys of the media panel's player group, each with its HID key code.
 */
public final class KeyCommand {
    public enum KeyCommandType {
        // f: full screen in video players
        FULL_SCREEN((byte) 0x09),
        KEY_SPACE((byte) 0x2C),
        // d: bullet comments (danmaku) on or off
        BULLET_CURTAIN((byte) 0x07),
        // m: mute the player
        MEDIA_SILENCED((byte) 0x10);

        public final byte keyCode;

        KeyCommandType(byte keyCode) {
            this.keyCode = keyCode;
        }
    }
}
