/*
 * A waiting receiver backed by a cancellable continuation: tryResume claims it, completeResume
 * dispatches the resumption, and process resumes it with a failure when the channel closes.
 */
package unnamed;

import kotlin.Result.Failure;


public class ResultReceiveElement extends AbstractDeferred {
    public final CancellableContinuation continuation;

    public ResultReceiveElement(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final TaggedHolder tryResume(Object obj) {
        ResultValue resultValue = new ResultValue(obj);
        // A null from the continuation's tryResume is passed on as null; anything else becomes the
        // shared RESUME_TOKEN.
        if (this.continuation.tryResume(resolve(obj), resultValue) == null) {
            return null;
        }
        return Symbols.RESUME_TOKEN;
    }

    @Override
    public final void completeResume(Object obj) {
        CancellableContinuation continuation = this.continuation;
        continuation.dispatchResume(continuation.resumeMode);
    }

    @Override
    public final void process(CloseToken closeToken) {
        CancellableContinuation continuation = this.continuation;
        Throwable th = closeToken.cause;
        // A close with no cause still yields a Failure, holding null, wrapped in a ResultValue.
        Failure failure = new Failure(th);
        continuation.resumeWith(new ResultValue(failure));
    }

    @Override
    public final String toString() {
        return "ReceiveElement@" + ObjectIds.idOf(this) + "[receiveMode=1]";
    }
}
