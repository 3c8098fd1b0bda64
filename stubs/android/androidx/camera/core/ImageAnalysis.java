// Stands in for CameraX (androidx.camera), which is not served here: a camera is a device.
package androidx.camera.core;

import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Hands camera frames to an Analyzer on its executor. A frame that comes while the analyzer still
 * holds the last one open is dropped, so the analyzer always gets the latest frame.
 */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    private final AtomicBoolean frameOpen = new AtomicBoolean();
    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis() {
    }

    public synchronized void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    @Override
    void onFrame(FrameSource.Frame frame) {
        Executor executor;
        Analyzer analyzer;
        synchronized (this) {
            executor = this.executor;
            analyzer = this.analyzer;
        }
        if (analyzer == null || !frameOpen.compareAndSet(false, true)) {
            return;
        }
        try {
            executor.execute(() -> analyzer.analyze(new FrameProxy(frame)));
        } catch (RejectedExecutionException e) {
            // The executor was shut down: the frame is dropped.
            frameOpen.set(false);
        }
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        /** The stand-in keeps only the latest frame, the one strategy there is here. */
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }

    private final class FrameProxy implements ImageProxy, ImageProxy.PlaneProxy {
        private final FrameSource.Frame frame;
        private boolean closed;

        FrameProxy(FrameSource.Frame frame) {
            this.frame = frame;
        }

        @Override
        public synchronized void close() {
            if (!closed) {
                closed = true;
                frameOpen.set(false);
            }
        }

        @Override
        public int getWidth() {
            return frame.width;
        }

        @Override
        public int getHeight() {
            return frame.height;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            return new PlaneProxy[] {this};
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(frame.luma).asReadOnlyBuffer();
        }

        @Override
        public int getRowStride() {
            return frame.width;
        }
    }
}
