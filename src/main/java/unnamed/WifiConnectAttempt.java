/*
 * Coroutine body that opens a Wi-Fi TCP link for an AirConnectionManager. It stores a new
 * TcpTransport, endpoint and connection type on the manager, then writes initialMessage as UTF-8.
 * It sets passwordKey to deviceName with an empty password and starts the connection service. A
 * ConnectionException is logged and reported through onConnectionFailed(WIFI); other throwables
 * propagate.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

public final class WifiConnectAttempt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String initialMessage;
    public final String host;
    public final int port;
    public final AirConnectionManager manager;

    /**
     * Arity 2 matches the scope-and-continuation lambda shape of Function2.
     */
    public WifiConnectAttempt(AirConnectionManager manager, String host, int port, String initialMessage, Continuation completion) {
        super(2, completion);
        this.manager = manager;
        this.host = host;
        this.port = port;
        this.initialMessage = initialMessage;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance with the same captured values for each new continuation.
        return new WifiConnectAttempt(this.manager, this.host, this.port, this.initialMessage, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once and returns Unit, since invokeSuspend has no suspension points.
        WifiConnectAttempt attempt = (WifiConnectAttempt) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        attempt.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ConnectionType connectionType = ConnectionType.WIFI;
            // Rethrows if the coroutine was resumed with a failure result.
            ResultKt.throwOnFailure(result);
            try {
                // If this constructor throws, socket, inputChannel and connectionType are left
                // unchanged.
                this.manager.socket = new TcpTransport(this.host, this.port, false, this.manager);
                this.manager.inputChannel = new HostEndpoint(this.host, this.port);
                this.manager.connectionType = connectionType;
                TcpTransport transport = this.manager.socket;
                Intrinsics.checkNotNull(transport);
                byte[] bytes = this.initialMessage.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                // Failures other than ConnectionException pass the inner catch and are rethrown
                // unchanged by the outer one.
                transport.socket.getOutputStream().write(bytes);
                // passwordKey takes the manager's deviceName and the stored password becomes
                // empty.
                this.manager.passwordKey = this.manager.deviceName;
                this.manager.password = "";
                Intrinsics.checkNotNull(this.manager.socket);
                this.manager.startConnectionService("WIFI", this.host);
            } catch (ConnectionException e) {
                this.manager.getClass();
                Log.e("AirRemote", "Connection manager: " + e.getMessage());
                this.manager.onConnectionFailed(connectionType);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as IOException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
