package unnamed;

public final class CacheRefreshTask implements Runnable {
    public final AirRemoteBleClient cache;
    public final String key;
    public final int mode;

    public CacheRefreshTask(AirRemoteBleClient cache, String key, int mode) {
        this.mode = mode;
        this.cache = cache;
        this.key = key;
    }

    @Override
    public void run() {
        // Any non-zero mode reports a failure for the key with a suffix appended; zero recreates
        // the connection for the key.
        if (this.mode != 0) {
            String address = this.key + " (persisted after cache refresh)";
            this.cache.onConnectionFailed(address);
            return;
        }
        cache.recreateConnection(this.key, true);
    }
}
