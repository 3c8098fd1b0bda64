/*
 * Pairs a modifier byte with a key code byte, and two keys are equal when both bytes match.
 * hashCode combines them as 31 × modifier + code, so modifier 2 with code 4 hashes to 66, and
 * equal keys always hash alike.
 */
package unnamed;

public final class ModifiedKey {
    public final byte modifier;

    public final byte code;

    public ModifiedKey(byte modifier, byte code) {
        this.modifier = modifier;
        this.code = code;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ModifiedKey)) {
            return false;
        }

        ModifiedKey key = (ModifiedKey) object;
        if (modifier != key.modifier) {
            return false;
        } else {
            return code == key.code;
        }
    }

    @Override
    public final String toString() {
        byte b1 = modifier;
        byte b2 = code;
        return "Key(modifier=" + b1 + ", code=" + b2 + ")";
    }

    @Override
    public final int hashCode() {
        return (Byte.hashCode(modifier) * 31) + Byte.hashCode(code);
    }
}
