package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Reads the boxed Result values that continuations are resumed with.
 */
public final class ResultUtils {
    private ResultUtils() {
    }

    // The exception of a failed result; null for a value.
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    // The failed result that a continuation is resumed with when exception was thrown.
    public static Object failureOf(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
