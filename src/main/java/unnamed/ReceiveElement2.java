package unnamed;

public class ReceiveElement2 extends AbstractDeferred {
    public final Continuation continuation;

    public ReceiveElement2(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final AppServices tryResume(Object obj) {
        ResultValue resultValue = new ResultValue(obj);
        if (this.continuation.tryResumeValue(resolve(obj), resultValue) == null) {
            return null;
        }
        return Intrinsics.resumeToken;
    }

    @Override
    public final void completeResume(Object obj) {
        Continuation continuation = this.continuation;
        continuation.dispatchResume(continuation.resumeMode);
    }

    @Override
    public final void process(CloseToken closeToken) {
        Continuation continuation = this.continuation;
        Throwable th = closeToken.cause;
        ResultFailure failure = new ResultFailure(th);
        continuation.resumeWith(new ResultValue(failure));
    }

    @Override
    public final String toString() {
        return "ReceiveElement@" + ObjectIds.idOf(this) + "[receiveMode=1]";
    }
}
