package unnamed;

import android.net.Uri;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.video.QualitySelector;
import androidx.camera.video.Recorder;
import androidx.camera.video.VideoSpec;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

public final class ResultConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ResultConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                Recorder.g((Recorder)target, (Uri) object);
                break;
            case 1:
                Recorder.Builder.a((QualitySelector) target, (VideoSpec.Builder) object);
                break;
            default:
                ((CallbackToFutureAdapter.Completer) target).set((SurfaceRequest.Result) object);
        }
    }
}
