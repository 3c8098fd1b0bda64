/*
 * Checks a fromIndex to toIndex range against a size. Ends outside 0..size throw
 * IndexOutOfBoundsException first, and an inverted range then throws IllegalArgumentException. An
 * empty range such as 3..3 passes.
 */
package unnamed;

public abstract class Preconditions {

    public static void checkRange(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            String message = "fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size;
            throw new IndexOutOfBoundsException(message);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException(EncoderUtils.indexMessage(fromIndex, "fromIndex: ", " > toIndex: ", toIndex));
        }
    }
}
