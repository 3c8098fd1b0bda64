package unnamed;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.sydedor.airremote.R;
import com.sydedor.airremote.fragments.DeviceList;

/**
 * The device list's buttons. 0: back, 1: add a PC by hand, 2 and 3 (the empty state's button):
 * scan a QR code.
 */
public final class DeviceListClickListener implements View.OnClickListener {
    public final DeviceList deviceList;
    public final int kind;

    public DeviceListClickListener(DeviceList deviceList, int kind) {
        this.deviceList = deviceList;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                FragmentKt.findNavController(deviceList).popBackStack();
                break;
            case 1:
                DeviceList.showAddDeviceDialog(deviceList);
                break;
            default:
                FragmentKt.findNavController(deviceList).navigate(R.id.action_devicelist_to_qrscanner);
                break;
        }
    }
}
