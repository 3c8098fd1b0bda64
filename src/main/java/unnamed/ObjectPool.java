package unnamed;

/**
 * Holds the one AirConnectionManager of the app, made on first use. Its monitor is also the lock
 * that ConnectionViewModel takes around the same field.
 */
public final class ObjectPool {
    public final int capacity;

    public ObjectPool(int capacity) {
        this.capacity = capacity;
    }

    public final AirConnectionManager get() {
        synchronized (this) {
            if (AirConnectionManager.instance == null) {
                AirConnectionManager.instance = new AirConnectionManager();
            }
            return AirConnectionManager.instance;
        }
    }
}
