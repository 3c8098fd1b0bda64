/*
 * Resumption state for a suspended DistinctCollector.emit: it stores the resumed result, sets the
 * sign bit of label, and re-enters emit with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;


public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object lastResult;
    public final DistinctCollector flow;

    public EmitContinuation(DistinctCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
