package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Set;

/**
 * Makes the device list's view model: for Wi-Fi from the saved devices in prefs, for BLE an empty
 * scan list, for Bluetooth from the bonded devices.
 */
public final class DeviceStore implements ViewModelProvider.Factory {
    public final ConnectionType type;
    public final SharedPreferences prefs;
    public final Set<BluetoothDevice> bonded;

    public DeviceStore(SharedPreferences prefs) {
        this.type = ConnectionType.WIFI;
        this.prefs = prefs;
        this.bonded = null;
    }

    public DeviceStore() {
        this.type = ConnectionType.BLE;
        this.prefs = null;
        this.bonded = null;
    }

    public DeviceStore(Set<BluetoothDevice> bonded) {
        this.type = ConnectionType.BLUETOOTH;
        this.prefs = null;
        this.bonded = bonded;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        ArrayList<BluetoothDevice> devices = bonded != null ? new ArrayList<>(bonded) : null;
        return (T) new DeviceListViewModel(type, devices, prefs);
    }
}
