package unnamed;

import java.io.Closeable;

public final class CloseableHolder implements Closeable {
    public InstanceProvider connection;
    public StoreConfig store;
    public InstanceProvider queue;
    public InstanceProvider pending;
    public InstanceProvider retired;

    @Override
    public final void close() {
        ((SqlDataStore) ((DataStore) this.pending.get())).close();
    }
}
