package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.sydedor.airremote.R;
import com.google.android.material.card.MaterialCardView;

public final class CardViewHelper {
    /**
     * cos 45° ≈ 0.7071; a rounded corner of radius r needs (1 - cos 45°) · r ≈ 0.293r of inset to
     * keep content clear of the curve.
     */
    public static final double COS_45 = Math.cos(Math.toRadians(45.0d));
    /**
     * On API 28 and below a blank ColorDrawable is used when no checked icon is set; on newer
     * levels this is null.
     */
    public static final ColorDrawable COMPAT_BACKGROUND = (Build.VERSION.SDK_INT <= 28 ? new ColorDrawable() : null);
    public final ShapeBackgroundDrawable backgroundShape;
    public Drawable checkedIcon;
    public ColorStateList checkedIconTint;
    public boolean checkedFlag;
    public ValueAnimator checkAnimator;
    public final int checkedDurationIn;
    public final int checkedDurationOut;
    public final ShapeBackgroundDrawable contentShape;
    public final MaterialCardView cardView;
    public Drawable foreground;
    public int gravity;
    public RippleDrawable rippleDrawable;
    public ColorStateList rippleColor;
    public ShapeBackgroundDrawable rippleShape;
    public ShapeAppearance shapeAppearanceModel;
    public LayerDrawable layerDrawable;
    public final TimeInterpolator interpolator;
    public final Rect boundsRect = new Rect();
    public boolean isBackgroundFlat = false;
    public float animationProgress = 0.0F;
    public int checkedIconMargin;
    public int checkedIconSize;
    public int extraInset;
    public ColorStateList strokeColor;

    /**
     * Order matters: the content shape must exist before setShapeAppearance pushes the model into
     * it; the ripple shape is only made later in buildCardDrawable.
     */
    public CardViewHelper(MaterialCardView materialCardView, AttributeSet attributeSet) {
        this.cardView = materialCardView;
        this.backgroundShape = new ShapeBackgroundDrawable(materialCardView.getContext(), attributeSet, R.attr.materialCardViewStyle, R.style.Widget_MaterialComponents_CardView);
        this.backgroundShape.initializeElevationOverlay(materialCardView.getContext());
        this.backgroundShape.applyDefaultShadow();
        ShapeAppearanceBuilder builder = this.backgroundShape.drawableState.shapeAppearanceModel.toBuilder();
        TypedArray obtainStyledAttributes = materialCardView.getContext().obtainStyledAttributes(attributeSet, Styleables.CARD_VIEW, R.attr.materialCardViewStyle, R.style.CardView);
        // Attribute 3 is one radius applied to all four corners; without it the background's
        // existing corners are kept.
        if (obtainStyledAttributes.hasValue(3)) {
            float dimension = obtainStyledAttributes.getDimension(3, 0.0f);
            builder.topLeftCornerSize = new AbsoluteCornerSize(dimension);
            builder.topRightCornerSize = new AbsoluteCornerSize(dimension);
            builder.bottomRightCornerSize = new AbsoluteCornerSize(dimension);
            builder.bottomLeftCornerSize = new AbsoluteCornerSize(dimension);
        }
        this.contentShape = new ShapeBackgroundDrawable();
        setShapeAppearance(builder.build());
        this.interpolator = MotionUtils.resolveThemeInterpolator(materialCardView.getContext(), R.attr.motionEasingLinearInterpolator, Easing.LINEAR);
        // Check animation durations come from theme attributes, defaulting to 300 ms each.
        this.checkedDurationIn = MotionUtils.resolveThemeDuration(materialCardView.getContext(), R.attr.motionDurationShort2, 300);
        this.checkedDurationOut = MotionUtils.resolveThemeDuration(materialCardView.getContext(), R.attr.motionDurationShort1, 300);
        obtainStyledAttributes.recycle();
    }

    /**
     * Inset needed to clear a corner of size f: rounded gives (1 - cos 45°) · f, e.g. 16 gives
     * about 4.7; cut gives f / 2, e.g. 8; any other treatment needs none.
     */
    public static float getCornerInset(CornerTreatment treatment, float f) {
        if (treatment instanceof RoundedCornerTreatment) {
            return (float) ((1.0d - COS_45) * f);
        }
        if (treatment instanceof CutCornerTreatment) {
            return f / 2.0f;
        }
        return 0.0f;
    }

    /**
     * Largest inset over the four corners. The top-left size comes from a helper; the other three
     * are resolved against the current bounds.
     */
    public final float getMaxInset() {
        CornerTreatment topLeft = this.shapeAppearanceModel.topLeftCorner;
        ShapeBackgroundDrawable background = this.backgroundShape;
        return Math.max(
                Math.max(getCornerInset(topLeft, background.getTopLeftCornerResolvedSize()),
                        getCornerInset(this.shapeAppearanceModel.topRightCorner, background.drawableState.shapeAppearanceModel.topRightCornerSize.getCornerSize(background.getBoundsAsRectF()))),
                Math.max(getCornerInset(this.shapeAppearanceModel.bottomRightCorner, background.drawableState.shapeAppearanceModel.bottomRightCornerSize.getCornerSize(background.getBoundsAsRectF())),
                        getCornerInset(this.shapeAppearanceModel.bottomLeftCorner, background.drawableState.shapeAppearanceModel.bottomLeftCornerSize.getCornerSize(background.getBoundsAsRectF()))));
    }

    /**
     * Corner padding applies only when overlap prevention and compat padding are both on and the
     * shape is a round rect.
     */
    public final boolean shouldAddCornerPadding() {
        return this.cardView.getPreventCornerOverlap() && this.backgroundShape.drawableState.shapeAppearanceModel.isRoundRect(this.backgroundShape.getBoundsAsRectF()) && this.cardView.getUseCompatPadding();
    }

    /**
     * Each drawable is built once and cached. Layer 2, the checked icon, gets an id so
     * setCheckedIcon can swap it and updateLayerInsets can place it.
     */
    public final LayerDrawable buildCardDrawable() {
        if (this.rippleDrawable == null) {
            int[] states = RippleColors.ENABLED_PRESSED_STATES;
            this.rippleShape = new ShapeBackgroundDrawable(this.shapeAppearanceModel);
            this.rippleDrawable = new RippleDrawable(this.rippleColor, (Drawable) null, this.rippleShape);
        }
        if (this.layerDrawable == null) {
            Drawable[] drawableArr = {this.rippleDrawable, this.contentShape, this.checkedIcon};
            LayerDrawable layers = new LayerDrawable(drawableArr);
            this.layerDrawable = layers;
            layers.setId(2, R.id.mtrl_card_checked_layer_id);
        }
        return this.layerDrawable;
    }

    public final CardInsetDrawable createInsetDrawable(Drawable drawable) {
        CardView card = this.cardView;
        int horizontal;
        int vertical;
        if (card.getUseCompatPadding()) {
            // Compat padding: vertical is 1.5 × max elevation and horizontal 1 ×, plus the corner
            // inset when needed, rounded up; e.g. elevation 4 and no inset give 6 and 4.
            vertical = (int) Math.ceil(card.getMaxCardElevation() * 1.5f + (shouldAddCornerPadding() ? getMaxInset() : 0.0f));
            horizontal = (int) Math.ceil(card.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxInset() : 0.0f));
        } else {
            horizontal = 0;
            vertical = 0;
        }
        return new CardInsetDrawable(drawable, horizontal, vertical, horizontal, vertical);
    }

    public final void updateLayerInsets(int width, int height) {
        LayerDrawable layers = this.layerDrawable;
        if (layers != null) {
            CardView card = this.cardView;
            int verticalPadding;
            int horizontalPadding;
            if (card.getUseCompatPadding()) {
                // Same padding as the inset drawable, doubled to cover both sides; e.g. elevation
                // 4 gives 12 vertical and 8 horizontal.
                verticalPadding = (int) Math.ceil((card.getMaxCardElevation() * 1.5f + (shouldAddCornerPadding() ? getMaxInset() : 0.0f)) * 2.0f);
                horizontalPadding = (int) Math.ceil((card.getMaxCardElevation() + (shouldAddCornerPadding() ? getMaxInset() : 0.0f)) * 2.0f);
            } else {
                verticalPadding = 0;
                horizontalPadding = 0;
            }
            int gravity = this.gravity;
            // 0x800005 is the END gravity mask, 0x50 is BOTTOM.
            int start;
            // Insets are measured from each edge, so an END-aligned icon gets a large start inset
            // and only the margin at the end; e.g. width 200, margin 8, size 24, padding 0 gives
            // start 168, end 8.
            if ((gravity & 0x800005) == 8388613) {
                start = width - this.checkedIconMargin - this.checkedIconSize - horizontalPadding;
            } else {
                start = this.checkedIconMargin;
            }
            // With BOTTOM alignment the margin goes on the bottom inset and the remaining height
            // on top; otherwise the reverse.
            int bottom = (gravity & 0x50) == 80 ? this.checkedIconMargin : height - this.checkedIconMargin - this.checkedIconSize - verticalPadding;
            int end;
            if ((gravity & 0x800005) == 8388613) {
                end = this.checkedIconMargin;
            } else {
                end = width - this.checkedIconMargin - this.checkedIconSize - horizontalPadding;
            }
            int top = (gravity & 0x50) == 80 ? height - this.checkedIconMargin - this.checkedIconSize - verticalPadding : this.checkedIconMargin;
            int left;
            int right;
            // In right-to-left layout, start and end map to right and left.
            if (ViewCompat.getLayoutDirection(card) == 1) {
                left = end;
                right = start;
            } else {
                left = start;
                right = end;
            }
            layers.setLayerInset(2, left, top, right, bottom);
        }
    }

    /**
     * z is the target checked state and z2 whether to animate. Without an icon nothing changes,
     * animationProgress included.
     */
    public final void setCheckedInternal(boolean z, boolean z2) {
        Drawable drawable = this.checkedIcon;
        if (drawable != null) {
            float f = 0.0f;
            if (z2) {
                if (z) {
                    f = 1.0f;
                }
                // Duration scales with the distance left to travel; e.g. checking from progress
                // 0.4 runs 0.6 of the in-duration, 180 ms of 300.
                float f3 = z ? 1.0f - this.animationProgress : this.animationProgress;
                ValueAnimator valueAnimator = this.checkAnimator;
                // Any running animator is cancelled first so two never drive the progress at once;
                // the new one starts from the current progress.
                if (valueAnimator != null) {
                    valueAnimator.cancel();
                    this.checkAnimator = null;
                }
                this.checkAnimator = ValueAnimator.ofFloat(this.animationProgress, f);
                this.checkAnimator.addUpdateListener(new ValueAnimatorListener(1, this));
                this.checkAnimator.setInterpolator(this.interpolator);
                this.checkAnimator.setDuration((long) ((z ? this.checkedDurationIn : this.checkedDurationOut) * f3));
                this.checkAnimator.start();
                return;
            }
            // Without animation the icon jumps to fully opaque or transparent and progress to 1 or
            // 0.
            drawable.setAlpha(z ? 255 : 0);
            if (z) {
                f = 1.0f;
            }
            this.animationProgress = f;
        }
    }

    public final void setCheckedIcon(Drawable drawable) {
        if (drawable != null) {
            // Wrapped and mutated so tinting doesn't change other users of the same drawable.
            Drawable mutate = DrawableCompat.wrap(drawable).mutate();
            this.checkedIcon = mutate;
            DrawableCompat.setTintList(mutate, this.checkedIconTint);
            // Applied without animation so the new icon takes its alpha at once.
            setCheckedInternal(this.cardView.c, false);
        } else {
            // A null icon falls back to COMPAT_BACKGROUND, which is itself null above API 28.
            this.checkedIcon = COMPAT_BACKGROUND;
        }
        LayerDrawable layers = this.layerDrawable;
        // Before buildCardDrawable runs there is no layer to update; the icon is picked up when
        // the layers are built.
        if (layers != null) {
            layers.setDrawableByLayerId(R.id.mtrl_card_checked_layer_id, this.checkedIcon);
        }
    }

    public final void setShapeAppearance(ShapeAppearance model) {
        this.shapeAppearanceModel = model;
        ShapeBackgroundDrawable background = this.backgroundShape;
        background.setShapeAppearanceModel(model);
        // nonRoundRect is recomputed from the new model against the current bounds.
        background.nonRoundRect = !background.drawableState.shapeAppearanceModel.isRoundRect(background.getBoundsAsRectF());
        ShapeBackgroundDrawable content = this.contentShape;
        // The ripple shape is null until buildCardDrawable; each shape is updated only if it
        // already exists.
        if (content != null) {
            content.setShapeAppearanceModel(model);
        }
        ShapeBackgroundDrawable ripple = this.rippleShape;
        if (ripple != null) {
            ripple.setShapeAppearanceModel(model);
        }
    }

    public final void updateContentPadding() {
        boolean z;
        MaterialCardView materialCardView = this.cardView;
        if (!materialCardView.getPreventCornerOverlap() || this.backgroundShape.drawableState.shapeAppearanceModel.isRoundRect(this.backgroundShape.getBoundsAsRectF())) {
            z = false;
        } else {
            z = true;
        }
        // The corner inset, when needed, minus (1 - cos 45°) · radius when overlap prevention and
        // compat padding are both on; e.g. radius 16 removes about 4.7, and the difference is
        // truncated.
        int maxInset = (int) ((z || shouldAddCornerPadding() ? getMaxInset() : 0.0f) - ((!materialCardView.getPreventCornerOverlap() || !materialCardView.getUseCompatPadding()) ? 0.0f : (float) ((1.0d - COS_45) * materialCardView.getCardViewRadius())));
        Rect rect = this.boundsRect;
        // The same inset is added to every side of the stored bounds.
        materialCardView.b(rect.left + maxInset, rect.top + maxInset, rect.right + maxInset, rect.bottom + maxInset);
    }

    public final void applyInsetDrawables() {
        boolean flat = this.isBackgroundFlat;
        MaterialCardView materialCardView = this.cardView;
        // A flat background leaves the card's own background in place; the foreground is always
        // replaced.
        if (!flat) {
            materialCardView.setBackgroundInternal(createInsetDrawable(this.backgroundShape));
        }
        materialCardView.setForeground(createInsetDrawable(this.foreground));
    }
}
