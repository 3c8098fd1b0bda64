package unnamed;

import kotlin.text.StringsKt;

import java.util.List;

/**
 * String search and split with the defaults filled in.
 */
public final class Strings {
    private Strings() {
    }

    // The first index of c in text; defaults marks the arguments left at their defaults (bit 1:
    // start at 0, bit 2: case-sensitive), which are the only ones supported.
    public static int indexOf(CharSequence text, char c, int defaults) {
        return StringsKt.indexOf(text, c, 0, false);
    }

    public static List split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
