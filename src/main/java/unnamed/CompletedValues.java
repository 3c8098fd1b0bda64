package unnamed;

import kotlin.ResultKt;


public abstract class CompletedValues {
    /**
     * A CompletedExceptionally becomes a failure carrying its cause. Any other value passes through
     * unchanged.
     */
    public static final Object unwrap(Object state) {
        return state instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) state).cause) : state;
    }
}
