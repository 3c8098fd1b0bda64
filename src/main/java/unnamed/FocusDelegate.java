package unnamed;

import android.view.View;

/**
 * Shows or hides the clear-text icon: kind 0 when the field or the icon gains or loses focus,
 * kind 4 when run after the text changed.
 */
public final class FocusDelegate implements View.OnFocusChangeListener, Runnable {
    public final int kind;
    public final ClearTextIconDelegate delegate;

    public FocusDelegate(int kind, ClearTextIconDelegate delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.delegate.animateIcon(this.delegate.shouldShowIcon());
    }

    @Override
    public final void run() {
        this.delegate.animateIcon(this.delegate.shouldShowIcon());
    }
}
