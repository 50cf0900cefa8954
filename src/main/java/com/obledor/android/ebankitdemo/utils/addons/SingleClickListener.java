/*
 * Debounces taps for each instance; subclasses put their action in performClick.
 */
package com.obledor.android.ebankitdemo.utils.addons;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that takes one tap at a time: taps within a second of the last one are dropped.
 */
public abstract class SingleClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL_MS = 1000;
    private long lastClickTime;

    public abstract void performClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // Zero means no tap yet. A dropped tap leaves lastClickTime as it was, so after a tap at
        // T, one at T+600 ms is dropped and one at T+1000 ms runs.
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        performClick(v);
    }
}
