/*
 * Holds static helpers for the not-executed pending operations tab. An enum gives how many months
 * back the list's start date goes. A method picks the empty list title.
 */
package com.obledor.android.ebankitdemo.Private.bulkOperation.tabs;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.utils.ConstantsClass;

/**
 * The tab of the pending operations that were not executed: how far back its list starts, and the
 * title of its empty list for a status filter.
 */
public class NotExecutedFragment extends BaseFragment {

    /**
     * Its only constant, ONE_MONTH, gives 1 month back.
     */
    public enum FilterBeginDateBackMonth {
        ONE_MONTH(1);

        private final int month;

        FilterBeginDateBackMonth(int month) {
            this.month = month;
        }

        public int getMonth() {
            return month;
        }
    }

    /**
     * Every status, null included, gives the same string resource.
     */
    public static int getNotExecutedTitle(ConstantsClass.PendingOperationsStatusFilterOperators status) {
        return R.string.pendingOperations_emptyNotExecutedTitle;
    }
}
