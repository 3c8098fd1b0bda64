/*
 * create copies the captured transport and manager into a fresh instance for each run, and invoke
 * starts that copy with Unit. invokeSuspend then sends the shared AppListRequestEvent and returns
 * Unit without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Asks the PC for its application list over the TCP link; the answer arrives through
 * AirConnectionManager.onDeviceListReceived.
 */
public final class AppListRequestTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TcpTransport transport;
    public final AirConnectionManager manager;

    public AppListRequestTask(TcpTransport transport, AirConnectionManager manager, Continuation completion) {
        // Arity 2 matches Function2: a scope and a continuation.
        super(2, completion);
        this.transport = transport;
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AppListRequestTask(this.transport, this.manager, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is passed to create, which ignores it.
        return (((AppListRequestTask) create(scope, (Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result passed in is rethrown before anything is sent.
        ResultKt.throwOnFailure(result);
        this.transport.send(AppListRequestEvent.INSTANCE);
        return Unit.INSTANCE;
    }
}
