// Stands in for CameraX (androidx.camera), which is not served here: a camera is a device.
package androidx.camera.core;

/** Shows the camera's frames on a surface, such as a PreviewView's. */
public final class Preview extends UseCase {
    private volatile SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    @Override
    void onFrame(FrameSource.Frame frame) {
        SurfaceProvider provider = surfaceProvider;
        if (provider != null) {
            provider.show(frame.argb, frame.width, frame.height);
        }
    }

    /** Where the frames are drawn; called on the camera's thread. */
    public interface SurfaceProvider {
        void show(int[] argb, int width, int height);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
