/*
 * A waiting sender of one value, parked on a cancellable continuation: getResult exposes the
 * value, tryResumeSend claims the sender, resumeSendClosed fails it when the channel closes, and
 * onCancel passes the continuation's element to its cancellation handling.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;


public class SendElement extends ChannelElement {

    public final Object value;

    public final CancellableContinuation continuation;

    public SendElement(Object value, CancellableContinuation continuation) {

        this.value = value;

        this.continuation = continuation;
    }

    @Override
    public final void onCancel() {

        CancellableContinuation atomicOp = this.continuation;

        Object input = atomicOp.element;

        atomicOp.onCancellation(input);
    }

    @Override
    public final Object getResult() {

        return this.value;
    }

    @Override
    public final String toString() {

        return this.getClass().getSimpleName() + "@" + ObjectIds.idOf(this) + "(" + this.value + ")";
    }

    @Override
    public final void resumeSendClosed(CloseToken closed) {

        Throwable exception = closed.cause;

        // A normal close has no cause, so the sender is failed with an InvalidStateException
        // saying the channel was closed.
        if (exception == null) {
            exception = new InvalidStateException("Channel was closed");
        }

        CancellableContinuation atomicOp = this.continuation;

        atomicOp.resumeWith(ResultKt.createFailure(exception));
    }

    @Override
    public final TaggedHolder tryResumeSend() {

        CancellableContinuation atomicOp = this.continuation;
        Object input = null;
        Unit output = Unit.INSTANCE;

        // Resumes with Unit; a null from the continuation gives null, anything else the shared
        // RESUME_TOKEN.
        return (atomicOp.tryResume(input, output) == null) ? null : Symbols.RESUME_TOKEN;
    }
}
