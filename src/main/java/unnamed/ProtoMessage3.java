package unnamed;

public final class ProtoMessage3 extends GeneratedMessage implements MessageFactory {
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private int zzd;
    private SettingsMessage zze;
    private byte zzm = 2;
    private String zzf = "";
    private String zzg = "";
    private CopyableList zzh = MutableObjectList.EMPTY;
    private CopyableList zzi = zzh;
    private CopyableList zzj = zzi;
    private CopyableList zzk = zzj;
    private String zzl = "";

    static {
        GeneratedMessage.registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodId, GeneratedMessage parsedMessage) {
        switch (methodId - 1) {
            case 0 -> {
                return zzm;
            }

            case 2 -> {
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
                zzm = parsedMessage == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }

    public final SettingsMessage getSettings() {
        SettingsMessage msg = this.zze;
        return msg == null ? SettingsMessage.getDefaultInstance() : msg;
    }

    public final String getLabel() {
        return this.zzf;
    }

    public final String getDescription() {
        return this.zzg;
    }

    public final CopyableList getBytesFour() {
        return this.zzk;
    }

    public final CopyableList getBytesTwo() {
        return this.zzi;
    }

    public final CopyableList getBytesOne() {
        return this.zzh;
    }

    public final CopyableList getBytesThree() {
        return this.zzj;
    }
}
