/*
 * Immutable key pairing a Class with a boolean flag, with equality and hashing over both fields.
 */
package unnamed;

public final class ClassFlagKey {
    public final boolean enabled;
    public final Class type;

    public ClassFlagKey(Class type, boolean enabled) {
        this.type = type;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ClassFlagKey)) {
            return false;
        }
        ClassFlagKey classFlagKey = (ClassFlagKey) obj;
        return classFlagKey.type.equals(this.type) && classFlagKey.enabled == this.enabled;
    }

    @Override
    public final int hashCode() {
        // Mixes the class hash with the 1000003 multiplier and then XORs in the boolean's hash, so
        // two keys differing only in the flag hash differently.
        return (this.type.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(this.enabled).hashCode();
    }
}
