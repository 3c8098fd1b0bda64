package unnamed;

/**
 * Small string helpers for messages and toString.
 */
public final class EncoderUtils {
    private EncoderUtils() {
    }

    // Appends the value, then the closing text.
    public static String appendAndFinish(StringBuilder sb, String suffix, int value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, String suffix, byte value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendInt(StringBuilder sb, String suffix, int value) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String withPrefix(Object tag, String prefix) {
        return prefix + tag;
    }

    public static String surround(int n, String prefix, String suffix) {
        return prefix + n + suffix;
    }

    public static String concat(String prefix, String text) {
        return prefix + text;
    }

    // For example "index: 5, size: 3".
    public static String indexMessage(int index, String before, String between, int size) {
        return before + index + between + size;
    }

    // The one-key list that a keyboard layout maps a character to.
    public static java.util.List<ModifiedKey> keyList(byte modifier, byte code) {
        return java.util.Collections.singletonList(new ModifiedKey(modifier, code));
    }

    // Presses and releases one key combination on the PC (BrowserPanelClickListener's keys).
    public static void sendControl(byte modifier, byte code, AirConnectionManager target) {
        target.sendEvent(new ShortcutEvent(keyList(modifier, code)), true);
    }
}
