package unnamed;

import android.bluetooth.le.ScanFilter;
import android.os.ParcelUuid;

import java.util.Collections;
import java.util.List;

/** The BLE scan's filter: devices that advertise the PC program's service. */
public final class ScanFilters {
    public static final List<ScanFilter> filters = Collections.singletonList(
            new ScanFilter.Builder().setServiceUuid(new ParcelUuid(AirRemoteBleClient.SERVICE_UUID)).build());
}
