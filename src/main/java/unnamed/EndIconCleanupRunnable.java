package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconCleanupRunnable extends EndIconBehavior {
    public final int mod;

    public EndIconCleanupRunnable(final EndIconHost endIconHost, int mod) {
        super(endIconHost);
        this.mod = mod;
    }

    @Override
    public void tearDown() {
        // Only mode 0 does anything: it clears the host's and the end icon's long-click listeners; other
        // modes do nothing.
        switch (mod) {
            case 0 -> {
                EndIconHost host = this.endLayout;
                host.endIconOnLongClickListener = null;
                CheckableImageButton checkableImageButton =
                        host.endIconView;
                checkableImageButton.setOnLongClickListener(null);
                Lr.d(checkableImageButton, null);
            }
        }
    }
}
