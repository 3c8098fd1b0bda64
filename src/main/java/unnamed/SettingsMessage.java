package unnamed;

public final class SettingsMessage
        extends tp implements MessageFactory {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private ConfigMessage config_;
    private int flags_;
    private ProtoStringMessage status_;
    private ProtoDataMessage payload_;
    private int bitField0_;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        tp.h(SettingsMessage.class, settingsMessage);
    }

    @Override
    public final Object n(int n, tp generatedMessage) {
        switch (n - 1) {
            case 2: {
                Object[] objectArray = new Object[]{"", "", FieldTags.SETTINGS_VERIFIER, "", "", ""};
                return new nr(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                return new SettingsMessage();
            }
            case 0: {
                return (byte) 1;
            }
            case 4: {
                return new MessageBuilder(14, DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
