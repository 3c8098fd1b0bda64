/*
 * RecyclerView smooth scroller whose time per pixel is 100 divided by the screen density, e.g.
 * 0.25 ms per pixel at 400 dpi, so 1000 pixels take 250 ms.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SlowSmoothScroller extends LinearSmoothScroller {
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return 100.0f / displayMetrics.densityDpi;
    }

    public SlowSmoothScroller(Context context) {
        super(context);
    }
}
