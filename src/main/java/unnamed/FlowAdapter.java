package unnamed;

public final class FlowAdapter implements ValueState, ValueCollector {

    public final StateHolder flow;

    public FlowAdapter(StateHolder flow) {
        this.flow = flow;
    }

    @Override
    public final Object collect(Flow2 flow2, Continuation2 continuation) {
        ((Zh) this.flow).collect(flow2, continuation);
        return r5.COROUTINE_SUSPENDED;
    }

    @Override
    public final Object getValue() {
        return ((Zh) this.flow).getValue();
    }
}
