/*
 * A protobuf-lite style message that holds a flag, a number, a name defaulting to empty and a
 * version defaulting to 1. dynamicMethod answers runtime requests by operation code. Code 1 gives
 * byte 1, code 3 a RawMessage built over the shared default instance, code 4 a new empty message,
 * code 5 a CopyOnWriteMessage wrapping the default, and code 6 the default itself. Code 2 and any
 * other code give null. The static block creates and registers that default when the class loads.
 */
package unnamed;

public final class ProtoSettings extends GeneratedMessage implements MessageFactory {
    private static final ProtoSettings DEFAULT_INSTANCE;
    private int bitField;
    private boolean flagEnabled_;
    private int numericValue_;
    private String nameText_ = "";
    private int version_ = 1;

    @Override
    public final Object dynamicMethod(int operation, GeneratedMessage message) {
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                return new RawMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", "", FieldTags.PROTO_SETTINGS_VERIFIER, "", ""});
            case 3:
                return new ProtoSettings();
            case 4:
                return new CopyOnWriteMessage(18, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    static {
        ProtoSettings protoSettings = new ProtoSettings();
        DEFAULT_INSTANCE = protoSettings;
        GeneratedMessage.registerDefaultInstance(ProtoSettings.class, protoSettings);
    }
}
