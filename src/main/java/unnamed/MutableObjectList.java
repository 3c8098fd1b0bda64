package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

/**
 * Backed by an array: only the first size slots hold elements, and the slots after them are spare
 * capacity.
 */
public final class MutableObjectList extends MutableListBase implements RandomAccess {
    public Object[] elements;
    public int size;
    /**
     * This shared instance has a zero-length array; its false flag is passed to the base class.
     */
    public static final MutableObjectList EMPTY = new MutableObjectList(new Object[0], 0, false);

    public MutableObjectList(Object[] elements, int size, boolean isMutable) {
        super(isMutable);
        this.elements = elements;
        this.size = size;
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(EncoderUtils.indexMessage(i, "Index:", ", Size:", this.size));
        }
    }

    public final void add(int i, Object obj) {
        ensureMutable();
        // Unlike checkIndex, index == size is allowed here, and it appends.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(EncoderUtils.indexMessage(i, "Index:", ", Size:", this.size));
        }
        Object[] objArr = this.elements;
        int i2 = this.size;
        if (i2 < objArr.length) {
            System.arraycopy(objArr, i, objArr, i + 1, i2 - i);
        } else {
            // Grows by half plus one, so an array of length 0 becomes 1 and one of 4 becomes 7.
            // The copy leaves a gap at i in the same pass.
            Object[] objArr2 = new Object[((i2 * 3) / 2) + 1];
            System.arraycopy(objArr, 0, objArr2, 0, i);
            System.arraycopy(this.elements, i, objArr2, i + 1, this.size - i);
            this.elements = objArr2;
        }
        this.elements[i] = obj;
        this.size++;
        this.modCount++;
    }

    @Override
    public final CopyableList mutableCopyWithCapacity(int i) {
        // A capacity below size would drop live elements, so it is rejected. The copy is built
        // with the flag true.
        if (i < this.size) {
            throw new IllegalArgumentException();
        }
        return new MutableObjectList(Arrays.copyOf(this.elements, i), this.size, true);
    }

    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    public final Object remove(int i) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj = objArr[i];
        int i2 = this.size;
        // Removing the last element needs no shift; the count just drops.
        if (i < i2 - 1) {
            System.arraycopy(objArr, i + 1, objArr, i, (i2 - i) - 1);
        }
        this.size--;
        this.modCount++;
        return obj;
    }

    public final Object set(int i, Object obj) {
        ensureMutable();
        checkIndex(i);
        Object[] objArr = this.elements;
        Object obj2 = objArr[i];
        objArr[i] = obj;
        this.modCount++;
        return obj2;
    }

    public final int size() {
        return this.size;
    }

    public final boolean add(Object obj) {
        ensureMutable();
        int i = this.size;
        Object[] objArr = this.elements;
        // Uses the same growth as insert: a full array of 10 becomes 16.
        if (i == objArr.length) {
            this.elements = Arrays.copyOf(objArr, ((i * 3) / 2) + 1);
        }
        Object[] objArr2 = this.elements;
        int i2 = this.size;
        this.size = i2 + 1;
        objArr2[i2] = obj;
        this.modCount++;
        return true;
    }
}
