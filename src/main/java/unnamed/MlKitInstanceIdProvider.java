/*
 * Supplies a per-install random identifier. The first call to getInstanceId makes a UUID and saves
 * it in private shared preferences, and later calls return the stored value. COMPONENT registers
 * the class with its two dependencies and its factory.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public final class MlKitInstanceIdProvider {
    public static final ComponentDescriptor COMPONENT;
    public final Context context;

    static {
        ComponentBuilder builder = ComponentDescriptor.builder(MlKitInstanceIdProvider.class);
        builder.add(new ComponentDependency(1, 0, MlKitContext.class));
        builder.add(new ComponentDependency(1, 0, Context.class));
        builder.factory = ComponentFactories.instanceIdFactory;
        COMPONENT = builder.build();
    }

    public MlKitInstanceIdProvider(Context context) {
        this.context = context;
    }

    /**
     * Synchronized so that two first calls on one instance cannot each store a different id.
     */
    public final synchronized String getInstanceId() {
        String string = this.context.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE).getString("ml_sdk_instance_id", null);
        if (string != null) {
            return string;
        }
        String uuid = UUID.randomUUID().toString();
        this.context.getSharedPreferences("com.google.mlkit.internal", Context.MODE_PRIVATE).edit().putString("ml_sdk_instance_id", uuid).apply();
        return uuid;
    }
}
