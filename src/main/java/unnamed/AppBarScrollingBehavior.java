package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout$ScrollingViewBehavior;

public abstract class AppBarScrollingBehavior extends ik {
    public int offset;

    public AppBarScrollingBehavior() {}

    public AppBarScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void a(CoordinatorLayout parent, View view, int layoutDirection) {
        // Calls b on the dependencies, then lets the parent lay out the child normally.
        AppBarLayout$ScrollingViewBehavior.b(parent.getDependencies(view));
        parent.onLayoutChild(view, layoutDirection);
    }

    @Override
    public final boolean onMeasureChild(
            CoordinatorLayout parent,
            View child,
            int parentWidthMeasureSpec,
            int widthUsed,
            int parentHeightMeasureSpec,
            int heightUsed) {
        int childLpHeight = child.getLayoutParams().height;
        // MATCH_PARENT or WRAP_CONTENT
        if (childLpHeight == -1 || childLpHeight == -2) {
            AppBarLayout$ScrollingViewBehavior.b(parent.getDependencies(child));
        }
        // false leaves measuring to the parent's default.
        return false;
    }
}
