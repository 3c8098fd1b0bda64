package unnamed;

import com.google.android.material.internal.CheckableImageButton;

public final class EndIconCleanupRunnable extends Q7 {
    public final int mod;

    public EndIconCleanupRunnable(final P7 endIconHost, int mod) {
        super(endIconHost);
        this.mod = mod;
    }

    @Override
    public void r() {
        // Only mode 0 does anything: it clears o and the end icon's long-click listener; other
        // modes do nothing.
        switch (mod) {
            case 0 -> {
                P7 host = this.b;
                host.o = null;
                CheckableImageButton checkableImageButton =
                        host.g;
                checkableImageButton.setOnLongClickListener(null);
                Lr.d(checkableImageButton, null);
            }
        }
    }
}
