/*
 * Renders a subclass-supplied clock view onto a wallpaper surface, redrawing it roughly once per
 * second. Each surface change creates a new view sized to the surface and restarts the drawing
 * loop through invalidate.
 */
package com.dalmefen.watchface.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.dalmefen.view.clock.ClockView;

public abstract class WatchfaceService extends WallpaperService {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private SurfaceHolder mHolder;
    private ClockView mView;

    public abstract ClockView onCreateClockView(Context context);

    @Override
    public Engine onCreateEngine() {
        return new Engine() {
            @Override
            public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                mHolder = holder;
                mView = onCreateClockView(WatchfaceService.this);
                mView.layout(0, 0, width, height);
                invalidate();
            }
        };
    }

    public void invalidate() {
        // Clears pending redraws so that repeated calls keep a single one-second loop instead of
        // stacking several.
        mHandler.removeCallbacksAndMessages(null);
        if (mView == null) {
            return;
        }
        Canvas canvas = mHolder.lockCanvas();
        // lockCanvas returns null when the surface is unavailable, and the loop then stops until
        // the next surface change.
        if (canvas == null) {
            return;
        }
        mView.draw(canvas);
        mHolder.unlockCanvasAndPost(canvas);
        mHandler.postDelayed(this::invalidate, 1000);
    }
}
