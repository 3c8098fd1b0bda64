/*
 * Holds connection UI state and turns connection manager callbacks into state updates and one-off
 * events. The constructor fetches or creates the process-wide AirConnectionManager under its pool
 * lock and sets itself as the manager's callback, so the most recently built view model receives
 * the callbacks. The show methods and onConnectionFailed set the state flow first and then
 * dispatch events of the types that ConnectionEventCollector handles. startBluetoothScan checks
 * the platform level and the adapter state before it launches a background connect job.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Build;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ConnectionViewModel extends BaseViewModel implements AuthEventListener {
    public final AirConnectionManager connectionManager;
    /**
     * When set, a failed USB connection becomes a Wi-Fi connect request instead of a failure
     * event.
     */
    public boolean preferWifi;

    public ConnectionViewModel() {
        super(DisconnectedState.INSTANCE);
        AirConnectionManager current;
        // Lazy creation and callback assignment happen under one lock, so two view models cannot
        // both create a manager.
        synchronized (AirConnectionManager.pool) {
            if (AirConnectionManager.instance == null) {
                AirConnectionManager.instance = new AirConnectionManager();
            }
            AirConnectionManager manager = AirConnectionManager.instance;
            Intrinsics.checkNotNull(manager);
            manager.callback = this;
            current = AirConnectionManager.instance;
            Intrinsics.checkNotNull(current);
        }
        this.connectionManager = current;
    }

    public final void onConnectionFailed(ConnectionType type) {
        this.state.setValue(DisconnectedState.INSTANCE);
        // Example: a USB failure with preferWifi true dispatches ConnectRequestedEvent(WIFI). A
        // USB failure with preferWifi false, or any Wi-Fi or Bluetooth failure, dispatches
        // ConnectionFailedEvent with that type.
        if (type == ConnectionType.USB && this.preferWifi) {
            dispatch(new ConnectRequestedEvent(ConnectionType.WIFI));
        } else {
            dispatch(new ConnectionFailedEvent(type));
        }
    }

    public final void showConnecting(ConnectionType mode) {
        MutableStateFlow stateFlow = this.state;
        // Moves to ConnectingState only from DisconnectedState, so a call made while connected or
        // already connecting leaves the state unchanged.
        if (stateFlow.getValue() instanceof DisconnectedState) {
            stateFlow.setValue(new ConnectingState(mode == ConnectionType.BLUETOOTH ? "Waiting for bluetooth connection..." : "Connecting..."));
        }
    }

    public final void showConnected(ConnectionType mode, String hostName, String deviceName) {
        Intrinsics.checkNotNullParameter(hostName, "hostName");
        Intrinsics.checkNotNullParameter(deviceName, "deviceName");
        ConnectedState connectedState = new ConnectedState(mode, hostName, deviceName);
        this.state.setValue(connectedState);
        // The state is set before the event is dispatched, so a collector reacting to the event
        // sees the new state.
        dispatch(ConnectedEvent.INSTANCE);
    }

    public final void showDisconnected(ConnectionType mode, String hostName, String deviceName) {
        Intrinsics.checkNotNullParameter(hostName, "hostName");
        DisconnectedState disconnectedState = DisconnectedState.INSTANCE;
        this.state.setValue(disconnectedState);
        ConnectionLostEvent lostEvent = new ConnectionLostEvent(mode, hostName, deviceName);
        // Collectors receive the lost event, which carries the names, before the DisconnectedEvent
        // that navigates back to the device list.
        dispatch(lostEvent);
        dispatch(DisconnectedEvent.INSTANCE);
    }

    /**
     * A password request or a forgotten password goes to the screens as an event.
     */
    @Override
    public final void onAuthEvent(Object event) {
        dispatch(event);
    }

    public final void startBluetoothScan(Context context, boolean skipEnabledCheck) {
        // Below SDK 28 this path does no scan and only dispatches BluetoothUnsupportedEvent.
        if (Build.VERSION.SDK_INT < 28) {
            dispatch(BluetoothUnsupportedEvent.INSTANCE);
            return;
        }
        if (!skipEnabledCheck) {
            AppServices holder;
            // The shared AppServices instance is read under its lock. If it is absent, enabled
            // stays null and checkNotNull throws.
            synchronized (AppServices.lock) {
                holder = AppServices.instance;
            }
            Boolean enabled;
            if (holder != null) {
                enabled = ((BluetoothAdapter) holder.adapter).isEnabled();
            } else {
                enabled = null;
            }
            Intrinsics.checkNotNull(enabled);
            // A disabled adapter dispatches BluetoothDisabledEvent and starts no connection.
            if (!enabled) {
                dispatch(BluetoothDisabledEvent.INSTANCE);
                return;
            }
        }
        AirConnectionManager manager = this.connectionManager;
        // getClass serves only as a null check on the manager.
        manager.getClass();
        manager.prepare(context);
        // The connect job runs in a new standalone scope on the IO dispatcher, not tied to this
        // view model.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BluetoothConnectJob(manager, context, null));
        // The request event is dispatched right after the launch, without waiting for the job.
        dispatch(new ConnectRequestedEvent(ConnectionType.BLUETOOTH));
    }
}
