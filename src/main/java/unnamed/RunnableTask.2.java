package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.internal.audio.AudioSource;
import androidx.camera.video.internal.audio.AudioStream;
import androidx.camera.video.internal.audio.BufferedAudioStream;
import androidx.camera.video.internal.encoder.EncoderImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.fragment.app.SpecialEffectsController;

import com.sydedor.airremote.components.MouseButtonsView;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

// Runs one of several deferred callbacks, selected by kind.
public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind 1 only. The parameter order differs from the field order: the executor goes to second
     * and the callback to third, which is how case 1 reads them.
     */
    public RunnableTask(BufferedAudioStream first, AudioStream.AudioStreamCallback third, Executor second) {
        this.kind = 1;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * General form: kind picks the branch in run, and each branch casts first, second and third to
     * its own types. A mismatch fails with ClassCastException when run, not when built.
     */
    public RunnableTask(Object obj, Object obj2, int i, Object obj3) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        Object obj = this.first;
        Object obj2 = this.second;
        Object obj3 = this.third;
        // Kinds 0 to 12 have their own cases; any other value, negatives included, falls through
        // to the default branch.
        switch (this.kind) {
            case 0:
                AudioSource.b((AudioSource) obj, (Executor) obj2, (AudioSource.AudioSourceCallback) obj3);
                return;
            case 1:
                BufferedAudioStream.e((BufferedAudioStream) obj, (AudioStream.AudioStreamCallback) obj3, (Executor) obj2);
                return;
            case 2:
                Camera2CameraControlImpl.i((Camera2CameraControlImpl) obj, (Executor) obj2, (CameraCaptureCallback) obj3);
                return;
            case 3:
                DefaultSpecialEffectsController.c((ArrayList) obj, (SpecialEffectsController.Operation) obj2, (DefaultSpecialEffectsController) obj3);
                return;
            case 4:
                DefaultSpecialEffectsController.i((FragmentTransitionImpl) obj, (View) obj2, (Rect) obj3);
                return;
            case 5:
                DefaultSurfaceProcessor.l((DefaultSurfaceProcessor) obj, (Runnable) obj2, (Runnable) obj3);
                return;
            case 6:
                EncoderImpl.d((EncoderImpl) obj, (ArrayList) obj2, (Runnable) obj3);
                return;
            case 7:
                ImageCapture.c((ImageCapture) obj, (Executor) obj2, (ImageCapture.OnImageCapturedCallback) obj3);
                return;
            case 8:
                InternalImageProcessor.b((InternalImageProcessor) obj, (ImageProcessor.Request) obj2, (CallbackToFutureAdapter.Completer) obj3);
                return;
            case 9:
                // The flag is set before the feedback and the action, so it already reads true
                // while the action runs.
                PressFlag flag = (PressFlag) obj;
                final View view = (View) obj2;
                final Action onLongClick = (Action) obj3;
                int $i$f$setupPressAndLongPress = MouseButtonsView.DEFAULT_STYLE;
                flag.pressed = true;
                // 0 is the platform's long-press haptic constant.
                view.performHapticFeedback(0);
                onLongClick.invoke();
                return;
            case 10:
                PressFlag $this$pressAndLongPress$iv = (PressFlag) obj;
                final View view2 = (View) obj2;
                final MouseButtonsView this$0 = (MouseButtonsView) obj3;
                int $i$f$setupPressAndLongPress2 = MouseButtonsView.DEFAULT_STYLE;
                $this$pressAndLongPress$iv.pressed = true;
                view2.performHapticFeedback(0);
                // The maximize long-click action may be unset; then only the flag and the haptic
                // feedback take effect.
                Action longClickAction = this$0.onMaximizeLongClick;
                if (longClickAction != null) {
                    longClickAction.invoke();
                    return;
                }
                return;
            case 11:
                Preview.c((Preview) obj, (SurfaceEdge) obj2, (CameraInternal) obj3);
                return;
            case 12:
                SurfaceProcessorNode.a((SurfaceProcessorNode) obj, (SurfaceEdge) obj2, (Map.Entry) obj3);
                return;
            default:
                // Reached for every kind not listed above, so the three fields must fit these
                // types.
                VideoCapture.e((AtomicBoolean) obj, (SessionConfig.Builder) obj2, (CameraCaptureCallback) obj3);
                return;
        }
    }
}
