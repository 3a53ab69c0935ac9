/*
 * Draws the current time as centered text, using 24-hour format when the metric flag is set and
 * 12-hour format otherwise.
 */
package com.dalmefen.clock.leaflet.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.format.DateFormat;

import com.dalmefen.view.clock.ClockView;

public class LeafletClockView extends ClockView {
    private final Paint mPaint = new Paint();
    private String mPattern = "HH:mm";

    public LeafletClockView(Context context) {
        super(context);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setUseMetricSystem(boolean metric) {
        // Takes effect at the next draw, since nothing here requests a redraw.
        mPattern = metric ? "HH:mm" : "h:mm a";
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Text size scales with view width, so a 400-pixel-wide view gets 80-pixel text.
        mPaint.setTextSize(getWidth() / 5f);
        canvas.drawText(DateFormat.format(mPattern, System.currentTimeMillis()).toString(), getWidth() / 2f, getHeight() / 2f, mPaint);
    }
}
