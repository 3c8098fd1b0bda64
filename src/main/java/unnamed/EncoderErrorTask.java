package unnamed;

import androidx.camera.video.internal.encoder.EncoderCallback;
import androidx.camera.video.internal.encoder.EncoderImpl;

/**
 * Posts an encoder error to a target whose type depends on variant.
 */
public final class EncoderErrorTask implements Runnable {
    public final int code;
    public final Throwable cause;
    public final String message;
    public final Object target;

    // 0: target is an EncoderCallback; otherwise an EncoderImpl
    public final int variant;

    /**
     * The cast happens here, not in the constructor, so a target that doesn't match variant fails
     * only when the task runs.
     */
    @Override
    public final void run() {
        switch (variant) {
            case 0:
                EncoderImpl.h((EncoderCallback)this.target, this.code, this.message, this.cause);
                return;
            default:
                EncoderImpl.f((EncoderImpl)this.target, this.code, this.message, this.cause);
                return;
        }
    }

    public EncoderErrorTask(Object target, int code, String message, Throwable cause, int variant) {
        this.variant = variant;
        this.target = target;
        this.code = code;
        this.message = message;
        this.cause = cause;
    }
}
