package unnamed;

import android.animation.Animator;
import android.content.Context;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.VideoCapture;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.CancellationSignal;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackDispatcher implements CallbackToFutureAdapter.Resolver, Config.OptionMatcher, CancellationSignal.OnCancelListener
{
    public final Object first;
    public final Object second;
    public final int kind;

    public CallbackDispatcher(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 3: {
                return InternalImageProcessor.a((InternalImageProcessor)this.first, (ImageProcessor.Request)this.second, completer);
            }
            case 0: {
                return CameraX.c((CameraX) this.first, (Context) this.second, completer);
            }
            case 5: {
                return SurfaceRequest.g((SurfaceRequest) this.first, (AtomicReference) this.second, completer);
            }
            case 4: {
                return ProcessCameraProvider.a((ProcessCameraProvider)this.second, completer, (CameraX) this.first);
            }
            default: {
                return VideoCapture.f((VideoCapture) this.first, (SessionConfig.Builder) this.second, completer);
            }
        }
    }

    @Override
    public void onCancel() {
        DefaultSpecialEffectsController.e((Animator)this.first, (SpecialEffectsController.Operation)this.second);
    }

    @Override
    public boolean onOptionMatched(final Config.Option option) {
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder)this.first, (Config)this.second, option);
    }

    public CallbackDispatcher(final ProcessCameraProvider second, final CameraX first) {
        this.kind = 4;
        this.second = second;
        this.first = first;
    }
}
