/*
 * Generated message holding a text field and an integer kind field. dynamicMethod answers the
 * runtime's numbered requests: message info, a new instance, the byte 1, a builder, or the shared
 * default instance. getKindCode turns the stored integer into a code from 1 to 5.
 */
package unnamed;

public final class LabelMessage
        extends GeneratedMessage
        implements MessageFactory {
    private static final LabelMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private int available_;
    private String message_ = "";

    public static LabelMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int op, GeneratedMessage generatedMessage) {
        // op is lowered by one first, so op 3 builds the message info and op 1 returns 1; an op
        // with no case, such as 8, returns null.
        switch (op - 1) {
            case 2: {
                Object[] objectArray = new Object[]{"", "", FieldTags.LABEL_VERIFIER, ""};
                return new RawMessage(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                return new LabelMessage();
            }
            case 0: {
                return (byte) 1;
            }
            case 4: {
                return new CopyOnWriteMessage(11, DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public final String getText() {
        return this.message_;
    }

    public final int getKindCode() {
        int n = this.available_;
        // Stored values 0 to 4 map to 1 to 5, and any other value maps to 0, which the next check
        // turns into 1; for example, 7 gives 1.
        int n3 = n != 0 ? (n == 1 ? 2 : (n == 2 ? 3 : (n == 3 ? 4 : (n == 4 ? 5 : 0)))) : 1;
        if (n3 == 0) {
            return 1;
        }
        return n3;
    }

    static {
        // The default instance is created and registered at class load, before dynamicMethod can
        // return it.
        GeneratedMessage.registerDefaultInstance(LabelMessage.class,
        DEFAULT_INSTANCE = new LabelMessage());
    }
}
