/*
 * Holds the suspension state of a FlowTransform.collect call: the collector, the last result and a
 * label. Resuming calls collect again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;


public final class CollectContinuation extends ContinuationImpl {
    public final FlowTransform flow;
    public FlowCollector state;
    public Object result;
    public int label;

    public CollectContinuation(FlowTransform transform, Continuation completion) {
        super(completion);
        this.flow = transform;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label lets collect tell a resumed call from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
