package unnamed;

public final class CacheRefreshTask implements Runnable {
    public final AirRemoteBleClient client;
    public final String reason;
    public final int mode;

    public CacheRefreshTask(AirRemoteBleClient client, String reason, int mode) {
        this.mode = mode;
        this.client = client;
        this.reason = reason;
    }

    @Override
    public void run() {
        // Any non-zero mode reports a failure for the reason with a suffix appended; zero recreates
        // the connection for the device.
        if (this.mode != 0) {
            String message = this.reason + " (persisted after cache refresh)";
            this.client.onConnectionFailed(message);
            return;
        }
        client.recreateConnection(this.reason, true);
    }
}
