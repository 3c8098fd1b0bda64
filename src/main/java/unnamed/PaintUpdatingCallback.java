/*
 * Wraps a font callback so a loaded typeface is put onto the text paint first, through the text
 * appearance, and the wrapped callback hears of it after. A failure skips the paint and is passed
 * on with its reason unchanged.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Applies a font that finished loading to the paint, then passes it on to callback.
 */
public final class PaintUpdatingCallback extends TextAppearanceFontCallback {
    public final TextAppearance appearance;
    public final Context context;
    public final TextPaint textPaint;
    public final TextAppearanceFontCallback callback;

    public PaintUpdatingCallback(TextAppearance appearance, Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        this.appearance = appearance;
        this.context = context;
        this.textPaint = textPaint;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        // The paint is updated before the wrapped callback runs, so that callback already sees the
        // new typeface on it.
        this.appearance.applyTypefaceToPaint(this.context, this.textPaint, typeface);
        this.callback.onFontRetrieved(typeface, fontResolvedSynchronously);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.callback.onFontRetrievalFailed(reason);
    }
}
