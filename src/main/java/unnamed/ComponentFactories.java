package unnamed;

import android.content.Context;

import com.google.firebase.components.ComponentFactory;

/**
 * The factories of the ML Kit components.
 */
public final class ComponentFactories {
    public static final ComponentFactory instanceIdFactory = container -> new MlKitInstanceIdProvider((Context) container.get(Context.class));

    private ComponentFactories() {
    }
}
