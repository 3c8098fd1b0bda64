/*
 * Shared array of the two known signatures, PRIMARY first, then SECONDARY.
 */
package unnamed;

public abstract class DefaultPolicies {
    public static final SignatureBytes[] POLICIES = new SignatureBytes[] {KnownSignatures.PRIMARY, KnownSignatures.SECONDARY};
}
