package com.github.mikephil.charting.data;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 2.x's PieData (not served): the slices' labels by x index and
 * their data set.
 */
public class PieData {

    private final List<String> mXVals;
    private final PieDataSet mDataSet;

    public PieData(List<String> xVals, PieDataSet dataSet) {
        mXVals = xVals;
        mDataSet = dataSet;
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public PieDataSet getDataSet() {
        return mDataSet;
    }
}
