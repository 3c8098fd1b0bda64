package unnamed;

import java.lang.reflect.Field;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Byte access for platforms whose Unsafe has only int access: a byte is read or written inside
 * the aligned int that holds it, at the position the byte order gives it.
 */
public final class UnsafeBytes {
    public static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    private static final Unsafe UNSAFE = loadUnsafe();

    private UnsafeBytes() {
    }

    private static Unsafe loadUnsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    private static int shiftBigEndian(long offset) {
        return ((~((int) offset)) & 3) << 3;
    }

    private static int shiftLittleEndian(long offset) {
        return (((int) offset) & 3) << 3;
    }

    public static void putByteBigEndian(Object object, long offset, byte value) {
        int word = UNSAFE.getInt(object, offset & -4);
        int shift = shiftBigEndian(offset);
        UNSAFE.putInt(object, offset & -4, (word & ~(255 << shift)) | ((value & 255) << shift));
    }

    public static void putByteLittleEndian(Object object, long offset, byte value) {
        int word = UNSAFE.getInt(object, offset & -4);
        int shift = shiftLittleEndian(offset);
        UNSAFE.putInt(object, offset & -4, (word & ~(255 << shift)) | ((value & 255) << shift));
    }

    public static boolean getBooleanBigEndian(long offset, Object object) {
        return ((UNSAFE.getInt(object, offset & -4) >>> shiftBigEndian(offset)) & 255) != 0;
    }

    public static boolean getBooleanLittleEndian(long offset, Object object) {
        return ((UNSAFE.getInt(object, offset & -4) >>> shiftLittleEndian(offset)) & 255) != 0;
    }
}
