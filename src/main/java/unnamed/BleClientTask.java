package unnamed;

/**
 * The BLE client's work on the main thread: kind 3 is the connect timeout, every other kind
 * processes the write queue.
 */
public final class BleClientTask implements Runnable {
    public final AirRemoteBleClient client;
    public final int kind;

    public BleClientTask(AirRemoteBleClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind == 3) {
            // Still not ready 8 s after connect: the attempt fails.
            if (client.connecting && !client.ready) {
                client.onConnectionFailed("connect timed out");
            }
            return;
        }
        client.processWriteQueue();
    }
}
