package unnamed;

import androidx.camera.core.SurfaceRequest;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class SurfaceRequestResolver implements CallbackToFutureAdapter.Resolver {

    public final int kind;
    public final AtomicReference reference;
    public final String description;

    public SurfaceRequestResolver(AtomicReference reference, String description, int kind) {
        this.kind = kind;
        this.reference = reference;
        this.description = description;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 0:
                return SurfaceRequest.b(this.reference, this.description, completer);
            case 1:
                return SurfaceRequest.h(this.reference, this.description, completer);
            default:
                return SurfaceRequest.c(this.reference, this.description, completer);
        }
    }
}
