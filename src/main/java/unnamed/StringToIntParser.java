package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;


public abstract class StringToIntParser extends StringConversions {
    /**
     * Returns null rather than throwing for empty text, a lone sign, a non-digit or overflow. A
     * single leading + or - is accepted.
     */
    public static Integer parseIntOrNull(String str) {
        int i2;
        int i3;
        int i4;
        Intrinsics.checkNotNullParameter(str, "<this>");
        CharsKt.checkRadix(10);
        int length = str.length();
        if (length == 0) {
            return null;
        }
        int i = 0;
        int charAt = str.charAt(0);
        // Only a first character below '0' is treated as a possible sign.
        if ((charAt < 48 ? -1 : charAt == 48 ? 0 : 1) < 0) {
            if (length == 1) {
                return null;
            }
            if (charAt != 43) {
                if (charAt != 45) {
                    return null;
                }
                i4 = 1;
                // The limit for negatives is MIN_VALUE. For positives it is -MAX_VALUE, because
                // the result is negated at the end.
                i3 = Integer.MIN_VALUE;
                i2 = 1;
            } else {
                i4 = 0;
                i3 = -2147483647;
                i2 = 1;
            }
        } else {
            i3 = -2147483647;
            i2 = 0;
            i4 = 0;
        }
        // Digits are accumulated as a negative value so that Integer.MIN_VALUE fits.
        int i5 = -59652323;
        while (i2 < length) {
            int digit = Character.digit((int) str.charAt(i2), 10);
            if (digit < 0) {
                return null;
            }
            // A coarse bound is checked first. Once it is crossed, the exact limit/10 is used
            // (-214748364 for negatives), and the parse fails if the value is still below it.
            if (i < i5) {
                if (i5 != -59652323) {
                    return null;
                }
                i5 = i3 / 10;
                if (i < i5) {
                    return null;
                }
            }
            int i7 = i * 10;
            // i*10 - digit must stay at or above the limit, so "2147483648" fails while
            // "-2147483648" passes.
            if (i7 < i3 + digit) {
                return null;
            }
            i = i7 - digit;
            i2++;
        }
        if (i4 != 0) {
            return Integer.valueOf(i);
        }
        return Integer.valueOf(-i);
    }
}
