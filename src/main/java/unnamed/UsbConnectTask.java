/*
 * Coroutine body that opens a USB-mode connection for an AirConnectionManager. It builds a
 * TcpTransport and records it and ConnectionType.USB on the manager. It then sends initialMessage
 * as UTF-8, empties the stored password and starts the connection service. create makes a fresh
 * copy for each start, and invoke runs it at once with Unit.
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

public final class UsbConnectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String initialMessage;
    public final AirConnectionManager manager;

    public UsbConnectTask(final AirConnectionManager airConnectionManager, final String message, Continuation continuation) {
        super(2, continuation);
        initialMessage = message;
        manager = airConnectionManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UsbConnectTask(manager, initialMessage, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UsbConnectTask) create(
            (CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            final var connectionType = ConnectionType.USB;
            ResultKt.throwOnFailure(result);
            try {
                // socket and connectionType are set before the write, so a failure while writing
                // leaves them set; if the constructor throws, neither is changed.
                manager.socket = new TcpTransport("", 6969, true, manager);
                manager.connectionType = connectionType;
                final var transport = manager.socket;
                Intrinsics.checkNotNull(transport);
                byte[] bytes = initialMessage.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                transport.socket.getOutputStream().write(bytes);
                manager.passwordKey = manager.deviceName;
                manager.password = "";
                Intrinsics.checkNotNull(manager.socket);
                manager.startConnectionService("USB", "");

            } catch (ConnectionException e) {
                // A ConnectionException is logged and reported through onConnectionFailed with
                // USB, and the task still returns Unit; other throwables, including an IOException
                // from the write, propagate.
                Log.e("AirRemote", "Connection manager: " + e.getMessage());
                manager.onConnectionFailed(connectionType);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow throws the original throwable itself; the throw here only gives the
            // compiler a terminating statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
