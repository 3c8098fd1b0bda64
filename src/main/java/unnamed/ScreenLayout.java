package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

public final class ScreenLayout {
    public final DetectedShape source;
    public final Rect bounds;
    public final Point[] points;

    public ScreenLayout(DetectedShape shape) {
        this.source = shape;
        // Bounds and corner points are taken from the shape once, at construction.
        this.bounds = shape.getBoundingBox();
        this.points = shape.getCornerPoints();
    }
}
