/*
 * Collects flow values for a DeviceList fragment. kind, fixed at construction, decides how each
 * value is read. Kind 0 refreshes the adapter and chooses between the list, empty and loading
 * panels. Kind 1 shows or dismisses the loading popup, and any other kind navigates or shows
 * dialogs for connection events. Each lateinit-style fragment field (deviceAdapter, binding,
 * loadingPopup) is re-read and null-checked at every use, throwing
 * UninitializedPropertyAccessException when unset. emit never suspends and always returns Unit.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedor.airremote.R;
import com.sydedor.airremote.databinding.FragmentDeviceListBinding;
import com.sydedor.airremote.fragments.DeviceList;
import com.google.android.material.button.MaterialButton;

import java.util.Collection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

// 0: device list state, 1: loading popup state, otherwise: connection events
public final class DeviceListEmitter implements FlowCollector {
    public final DeviceList deviceList;
    public final int kind;

    public DeviceListEmitter(DeviceList deviceList, int kind) {
        this.kind = kind;
        this.deviceList = deviceList;
    }

    @Override
    public final Object emit(Object object, Continuation continuation) {
        // Kind 0 renders the device list, 1 the loading popup, anything else connection events.
        switch (kind) {
            case 0: {
                // The cast throws ClassCastException if a kind-0 emitter receives anything else.
                DeviceListState deviceState = (DeviceListState) object;
                var deviceAdapter = deviceList.deviceAdapter;
                if (deviceAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deviceAdapter");
                    throw null;
                }
                // The list is replaced in full on every emission: clear, addAll, then a whole-list
                // notifyDataSetChanged.
                deviceAdapter.items.clear();
                deviceAdapter = deviceList.deviceAdapter;
                if (deviceAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deviceAdapter");
                    throw null;
                }
                deviceAdapter.items.addAll((Collection) deviceState.devices);
                RecyclerView.Adapter deviceListAdapter = deviceList.deviceAdapter;
                if (deviceListAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("deviceAdapter");
                    throw null;
                }
                deviceListAdapter.notifyDataSetChanged();
                Collection collection = (Collection) deviceState.devices;
                // true if any device was found by a Wi-Fi or BLE scan
                boolean hasDiscovered = false;
                // Stops at the first Wi-Fi- or BLE-discovered item.
                for (DeviceItem item : (Iterable<DeviceItem>) collection) {
                    DiscoveryType status = item.type;
                    if (status == DiscoveryType.WIFI_DISCOVERED || status == DiscoveryType.BLE_DISCOVERED) {
                        hasDiscovered = true;
                        break;
                    }
                }
                boolean isEmpty = collection.isEmpty();
                // Three outcomes: any discovered item shows the list; an empty list picks the
                // empty or loading panel; a non-empty list with no discovered item shows the list
                // but may still rescan.
                if (hasDiscovered) {
                    deviceList.showDeviceList();
                    deviceList.hideSearchHint();
                } else if (isEmpty) {
                    Context context = deviceList.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    boolean wifiConnected = NetworkUtils.isWifiConnected(context);
                    boolean isLoading = deviceState.scanning;
                    // The empty panel appears only when no scan is running and Wi-Fi is connected.
                    // Example: an empty list while scanning is true shows the loading panel and
                    // schedules a rescan.
                    if (!isLoading && wifiConnected) {
                        FragmentDeviceListBinding binding = deviceList.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.recyclerView.setVisibility(View.GONE);
                        binding = deviceList.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.loadingState.setVisibility(View.GONE);
                        binding = deviceList.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.emptyState.setVisibility(View.VISIBLE);
                        binding = deviceList.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        var rowCount = binding.emptyState.getChildCount();
                        // Inflated only when the panel has no children, so repeated empty
                        // emissions do not stack copies of the view.
                        if (rowCount == 0) {
                            LayoutInflater inflater = deviceList.getLayoutInflater();
                            binding = deviceList.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            View emptyView = inflater.inflate(R.layout.empty_state_fragment,
                                    binding.emptyState, false);
                            ((MaterialButton) emptyView.findViewById(R.id.btnScanQR)).setOnClickListener(new DeviceListClickListener(deviceList, 3));
                            binding = deviceList.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.emptyState.addView(emptyView);
                        }
                        deviceList.hideSearchHint();
                    } else {
                        FragmentDeviceListBinding binding = deviceList.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.recyclerView.setVisibility(View.GONE);
                        binding = deviceList.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.emptyState.setVisibility(View.GONE);
                        binding = deviceList.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.loadingState.setVisibility(View.VISIBLE);
                        deviceList.scheduleRescan();
                    }
                } else {
                    // Reached for a non-empty list that holds no discovered items.
                    deviceList.showDeviceList();
                    Context context = deviceList.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                    boolean wifiConnected = NetworkUtils.isWifiConnected(context);
                    boolean isLoading = deviceState.scanning;
                    if (!isLoading && wifiConnected) {
                        deviceList.hideSearchHint();
                    } else {
                        deviceList.scheduleRescan();
                    }
                }
                return Unit.INSTANCE;
            }
            // Any state other than the three handled types throws NoWhenBranchMatchedException.
            case 1: {
                Object connectionState = object;
                if (connectionState instanceof ConnectingState) {
                    PopupWindow loadingPopup = deviceList.loadingPopup;
                    if (loadingPopup == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingPopup");
                        throw null;
                    }
                    // The message is set only when the popup is hidden, so a ConnectingState that
                    // arrives while it is showing does not change the text.
                    if (!loadingPopup.isShowing()) {
                        PopupWindow loadingPopup1 = deviceList.loadingPopup;
                        if (loadingPopup1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingPopup");
                            throw null;
                        }
                        ((TextView) loadingPopup1.getContentView().findViewById(R.id.loadingMessage)).setText(((ConnectingState) connectionState).message);
                        PopupWindow loadingPopup2 = deviceList.loadingPopup;
                        if (loadingPopup2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("loadingPopup");
                            throw null;
                        }
                        FragmentDeviceListBinding binding = deviceList.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        loadingPopup2.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
                    }
                } else if (connectionState instanceof ConnectedState) {
                    PopupWindow loadingPopup = deviceList.loadingPopup;
                    if (loadingPopup == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingPopup");
                        throw null;
                    }
                    loadingPopup.dismiss();
                } else if (connectionState instanceof DisconnectedState) {
                    PopupWindow loadingPopup = deviceList.loadingPopup;
                    if (loadingPopup == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingPopup");
                        throw null;
                    }
                    loadingPopup.dismiss();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            // Event types not matched below are ignored and still return Unit.
            default: {
                Object connectionEvent = object;
                if (connectionEvent instanceof ConnectedEvent) {
                    // Navigates only when the list is the current destination, so a ConnectedEvent
                    // that arrives when already elsewhere does nothing.
                    NavDestination destination = FragmentKt.findNavController(deviceList).getCurrentDestination();
                    if (destination != null && destination.getId() == R.id.deviceListFragment) {
                        FragmentKt.findNavController(deviceList).navigate(R.id.action_devicelist_to_touchpad);
                    }
                } else if (connectionEvent instanceof DisconnectedEvent) {
                    // Pops back to the list destination while keeping it on the stack (inclusive
                    // false).
                    FragmentKt.findNavController(deviceList).popBackStack(R.id.deviceListFragment, false);
                } else if (connectionEvent instanceof ConnectionLostEvent) {
                    var viewModel = deviceList.getDeviceViewModel();
                    String hostAddress = ((ConnectionLostEvent) connectionEvent).host;
                    viewModel.onDeviceLost(hostAddress);
                    PopupHelpersKt.inflatePopup(deviceList, R.layout.connection_disconnected_fragment);
                } else if (connectionEvent instanceof ConnectionFailedEvent) {
                    // The host comes from the shared connection manager's last attempt; when it is
                    // null, only the toast appears.
                    String hostAddress = AirConnectionManager.pool.get().lastAttemptHost;
                    if (hostAddress != null) {
                        var viewModel = deviceList.getDeviceViewModel();
                        viewModel.onDeviceLost(hostAddress);
                    }
                    Toast.makeText(deviceList.requireContext(), R.string.connectionFailed, Toast.LENGTH_SHORT).show();
                } else if (connectionEvent instanceof PasswordRequested) {
                    // PasswordRequested and PasswordCleared both open the same dialog for the
                    // event's key.
                    DeviceList.showPasswordDialog(deviceList, ((PasswordRequested) connectionEvent).key);
                } else if (connectionEvent instanceof PasswordCleared) {
                    DeviceList.showPasswordDialog(deviceList, ((PasswordCleared) connectionEvent).key);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
