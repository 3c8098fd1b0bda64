package unnamed;

/**
 * The result of one channel receive: holder is the value, a FailedResult or a ClosedResult.
 */
public final class ResultValue {
    public final Object holder;

    public ResultValue(Object holder) {
        this.holder = holder;
    }
}
