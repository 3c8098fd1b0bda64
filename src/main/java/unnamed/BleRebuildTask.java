package unnamed;

/**
 * Rebuilds the BLE client's GATT connection without a cache refresh.
 */
public final class BleRebuildTask implements Runnable {
    public final AirRemoteBleClient client;

    public BleRebuildTask(AirRemoteBleClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        client.recreateConnection("rebuild", false);
    }
}
