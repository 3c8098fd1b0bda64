/*
 * Parses a decimal string to an Integer, returning null instead of throwing for empty text, a lone
 * sign, a non-digit or a value outside the int range.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;


public abstract class StringToIntParser extends StringConversions {
    public static Integer parseIntOrNull(String text) {
        int index;
        int limit;
        int isNegative;
        Intrinsics.checkNotNullParameter(text, "<this>");
        CharsKt.checkRadix(10);
        int length = text.length();
        if (length == 0) {
            return null;
        }
        int result = 0;
        int firstChar = text.charAt(0);
        // Only a char below '0' can be a sign, and every other first char is read as a digit.
        if ((firstChar < 48 ? -1 : firstChar == 48 ? 0 : 1) < 0) {
            if (length == 1) {
                return null;
            }
            // 43 is '+' and 45 is '-'; any other char below '0' is rejected.
            if (firstChar != 43) {
                if (firstChar != 45) {
                    return null;
                }
                isNegative = 1;
                // A minus sign allows values down to Integer.MIN_VALUE; otherwise the floor is
                // -Integer.MAX_VALUE.
                limit = Integer.MIN_VALUE;
                index = 1;
            } else {
                isNegative = 0;
                limit = -2147483647;
                index = 1;
            }
        } else {
            limit = -2147483647;
            index = 0;
            isNegative = 0;
        }
        // Digits are accumulated as a negative value so that Integer.MIN_VALUE fits.
        int limitBeforeMul = -59652323;
        while (index < length) {
            // Character.digit accepts any Unicode decimal digit, not only ASCII '0' to '9'.
            int digit = Character.digit((int) text.charAt(index), 10);
            if (digit < 0) {
                return null;
            }
            // When result passes the first bound, the bound is recomputed once as limit/10 and
            // checked again; passing that one too returns null.
            if (result < limitBeforeMul) {
                if (limitBeforeMul != -59652323) {
                    return null;
                }
                limitBeforeMul = limit / 10;
                if (result < limitBeforeMul) {
                    return null;
                }
            }
            int scaled = result * 10;
            // result*10 - digit must stay at or above the limit, so "2147483648" fails while
            // "-2147483648" passes.
            if (scaled < limit + digit) {
                return null;
            }
            // For "123", result goes -1, -12, -123, and is negated to 123 at the end.
            result = scaled - digit;
            index++;
        }
        if (isNegative != 0) {
            return Integer.valueOf(result);
        }
        return Integer.valueOf(-result);
    }
}
