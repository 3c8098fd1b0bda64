/*
 * Key wrapping a possibly null string, equal to any other StringKey with the same text.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class StringKey implements Key {
    /**
     * EMPTY wraps null, and Objects.equals makes it equal to any StringKey whose text is null.
     */
    public static final StringKey EMPTY = new StringKey(null);
    public final String text;

    public StringKey(String text) {
        this.text = text;
    }

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof StringKey) {
            return Objects.equals(this.text, ((StringKey) other).text);
        }
        return false;
    }

    public final int hashCode() {
        // Arrays.hashCode over one element gives 31 plus the text's hash, or 31 when the text is
        // null.
        return Arrays.hashCode(new Object[]{this.text});
    }
}
