package com.obledor.android.ebankitdemo.Private.transfers.scheduledOrders;

import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;

/**
 * The scheduled orders list is not in this version: only what ScheduledOrdersListViewAdapter uses
 * of it.
 */
public abstract class ScheduledOrdersFragment extends BaseFragment {

    /**
     * Shows the detail of the row the adapter reports through getPosition().
     */
    public abstract void showDetail();
}
