package unnamed;

public class ReceiveElement extends ChannelElement {

    public final Object value;

    public final Continuation continuation;

    public ReceiveElement(Object value, Continuation continuation) {

        this.value = value;

        this.continuation = continuation;
    }

    @Override
    public final void onCancel() {

        Continuation atomicOp = this.continuation;

        Object input = atomicOp.element;

        atomicOp.onCancellation(input);
    }

    @Override
    public final Object getPendingValue() {

        return this.value;
    }

    @Override
    public final String toString() {

        return this.getClass().getSimpleName() + "@" + ObjectIds.identityHex(this) + "(" + this.value + ")";
    }

    @Override
    public final void onClosed(CloseToken closed) {

        Throwable exception = closed.cause;

        if (exception == null) {
            exception = new InvalidStateException("Channel was closed");
        }

        Continuation atomicOp = this.continuation;

        atomicOp.resumeWith(ResultKt.createFailure(exception));
    }

    @Override
    public final AppServices tryResume() {

        Continuation atomicOp = this.continuation;
        Object input = null;
        Unit output = Unit.INSTANCE;

        return (atomicOp.tryResume(input, output) == null) ? null : Intrinsics.RESUME_TOKEN;
    }
}
