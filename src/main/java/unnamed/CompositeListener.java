package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;

public final class CompositeListener implements LogEntryListener {
    public final ArrayList listeners = new ArrayList();

    public CompositeListener(Context context, MlKitLoggingOptions mlKitLoggingOptions) {
        this.listeners.add(new ContextEntryListener(context, mlKitLoggingOptions));
    }

    @Override
    public final void onEntry(LogEntry entry) {
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            ((LogEntryListener) it.next()).onEntry(entry);
        }
    }
}
