package unnamed;

import java.util.AbstractSet;

/**
 * Base of the read-only sets; cachedList holds a set's list view once one is made.
 */
public abstract class ImmutableSetBase extends AbstractSet {
    public final int kind;
    public transient ImmutableListBase cachedList;

    protected ImmutableSetBase() {
        this(0);
    }

    protected ImmutableSetBase(int kind) {
        this.kind = kind;
    }

    // Copies the elements to the start of array and returns how many were copied.
    public int copyIntoArray(Object[] array) {
        return copyIntoArray(array, 0);
    }

    // Copies the elements into array from offset on and returns the index after the last one.
    public int copyIntoArray(Object[] array, int offset) {
        for (Object element : this) {
            array[offset++] = element;
        }
        return offset;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }
}
