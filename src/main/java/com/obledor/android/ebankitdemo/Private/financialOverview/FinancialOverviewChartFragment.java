/*
 * Holds only AdapterObject, a pair of parallel lists that the financial overview list adapter
 * reads.
 */
package com.obledor.android.ebankitdemo.Private.financialOverview;

import java.util.ArrayList;

/**
 * The financial overview chart is not in this version: only what FinancialOverviewListViewAdapter
 * uses of it.
 */
public class FinancialOverviewChartFragment {

    /**
     * The chart's labels and the colour chosen for each, at the same index.
     */
    public static class AdapterObject {
        /**
         * Labels and colours are matched by index, so both lists need the same length. The getters
         * return the stored lists themselves, so a change by one reader is seen by all.
         */
        private final ArrayList<String> xVals;
        private final ArrayList<Integer> chosenColors;

        public AdapterObject(ArrayList<String> xVals, ArrayList<Integer> chosenColors) {
            this.xVals = xVals;
            this.chosenColors = chosenColors;
        }

        public ArrayList<String> getxVals() {
            return xVals;
        }

        public ArrayList<Integer> getChosenColors() {
            return chosenColors;
        }
    }
}
