package unnamed;

import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.internal.compat.workaround.SurfaceSorter;
import androidx.camera.video.VideoCapture;

import java.util.Comparator;

// Kind 0 orders output configs with a SurfaceSorter; any other kind orders sizes against a crop rect.
public final class SortingComparator implements Comparator {
    public final int kind;
    public final Object target;

    public SortingComparator(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return SurfaceSorter.a((SurfaceSorter) this.target, (SessionConfig.OutputConfig) obj, (SessionConfig.OutputConfig) obj2);
            default:
                return VideoCapture.b((Rect) this.target, (Size) obj, (Size) obj2);
        }
    }
}
