package unnamed;

// HID keyboard usage ids of the arrow keys.
public final class HidKeyCode {
    public static final byte ARROW_RIGHT = 0x4F;
    public static final byte ARROW_LEFT = 0x50;
    public static final byte ARROW_DOWN = 0x51;
    public static final byte ARROW_UP = 0x52;

    private HidKeyCode() {
    }
}
