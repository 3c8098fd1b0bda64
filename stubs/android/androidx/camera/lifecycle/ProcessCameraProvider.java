// Stands in for CameraX (androidx.camera), which is not served here: a camera is a device. The
// camera is androidx.camera.core.FrameSource, whose frames come from the image a setting names.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FrameSource;
import androidx.camera.core.UseCase;
import androidx.concurrent.futures.ResolvableFuture;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

/** The process's one camera provider: binds use cases to the camera and unbinds them. */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final FrameSource backCamera = new FrameSource();

    private ProcessCameraProvider() {
    }

    /** Completes at once: the stand-in's camera needs no start-up. */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        ResolvableFuture<ProcessCameraProvider> provider = ResolvableFuture.create();
        provider.set(INSTANCE);
        return provider;
    }

    /**
     * Binds the use cases to the selected camera, which takes frames until unbindAll. The owner's
     * lifecycle is not followed: the app unbinds when it pauses.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector,
            UseCase... useCases) {
        return backCamera.bind(useCases);
    }

    public void unbindAll() {
        backCamera.unbindAll();
    }
}
