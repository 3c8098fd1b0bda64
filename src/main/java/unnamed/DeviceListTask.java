package unnamed;

import com.sydedor.airremote.fragments.DeviceList;

/**
 * Main-thread work of the device list. 0: the search timed out, 1: Wi-Fi is available; both
 * restart Wi-Fi discovery unless it still runs. 2: Wi-Fi was lost, discovery stops.
 */
public final class DeviceListTask implements Runnable {
    public final DeviceList deviceList;
    public final int kind;

    public DeviceListTask(DeviceList deviceList, int kind) {
        this.deviceList = deviceList;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            stopDiscovery();
            return;
        }
        UdpDiscovery udp = deviceList.getUdpDiscovery();
        if (deviceList.getConnectionMode() == ConnectionType.WIFI && (udp == null || !udp.running)) {
            stopDiscovery();
            deviceList.startWifiScan();
        }
    }

    private void stopDiscovery() {
        MdnsDiscovery mdns = deviceList.getMdnsDiscovery();
        if (mdns != null) {
            mdns.stop();
        }
        deviceList.setMdnsDiscovery(null);
        UdpDiscovery udp = deviceList.getUdpDiscovery();
        if (udp != null) {
            udp.stop();
        }
        deviceList.setUdpDiscovery(null);
    }
}
