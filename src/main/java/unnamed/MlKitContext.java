/*
 * Process-wide holder for a component registry, reached through one static instance guarded by
 * LOCK. getInstance throws IllegalStateException until instance has been set. get throws once this
 * object is no longer the current instance, and otherwise delegates the lookup to the registry.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.components.ComponentRuntime;

public final class MlKitContext {
    public static final Object LOCK = new Object();
    public static MlKitContext instance;
    public ComponentRuntime componentRegistry;

    public static MlKitContext getInstance() {
        MlKitContext mlKitContext;
        synchronized (LOCK) {
            boolean valid = false;
            if (instance != null) {
                valid = true;
            }
            Preconditions.checkState(valid, "MlKitContext has not been initialized");
            mlKitContext = instance;
            Preconditions.checkNotNull(mlKitContext);
        }
        return mlKitContext;
    }

    public final Object get(Class cls) {
        boolean valid = true;
        // instance is read without LOCK here, and an object that is no longer the current instance
        // reports itself deleted.
        if (instance != this) {
            valid = false;
        }
        Preconditions.checkState(valid, "MlKitContext has been deleted");
        Preconditions.checkNotNull(this.componentRegistry);
        return this.componentRegistry.get(cls);
    }

    public final Context getApplicationContext() {
        // Asks the registry for its Context component, and fails the same way get does.
        return (Context) get(Context.class);
    }
}
