/*
 * Immutable view of a window of another immutable list; it shifts every index by a fixed offset
 * and shares the backing list's array.
 */
package unnamed;

public final class SubList extends ImmutableListBase {
    public final ImmutableListBase backing;
    public final transient int offset;
    public final transient int length;

    public SubList(ImmutableListBase list, int offset, int length) {
        super(0);
        this.backing = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int internalArrayEnd() {
        // The end is the backing start plus offset plus length; for example, start 2, offset 3 and
        // length 4 give 9.
        return this.backing.internalArrayStart() + this.offset + this.length;
    }

    public final Object get(int index) {
        IndexPreconditions.checkElementIndex(index, this.length);
        // After the bounds check, index 1 with offset 3 reads backing index 4.
        return this.backing.get(index + this.offset);
    }

    @Override
    public final int internalArrayStart() {
        return this.backing.internalArrayStart() + this.offset;
    }

    @Override
    public final Object[] internalArray() {
        return this.backing.internalArray();
    }

    public final ImmutableListBase subList(int fromIndex, int toIndex) {
        IndexPreconditions.checkPositionIndexes(fromIndex, toIndex, this.length);
        ImmutableListBase list = this.backing;
        int offset = this.offset;
        // Nested slices go straight to the backing list with shifted bounds, so views never stack;
        // fromIndex 1 to 3 at offset 5 asks for 6 to 8.
        return list.subList(fromIndex + offset, toIndex + offset);
    }

    public final int size() {
        return this.length;
    }
}
