/*
 * CornerSize that adds a fixed offset to another corner size and clamps the result at zero. Nested
 * offsets are flattened when it is built, so equality and hashing compare the innermost delegate
 * and the summed offset.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import java.util.Arrays;

public final class OffsetCornerSize implements CornerSize {
    public final CornerSize delegate;
    public final float offset;

    public OffsetCornerSize(float offset, CornerSize delegate) {
        // Example: wrapping OffsetCornerSize(2, base) with offset 3 gives offset 5 over base
        // rather than a chain of wrappers.
        while (delegate instanceof OffsetCornerSize) {
            offset += ((OffsetCornerSize) delegate).offset;
            delegate = ((OffsetCornerSize) delegate).delegate;
        }
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // A delegate size of 4 with offset -6 gives 0, never a negative size.
        return Math.max(0.0f, this.delegate.getCornerSize(rectF) + this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize offsetCornerSize = (OffsetCornerSize) obj;
        return this.delegate.equals(offsetCornerSize.delegate) && this.offset == offsetCornerSize.offset;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.delegate, Float.valueOf(this.offset)});
    }
}
