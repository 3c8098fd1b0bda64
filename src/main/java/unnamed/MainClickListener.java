/*
 * Click handler for the Main fragment, where the action code picks a connection flow. Code 0 tries
 * USB when a USB connection and adb are both reported, and otherwise sends a Wi-Fi connect event
 * if Wi-Fi is up. Code 1 starts a Bluetooth scan. Code 2 navigates to the device list in BLE mode.
 * Any other code starts a scan and asks the system to make the device discoverable. The connection
 * state lives in ConnectionViewModel and its AirConnectionManager; this class sets flags there,
 * calls their methods and launches background work.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.sydedor.airremote.R;
import com.sydedor.airremote.fragments.Main;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class MainClickListener implements View.OnClickListener {

    public final int action;
    public final Main main;

    public MainClickListener(Main main, int action) {
        this.action = action;
        this.main = main;
    }

    @Override
    public final void onClick(View view) {
        int usbState;
        switch (this.action) {
            case 0:
                final Main fragment = this.main;
                final ConnectionViewModel viewModel = fragment.getViewModel();
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                viewModel.getClass();
                // preferWifi is cleared first and recomputed only on the USB path. On the Wi-Fi
                // path, or when no transport is available, it stays false.
                viewModel.preferWifi = false;
                int adbState = 0;
                // Registering a null receiver for a sticky broadcast returns the last USB_STATE
                // intent without subscribing. A null result means none has been sent, which counts
                // as not connected.
                Intent stickyIntent = context.registerReceiver(null, new IntentFilter("android.hardware.usb.action.USB_STATE"));
                if (stickyIntent != null && stickyIntent.getBooleanExtra("connected", false)) {
                    usbState = 1;
                } else {
                    usbState = 0;
                }
                try {
                    // getInt without a default throws SettingNotFoundException when the setting is
                    // absent. The exception is caught, which leaves adbState at 0.
                    if (Settings.Global.getInt(context.getContentResolver(), "adb_enabled") == 1) {
                        adbState = 1;
                    }
                } catch (Settings.SettingNotFoundException ignored) {
                }
                if (usbState != 0 && adbState != 0) {
                    AirConnectionManager connectionManager = viewModel.connectionManager;
                    String usbDeviceDetails = DeviceIdentity.describeDevice(context, ConnectionType.USB);
                    connectionManager.getClass();
                    Intrinsics.checkNotNullParameter(usbDeviceDetails, "deviceDetails");
                    connectionManager.setContext(context);
                    // Records the USB target as an empty host with the fixed name "USB Device".
                    connectionManager.lastAttemptHost = "";
                    connectionManager.deviceName = "USB Device";
                    // With a session already active, the callback is told that the device is
                    // connected immediately and no new connection is launched.
                    if (connectionManager.sessionActive) {
                        ConnectionViewModel listener = connectionManager.callback;
                        if (listener != null) {
                            listener.showConnected(ConnectionType.USB, "", "USB Device");
                        }
                    } else {
                        ConnectionViewModel listener2 = connectionManager.callback;
                        if (listener2 != null) {
                            listener2.showConnecting(ConnectionType.USB);
                        }
                        // The connection runs on the IO dispatcher in a new scope that is not tied
                        // to the fragment's lifecycle. UsbConnectTask receives the manager and the
                        // device details.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UsbConnectTask(connectionManager, usbDeviceDetails, null));
                    }
                    // Set after the launch, so preferWifi is true when Wi-Fi is also up while USB
                    // is in use.
                    viewModel.preferWifi = NetworkUtils.isWifiConnected(context);
                    return;
                } else if (NetworkUtils.isWifiConnected(context)) {
                    // The Wi-Fi path goes through the view model's event handling instead of
                    // calling the manager directly.
                    viewModel.onEvent(new ConnectRequestedEvent(ConnectionType.WIFI));
                    return;
                } else {
                    // With neither USB plus adb nor Wi-Fi available, the click does nothing.
                    return;
                }
            case 1:
                final Main fragment2 = this.main;
                ConnectionViewModel viewModel2 = fragment2.getViewModel();
                Context requireContext = fragment2.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                viewModel2.startBluetoothScan(requireContext, false);
                return;
            case 2:
                NavController navController = FragmentKt.findNavController(this.main);
                // The device list receives ConnectionType.BLE under the key CONNECTION_MODE as its
                // navigation argument.
                navController.navigate(R.id.action_main_to_devicelist, BundleKt.bundleOf(new Pair("CONNECTION_MODE", ConnectionType.BLE)));
                return;
            default:
                final Main fragment3 = this.main;
                ConnectionViewModel viewModel3 = fragment3.getViewModel();
                Context requireContext2 = fragment3.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                viewModel3.startBluetoothScan(requireContext2, false);
                final Intent discoverableIntent = new Intent("android.bluetooth.adapter.action.REQUEST_DISCOVERABLE");
                // Asks for 120 seconds of discoverability. The scan is started before the system
                // prompt is shown.
                discoverableIntent.putExtra("android.bluetooth.adapter.extra.DISCOVERABLE_DURATION", 120);
                fragment3.startActivity(discoverableIntent);
                return;
        }
    }
}
