// Stands in for CameraX (androidx.camera), which is not served here: a camera is a device.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;

import java.util.concurrent.atomic.AtomicReference;

/** Shows a Preview's frames, scaled to fill the view. */
public final class PreviewView extends FrameLayout {
    private final ImageView image;
    private final AtomicReference<Bitmap> latest = new AtomicReference<>();

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return (argb, width, height) -> {
            // Only the newest frame waits to be drawn; the one posted draw takes it.
            Bitmap frame = Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888);
            if (latest.getAndSet(frame) == null) {
                post(() -> image.setImageBitmap(latest.getAndSet(null)));
            }
        };
    }
}
