/*
 * Drives a clear-text end icon that shows only while the field or the icon has focus and the field
 * holds text. The icon fades and scales in or fades out with theme-resolved timings.
 * createAnimators must run before animateIcon, because animateIcon uses showAnimator and
 * hideAnimator without a null check. Which method animates depends on suffix text:
 * updateIconVisibility acts only when there is none, and onEndIconToggled acts only when there is
 * some.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.animation.AnimationUtils;
import com.google.android.material.motion.MotionUtils;
import com.sydedor.airremote.R;

public final class ClearTextIconDelegate extends EndIconBehavior {
    public final ClickDispatcher clickListener = new ClickDispatcher(0, this);
    public final FocusDelegate focusListener = new FocusDelegate(0, this);
    public AnimatorSet showAnimator;
    public ValueAnimator hideAnimator;
    public EditText editText;
    public final TimeInterpolator linearInterpolator;
    public final TimeInterpolator emphasizedInterpolator;
    public final int fadeInDuration;
    public final int scaleDuration;

    public ClearTextIconDelegate(EndIconHost decorator) {
        super(decorator);
        // Both durations read the same theme attribute and differ only in fallback: 100 for the
        // fade, 150 for the scale.
        fadeInDuration = MotionUtils.resolveThemeDuration(decorator.getContext(), R.attr.motionDurationShort3, 100);
        scaleDuration = MotionUtils.resolveThemeDuration(decorator.getContext(), R.attr.motionDurationShort3, 150);
        linearInterpolator = MotionUtils.resolveThemeInterpolator(decorator.getContext(), R.attr.motionEasingLinearInterpolator, AnimationUtils.LINEAR_INTERPOLATOR);
        emphasizedInterpolator = MotionUtils.resolveThemeInterpolator(decorator.getContext(), R.attr.motionEasingEmphasizedInterpolator, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
    }

    @Override
    public final void updateIconVisibility() {
        // With suffix text present, changes arrive through onEndIconToggled instead, so this path
        // stays silent.
        if (endLayout.suffixText != null) {
            return;
        }
        animateIcon(shouldShowIcon());
    }

    @Override
    public final void createAnimators() {
        // The show set plays a scale from 0.8 to 1 on the emphasized curve and a linear fade from
        // 0 to 1 together. The hide path is a single linear fade from 1 to 0 of the same length.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(0.8f, 1.0f);
        scaleAnimator.setInterpolator(emphasizedInterpolator);
        scaleAnimator.setDuration(scaleDuration);
        scaleAnimator.addUpdateListener(new IconUpdateListener(this, 1));
        ValueAnimator opacityAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        opacityAnimator.setInterpolator(linearInterpolator);
        opacityAnimator.setDuration(fadeInDuration);
        opacityAnimator.addUpdateListener(new IconUpdateListener(this, 0));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleAnimator, opacityAnimator);
        // The set's listener gets mode 0 and the hide animator's gets mode 1, so the two
        // animations end through different listener modes.
        animatorSet.addListener(new IconAnimatorListener(this, 0));
        showAnimator = animatorSet;
        ValueAnimator opacityAnimator2 = ValueAnimator.ofFloat(1.0f, 0.0f);
        opacityAnimator2.setInterpolator(linearInterpolator);
        opacityAnimator2.setDuration(fadeInDuration);
        opacityAnimator2.addUpdateListener(new IconUpdateListener(this, 0));
        hideAnimator = opacityAnimator2;
        opacityAnimator2.addListener(new IconAnimatorListener(this, 1));
    }

    @Override
    public final void onEndIconToggled(boolean visible) {
        if (this.endLayout.suffixText != null) {
            animateIcon(visible);
        }
    }

    @Override
    public final int getIconRes() {
        return R.drawable.mtrl_ic_cancel;
    }

    @Override
    public final int getContentDescriptionRes() {
        return R.string.clear_text_end_icon_content_description;
    }

    @Override
    public final View.OnFocusChangeListener getEditTextFocusListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnFocusChangeListener getIconFocusListener() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public final void setEditText(EditText editText) {
        this.editText = editText;
        // Sets visibility directly with no animation, so attaching a field never plays a fade.
        textInputLayout.setEndIconVisible(shouldShowIcon());
    }

    @Override
    public final void postIconUpdate() {
        EditText currentEditText = this.editText;
        if (currentEditText != null) {
            // Runs the update later on the field's message queue instead of inside the current
            // callback. Without a field nothing is posted.
            currentEditText.post(new FocusDelegate(4, this));
        }
    }

    // Shows or hides the icon; when it is already in that state the animation is finished at once.
    public final void animateIcon(boolean show) {
        boolean alreadyInState = endLayout.isEndIconVisible() == show;
        // A show request while the show set is already running does nothing. A hide request always
        // restarts the fade-out.
        if (show && !showAnimator.isRunning()) {
            hideAnimator.cancel();
            showAnimator.start();
            // Calling end right after start jumps to the final values, so an icon already visible
            // snaps to full size and opacity.
            if (alreadyInState) {
                showAnimator.end();
            }
        } else if (!show) {
            showAnimator.cancel();
            hideAnimator.start();
            if (alreadyInState) {
                hideAnimator.end();
            }
        }
    }

    public final boolean shouldShowIcon() {
        EditText editText = this.editText;
        // Either the field or the icon may hold focus. Empty text hides the icon even when
        // focused.
        return editText != null && (editText.hasFocus() || endIconView.hasFocus()) && this.editText.getText().length() > 0;
    }
}
