// Stands in for CameraX (androidx.camera), which is not served here: a camera is a device.
package androidx.camera.core;

/** A bound camera. */
public interface Camera {
    CameraControl getCameraControl();
}
