package unnamed;

public interface ContinuationInterceptor extends ContinuationBase {
    Continuation2 interceptContinuation(Continuation2 continuation);

    void releaseInterceptedContinuation(Continuation2 continuation);
}
