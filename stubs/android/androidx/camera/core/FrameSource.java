// Stands in for CameraX (androidx.camera), which is not served here: a camera is a device.
package androidx.camera.core;

import androidx.concurrent.futures.ResolvableFuture;

import com.google.common.util.concurrent.ListenableFuture;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.imageio.ImageIO;

/**
 * The stand-in's back camera. While use cases are bound, a thread takes a frame ten times a second
 * from the image file that the setting IMAGE_PROPERTY names (a system property holding the file's
 * path; PNG, JPEG, GIF or BMP) and hands it to each of them. Unset or unreadable, it takes none.
 */
public final class FrameSource implements Camera, CameraControl {
    public static final String IMAGE_PROPERTY = "airremote.camera.image";
    private static final long FRAME_MILLIS = 100;
    /** The zoom ratio at linear zoom 1. */
    private static final float MAX_ZOOM_RATIO = 4f;

    private final List<UseCase> useCases = new CopyOnWriteArrayList<>();
    private Thread thread;
    private volatile float linearZoom;

    /** Binds the use cases and starts taking frames. */
    public synchronized Camera bind(UseCase... cases) {
        useCases.addAll(Arrays.asList(cases));
        if (thread == null) {
            thread = new Thread(this::run, "CameraFrames");
            thread.setDaemon(true);
            thread.start();
        }
        return this;
    }

    /** Unbinds every use case and stops taking frames. */
    public synchronized void unbindAll() {
        useCases.clear();
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    private synchronized boolean isRunning(Thread self) {
        return thread == self;
    }

    private void run() {
        Thread self = Thread.currentThread();
        while (isRunning(self)) {
            Frame frame = read();
            if (frame != null) {
                for (UseCase useCase : useCases) {
                    useCase.onFrame(frame);
                }
            }
            try {
                Thread.sleep(FRAME_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** The setting's image, its centre cropped by the zoom; null when there is none to read. */
    private Frame read() {
        String path = System.getProperty(IMAGE_PROPERTY);
        if (path == null) {
            return null;
        }
        BufferedImage image;
        try {
            image = ImageIO.read(new File(path));
        } catch (IOException e) {
            return null;
        }
        if (image == null) {
            return null;
        }
        float ratio = 1 + linearZoom * (MAX_ZOOM_RATIO - 1);
        int width = Math.max(1, Math.round(image.getWidth() / ratio));
        int height = Math.max(1, Math.round(image.getHeight() / ratio));
        int[] argb = image.getRGB((image.getWidth() - width) / 2, (image.getHeight() - height) / 2,
                width, height, null, 0, width);
        return new Frame(width, height, argb);
    }

    @Override
    public CameraControl getCameraControl() {
        return this;
    }

    @Override
    public ListenableFuture<Void> setLinearZoom(float linearZoom) {
        this.linearZoom = Math.max(0f, Math.min(1f, linearZoom));
        ResolvableFuture<Void> done = ResolvableFuture.create();
        done.set(null);
        return done;
    }

    /** One frame: its pixels, and their luminance as a camera's Y plane. */
    static final class Frame {
        final int width;
        final int height;
        final int[] argb;
        final byte[] luma;

        Frame(int width, int height, int[] argb) {
            this.width = width;
            this.height = height;
            this.argb = argb;
            luma = new byte[argb.length];
            for (int i = 0; i < argb.length; i++) {
                int r = (argb[i] >> 16) & 0xff;
                int g = (argb[i] >> 8) & 0xff;
                int b = argb[i] & 0xff;
                luma[i] = (byte) ((77 * r + 150 * g + 29 * b) >> 8);
            }
        }
    }
}
