package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 2.x's Legend (not served): whether the chart draws its data set's
 * label.
 */
public class Legend {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
