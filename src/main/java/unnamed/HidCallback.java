package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHidDevice;
import android.bluetooth.BluetoothProfile;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The HID profile's events for one BluetoothHidConnection: a connected host starts the session, a
 * dropped one goes to the manager's retry.
 */
public final class HidCallback extends BluetoothHidDevice.Callback {
    public final BluetoothHidConnection connection;

    public HidCallback(BluetoothHidConnection connection) {
        this.connection = connection;
    }

    /**
     * Once registered, the host the app was last plugged into is reconnected if it does not come
     * back by itself.
     */
    @Override
    public final void onAppStatusChanged(BluetoothDevice pluggedDevice, boolean registered) {
        if (registered && pluggedDevice != null) {
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    BluetoothReconnectLambdaKt.scheduleReconnectIfNeeded(connection, pluggedDevice.getAddress()));
        }
    }

    @Override
    public final void onConnectionStateChanged(BluetoothDevice device, int state) {
        if (state == BluetoothProfile.STATE_CONNECTED) {
            connection.device = device;
            connection.connecting = false;
            connection.connectionManager.savePasswordAndConnect();
        } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
            if (connection.closed) {
                connection.finishClose();
            } else if (device.equals(connection.device)) {
                connection.device = null;
                connection.connectionManager.retryConnect(ConnectionType.BLUETOOTH, device.getAddress());
            }
        }
    }
}
