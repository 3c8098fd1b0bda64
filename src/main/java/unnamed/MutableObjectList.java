/*
 * Array-backed list of objects whose size is kept apart from the array length. When the array is
 * full it grows by half plus one. Every change calls ensureMutable first and bumps modCount.
 * Indexes are checked against size, not capacity.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class MutableObjectList extends MutableListBase implements RandomAccess {
    public Object[] elements;
    public int size;
    /**
     * Shared empty instance with a zero-length array, built with isMutable false.
     */
    public static final MutableObjectList EMPTY = new MutableObjectList(new Object[0], 0, false);

    public MutableObjectList(Object[] elements, int size, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.size = size;
    }

    /**
     * Valid indexes run from 0 to size-1, so spare capacity past size can never be read.
     */
    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(EncoderUtils.indexMessage(index, "Index:", ", Size:", this.size));
        }
    }

    public final void add(int index, Object element) {
        ensureMutable();
        // index may equal size, which appends at the end.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(EncoderUtils.indexMessage(index, "Index:", ", Size:", this.size));
        }
        Object[] array = this.elements;
        int currentSize = this.size;
        if (currentSize < array.length) {
            // With room left, the tail shifts one slot right to open a gap at index.
            System.arraycopy(array, index, array, index + 1, currentSize - index);
        } else {
            // Grows by half plus one, so an array of length 0 becomes 1 and one of 4 becomes 7.
            // The copy leaves a gap at index in the same pass.
            Object[] grown = new Object[((currentSize * 3) / 2) + 1];
            System.arraycopy(array, 0, grown, 0, index);
            System.arraycopy(this.elements, index, grown, index + 1, this.size - index);
            this.elements = grown;
        }
        this.elements[index] = element;
        this.size++;
        this.modCount++;
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int capacity) {
        // A capacity below size would drop elements and is rejected. A capacity equal to size
        // gives a full array that grows on the next add.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new MutableObjectList(Arrays.copyOf(this.elements, capacity), this.size, true);
    }

    public final Object get(int index) {
        checkIndex(index);
        return this.elements[index];
    }

    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        Object[] array = this.elements;
        Object removed = array[index];
        int currentSize = this.size;
        // Removing the last element needs no shift.
        if (index < currentSize - 1) {
            System.arraycopy(array, index + 1, array, index, (currentSize - index) - 1);
        }
        this.size--;
        this.modCount++;
        return removed;
    }

    public final Object set(int index, Object element) {
        ensureMutable();
        checkIndex(index);
        Object[] array = this.elements;
        Object previous = array[index];
        array[index] = element;
        // A set counts as a modification, just as add and remove do.
        this.modCount++;
        return previous;
    }

    public final int size() {
        return this.size;
    }

    public final boolean add(Object element) {
        ensureMutable();
        int currentSize = this.size;
        Object[] array = this.elements;
        if (currentSize == array.length) {
            // When full, the array grows by half plus one: length 2 becomes 4, and 10 becomes 16.
            this.elements = Arrays.copyOf(array, ((currentSize * 3) / 2) + 1);
        }
        Object[] target = this.elements;
        int index = this.size;
        this.size = index + 1;
        target[index] = element;
        this.modCount++;
        return true;
    }
}
