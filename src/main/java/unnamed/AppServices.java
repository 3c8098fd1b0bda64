package unnamed;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

/**
 * The system services the app shares, set up by MainActivity: the Bluetooth adapter (null on a
 * device without Bluetooth).
 */
public final class AppServices {
    public static final Object lock = new Object();
    public static volatile AppServices instance;
    public final BluetoothAdapter adapter;

    public AppServices(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        this.adapter = manager != null ? manager.getAdapter() : null;
    }
}
