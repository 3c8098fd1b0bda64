/*
 * Names four schema verifiers that are all the same shared EnumValueVerifier instance, so every
 * check goes through one object.
 */
package unnamed;

/**
 * The enum verifiers that the message schemas refer to.
 */
public final class FieldTags {
    public static final EnumValueVerifier PROTO_SETTINGS_VERIFIER = EnumValueVerifier.INSTANCE;
    public static final EnumValueVerifier LABEL_VERIFIER = EnumValueVerifier.INSTANCE;
    public static final EnumValueVerifier SETTINGS_VERIFIER = EnumValueVerifier.INSTANCE;
    public static final EnumValueVerifier MODE_VERIFIER = EnumValueVerifier.INSTANCE;

    private FieldTags() {
    }
}
