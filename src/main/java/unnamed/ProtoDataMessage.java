/*
 * Generated message class whose static initializer creates and registers one shared default
 * instance. dynamicMethod takes a one-based code and returns the byte 1 for code 1 and null for
 * code 2. For codes 3 to 6 it returns a RawMessage over the default instance, a new instance, a
 * CopyOnWriteMessage over the default instance, and the default instance itself. Any other code
 * returns null.
 */
package unnamed;

public final class ProtoDataMessage extends GeneratedMessage implements MessageFactory {
    /**
     * Created once in the static block and reused by every descriptor and wrapper that
     * dynamicMethod returns.
     */
    private static final ProtoDataMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private ProtoConfig config_;
    private GeneratedMessage extended_;
    /**
     * Starts as the shared empty list.
     */
    private CopyableList unknownFields = MutableObjectList.EMPTY;

    static {
        ProtoDataMessage protoDataMessage = new ProtoDataMessage();
        DEFAULT_INSTANCE = protoDataMessage;
        GeneratedMessage.registerDefaultInstance(ProtoDataMessage.class, protoDataMessage);
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage message) {
        // Codes are one-based, so code 1 reaches case 0.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", GeneratedMessage.class, "", ""});
            case 3:
                return new ProtoDataMessage();
            case 4:
                return new CopyOnWriteMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
