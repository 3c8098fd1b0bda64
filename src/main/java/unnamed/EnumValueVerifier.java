package unnamed;

/**
 * Checks the numbers of an enum field of a message schema.
 */
public final class EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new EnumValueVerifier();
}
