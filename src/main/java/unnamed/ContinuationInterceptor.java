package unnamed;

import kotlin.coroutines.CoroutineContext.Element;


public interface ContinuationInterceptor extends Element {
    Continuation2 interceptContinuation(Continuation2 continuation);

    void releaseInterceptedContinuation(Continuation2 continuation);
}
