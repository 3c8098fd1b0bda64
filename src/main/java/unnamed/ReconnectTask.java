package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import android.util.Log;
import kotlin.text.Charsets;

/**
 * Connects again to the saved Wi-Fi target (reconnectIp, reconnectPort, reconnectName) after the
 * link dropped. A failed attempt is reported as a drop during a reconnect, so retryConnect saves
 * the target for later and resets the session. auto tells a start from MainActivity's restore.
 */
public final class ReconnectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AirConnectionManager manager;
    public final String host;
    public final boolean auto;

    public ReconnectTask(AirConnectionManager manager, String host, boolean auto, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.host = host;
        this.auto = auto;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReconnectTask(this.manager, this.host, this.auto, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return (((ReconnectTask) create(scope, (Continuation) completion))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AirConnectionManager.closeAll(manager);
        try {
            manager.socket = new TcpTransport(this.host, manager.reconnectPort, false, manager);
            manager.inputChannel = new HostEndpoint(this.host, manager.reconnectPort);
            manager.connectionType = ConnectionType.WIFI;
            String details = manager.reconnectName;
            manager.socket.socket.getOutputStream().write((details == null ? "" : details).getBytes(Charsets.UTF_8));
            manager.passwordKey = manager.deviceName;
            manager.startConnectionService("WIFI", this.host);
        } catch (Exception e) {
            Log.e("AirRemote", "Reconnect failed: " + e.getMessage());
            manager.retryConnect(ConnectionType.WIFI, this.host);
        }
        return Unit.INSTANCE;
    }
}
