/*
 * Collects connection flow values for the Input screen, with the behavior chosen by kind. Kind 0
 * takes ConnectionState values. On a connected state it writes the host and device names into the
 * navigation drawer and starts clipboard watching, and on any other state it stops watching. Every
 * other kind takes ConnectionEvent values: a disconnect pops back to the device list, and a lost
 * or failed connection shows a popup or a toast. Each branch returns Unit.INSTANCE without
 * suspending. The paused flag on the fragment's ClipboardListener keeps the start and stop steps
 * from repeating.
 */
package unnamed;

import android.content.ClipboardManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.FragmentKt;

import com.sydedor.airremote.R;
import com.sydedor.airremote.fragments.Input;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

public final class ConnectionEventCollector implements FlowCollector {
    /**
     * Selects the branch in emit: 0 for connection states, any other value for connection events.
     * It is fixed for the collector's lifetime.
     */
    public final int kind;
    public final Input inputFragment;

    public ConnectionEventCollector(Input input, int kind) {
        this.kind = kind;
        this.inputFragment = input;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                ConnectionState state = (ConnectionState) value;
                // Any state other than ConnectedState, such as a connecting or disconnected one,
                // takes the else branch and stops clipboard watching.
                if (state instanceof ConnectedState) {
                    ConnectedState connectedState = (ConnectedState) state;
                    // The status line reads, for example, "Connected · my-pc" when hostName is
                    // my-pc.
                    this.inputFragment.getBinding().navDrawer.tvConnectionStatus.setText("Connected · " + connectedState.hostName);
                    this.inputFragment.getBinding().navDrawer.tvDeviceName.setText(connectedState.deviceName);
                    // clipboardService is a late-initialized fragment property. Null here means it
                    // was never set, and the else branch raises the Kotlin uninitialized-property
                    // error.
                    ClipboardListener clipboardListener = this.inputFragment.clipboardService;
                    if (clipboardListener != null) {
                        // paused is true while the owner listener is registered, so a repeated
                        // ConnectedState does not register it a second time.
                        if (!clipboardListener.paused) {
                            clipboardListener.paused = true;
                            // The manager is looked up on every connect and kept on the listener,
                            // so the disconnect branch unregisters from the same instance.
                            ClipboardManager clipboardManager = ContextCompat.getSystemService(clipboardListener.context, ClipboardManager.class);
                            clipboardListener.clipboardManager = clipboardManager;
                            if (clipboardManager != null) {
                                clipboardManager.addPrimaryClipChangedListener(clipboardListener.owner);
                            }
                            // Runs one clipboard check right after registering.
                            clipboardListener.checkClipboard();
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("clipboardService");
                        // The call above throws; this line only ends the branch.
                        throw null;
                    }
                } else {
                    ClipboardListener clipboardListener2 = this.inputFragment.clipboardService;
                    if (clipboardListener2 != null) {
                        // Unregisters only when currently registered, so repeated non-connected
                        // states do nothing.
                        if (clipboardListener2.paused) {
                            clipboardListener2.paused = false;
                            // An IllegalArgumentException from removal is swallowed so that the
                            // stored manager is still cleared below.
                            try {
                                ClipboardManager clipboardManager2 = clipboardListener2.clipboardManager;
                                if (clipboardManager2 != null) {
                                    clipboardManager2.removePrimaryClipChangedListener(clipboardListener2.owner);
                                }
                            } catch (IllegalArgumentException ignored) {
                            }
                            // Clearing the manager makes the next connect look it up again.
                            clipboardListener2.clipboardManager = null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("clipboardService");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
            // Event values; a ConnectedEvent is accepted with no action.
            default:
                ConnectionEvent event = (ConnectionEvent) value;
                if (event instanceof ConnectedEvent) {
                    return Unit.INSTANCE;
                }
                if (event instanceof DisconnectedEvent) {
                    // popBackStack with inclusive false returns to the device list screen and
                    // keeps that screen on the stack.
                    FragmentKt.findNavController(this.inputFragment).popBackStack(R.id.deviceListFragment, false);
                    return Unit.INSTANCE;
                }
                if (event instanceof ConnectionLostEvent) {
                    ConnectionLostEvent lostEvent = (ConnectionLostEvent) event;
                    Input input = this.inputFragment;
                    String deviceName = lostEvent.name;
                    // A Bluetooth loss gets a popup with fixed texts. Any other type gets a short
                    // toast built from the enum name, for example "WIFI connection to laptop was
                    // interrupted".
                    if (lostEvent.type == ConnectionType.BLUETOOTH) {
                        View popup = PopupHelpersKt.inflatePopup(input, R.layout.connection_disconnected_fragment);
                        // inflatePopup can return null, and then no texts are set.
                        if (popup != null) {
                            ((TextView) popup.findViewById(R.id.subtitle)).setText("Bluetooth connection to " + deviceName + " was terminated");
                            ((TextView) popup.findViewById(R.id.description)).setText("Host device turned bluetooth off or disconnected this device");
                        }
                    } else {
                        Toast.makeText(input.getContext(), lostEvent.type.name() + " connection to " + deviceName + " was interrupted", Toast.LENGTH_SHORT).show();
                    }
                    return Unit.INSTANCE;
                }
                if (event instanceof ConnectionFailedEvent) {
                    View failedPopup = PopupHelpersKt.inflatePopup(this.inputFragment, R.layout.connection_failed_fragment);
                    if (failedPopup != null) {
                        // The failure text depends only on whether the type is BLUETOOTH. Every
                        // other type gets the network setup hints.
                        if (((ConnectionFailedEvent) event).type == ConnectionType.BLUETOOTH) {
                            ((TextView) failedPopup.findViewById(R.id.subtitle)).setText("Bluetooth connection failed");
                            ((TextView) failedPopup.findViewById(R.id.description)).setText("Make sure the device is on");
                        } else {
                            ((TextView) failedPopup.findViewById(R.id.subtitle)).setText("Connection to AirRemote server failed");
                            ((TextView) failedPopup.findViewById(R.id.description)).setText("To connect over WIFI make sure you are on the same network as the computer.\nTo connect over USB make sure ADB is on and debugging is enabled.\nMake sure AirRemote server is allowed through the firewall. ");
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Any other ConnectionEvent type is ignored.
                return Unit.INSTANCE;
        }
    }
}
