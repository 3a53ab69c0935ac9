/*
 * Reads clock display settings from the "clock" shared preferences, falling back to defaults when
 * a key is absent.
 */
package com.dalmefen.clock.leaflet.lib;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

public class ClockSettings {
    public static ColorDrawable getBackground(Context context) {
        // The stored value is a packed ARGB int, and an absent key gives opaque white.
        return new ColorDrawable(context.getSharedPreferences("clock", 0).getInt("background", 0xffffffff));
    }

    public static boolean useMetricSystem(Context context) {
        return context.getSharedPreferences("clock", 0).getBoolean("metric", true);
    }
}
