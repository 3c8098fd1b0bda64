// Stands in for CameraX (androidx.camera), which is not served here: a camera is a device. The
// stand-in's camera is FrameSource, whose frames come from the image that a setting names.
package androidx.camera.core;

/** A use case bound to the camera: it is handed each frame the camera takes. */
public abstract class UseCase {
    UseCase() {
    }

    /** Called on the camera's thread for each frame while the use case is bound. */
    abstract void onFrame(FrameSource.Frame frame);
}
