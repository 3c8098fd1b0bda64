package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated protobuf messages. dynamicMethod answers the generated operations by
 * number: 1 whether it is initialized, 2 setting that, 3 its schema (a RawMessage), 4 a new
 * mutable instance, 5 a new builder, 6 the default instance.
 */
public abstract class GeneratedMessage implements MessageLite {
    private static final Map<Class, GeneratedMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();
    private boolean mutable = true;

    public static void registerDefaultInstance(Class type, GeneratedMessage defaultInstance) {
        defaultInstance.makeImmutable();
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    public abstract Object dynamicMethod(int method, GeneratedMessage argument);

    public final Object newBuilderInstance() {
        return dynamicMethod(5, null);
    }

    public final GeneratedMessage newMutableInstance() {
        return (GeneratedMessage) dynamicMethod(4, null);
    }

    public final boolean isMutable() {
        return this.mutable;
    }

    public final void makeImmutable() {
        this.mutable = false;
    }
}
