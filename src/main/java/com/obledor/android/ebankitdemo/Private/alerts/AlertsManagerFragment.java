/*
 * Holds only a nested listener type; the outer class has no members of its own.
 */
package com.obledor.android.ebankitdemo.Private.alerts;

import com.obledor.android.core.model.network.objects.alerts.AlertNotification;

/**
 * The alerts screen is not in this version: only what AlertGroupsListViewAdapter uses of it.
 */
public class AlertsManagerFragment {

    /**
     * Hears the tapped alert notification and its position.
     */
    public interface AlertListItemInterface {
        /**
         * Gets the tapped notification itself.
         */
        void onItemClick(AlertNotification alertNotification);

        /**
         * Gets the tapped row's position, separately from the item.
         */
        void selectedPosition(int position);
    }
}
