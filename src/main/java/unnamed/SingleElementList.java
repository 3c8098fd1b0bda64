/*
 * Immutable list of exactly one element, read from a shared array at a given offset.
 */
package unnamed;

public final class SingleElementList extends ImmutableListBase {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int count;

    public SingleElementList(Object[] elements, int offset) {
        this.elements = elements;
        this.offset = offset;
        this.count = 1;
    }

    public final Object get(int index) {
        // Any index other than 0 is rejected because count is fixed at 1, so index 0 reads
        // elements[offset].
        IndexPreconditions.checkElementIndex(index, this.count);
        // Elements sit at every other slot, starting at the offset.
        Object element = this.elements[(index + index) + this.offset];
        // getClass throws NullPointerException when that slot is null.
        element.getClass();
        return element;
    }

    public final int size() {
        return this.count;
    }
}
