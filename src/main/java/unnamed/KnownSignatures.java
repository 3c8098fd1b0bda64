package unnamed;

/**
 * The certificates that DefaultPolicies trusts. No certificate of the services is known here, so
 * these stand for none: their bytes match no real package signature.
 */
public final class KnownSignatures {
    public static final SignatureBytes PRIMARY = new SignatureHash(new byte[25]);
    public static final SignatureBytes SECONDARY = new SignatureHash(new byte[25]);

    private KnownSignatures() {
    }
}
