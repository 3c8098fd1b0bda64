package com.sydedor.airremote.utils;

import android.content.Context;

/**
 * The browser panel's saved link, in the "browser_panel" preferences.
 */
public final class KeyCfg {
    private KeyCfg() {
    }

    public static void saveCustomUrl(Context context, String url) {
        context.getSharedPreferences("browser_panel", 0).edit().putString("custom_url", url).apply();
    }

    // Null when no link was saved.
    public static String getCustomUrl(Context context) {
        return context.getSharedPreferences("browser_panel", 0).getString("custom_url", null);
    }
}
