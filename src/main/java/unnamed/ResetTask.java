/*
 * A coroutine body for one reset: create binds a fresh task to the completion, invoke builds one
 * and runs invokeSuspend at once, and invokeSuspend closes the manager's links before stopping
 * ConnectionService.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.content.Intent;

import com.sydedor.airremote.ConnectionService;

/**
 * Ends the session: closes every link and stops the foreground service.
 */
public final class ResetTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AirConnectionManager manager;

    public ResetTask(AirConnectionManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetTask(this.manager, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return (((ResetTask) create(scope, (Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the task was resumed with a failure, before any link is touched.
        ResultKt.throwOnFailure(result);
        AirConnectionManager.closeAll(this.manager);
        Context context = this.manager.context;
        // Without a context the links are still closed, but no service stop is attempted.
        if (context != null) {
            context.stopService(new Intent(context, ConnectionService.class));
        }
        return Unit.INSTANCE;
    }
}
