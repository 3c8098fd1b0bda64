/*
 * Reads a text appearance style into fields and applies it to a TextPaint. The constructor reads
 * two styled-attribute arrays. The typeface comes from a font resource, or failing that from a
 * family name, or failing that from a generic family chosen by fontFamily. applyToPaint applies a
 * usable typeface at once, starts an asynchronous font load that reports to a callback holding the
 * same paint, then sets the text color and shadow. fontLoaded records that resolution has
 * finished, so loadTypeface and loadTypefaceAsync do not repeat it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;

import androidx.core.content.res.ResourcesCompat;
import com.google.android.material.resources.MaterialResources;
import com.google.android.material.resources.TextAppearanceFontCallback;
import com.google.android.material.resources.TypefaceUtils;

public final class TextAppearance {
    /**
     * The generic family used only when no named family resolves: 1 gives sans serif, 2 serif, 3
     * monospace, and any other value the default.
     */
    public final int fontFamily;
    public final String fontFamilyName;
    /**
     * Font resource id. A value of 0 means there is no resource, so the async load finishes at
     * once with the fallback typeface.
     */
    public final int fontId;
    public final boolean hasLetterSpacing;
    public final float letterSpacing;
    /**
     * Set by loadTypeface, by loadTypefaceAsync when there is no font resource, and when the async
     * request throws.
     */
    public boolean fontLoaded = false;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    /**
     * Style bits passed to Typeface.create. Bit 1 becomes fake bold and bit 2 becomes skew when
     * the typeface lacks them.
     */
    public final int style;
    public float textSize;
    public Typeface typeface;
    public final ColorStateList shadowColor;
    public final ColorStateList textColor;

    public TextAppearance(Context context, int textAppearanceResId) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(textAppearanceResId, MaterialStyleables.textAppearanceAttrs);
        this.textSize = obtainStyledAttributes.getDimension(0, 0.0f);
        this.textColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, 3);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, 4);
        MaterialResources.getColorStateList(context, obtainStyledAttributes, 5);
        this.style = obtainStyledAttributes.getInt(2, 0);
        this.fontFamily = obtainStyledAttributes.getInt(1, 1);
        // Index 12 takes precedence over index 10 for both the font id and the family name; a
        // style that sets only index 10 reads both values from 10.
        int fontIndex = obtainStyledAttributes.hasValue(12) ? 12 : 10;
        this.fontId = obtainStyledAttributes.getResourceId(fontIndex, 0);
        this.fontFamilyName = obtainStyledAttributes.getString(fontIndex);
        obtainStyledAttributes.getBoolean(14, false);
        this.shadowColor = MaterialResources.getColorStateList(context, obtainStyledAttributes, 6);
        this.shadowDx = obtainStyledAttributes.getFloat(7, 0.0f);
        this.shadowDy = obtainStyledAttributes.getFloat(8, 0.0f);
        this.shadowRadius = obtainStyledAttributes.getFloat(9, 0.0f);
        // Each TypedArray is recycled after its last read.
        obtainStyledAttributes.recycle();
        TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(textAppearanceResId, MaterialStyleables.letterSpacingAttrs);
        // Records whether the style set a value at all, so letter spacing is only set on the paint
        // when the style provides one.
        this.hasLetterSpacing = obtainStyledAttributes2.hasValue(0);
        this.letterSpacing = obtainStyledAttributes2.getFloat(0, 0.0f);
        obtainStyledAttributes2.recycle();
    }

    public final void applyFontOrFallback(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        Typeface cachedFont;
        int fontResId = this.fontId;
        if (fontResId != 0) {
            cachedFont = ResourcesCompat.getCachedFont(context, fontResId);
        } else {
            cachedFont = null;
        }
        // A font already in the resource cache is loaded synchronously and applied.
        if (cachedFont != null) {
            applyTypefaceToPaint(context, textPaint, loadTypeface(context));
            return;
        }
        // Otherwise the paint gets a fallback typeface now, and the async load reports to a
        // PaintUpdatingCallback that holds the same paint.
        resolveFallbackTypeface();
        applyTypefaceToPaint(context, textPaint, this.typeface);
        loadTypefaceAsync(context, new PaintUpdatingCallback(this, context, textPaint, callback));
    }

    public final void applyToPaint(Context context, TextPaint textPaint, TextAppearanceFontCallback callback) {
        applyFontOrFallback(context, textPaint, callback);
        ColorStateList colorStateList = this.textColor;
        int shadowColorValue = 0;
        if (colorStateList != null) {
            // Picks the color for the paint's drawable state, falling back to the list's default
            // color. With no color list the text is black.
            textPaint.setColor(colorStateList.getColorForState(textPaint.drawableState, colorStateList.getDefaultColor()));
        } else {
            textPaint.setColor(Color.BLACK);
        }
        ColorStateList colorStateList2 = this.shadowColor;
        if (colorStateList2 != null) {
            // Without a shadow color list the shadow color stays 0, which is fully transparent.
            shadowColorValue = colorStateList2.getColorForState(textPaint.drawableState, colorStateList2.getDefaultColor());
        }
        textPaint.setShadowLayer(this.shadowRadius, this.shadowDx, this.shadowDy, shadowColorValue);
    }

    public final void applyTypefaceToPaint(Context context, TextPaint textPaint, Typeface typeface) {
        // Uses the weight-adjusted copy when one is returned, otherwise the given typeface.
        Typeface adjusted = TypefaceUtils.maybeCopyWithFontWeightAdjustment(context.getResources().getConfiguration(), typeface);
        if (adjusted != null) {
            typeface = adjusted;
        }
        textPaint.setTypeface(typeface);
        // Only style bits that the typeface lacks are faked. For example, style 3 on a bold
        // typeface (style 1) gives 2, so only the -0.25 skew is applied.
        int fakeStyle = (~typeface.getStyle()) & this.style;
        textPaint.setFakeBoldText((fakeStyle & 1) != 0);
        textPaint.setTextSkewX((fakeStyle & 2) != 0 ? -0.25f : 0.0f);
        textPaint.setTextSize(this.textSize);
        if (this.hasLetterSpacing) {
            textPaint.setLetterSpacing(this.letterSpacing);
        }
    }

    public final void loadTypefaceAsync(Context context, TextAppearanceFontCallback callback) {
        Typeface cachedFont;
        int fontResId = this.fontId;
        if (fontResId != 0) {
            cachedFont = ResourcesCompat.getCachedFont(context, fontResId);
        } else {
            cachedFont = null;
        }
        // A cached font is loaded now; otherwise a fallback typeface is prepared so the callback
        // has one to use.
        if (cachedFont != null) {
            loadTypeface(context);
        } else {
            resolveFallbackTypeface();
        }
        // With no font resource there is nothing to fetch, so the callback receives the current
        // typeface at once.
        if (this.fontId == 0) {
            this.fontLoaded = true;
        }
        if (this.fontLoaded) {
            callback.onFontRetrieved(this.typeface, true);
            return;
        }
        try {
            // Asynchronous fetch; the result goes to a FontResourceCallback wrapping this
            // appearance and the caller's callback.
            ResourcesCompat.getFont(context, this.fontId, new FontResourceCallback(this, callback), null);
        } catch (Resources.NotFoundException e) {
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(1);
        } catch (Exception e) {
            this.fontLoaded = true;
            callback.onFontRetrievalFailed(-3);
        }
    }

    public final Typeface loadTypeface(Context context) {
        if (this.fontLoaded) {
            return this.typeface;
        }
        // A restricted context skips loading and goes straight to the fallback.
        if (!context.isRestricted()) {
            try {
                Typeface font = ResourcesCompat.getFont(context, this.fontId);
                this.typeface = font;
                if (font != null) {
                    // The loaded font is re-created with the requested style.
                    this.typeface = Typeface.create(font, this.style);
                }
            } catch (Exception ignored) {
            }
        }
        // Fills typeface from the family name or the generic family when loading produced none.
        // fontLoaded is set either way, so a failed load is not attempted again.
        resolveFallbackTypeface();
        this.fontLoaded = true;
        return this.typeface;
    }

    public final void resolveFallbackTypeface() {
        String familyName;
        Typeface typeface2 = this.typeface;
        int i = this.style;
        // The family name is tried only when no typeface is set yet.
        if (typeface2 == null && (familyName = this.fontFamilyName) != null) {
            this.typeface = Typeface.create(familyName, i);
        }
        // Still null when there was no family name. Example: fontFamily 2 with style 1 gives
        // Typeface.create(Typeface.SERIF, 1).
        if (this.typeface == null) {
            int i2 = this.fontFamily;
            if (i2 != 1) {
                if (i2 != 2) {
                    if (i2 != 3) {
                        this.typeface = Typeface.DEFAULT;
                    } else {
                        this.typeface = Typeface.MONOSPACE;
                    }
                } else {
                    this.typeface = Typeface.SERIF;
                }
            } else {
                this.typeface = Typeface.SANS_SERIF;
            }
            this.typeface = Typeface.create(this.typeface, i);
        }
    }
}
