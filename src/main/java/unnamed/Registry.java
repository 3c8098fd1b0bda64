package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every field descriptor that an encoder registers, in registration order.
 */
public final class Registry {
    public static final List<Object> REGISTERED = new ArrayList<>();

    private Registry() {
    }

    public static void register(Object descriptor) {
        synchronized (REGISTERED) {
            REGISTERED.add(descriptor);
        }
    }
}
