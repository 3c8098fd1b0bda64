package unnamed;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CompleterResolver implements CallbackToFutureAdapter.Resolver {
    public final Camera2CameraControl control;
    public final int kind;

    public CompleterResolver(Camera2CameraControl camera2CameraControl, int i) {
        this.kind = i;
        this.control = camera2CameraControl;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // kind picks which control routine receives the completer. Any value other than 0 or 1
        // goes to h.
        switch (this.kind) {
            case 0:
                return Camera2CameraControl.c(this.control, completer);
            case 1:
                return Camera2CameraControl.f(this.control, completer);
            default:
                return Camera2CameraControl.h(this.control, completer);
        }
    }
}
