/*
 * Memory accessor built on sun.misc.Unsafe that reads and writes values at raw offsets within an
 * object. Doubles and floats travel as their long and int bit patterns. Byte and boolean access
 * goes through UnsafeBytes, with the path chosen by the platform's byte order.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemory extends MemoryAccessor {
    public UnsafeMemory(Unsafe unsafe) {
        super(unsafe);
    }

    /**
     * The getters take the offset before the object, but the putters take the object first.
     */
    @Override
    public final double getDouble(long offset, Object object) {
        // Reads eight bytes as a long and reinterprets the bits, so a value written by putDouble
        // comes back exactly.
        return Double.longBitsToDouble(this.unsafe.getLong(object, offset));
    }

    @Override
    public final float getFloat(long offset, Object object) {
        return Float.intBitsToFloat(this.unsafe.getInt(object, offset));
    }

    @Override
    public final void putBoolean(Object object, long offset, boolean value) {
        if (UnsafeBytes.IS_BIG_ENDIAN) {
            // A boolean is stored as one byte, 1 for true and 0 for false.
            UnsafeBytes.putByteBigEndian(object, offset, value ? (byte) 1 : 0);
        } else {
            UnsafeBytes.putByteLittleEndian(object, offset, value ? (byte) 1 : 0);
        }
    }

    @Override
    public final void putByte(Object object, long offset, byte value) {
        if (UnsafeBytes.IS_BIG_ENDIAN) {
            UnsafeBytes.putByteBigEndian(object, offset, value);
        } else {
            UnsafeBytes.putByteLittleEndian(object, offset, value);
        }
    }

    @Override
    public final void putDouble(Object object, long offset, double value) {
        this.unsafe.putLong(object, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object object, long offset, float value) {
        this.unsafe.putInt(object, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean getBoolean(long offset, Object object) {
        // The byte order is checked from UnsafeBytes.IS_BIG_ENDIAN on every call, the same flag
        // the write path checks.
        if (UnsafeBytes.IS_BIG_ENDIAN) {
            return UnsafeBytes.getBooleanBigEndian(offset, object);
        }
        return UnsafeBytes.getBooleanLittleEndian(offset, object);
    }
}
