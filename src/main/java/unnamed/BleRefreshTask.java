package unnamed;

/**
 * Rebuilds the BLE client's GATT connection with a cache refresh.
 */
public final class BleRefreshTask implements Runnable {
    public final AirRemoteBleClient client;

    public BleRefreshTask(AirRemoteBleClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        client.recreateConnection("refresh", true);
    }
}
