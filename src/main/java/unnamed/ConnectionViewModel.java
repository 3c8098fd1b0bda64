package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;

/**
 * Connection screen state holder; it starts in the disconnected state and forwards connection
 * events to its observers.
 */
public final class ConnectionViewModel extends BaseViewModel {
    public final AirConnectionManager connectionManager;
    public boolean preferWifi;

    public ConnectionViewModel() {
        DisconnectedState initialState = DisconnectedState.INSTANCE;
        super(initialState);
        AirConnectionManager current;
        // The shared manager is created lazily under the pool lock. Each new view model takes over
        // the manager's callback, so only the most recently constructed one receives its calls.
        synchronized (AirConnectionManager.pool) {
            if (AirConnectionManager.current == null) {
                AirConnectionManager.current = new AirConnectionManager();
            }
            AirConnectionManager manager = AirConnectionManager.current;
            Intrinsics.checkNotNull(manager);
            manager.callback = this;
            current = AirConnectionManager.current;
            Intrinsics.checkNotNull(current);
        }
        this.connectionManager = current;
    }

    /**
     * State is reset to disconnected before dispatching. A USB request with preferWifi set becomes
     * a Wi-Fi connect request; every other case is reported as a failure for the given type.
     */
    public final void connectUsb(ConnectionType type) {
        this.state.f(DisconnectedState.INSTANCE);
        if (type == ConnectionType.USB && this.preferWifi) {
            dispatch(new ConnectRequestedEvent(ConnectionType.WIFI));
        } else {
            dispatch(new ConnectionFailedEvent(type));
        }
    }

    public final void showConnecting(ConnectionType mode) {
        StateFlowImpl stateFlowImpl = this.state;
        // Moves to connecting only from disconnected, so a late call cannot overwrite a connected
        // state.
        if (stateFlowImpl.getValue() instanceof DisconnectedState) {
            stateFlowImpl.f(new ConnectingState(mode == ConnectionType.BLUETOOTH ? "Waiting for bluetooth connection..." : "Connecting..."));
        }
    }

    public final void showConnected(ConnectionType mode, String hostName, String deviceName) {
        Intrinsics.checkNotNullParameter(hostName, "hostName");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        ConnectedState connectedState = new ConnectedState(mode, hostName, deviceName);
        this.state.f(connectedState);
        dispatch(ConnectedEvent.INSTANCE);
    }

    /**
     * Order matters: state first, then the detailed lost event, then the generic disconnected
     * event.
     */
    public final void showDisconnected(ConnectionType mode, String hostName, String deviceName) {
        Intrinsics.checkNotNullParameter(hostName, "hostName");
        DisconnectedState disconnectedState = DisconnectedState.INSTANCE;
        this.state.f(disconnectedState);
        ConnectionLostEvent lostEvent = new ConnectionLostEvent(mode, hostName, deviceName);
        dispatch(lostEvent);
        dispatch(DisconnectedEvent.INSTANCE);
    }

    public final void startBluetoothScan(Context context, boolean skipEnabledCheck) {
        // Below API 28 the Bluetooth path is reported as unsupported and nothing is started.
        if (Build.VERSION.SDK_INT < 28) {
            dispatch(BluetoothUnsupportedEvent.INSTANCE);
            return;
        }
        if (!skipEnabledCheck) {
            TaggedHolder holder;
            synchronized (TaggedHolder.lock) {
                holder = TaggedHolder.instance;
            }
            Boolean enabled;
            if (holder != null) {
                enabled = ((BluetoothAdapter) holder.value).isEnabled();
            } else {
                enabled = null;
            }
            // If no adapter holder is set, enabled is null and this check throws.
            Intrinsics.checkNotNull(enabled);
            if (!enabled) {
                dispatch(BluetoothDisabledEvent.INSTANCE);
                return;
            }
        }
        AirConnectionManager manager = this.connectionManager;
        manager.getClass();
        manager.prepare(context);
        // The connect job runs on the background dispatcher. The request event is dispatched right
        // away, without waiting for the job.
        CoroutineLauncher.launch(ScopeFactory.create(CoroutineDispatchers.background), null, new BluetoothConnectJob(manager, context, null), 3);
        dispatch(new ConnectRequestedEvent(ConnectionType.BLUETOOTH));
    }
}
