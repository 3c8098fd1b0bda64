package unnamed;

public final class ActionCoroutine extends xi implements P8 {
    public final BleClient sink;
    public final Event event;

    public ActionCoroutine(BleClient bleClient, Event event, Continuation2 continuation) {
        super(continuation);
        this.sink = bleClient;
        this.event = event;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ActionCoroutine(this.sink, this.event, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionCoroutine m = (ActionCoroutine) create((CoroutineScope2) obj, (Continuation2) obj2);
        Tj unit = Tj.a;
        m.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ys.b(obj);
        this.sink.send(this.event);
        return Tj.a;
    }
}
