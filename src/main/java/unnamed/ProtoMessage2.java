/*
 * Message type with name and description string fields whose shared default instance is created
 * and registered with GeneratedMessage when the class loads.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessage implements MessageFactory {
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private int bitField;
    private String description = "";
    private String name = "";

    static {
        ProtoMessage2 protoMessage2 = new ProtoMessage2();
        DEFAULT_INSTANCE = protoMessage2;
        GeneratedMessage.registerDefaultInstance(ProtoMessage2.class, protoMessage2);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, GeneratedMessage rawSource) {
        // Codes are shifted down by one before matching, so code 4 lands on case 3 and returns a
        // new empty message, code 6 returns the default instance, and codes outside 1 to 6 return
        // null.
        switch ((methodToInvoke - 1)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new RawMessage(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ProtoMessage2();
            case 4:
                return new CopyOnWriteMessage(17, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
