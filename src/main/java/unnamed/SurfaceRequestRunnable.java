package unnamed;

import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class SurfaceRequestRunnable implements Runnable {
    public final int variant;
    public final Consumer consumer;
    public final Surface surface;

    public SurfaceRequestRunnable(Consumer consumer, Surface surface, int variant) {
        this.variant = variant;
        this.consumer = consumer;
        this.surface = surface;
    }

    /**
     * Variant 0 calls SurfaceRequest.f and any other variant SurfaceRequest.e, both with the
     * stored consumer and surface.
     */
    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                SurfaceRequest.f(this.consumer, this.surface);
                return;
            default:
                SurfaceRequest.e(this.consumer, this.surface);
                return;
        }
    }
}
