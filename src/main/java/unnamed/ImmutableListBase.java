package unnamed;

import java.util.AbstractList;

/**
 * Base of the read-only lists. A list backed by a slice of a shared array reports the slice
 * through internalArray, internalArrayStart and internalArrayEnd.
 */
public abstract class ImmutableListBase extends AbstractList {
    public final int kind;

    protected ImmutableListBase() {
        this(0);
    }

    protected ImmutableListBase(int kind) {
        this.kind = kind;
    }

    public int getSize() {
        return internalArrayEnd() - internalArrayStart();
    }

    @Override
    public int size() {
        return getSize();
    }

    public Object[] internalArray() {
        return null;
    }

    public int internalArrayStart() {
        return 0;
    }

    public int internalArrayEnd() {
        return 0;
    }

    // Copies the elements to the start of array and returns how many were copied.
    public int copyIntoArray(Object[] array) {
        return copyIntoArray(array, 0);
    }

    // Copies the elements into array from offset on and returns the index after the last one.
    public int copyIntoArray(Object[] array, int offset) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        IndexPreconditions.checkPositionIndexes(fromIndex, toIndex, size());
        return new SubList(this, fromIndex, toIndex - fromIndex);
    }
}
