package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The user's Disconnect: marks the drop as manual, resets the session and shows the screens the
 * disconnected state.
 */
public final class CloseInputTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectionViewModel viewModel;

    public CloseInputTask(ConnectionViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CloseInputTask(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return (((CloseInputTask) create(scope, (Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AirConnectionManager manager = this.viewModel.connectionManager;
        manager.manualDisconnect = true;
        manager.resetSession();
        this.viewModel.state.setValue(DisconnectedState.INSTANCE);
        return Unit.INSTANCE;
    }
}
