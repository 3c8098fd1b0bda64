/*
 * Generated message with config, flags, status and payload fields. dynamicMethod serves the
 * runtime's numbered requests the same way LabelMessage does: message info, a new instance, the
 * byte 1, a builder, or the shared default.
 */
package unnamed;

public final class SettingsMessage
        extends GeneratedMessage implements MessageFactory {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private GeneratedMessage config_;
    private int flags_;
    private ProtoStringMessage status_;
    private ProtoDataMessage payload_;
    private int bitField0_;

    static {
        // Registration at class load means getDefaultInstance returns this object once the class
        // is initialized.
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessage.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int operation, GeneratedMessage message) {
        // operation is lowered by one, so operation 3 lands on case 2 and builds the info from the
        // default instance; an operation with no case, such as 7, returns null.
        switch (operation - 1) {
            case 2: {
                Object[] objectArray = new Object[]{"", "", FieldTags.SETTINGS_VERIFIER, "", "", ""};
                return new RawMessage(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                return new SettingsMessage();
            }
            case 0: {
                return (byte) 1;
            }
            case 4: {
                return new CopyOnWriteMessage(14, DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
