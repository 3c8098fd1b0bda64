/*
 * Writes each frame of a ValueAnimator to the delegate's end icon view; the kind set at
 * construction picks alpha or scale as the target.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Applies an animated value to the end icon: kind 0 as its alpha, kind 1 as its scale.
 */
public final class IconUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ClearTextIconDelegate delegate;
    public final int kind;

    public IconUpdateListener(ClearTextIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast holds only for an animator whose values are Float.
        float value = (Float) animator.getAnimatedValue();
        switch (this.kind) {
            case 0:
                this.delegate.endIconView.setAlpha(value);
                return;
            // Any kind other than 0 scales, setting X and Y together so the icon keeps its
            // proportions.
            default:
                this.delegate.endIconView.setScaleX(value);
                this.delegate.endIconView.setScaleY(value);
        }
    }
}
