/*
 * Runs a watch face around a LeafletClockView, applying the stored background and unit-system
 * settings from ClockSettings when the view is created. A receiver registered with
 * LocalBroadcastManager for the DATA_CHANGED action reapplies both settings when that broadcast
 * arrives, so the face follows settings changes without being recreated.
 */
package com.dalmefen.clock.leaflet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.dalmefen.clock.leaflet.lib.ClockSettings;
import com.dalmefen.clock.leaflet.lib.view.LeafletClockView;
import com.dalmefen.view.clock.ClockView;
import com.dalmefen.watchface.clock.WatchfaceService;

public class WearService extends WatchfaceService {
    private LeafletClockView mClock;
    private SyncReceiver mSyncReceiver;

    @Override
    public void onCreate() {
        super.onCreate();

        // Only broadcasts sent through this app's local broadcast manager reach this receiver.
        mSyncReceiver = new SyncReceiver();
        LocalBroadcastManager.getInstance(this).registerReceiver(mSyncReceiver, new IntentFilter("com.dalmefen.clock.leaflet.DATA_CHANGED"));
    }

    @Override
    public void onDestroy() {
        // Unregisters the same instance registered in onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mSyncReceiver);
        super.onDestroy();
    }

    @Override
    public ClockView onCreateClockView(Context context) {
        mClock = new LeafletClockView(context);
        invalidateBackground();
        invalidateUnits();
        return mClock;
    }

    /**
     * Expects mClock to have been set by onCreateClockView first.
     */
    public void invalidateBackground() {
        mClock.setBackground(ClockSettings.getBackground(this));
        invalidate();
    }

    public void invalidateUnits() {
        mClock.setUseMetricSystem(ClockSettings.useMetricSystem(this));
        invalidate();
    }

    private class SyncReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast carries no detail on what changed, so both settings are read again.
            invalidateBackground();
            invalidateUnits();
        }
    }
}
