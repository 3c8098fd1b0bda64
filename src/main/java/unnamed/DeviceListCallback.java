package unnamed;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.sydedor.airremote.fragments.DeviceList;

import java.util.ArrayList;
import java.util.List;

/**
 * The device list's listener. 0: owner of the list's adapter, 1: mDNS discovery, 2: UDP
 * discovery, 3: BLE scan results. Discovery threads report here; the list changes on the main
 * thread.
 */
public final class DeviceListCallback {
    public final DeviceList deviceList;
    public final int kind;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DeviceListCallback(DeviceList deviceList, int kind) {
        this.deviceList = deviceList;
        this.kind = kind;
    }

    // A PC answered discovery: listed as found, or its saved row marked as seen.
    public final void onDeviceFound(String name, String address) {
        mainHandler.post(() -> deviceList.getDeviceViewModel().onDeviceDiscovered(name, address));
    }

    // A PC stopped answering: a found row leaves the list, a saved one stays marked unseen.
    public final void onDeviceLost(String name) {
        mainHandler.post(() -> deviceList.getDeviceViewModel().forgetDevice(name));
    }

    public final void onServiceRemoved(String name) {
        onDeviceLost(name);
    }

    // A BLE device advertising the app's service: kept for ClickListener and shown once.
    public final void onBleDeviceFound(BluetoothDevice device) {
        String address = device.getAddress();
        if (deviceList.bleDevices.put(address, device) != null) {
            return;
        }
        String name;
        try {
            name = device.getName();
        } catch (SecurityException e) {
            name = null;
        }
        DeviceListViewModel viewModel = deviceList.getDeviceViewModel();
        DeviceListState state = viewModel.state.getValue();
        List<DeviceItem> devices = new ArrayList<>(state.devices);
        devices.add(new DeviceItem(name != null ? name : address, address, DiscoveryType.BLE_DISCOVERED, true));
        viewModel.state.setValue(new DeviceListState(devices, state.scanning));
    }
}
