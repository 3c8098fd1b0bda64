/*
 * Connectivity callback that reacts to a network becoming available or being lost by posting a
 * DeviceListTask to the DeviceList fragment's activity, with mode 1 for available and 2 for lost.
 * runOnUiThread moves that work onto the main thread.
 */
package unnamed;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Network;

import com.sydedor.airremote.fragments.DeviceList;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceListNetworkCallback extends ConnectivityManager.NetworkCallback {
    public final DeviceList deviceList;

    public DeviceListNetworkCallback(DeviceList deviceList) {
        this.deviceList = deviceList;
    }

    @Override
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        Activity activity = deviceList.getActivity();
        // A fragment that is not attached has no activity, so the event is dropped rather than
        // queued.
        if (activity != null) {
            activity.runOnUiThread(new DeviceListTask(deviceList, 1));
        }
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        Activity activity = deviceList.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new DeviceListTask(deviceList, 2));
        }
    }
}
