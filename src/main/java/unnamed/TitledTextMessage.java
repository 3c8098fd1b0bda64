/*
 * A generated message with three text fields starting as empty strings, plus mode and bits fields,
 * whose single default instance is created and registered at class load. dynamicMethod answers
 * requests chosen by number, and getModeNumber maps the stored mode to a number.
 */
package unnamed;

public final class TitledTextMessage extends GeneratedMessage implements MessageFactory {
    private static final TitledTextMessage DEFAULT_INSTANCE;
    private int bits;
    private int mode;
    private String text = "";
    private String subtitle = "";
    private String title = "";

    static {
        TitledTextMessage settingsMessage2 = new TitledTextMessage();
        DEFAULT_INSTANCE = settingsMessage2;
        GeneratedMessage.registerDefaultInstance(TitledTextMessage.class, settingsMessage2);
    }

    public static TitledTextMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int operation, GeneratedMessage message) {
        // Operations are 1-based: 1 gives byte 1, 3 the raw field layout, 4 a fresh message, 5 a
        // copy-on-write wrapper of the default, 6 the default itself; 2 and unknown numbers give
        // null.
        switch (operation - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessage(DEFAULT_INSTANCE, "",new Object[]{"", "", FieldTags.MODE_VERIFIER, "", "", ""});
            case 3:
                return new TitledTextMessage();
            case 4:
                return new CopyOnWriteMessage(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final int getModeNumber() {
        int i = this.mode;
        // Stored 0, 1 and 2 map to 1, 2 and 3; any other value, such as 7, falls back to 1.
        return i == 0 ? 1 : i == 1 ? 2 : i == 2 ? 3 : 1;
    }
}
