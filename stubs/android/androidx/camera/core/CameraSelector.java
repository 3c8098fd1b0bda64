// Stands in for CameraX (androidx.camera), which is not served here: a camera is a device.
package androidx.camera.core;

/** Picks a camera; the stand-in has the one back camera, FrameSource. */
public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
