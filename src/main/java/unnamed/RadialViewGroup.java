/*
 * Abstract ConstraintLayout that inflates its own layout, paints itself with a white
 * MaterialShapeDrawable and reads indicatorSize from styled attributes. Adding or removing a child
 * goes through one shared DelayedRunnable, removed and reposted on the view's handler so changes
 * made together lead to one run. Subclasses supply onInflated, which runs once inflation finishes.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel.Builder;
import com.sydedor.airremote.R;

/**
 * Container with a round background; adding or removing a child posts an update.
 */
public abstract class RadialViewGroup extends ConstraintLayout {
    public final MaterialShapeDrawable background;
    public final DelayedRunnable updateRunnable;
    public int indicatorSize;

    public RadialViewGroup(final Context context, final AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.materialClockStyle);
        // Children inflated here reach addView before the view is attached, when getHandler is
        // null, so no update is posted for them.
        LayoutInflater.from(context).inflate(R.layout.material_radial_view_group, this);

        // setup the clock face background
        background = new MaterialShapeDrawable();
        final RelativeCornerSize relativeCornerSize = new RelativeCornerSize(0.5f);
        // The drawable's current shape is copied to a builder, given the same 0.5 relative corner
        // size on all four corners and set back.
        final Builder shapeAppearanceModelBuilder =
                background.getShapeAppearanceModel().toBuilder();
        shapeAppearanceModelBuilder.setTopLeftCornerSize(relativeCornerSize);
        shapeAppearanceModelBuilder.setTopRightCornerSize(relativeCornerSize);
        shapeAppearanceModelBuilder.setBottomRightCornerSize(relativeCornerSize);
        shapeAppearanceModelBuilder.setBottomLeftCornerSize(relativeCornerSize);
        background.setShapeAppearanceModel(shapeAppearanceModelBuilder.build());
        background.setFillColor(ColorStateList.valueOf(Color.WHITE));

        // set the background
        ViewCompat.setBackground(this, background);

        // Reads the radialViewGroup styleable with materialClockStyle as the default style; index
        // 0 becomes indicatorSize in pixels, or 0 when unset, and the array is recycled only after
        // that read.
        final TypedArray a =
                context.obtainStyledAttributes(
                        attributeSet,
                        MaterialStyleables.radialViewGroup,
                        R.attr.materialClockStyle,
                        0);
        indicatorSize = a.getDimensionPixelSize(0, 0);
        updateRunnable = new DelayedRunnable(
                19,
                this);
        a.recycle();
    }

    @Override
    public final void addView(final View child, final int index, final ViewGroup.LayoutParams params) {
        super.addView(child, index, params);

        // Children without an id get a generated one, since ConstraintLayout constraints refer to
        // children by id.
        if (child.getId() == View.NO_ID) {
            child.setId(ViewCompat.generateViewId());
        }
        // Removing before posting keeps at most one pending update, so adding three children in
        // one pass queues a single run.
        final var handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(updateRunnable);
            handler.post(updateRunnable);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        onInflated();
    }

    public abstract void onInflated();

    @Override
    public final void onViewRemoved(final View child) {
        super.onViewRemoved(child);
        final var handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(updateRunnable);
            handler.post(updateRunnable);
        }
    }

    @Override
    public final void setBackgroundColor(final int color) {
        // Recolors the shape's fill instead of replacing the background, so the rounded drawable
        // stays in place.
        background.setFillColor(ColorStateList.valueOf(color));
    }
}
