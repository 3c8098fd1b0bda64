/*
 * A growable list of primitive floats, backed by an array whose first size slots hold the
 * elements; the boxed List methods unbox Float arguments and box their results. Every mutating
 * method calls ensureMutable first, index access goes through checkIndex, and add, addAll, remove
 * and removeRange bump modCount. equals and hashCode compare raw float bits, while indexOf and
 * contains use numeric ==.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class FloatArrayList extends MutableListBase implements RandomAccess, FloatValueList, NonBoxingCollection {
    /**
     * Shared empty list with a zero-length array, constructed with isMutable false.
     */
    public static final FloatArrayList EMPTY = new FloatArrayList(new float[0], 0, false);
    /**
     * Only indices below size hold live elements; the array length is the current capacity.
     */
    public float[] array;
    public int size;

    public FloatArrayList(float[] array, int size, boolean isMutable) {
        super(isMutable);
        this.array = array;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        // Unboxing happens before ensureMutable, so a non-Float element fails with
        // ClassCastException even on an immutable list.
        float floatValue = ((Float) element).floatValue();
        ensureMutable();
        // An index equal to size is allowed and appends at the end.
        if (index >= 0 && index <= this.size) {
            int currentSize = this.size;
            float[] array = this.array;
            if (currentSize < array.length) {
                System.arraycopy(array, index, array, index + 1, currentSize - index);
            } else {
                // When the array is full, capacity grows to size*3/2 + 1 (10 becomes 16, and 0
                // becomes 1). The two copies leave a gap at index for the new value.
                int newCapacity = (currentSize * 3) / 2;
                float[] grown = new float[newCapacity + 1];
                System.arraycopy(array, 0, grown, 0, index);
                System.arraycopy(this.array, index, grown, index + 1, this.size - index);
                this.array = grown;
            }
            this.array[index] = floatValue;
            this.size++;
            modCount++;
            return;
        }
        throw new IndexOutOfBoundsException(EncoderUtils.indexMessage(index, "Index:", ", Size:", this.size));
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Objects.requireNonNull(collection);
        // Other collections fall back to the base class's element-by-element path; only a
        // FloatArrayList source is bulk-copied.
        if (!(collection instanceof FloatArrayList)) {
            return super.addAll(collection);
        }
        FloatArrayList other = (FloatArrayList) collection;
        int otherSize = other.size;
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Guards the int sum: with currentSize near Integer.MAX_VALUE, adding otherSize would wrap
        // negative, so an OutOfMemoryError is thrown instead.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        float[] array = this.array;
        // Grows exactly to newSize with no spare room, unlike the single-element growth rule.
        if (newSize > array.length) {
            this.array = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(other.array, 0, this.array, this.size, other.size);
        this.size = newSize;
        modCount++;
        return true;
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int capacity) {
        // The copy keeps all size elements, so a capacity below size is rejected. Slots past the
        // old array length are zero-filled by Arrays.copyOf.
        if (capacity < this.size) {
            throw new IllegalArgumentException();
        }
        return new FloatArrayList(Arrays.copyOf(this.array, capacity), this.size, true);
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Lists of other types are compared through the base class's equality.
        if (!(other instanceof FloatArrayList)) {
            return super.equals(other);
        }
        FloatArrayList otherList = (FloatArrayList) other;
        if (this.size != otherList.size) {
            return false;
        }
        float[] otherArray = otherList.array;
        for (int index = 0; index < this.size; index++) {
            // Bitwise comparison makes NaN equal NaN and keeps 0.0f distinct from -0.0f, which
            // matches hashCode.
            if (Float.floatToIntBits(this.array[index]) != Float.floatToIntBits(otherArray[index])) {
                return false;
            }
        }
        return true;
    }

    public final void addFloat(float value) {
        ensureMutable();
        int currentSize = this.size;
        float[] array = this.array;
        // Uses the same growth rule as add(int, Object): for example, size 4 at full capacity
        // grows to 7.
        if (currentSize == array.length) {
            int newCapacity = (currentSize * 3) / 2;
            float[] grown = new float[newCapacity + 1];
            System.arraycopy(array, 0, grown, 0, currentSize);
            this.array = grown;
        }
        float[] target = this.array;
        int index = this.size;
        this.size = index + 1;
        target[index] = value;
    }

    @Override
    public final Object get(int index) {
        checkIndex(index);
        return Float.valueOf(this.array[index]);
    }

    public final void checkIndex(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(EncoderUtils.indexMessage(index, "Index:", ", Size:", this.size));
        }
    }

    @Override
    public final int hashCode() {
        // Follows the List.hashCode 31-multiplier fold, but over raw float bits, so lists that are
        // equal under equals hash equally.
        int hash = 1;
        for (int index = 0; index < this.size; index++) {
            hash = (hash * 31) + Float.floatToIntBits(this.array[index]);
        }
        return hash;
    }

    @Override
    public final int indexOf(Object element) {
        // Uses ==, so unlike equals, a NaN is never found, and 0.0f and -0.0f match each other;
        // contains inherits this.
        if (!(element instanceof Float)) {
            return -1;
        }
        float floatValue = ((Float) element).floatValue();
        int currentSize = this.size;
        for (int index = 0; index < currentSize; index++) {
            if (this.array[index] == floatValue) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        checkIndex(index);
        float[] array = this.array;
        float removed = array[index];
        int currentSize = this.size;
        // Removing the last element needs no shift. Otherwise the tail moves left by one: removing
        // index 1 of 4 copies 2 elements.
        if (index < currentSize - 1) {
            System.arraycopy(array, index + 1, array, index, (currentSize - index) - 1);
        }
        this.size--;
        modCount++;
        return Float.valueOf(removed);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Only reversed bounds are checked here; out-of-range indices surface from
        // System.arraycopy. Removing [1,3) from 5 elements moves 2 elements and leaves size 3.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        float[] array = this.array;
        System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        modCount++;
    }

    @Override
    public final Object set(int index, Object element) {
        float floatValue = ((Float) element).floatValue();
        ensureMutable();
        checkIndex(index);
        // Replacing a value is not a structural change, so modCount stays the same.
        float[] array = this.array;
        float previous = array[index];
        array[index] = floatValue;
        return Float.valueOf(previous);
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final boolean add(Object element) {
        // The boxed add delegates to addFloat and always reports true.
        addFloat(((Float) element).floatValue());
        return true;
    }
}
