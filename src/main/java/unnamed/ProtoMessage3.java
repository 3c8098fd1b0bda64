/*
 * Protobuf-lite style message with one shared default instance that is registered with
 * GeneratedMessage when the class loads. It holds a nested settings message, two strings, four
 * list fields and one more string, and the getters expose most of them. dynamicMethod answers the
 * framework's requests, chosen by an id, for the initialization flag, schema info, new instances
 * and the default instance.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedMessage implements MessageFactory {
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private int bitField;
    private SettingsMessage settings;
    /**
     * Starts at 2. The default branch of dynamicMethod overwrites it with 1 when a message is
     * passed and 0 when null is passed.
     */
    private byte memoizedIsInitialized = 2;
    private String label = "";
    private String description = "";
    private CopyableList bytesOne = MutableObjectList.EMPTY;
    /**
     * Each list is initialized from the one before it, so all four start out as the same shared
     * EMPTY instance.
     */
    private CopyableList bytesTwo = bytesOne;
    private CopyableList bytesThree = bytesTwo;
    private CopyableList bytesFour = bytesThree;
    private String zzl = "";

    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodId, GeneratedMessage parsedMessage) {
        // Ids are shifted down by one. Id 1 returns the flag, 3 the schema, 4 a new empty message,
        // 5 a CopyOnWriteMessage over the default, and 6 the default itself. Any other id,
        // including 2, stores the flag.
        switch (methodId - 1) {
            case 0 -> {
                return memoizedIsInitialized;
            }

            case 2 -> {
                // The schema is a RawMessage built from the default instance, an info string and
                // this object table.
                Object[] objects = new Object[]{"", "", "", "", "", LabelMessage.class, "", TitledTextMessage.class, "", "", GeneratedMessage.class, ""};
                return new RawMessage(DEFAULT_INSTANCE, "", objects);
            }

            case 3 -> {
                return new ProtoMessage3();
            }

            case 4 -> {
                return new CopyOnWriteMessage(DEFAULT_INSTANCE);
            }

            case 5 -> {
                return DEFAULT_INSTANCE;
            }

            default -> {
                memoizedIsInitialized = parsedMessage == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }

    public final SettingsMessage getSettings() {
        SettingsMessage msg = this.settings;
        // Never returns null; when no settings message is set, the caller gets SettingsMessage's
        // default instance.
        return msg == null ? SettingsMessage.getDefaultInstance() : msg;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getDescription() {
        return this.description;
    }

    public final CopyableList getBytesFour() {
        return this.bytesFour;
    }

    public final CopyableList getBytesTwo() {
        return this.bytesTwo;
    }

    public final CopyableList getBytesOne() {
        return this.bytesOne;
    }

    public final CopyableList getBytesThree() {
        return this.bytesThree;
    }
}
