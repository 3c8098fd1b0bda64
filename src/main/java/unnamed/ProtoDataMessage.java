package unnamed;

public final class ProtoDataMessage extends tp implements Nq {
    private static final ProtoDataMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private ProtoConfig config_;
    private ProtoExtension extended_;
    private Ip unknownFields = kr.f;

    static {
        ProtoDataMessage protoDataMessage = new ProtoDataMessage();
        DEFAULT_INSTANCE = protoDataMessage;
        tp.h(ProtoDataMessage.class, protoDataMessage);
    }

    @Override
    public final Object n(int i, tp message) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new nr(DEFAULT_INSTANCE, "", new Object[]{"", "", ProtoEntry.class, "", ""});
            case 3:
                return new ProtoDataMessage();
            case 4:
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
