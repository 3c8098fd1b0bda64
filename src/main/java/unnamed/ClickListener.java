/*
 * Handles taps for three kinds of views, choosing its behavior by kind and casting its three
 * untyped arguments differently in each branch. Kind 0 connects to a device picked from a list,
 * either over BLE through the pooled connection manager or through the device list view model.
 * Kind 1 forgets a saved host in two preference stores and in the list state, then closes a popup.
 * Every other kind toggles a key in a shortcut dialog's pressed keys, which hold at most four, or
 * removes the last one when backspace is tapped.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sydedor.airremote.R;
import com.sydedor.airremote.databinding.FragmentShortcutAddBinding;
import com.sydedor.airremote.fragments.DeviceList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 have their own branches, and every other value takes
     * the shortcut-key branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The casts in onClick follow kind. For 0, target is a DeviceAdapter and both args are
     * Strings. For 1, target is a DeviceList, arg1 a String and arg2 a PopupWindow. Otherwise
     * target is a ShortcutAddDialog, arg1 a KeyDef and arg2 a TextView. A wrong type throws
     * ClassCastException at click time.
     */
    public ClickListener(Object target, Object arg1, int kind, Object arg2) {
        this.kind = kind;
        this.first = target;
        this.second = arg1;
        this.third = arg2;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                // Device item click
                DeviceAdapter adapter = (DeviceAdapter) this.first;
                String deviceName = (String) this.second;
                String deviceAddress = (String) this.third;
                DeviceListCallback owner = adapter.owner;
                // Throws NullPointerException here if the adapter has no owner, before any state
                // is touched.
                owner.getClass();
                Intrinsics.checkNotNullParameter(deviceName, "name");
                Intrinsics.checkNotNullParameter(deviceAddress, "address");
                DeviceList fragment = owner.deviceList;
                // The flag is set before the mode check, so it holds for both the BLE path and the
                // view model path.
                fragment.userInitiated = true;
                ConnectionType connectionType = fragment.getConnectionMode();
                if (connectionType == ConnectionType.BLE) {
                    // Looks the scanned device up by address; an address missing from the map
                    // leads to the toast below instead of a connection.
                    BluetoothDevice bleDevice = (BluetoothDevice) fragment.bleDevices.get(deviceAddress);
                    if (bleDevice != null) {
                        ObjectPool pool = AirConnectionManager.pool;
                        AirConnectionManager manager = pool.get();
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
                        // The manager must have a context before connecting, so the fragment's
                        // context is stored first.
                        manager.setContext(context);
                        AirConnectionManager mgr = pool.get();
                        Context ctx = mgr.context;
                        // When the manager read here has no context, the click does nothing more.
                        if (ctx != null) {
                            // Records host, name and device before the session check, so both the
                            // already-connected path and the new-connection path see them.
                            mgr.lastAttemptHost = bleDevice.getAddress();
                            mgr.deviceName = deviceName;
                            mgr.pendingBluetoothDevice = bleDevice;
                            // With a session already active, no connection is made, and the
                            // callback only shows the device as connected, using the device's own
                            // address.
                            if (mgr.sessionActive) {
                                ConnectionViewModel cb = mgr.callback;
                                if (cb != null) {
                                    String addr = bleDevice.getAddress();
                                    Intrinsics.checkNotNullExpressionValue(addr, "getAddress(...)");
                                    cb.showConnected(ConnectionType.BLE, addr, deviceName);
                                }
                            } else {
                                AirRemoteBleClient bleConn = mgr.ble;
                                if (bleConn != null) {
                                    // Any running scan is stopped before a connection starts.
                                    bleConn.stopScan();
                                }
                                AirRemoteBleClient conn = mgr.ble;
                                // Reuses the stored BLE client or creates one bound to this
                                // manager and keeps it for later clicks.
                                if (conn == null) {
                                    conn = new AirRemoteBleClient(ctx, mgr);
                                    mgr.ble = conn;
                                }
                                String addr = bleDevice.getAddress();
                                Intrinsics.checkNotNullExpressionValue(addr, "getAddress(...)");
                                mgr.startConnectionService("BLE", addr);
                                ConnectionViewModel cb = mgr.callback;
                                if (cb != null) {
                                    cb.showConnecting(ConnectionType.BLE);
                                }
                                // For this attempt the device name becomes the password key and
                                // the password starts empty.
                                mgr.passwordKey = mgr.deviceName;
                                mgr.password = "";
                                // connect runs last, after the service start, the connecting state
                                // and the password fields are all set.
                                conn.connect(bleDevice);
                            }
                        }
                    } else {
                        Context ctx2 = fragment.requireContext();
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast toast = Toast.makeText(ctx2, "\u8bbe\u5907\u672a\u627e\u5230\uff0c\u8bf7\u91cd\u65b0\u626b\u63cf", 0);
                        toast.show();
                    }
                } else {
                    // Every non-BLE mode hands name and address to the view model, which does the
                    // connecting.
                    DeviceListViewModel vm = fragment.getDeviceViewModel();
                    Context ctx2 = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(ctx2, "requireContext(...)");
                    vm.connect(ctx2, deviceName, deviceAddress);
                }
                break;
            }
            case 1: {
                // Forget a saved host and drop it from the list
                DeviceList fragment = (DeviceList) this.first;
                Context ctx3 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx3, "requireContext(...)");
                String address = (String) this.second;
                Intrinsics.checkNotNullParameter(address, "hostName");
                // The host entry is removed from the named preferences and, when the view model
                // has its own preferences, from those too; apply writes asynchronously.
                SharedPreferences prefs = ctx3.getSharedPreferences("airremote_passwords", 0);
                Intrinsics.checkNotNullExpressionValue(prefs, "getSharedPreferences(...)");
                prefs.edit().remove(address).apply();
                DeviceListViewModel vm2 = fragment.getDeviceViewModel();
                vm2.getClass();
                SharedPreferences sp = vm2.prefs;
                if (sp != null) {
                    SharedPreferences.Editor ed = sp.edit();
                    Intrinsics.checkNotNullExpressionValue(ed, "editor");
                    ed.remove(address);
                    ed.apply();
                }
                MutableStateFlow flow = vm2.state;
                DeviceListState current = (DeviceListState) flow.getValue();
                // A fresh list without the matching entries is published as a new state instead of
                // mutating the current one, and the scanning flag is carried over.
                List newList = CollectionsKt.toMutableList((Collection) current.devices);
                CollectionsKt.removeAll(newList, new NameMatcher(address, 0));
                flow.setValue(new DeviceListState(newList, ((DeviceListState) flow.getValue()).scanning));
                ((PopupWindow) this.third).dismiss();
                break;
            }
            default: {
                // shortcut key toggle
                ShortcutAddDialog dialog = (ShortcutAddDialog) this.first;
                KeyDef keyBtn = (KeyDef) this.second;
                String keyName = keyBtn.label;
                // Only a key whose label equals this one string acts as backspace; every other key
                // toggles.
                boolean isBackspace = keyName.equals("\u2190");
                ArrayList keys = dialog.pressedKeys;
                if (!isBackspace) {
                    // Finds the first pressed key with the same label and code; pos ends at -1
                    // when none matches.
                    Iterator it = keys.iterator();
                    int pos = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            pos = -1;
                            break;
                        }
                        KeyDef k = (KeyDef) it.next();
                        if (k.label.equals(keyName) && k.code == keyBtn.code) {
                            break;
                        }
                        pos++;
                    }
                    // A matching key is removed; otherwise the key is added only while fewer than
                    // four are pressed, so a fifth key is ignored and its look stays unselected.
                    if (pos >= 0) {
                        keys.remove(pos);
                    } else if (keys.size() < 4) {
                        keys.add(keyBtn);
                    }
                    // The look follows isSelected after the change: green background with white
                    // text when selected, and the default background with the shortcut text color
                    // when not.
                    boolean isAdded = dialog.isSelected(keyBtn);
                    int bgRes = isAdded
                            ? R.drawable.keyboard_key_bg_green
                            : R.drawable.keyboard_key_bg;
                    Drawable bg = ContextCompat.getDrawable(dialog.requireContext(), bgRes);
                    TextView textView = (TextView) this.third;
                    textView.setBackground(bg);
                    int textColor = isAdded
                            ? Color.WHITE
                            : ContextCompat.getColor(dialog.requireContext(), R.color.shortcut_key_text);
                    textView.setTextColor(textColor);
                    dialog.updateShortcutText();
                } else if (!keys.isEmpty()) {
                    // Backspace drops the most recently added key and does nothing when no key is
                    // pressed.
                    keys.remove(CollectionsKt.getLastIndex(keys));
                    dialog.updateShortcutText();
                    FragmentShortcutAddBinding binding = dialog._binding;
                    // _binding must be set here, or checkNotNull throws.
                    Intrinsics.checkNotNull(binding);
                    RecyclerView.Adapter adapter2 = binding.keyboardPager.getAdapter();
                    if (adapter2 != null) {
                        // Rebinds every keyboard page instead of restyling a single view, because
                        // the removed key can be on any page.
                        adapter2.notifyDataSetChanged();
                    }
                }
                break;
            }
        }
    }
}
