/*
 * Message type whose dynamicMethod answers numbered requests with a flag byte, a schema
 * description, a new empty instance, a builder or the shared default; the static initializer
 * creates that default once and registers it with GeneratedMessage.
 */
package unnamed;

public final class AirRemoteMessage extends GeneratedMessage implements MessageFactory {
    private static final AirRemoteMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively from the schema info.
    private int zzd;
    private int zze;
    private long zzf;

    @Override
    public final Object dynamicMethod(final int method, final GeneratedMessage arg) {
        // Requests 1 to 6 map to cases 0 to 5, so method 4 yields a new empty message; any other
        // number returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessage(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumValueVerifier.INSTANCE, ""});
            case 3:
                return new AirRemoteMessage();
            case 4:
                return new CopyOnWriteMessage(21, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        final AirRemoteMessage defaultInstance = new AirRemoteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage.registerDefaultInstance(AirRemoteMessage.class, defaultInstance);
    }
}
