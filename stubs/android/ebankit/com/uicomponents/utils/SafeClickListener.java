// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// a click listener that hands on one click and ignores the repeats of a fast double tap.
package android.ebankit.com.uicomponents.utils;

import android.os.SystemClock;
import android.view.View;

public class SafeClickListener implements View.OnClickListener {

    private static final long MIN_INTERVAL_MS = 500;

    private final View.OnClickListener onSafeClick;
    private long lastClickTime = -1;

    public SafeClickListener(View.OnClickListener onSafeClick) {
        this.onSafeClick = onSafeClick;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime >= 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onSafeClick.onClick(v);
    }
}
