/*
 * Reacts to the values of two flows for the Main screen, chosen by mode. With mode 0 each value is
 * a connection state: emit shows the loading popup with its message while connecting and dismisses
 * it for any other state. With any other mode each value is a connection event, which emit turns
 * into a navigation, a password dialog, a popup, a request to enable Bluetooth or a toast. Both
 * paths return Unit.INSTANCE at once, with no suspending call.
 */
package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.Gravity;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.os.BundleKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.sydedor.airremote.R;
import com.sydedor.airremote.fragments.Main;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// 0: connection state (the loading popup), otherwise: connection events
public final class MainFlowCollector implements FlowCollector<Object> {
    public final Main main;
    public final int mode;

    public MainFlowCollector(Main main, int mode) {
        this.main = main;
        this.mode = mode;
    }

    @Override
    public final Object emit(Object value, Continuation<? super Unit> continuation) {
        if (mode == 0) {
            PopupWindow loadingPopup = main.getLoadingPopup();
            // Connecting shows the popup with its message; every other state dismisses it.
            if (value instanceof ConnectingState) {
                ((TextView) loadingPopup.getContentView().findViewById(R.id.loadingMessage)).setText(((ConnectingState) value).message);
                // Showing only while hidden keeps showAtLocation off a popup that is already up,
                // while the message text above is still refreshed for each new Connecting state.
                if (!loadingPopup.isShowing()) {
                    loadingPopup.showAtLocation(main.requireView(), Gravity.CENTER, 0, 0);
                }
            } else {
                loadingPopup.dismiss();
            }
            return Unit.INSTANCE;
        }
        NavController navController = FragmentKt.findNavController(main);
        // The current destination can be null, for instance before a graph is set; then onMain is
        // false and no event navigates.
        NavDestination destination = navController.getCurrentDestination();
        // Navigates only from Main, so an event queued behind a navigation does not navigate again.
        boolean onMain = destination != null && destination.getId() == R.id.mainFragment;
        if (value instanceof ConnectRequestedEvent) {
            if (onMain) {
                // The connection type goes to the device list as its CONNECTION_MODE argument.
                navController.navigate(R.id.action_main_to_devicelist, BundleKt.bundleOf(new Pair("CONNECTION_MODE", ((ConnectRequestedEvent) value).type)));
            }
        } else if (value instanceof ConnectedEvent) {
            // Wi-Fi and Bluetooth connect from the device list; only USB connects from here.
            Object state = main.getViewModel().state.getValue();
            if (onMain && state instanceof ConnectedState && ((ConnectedState) state).type == ConnectionType.USB) {
                navController.navigate(R.id.action_main_to_input);
            }
        } else if (value instanceof PasswordRequested) {
            // A password request is acted on whatever the current destination is, unlike the two
            // navigating events above.
            Main.Companion.showPasswordDialog(main, ((PasswordRequested) value).key);
        } else if (value instanceof ConnectionFailedEvent) {
            PopupHelpersKt.inflatePopup(main, R.layout.connection_failed_fragment);
        } else if (value instanceof BluetoothDisabledEvent) {
            main.getEnableBluetoothLauncher().launch(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
        } else if (value instanceof BluetoothUnsupportedEvent) {
            Toast.makeText(main.requireContext(), R.string.bluetoothUnsupported, Toast.LENGTH_SHORT).show();
        }
        // Other events are ignored here.
        return Unit.INSTANCE;
    }
}
