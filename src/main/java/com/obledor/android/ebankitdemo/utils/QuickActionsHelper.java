/*
 * Builds the default quick actions from a fixed set of operation pages, keeping only those the
 * user has access to and naming each by its menu label. Each action wraps a NavigationDrawerObject
 * holding the icon, the name and the page tag value, which is what opens the page.
 */
package com.obledor.android.ebankitdemo.utils;

import android.content.Context;

import com.obledor.android.core.model.network.objects.quickActions.QuickAction;
import com.obledor.android.ebankitdemo.Private.navigationDrawer.NavigationDrawerObject;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.helpers.ApplicationPageManager;

import java.util.ArrayList;

/**
 * The quick actions that the user may pin besides the favourites.
 */
public class QuickActionsHelper {

    /**
     * DEFAULT_PAGES and DEFAULT_ICONS are parallel: index i pairs a page with its icon, so both
     * arrays must keep the same length and order.
     */
    private static final ApplicationPageTag[] DEFAULT_PAGES = {ApplicationPageTag.ADDON_TRANSFERS_MY_ACCOUNT_PAGE_TAG,
            ApplicationPageTag.ADDON_TRANSFERS_SAME_BANK_PAGE_TAG, ApplicationPageTag.ADDON_MANAGE_BILL_PAYMENTS,
            ApplicationPageTag.ADDON_E_TRANSFER_SEND_MONEY_TAG};
    private static final int[] DEFAULT_ICONS = {R.drawable.ic_mm_to_my_accounts, R.drawable.other_accounts_ic,
            R.drawable.ic_icon_bill_payment, R.drawable.ic_mm_to_my_contacts};

    /**
     * The operations' pages that the user may open, each as a quick action that opens it, named
     * as the menus name it; their ids are negative, apart from the favourites' own.
     */
    public static ArrayList<QuickAction> getDefaultListQuickActions(Context context) {
        ApplicationPageManager pageManager = ApplicationPageManager.getInstance();
        ArrayList<QuickAction> quickActions = new ArrayList<>();
        for (int i = 0; i < DEFAULT_PAGES.length; i++) {
            if (pageManager.hasGeneralAccess(DEFAULT_PAGES[i])) {
                String name = pageManager.getMenuLabelName(pageManager.getApplicationPage(DEFAULT_PAGES[i]));
                // The id comes from the position in DEFAULT_PAGES, not in the result, so it stays
                // stable when a page is skipped: without access to the second page the ids are -1,
                // -3 and -4.
                quickActions.add(new QuickAction(-(i + 1), name, false, new NavigationDrawerObject(DEFAULT_ICONS[i], name, DEFAULT_PAGES[i].value())));
            }
        }
        return quickActions;
    }
}
