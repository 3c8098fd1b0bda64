package unnamed;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import java.io.Closeable;
import javax.inject.Provider;

public final class CloseableHolder implements Closeable {
    public Provider connection;
    public StoreConfig store;
    public Provider queue;
    public Provider pending;
    public Provider retired;

    @Override
    public final void close() {
        ((SQLiteEventStore) ((EventStore) this.pending.get())).close();
    }
}
