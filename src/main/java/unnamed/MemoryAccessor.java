package unnamed;

import sun.misc.Unsafe;

/**
 * Reads and writes fields and array elements at raw offsets. Getters take the offset first,
 * setters the object first.
 */
public abstract class MemoryAccessor {
    public final Unsafe unsafe;

    protected MemoryAccessor(Unsafe unsafe) {
        this.unsafe = unsafe;
    }

    public abstract boolean getBoolean(long offset, Object object);

    public abstract double getDouble(long offset, Object object);

    public abstract float getFloat(long offset, Object object);

    public abstract void putBoolean(Object object, long offset, boolean value);

    public abstract void putByte(Object object, long offset, byte value);

    public abstract void putDouble(Object object, long offset, double value);

    public abstract void putFloat(Object object, long offset, float value);
}
