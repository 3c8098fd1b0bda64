/*
 * Receives the result of an asynchronous font load for a TextAppearance: on success it stores the
 * loaded family restyled with the appearance's style and forwards it, and either way the
 * appearance is marked loaded before the caller's callback runs.
 */
package unnamed;

import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.resources.TextAppearanceFontCallback;

/**
 * Keeps the loaded font in its TextAppearance, styled, and passes it on; a failure leaves the
 * fallback in place.
 */
public final class FontResourceCallback extends ResourcesCompat.FontCallback {
    public final TextAppearance appearance;
    public final TextAppearanceFontCallback callback;

    public FontResourceCallback(TextAppearance appearance, TextAppearanceFontCallback callback) {
        this.appearance = appearance;
        this.callback = callback;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        this.appearance.typeface = Typeface.create(typeface, this.appearance.style);
        this.appearance.fontLoaded = true;
        // False tells the callback that the font was resolved asynchronously.
        this.callback.onFontRetrieved(this.appearance.typeface, false);
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        this.appearance.fontLoaded = true;
        this.callback.onFontRetrievalFailed(reason);
    }
}
