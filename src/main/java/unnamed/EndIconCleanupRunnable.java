package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconCleanupRunnable extends EndIconBehavior {
    public final int mode;

    public EndIconCleanupRunnable(final EndIconHost endIconHost, int mode) {
        super(endIconHost);
        this.mode = mode;
    }

    @Override
    public void tearDown() {
        // Only mode 0 does anything: it clears the host's and the end icon's long-click listeners; other
        // modes do nothing.
        switch (mode) {
            case 0 -> {
                EndIconHost host = this.endLayout;
                host.endIconOnLongClickListener = null;
                CheckableImageButton checkableImageButton =
                        host.endIconView;
                checkableImageButton.setOnLongClickListener(null);
                IconHelper.setIconOnLongClickListener(checkableImageButton, null);
            }
        }
    }
}
