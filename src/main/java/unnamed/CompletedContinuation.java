/*
 * Continuation with two fixed modes chosen by state: COMPLETED, state 0, answers getContext and
 * resumeWith with IllegalStateException, while RESUMED or any non-zero state returns the empty
 * context and ignores every resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;


public final class CompletedContinuation implements Continuation {
    public static final CompletedContinuation COMPLETED = new CompletedContinuation(0);
    public static final CompletedContinuation RESUMED = new CompletedContinuation(1);
    public final int state;

    public CompletedContinuation(int i) {
        this.state = i;
    }

    /**
     * Does nothing with its argument.
     */
    private final void discard(Object obj) {
    }

    public final CoroutineContext getContext() {
        switch (this.state) {
            case 0:
                // The loop body throws on its first pass, so the loop never repeats.
                while (true) {
                    throw new IllegalStateException("This continuation is already complete");
                }
            default:
                return EmptyCoroutineContext.INSTANCE;
        }
    }

    public final void resumeWith(Object obj) {
        switch (this.state) {
            case 0:
                throw new IllegalStateException("This continuation is already complete");
            default:
                return;
        }
    }

    /**
     * COMPLETED reports the completion message as its text; other states use Object's default
     * string.
     */
    public String toString() {
        switch (this.state) {
            case 0:
                return "This continuation is already complete";
            default:
                return super.toString();
        }
    }
}
