package unnamed;

import android.util.Log;

public final class UsbConnectTask extends SuspendLambda implements Function2 {
    public final String command;
    public final AirConnectionManager manager;

    public UsbConnectTask(final AirConnectionManager airConnectionManager, final String str, Continuation continuation) {
        super(continuation);
        command = str;
        manager = airConnectionManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UsbConnectTask(manager, command, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UsbConnectTask) create(
            (CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            final var str = command;
            final var alm = manager;
            final var connectionType = ConnectionType.USB;
            ResultKt.throwOnFailure(result);
            try {
                alm.tcpConnection = new TcpTransport("", 6969, true, alm);
                alm.type = connectionType;
                final var um = alm.tcpConnection;
                Checks.notNull(um);
                byte[] bytes = str.getBytes(TextCharsets.DEFAULT);
                Checks.notNullValue(bytes, "getBytes(...)");
                um.socket.getOutputStream().write(bytes);
                alm.passwordKey = alm.deviceName;
                alm.password = "";
                final var um2 = alm.tcpConnection;
                Checks.notNull(um2);
                alm.startConnectionService("USB", "");

            } catch (ConnectionException e) {
                Log.e("AirRemote", "Connection manager: " + e.getMessage());
                alm.notifyDisconnected(connectionType);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
