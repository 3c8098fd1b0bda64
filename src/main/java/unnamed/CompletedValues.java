package unnamed;

public abstract class CompletedValues {
    /**
     * A FailedResult becomes a failure carrying its cause. Any other value passes through
     * unchanged.
     */
    public static final Object unwrap(Object obj) {
        return obj instanceof FailedResult ? ResultKt.createFailure(((FailedResult) obj).cause) : obj;
    }
}
