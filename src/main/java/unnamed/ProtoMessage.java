/*
 * Message type with an int and three string fields, which default to zero and empty. Its shared
 * default instance is registered with GeneratedMessage when the class loads.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessage implements MessageLite {
    private int flags;
    private String name = "";
    private String version = "";
    private String locale = "";
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage other) {
        // Method codes start at 1. Code 1 returns the byte 1, 3 a RawMessage over the default
        // instance, 4 a fresh message, 5 a CopyOnWriteMessage, and 6 the default instance; 2 and
        // any other code return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "", "", ""};
                return new RawMessage(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new CopyOnWriteMessage(8, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
