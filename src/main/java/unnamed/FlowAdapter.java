/*
 * Presents a MutableStateFlow through the ValueState and ValueCollector interfaces: getValue reads
 * the flow's current value, and collect hands collection over to the flow.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;


public final class FlowAdapter implements ValueState, ValueCollector {

    public final MutableStateFlow flow;

    public FlowAdapter(MutableStateFlow flow) {
        this.flow = flow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // A state flow's collect never completes normally, so after handing over the collector the
        // call is reported as suspended.
        this.flow.collect(collector, continuation);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object getValue() {
        return this.flow.getValue();
    }
}
