package unnamed;

/**
 * The enum verifiers that the message schemas refer to.
 */
public final class FieldTags {
    public static final EnumValueVerifier verifier = EnumValueVerifier.INSTANCE;
    public static final EnumValueVerifier LABEL_VERIFIER = EnumValueVerifier.INSTANCE;
    public static final EnumValueVerifier SETTINGS_VERIFIER = EnumValueVerifier.INSTANCE;
    public static final EnumValueVerifier B = EnumValueVerifier.INSTANCE;

    private FieldTags() {
    }
}
