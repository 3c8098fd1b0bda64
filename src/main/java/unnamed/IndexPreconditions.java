/*
 * Static bounds checks that throw IndexOutOfBoundsException with the offending values in the
 * message.
 */
package unnamed;

/**
 * Index checks for the read-only lists.
 */
public final class IndexPreconditions {
    private IndexPreconditions() {
    }

    public static int checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(EncoderUtils.indexMessage(index, "index: ", ", size: ", size));
        }
        return index;
    }

    /**
     * Accepts 0 <= start <= end <= size, so an empty range such as start = end = size passes;
     * ImmutableListBase.subList relies on this.
     */
    public static void checkPositionIndexes(int start, int end, int size) {
        if (start < 0 || end < start || end > size) {
            throw new IndexOutOfBoundsException("start: " + start + ", end: " + end + ", size: " + size);
        }
    }
}
