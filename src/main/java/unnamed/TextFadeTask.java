package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.TextView;

public final class TextFadeTask implements Runnable {
    public final int mode;
    public final TextView view;

    public TextFadeTask(TextView textView, int mode) {
        this.mode = mode;
        this.view = textView;
    }

    @Override
    public void run() {
        TextView tvHint = this.view;
        // Mode 0 fades from 0.8 to 0 over 500 ms, then posts mode 1 after the same 500 ms to hide
        // the view.
        if (this.mode != 0) {
            tvHint.setVisibility(View.GONE);
            return;
        }
        ObjectAnimator fade = ObjectAnimator.ofFloat(tvHint, "alpha", 0.8f, 0.0f).setDuration(500L);
        fade.start();
        tvHint.postDelayed(new TextFadeTask(tvHint, 1), 500L);
    }
}
