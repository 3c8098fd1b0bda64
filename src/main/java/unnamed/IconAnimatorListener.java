package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Kind 0 makes the end icon visible as the show animation starts; kind 1 hides it when the hide
 * animation ends.
 */
public final class IconAnimatorListener extends AnimatorListenerAdapter {
    public final ClearTextIconDelegate delegate;
    public final int kind;

    public IconAnimatorListener(ClearTextIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        if (this.kind == 0) {
            this.delegate.textInputLayout.setEndIconVisible(true);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.kind == 1) {
            this.delegate.textInputLayout.setEndIconVisible(false);
        }
    }
}
