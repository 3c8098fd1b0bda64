// Stands in for CameraX (androidx.camera), which is not served here: a camera is a device.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

/** Controls a bound camera. */
public interface CameraControl {
    /** Zooms from 0 (unzoomed) to 1 (the camera's largest zoom); the future completes when set. */
    ListenableFuture<Void> setLinearZoom(float linearZoom);
}
