// Stands in for CameraX (androidx.camera), which is not served here: a camera is a device.
package androidx.camera.core;

import java.nio.ByteBuffer;

/** One camera frame in YUV form; only its luminance (Y) plane is held. Close it when done. */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getWidth();

    int getHeight();

    /** The frame's planes; plane 0 is Y, one byte a pixel. */
    PlaneProxy[] getPlanes();

    interface PlaneProxy {
        ByteBuffer getBuffer();

        /** Bytes from the start of one row to the start of the next. */
        int getRowStride();
    }
}
