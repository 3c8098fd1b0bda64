package unnamed;

public final class ProtoMessage3 extends tp implements Nq {
    private static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();
    private int zzd;
    private SettingsMessage zze;
    private byte zzm = 2;
    private String zzf = "";
    private String zzg = "";
    private Ip zzh = kr.f;
    private Ip zzi = zzh;
    private Ip zzj = zzi;
    private Ip zzk = zzj;
    private String zzl = "";

    static {
        tp.h(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    public static ProtoMessage3 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object n(int methodId, tp parsedMessage) {
        switch (methodId - 1) {
            case 0 -> {
                return zzm;
            }

            case 2 -> {
                Object[] objects = new Object[]{"", "", "", "", "", LabelMessage.class, "", SettingsMessage2.class, "", "", EntryMessage.class, ""};
                return new nr(DEFAULT_INSTANCE, "", objects);
            }

            case 3 -> {
                return new ProtoMessage3();
            }

            case 4 -> {
                return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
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

    public final Ip getBytesFour() {
        return this.zzk;
    }

    public final Ip getBytesTwo() {
        return this.zzi;
    }

    public final Ip getBytesOne() {
        return this.zzh;
    }

    public final Ip getBytesThree() {
        return this.zzj;
    }
}
