package unnamed;

/**
 * A key report that KeyReportSender follows with a 15 ms pause, so that the host tells a key's
 * release from the next press.
 */
public final class DelayItem extends KeyItem {
    public DelayItem(int keyCode, int modifier) {
        super(keyCode, modifier);
    }
}
