/*
 * Each wrapper calls a framework API added in Android 8.0 (API level 26), so callers must check
 * the SDK version first; the class only groups static calls.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ColorSpace;
import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;

/**
 * Static wrappers around framework color, configuration and camera APIs.
 */
public abstract class Api26Impl {
    public static ColorSpace SRGB_COLOR_SPACE() {
        return ColorSpace.get(ColorSpace.Named.SRGB);
    }

    public static float green(Color color) {
        // Index 1 is green only when the color's model is RGB, as it is for sRGB.
        return color.getComponent(1);
    }

    public static float red(Color color) {
        return color.getComponent(0);
    }

    public static float blue(Color color) {
        return color.getComponent(2);
    }

    public static OutputConfiguration createOutputConfiguration(
            Size size,
            Class klass) {
        return new OutputConfiguration(size, klass);
    }

    public static void setColorMode(
            Configuration self,
            int colorMode) {
        self.colorMode = colorMode;
    }
}
