/*
 * Extends the base coordinator with tab state. currentStackId holds the index into TAB_PAGES of
 * the last tab opened, and the bottom bar's children are marked selected by that same index. A
 * tab's first page always replaces the whole back stack; every other tag passes through to the
 * base class unchanged.
 */
package com.obledor.android.ebankitdemo.navigation.coordinators;

import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.objects.PageData;

import java.util.Arrays;
import java.util.List;

/**
 * Navigation of the private area: each tab of the bottom navigation starts a stack of pages at its
 * own first page. Opening a tab's first page shows that tab, in place of the pages opened before;
 * any other page goes on top of the current tab's stack.
 */
public class PrivateCoordinator extends BaseCoordinator {

    /**
     * The first page of each tab, in the order of the bottom navigation.
     */
    public static final List<ApplicationPageTag> TAB_PAGES = Arrays.asList(ApplicationPageTag.DASHBOARD_PAGE_TAG,
            ApplicationPageTag.MY_PRODUCTS_PAGE_TAG, ApplicationPageTag.MOVE_MONEY_PAGE_TAG,
            ApplicationPageTag.PERSONAL_ACTIVITY_PAGE_TAG, ApplicationPageTag.MORE_PAGE_TAG);

    private final ViewGroup bottomNavigationView;
    /**
     * Starts at 0, so before any tab is opened the current tab's first page is DASHBOARD_PAGE_TAG.
     */
    private int currentStackId = 0;

    /**
     * bottomNavigationView holds one button per tab, in the order of TAB_PAGES.
     */
    public PrivateCoordinator(BaseActivity activity, int containerId, ViewGroup bottomNavigationView) {
        super(activity, containerId);
        this.bottomNavigationView = bottomNavigationView;
    }

    @Override
    public void goToPage(ApplicationPageTag pageTag, boolean addToBackStack, boolean clearBackStack, int[] transactionIds,
                         Object pageArgs, Class pageArgsClass, PageData pageData) {
        // indexOf gives -1 for tags that are not tab pages. For example, MOVE_MONEY_PAGE_TAG gives
        // 2, so currentStackId becomes 2 and only the third child is marked selected.
        int stackId = TAB_PAGES.indexOf(pageTag);
        if (stackId >= 0) {
            currentStackId = stackId;
            for (int i = 0; i < bottomNavigationView.getChildCount(); i++) {
                bottomNavigationView.getChildAt(i).setSelected(i == stackId);
            }
            // a flow that hid the tabs (a transaction's conclusion) ends on a tab's first page
            showBottomNavigationView();
            // For tab pages the caller's addToBackStack and clearBackStack are ignored: the stack
            // is always cleared and the tab page is never added to it.
            super.goToPage(pageTag, false, true, transactionIds, pageArgs, pageArgsClass, pageData);
        } else {
            super.goToPage(pageTag, addToBackStack, clearBackStack, transactionIds, pageArgs, pageArgsClass, pageData);
        }
    }

    public ApplicationPageTag getCurrentStackPage() {
        return TAB_PAGES.get(currentStackId);
    }

    /**
     * Shows the first page of the current tab, in place of the pages opened on it.
     */
    public void showInitialPageFromCurrentStackId() {
        goToPage(getCurrentStackPage(), false, true, null, null, null, null);
    }

    @Override
    public void navigateToRoot() {
        // Unlike the base version, which only empties the back stack, this opens the tab's first
        // page fresh and marks its button again.
        showInitialPageFromCurrentStackId();
    }

    public void hideBottomNavigationView() {
        bottomNavigationView.setVisibility(View.GONE);
    }

    public void showBottomNavigationView() {
        bottomNavigationView.setVisibility(View.VISIBLE);
    }
}
