package unnamed;

/**
 * One keyboard report for KeyReportSender: a key and the modifier bits held with it (0, 0 = all keys
 * up).
 */
public class KeyItem {
    public final int keyCode;
    public final int modifier;

    public KeyItem(int keyCode, int modifier) {
        this.keyCode = keyCode;
        this.modifier = modifier;
    }
}
