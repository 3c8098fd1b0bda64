/*
 * Corner size proportional to a rectangle's shorter side, with equality decided by the ratio
 * alone.
 */
package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.CornerSize;
import java.util.Arrays;

public final class RelativeCornerSize implements CornerSize {
    public final float ratio;

    public RelativeCornerSize(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public final float getCornerSize(RectF rectF) {
        // For a 200 by 100 rectangle and ratio 0.5, the shorter side 100 times 0.5 gives 50.
        return Math.min(rectF.width(), rectF.height()) * this.ratio;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeCornerSize)) {
            return false;
        }
        // Plain float comparison, so NaN ratios never equal each other while 0.0 and -0.0 do.
        if (this.ratio == ((RelativeCornerSize) obj).ratio) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.ratio)});
    }
}
