/*
 * Value type holding a key's label, modifier flag, modifier byte, code byte and width weight, with
 * equals, hashCode and toString over all of them plus a constant isSpacer of false.
 */
package unnamed;

public final class KeyDef {
    public final String label;
    public final boolean isModifier;
    public final byte modifier;
    public final byte code;
    public final float widthWeight;

    // Set bits in defaultsMask replace the matching argument with its default value.
    public KeyDef(String label, byte modifier, byte code, float widthWeight, int defaultsMask) {
        // There is no isModifier argument: it is true unless bit 2 is set. With mask 0x2E,
        // isModifier is false, modifier and code are 0 and widthWeight is 1.0; bits 1 and 0x10
        // change nothing.
        boolean isModifierValue = (defaultsMask & 2) == 0;
        byte modifierValue = (defaultsMask & 4) != 0 ? (byte) 0 : modifier;
        byte codeValue = (defaultsMask & 8) != 0 ? (byte) 0 : code;
        float widthWeightValue = (defaultsMask & 0x20) != 0 ? 1.0F : widthWeight;
        this.label = label;
        this.isModifier = isModifierValue;
        this.modifier = modifierValue;
        this.code = codeValue;
        this.widthWeight = widthWeightValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof KeyDef) {
                KeyDef other = (KeyDef) o;
                String otherLabel = other.label;
                // Float.compare makes NaN weights equal and 0.0 differ from -0.0, which matches
                // Float.hashCode.
                if (label.equals(otherLabel) && isModifier == other.isModifier && modifier == other.modifier
                        && code == other.code && Float.compare(widthWeight, other.widthWeight) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = label.hashCode() * 31;
        hash = (Boolean.hashCode(isModifier) + hash) * 31;
        hash = (Byte.hashCode(modifier) + hash) * 31;
        hash = (Byte.hashCode(code) + hash) * 31;
        // isSpacer is always false
        hash = (Boolean.hashCode(false) + hash) * 31;
        return Float.hashCode(widthWeight) + hash;
    }

    @Override
    public final String toString() {
        // Bytes print as signed ints, so a code of (byte) 0xE0 prints as -32.
        return "KeyDef(label=" + label + ", isModifier=" + isModifier + ", modifier=" + (int) modifier + ", code="
                + (int) code + ", isSpacer=false, widthWeight=" + widthWeight + ")";
    }
}
