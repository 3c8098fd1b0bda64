/*
 * Wraps one send of a fixed event to a sink as a two-argument coroutine body. invoke makes a fresh
 * copy through create and runs its body straight through, so the send happens at once and Unit
 * comes back without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EventSink sink;
    public final Event event;

    public ActionCoroutine(EventSink sink, Event event, Continuation continuation) {
        super(2, continuation);
        this.sink = sink;
        this.event = event;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy shares the sink and the event and gets only a new continuation, so each run has
        // its own coroutine state.
        return new ActionCoroutine(this.sink, this.event, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ActionCoroutine m = (ActionCoroutine) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        m.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the resumed result carries one, so no event is sent after a
        // failed resumption.
        ResultKt.throwOnFailure(result);
        this.sink.send(this.event);
        return Unit.INSTANCE;
    }
}
