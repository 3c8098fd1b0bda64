package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import com.google.mlkit.vision.barcode.common.Barcode;

public final class ScreenLayout {
    public final Barcode source;
    public final Rect bounds;
    public final Point[] points;
    // The code's raw bytes, kept with its text when the text is not a PC address.
    public final byte[] data;

    public ScreenLayout(Barcode shape) {
        this.source = shape;
        // Bounds and corner points are taken from the shape once, at construction.
        this.bounds = shape.getBoundingBox();
        this.points = shape.getCornerPoints();
        this.data = shape.getRawBytes();
    }
}
