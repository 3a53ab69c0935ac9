/*
 * Bare View subclass; the watch face service lays out and draws any instance.
 */
package com.dalmefen.view.clock;

import android.content.Context;
import android.view.View;

public class ClockView extends View {
    public ClockView(Context context) {
        super(context);
    }
}
