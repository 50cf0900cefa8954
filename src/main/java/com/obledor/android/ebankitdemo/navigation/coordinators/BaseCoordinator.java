/*
 * Wraps the activity's support FragmentManager around one container. goToPage asks
 * ApplicationPageManager for a ready fragment, optionally clears the back stack, then replaces
 * whatever the container holds, tagging both the fragment and its back-stack entry with the tag's
 * value. The back stack and the current page are read straight from the FragmentManager, so the
 * coordinator keeps no state besides the activity and the container id.
 */
package com.obledor.android.ebankitdemo.navigation.coordinators;

import androidx.fragment.app.FragmentManager;

import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.helpers.ApplicationPageManager;
import com.obledor.android.ebankitdemo.objects.PageData;

/**
 * Shows an activity's pages, one at a time, in its container: a page opened by its tag goes on top
 * of the ones shown before, which the back button shows again.
 */
public class BaseCoordinator {

    private static final String TAG = "BaseCoordinator";

    protected final BaseActivity activity;
    protected final int containerId;

    public BaseCoordinator(BaseActivity activity, int containerId) {
        this.activity = activity;
        this.containerId = containerId;
    }

    protected FragmentManager getFragmentManager() {
        return activity.getSupportFragmentManager();
    }

    /**
     * Opens the page registered for the tag. A page that is not registered, or whose fragment is not
     * in the build, opens nothing.
     */
    public void goToPage(ApplicationPageTag pageTag, boolean addToBackStack, boolean clearBackStack, int[] transactionIds,
                         Object pageArgs, Class pageArgsClass, PageData pageData) {
        BaseFragment page = ApplicationPageManager.getInstance().createPage(pageTag, transactionIds, pageArgs, pageArgsClass, pageData, this);
        if (page == null) {
            LogUtils.d(TAG, "no page for " + pageTag);
            return;
        }
        if (clearBackStack) {
            clearBackStack();
        }
        // The first page is never put on the back stack, so pressing back from it returns false
        // rather than showing an empty container. For example, addToBackStack true with nothing
        // shown yet still commits without a back-stack entry.
        showPage(page, pageTag, addToBackStack && getCurrentPage() != null);
    }

    protected void showPage(BaseFragment page, ApplicationPageTag pageTag, boolean addToBackStack) {
        androidx.fragment.app.FragmentTransaction transaction = getFragmentManager().beginTransaction()
                .replace(containerId, page, pageTag.value());
        if (addToBackStack) {
            transaction.addToBackStack(pageTag.value());
        }
        // commitAllowingStateLoss doesn't throw when it is called after the activity has saved its
        // state; the change may then be lost if the activity is restored.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The page shown, or null before the first.
     */
    public BaseFragment getCurrentPage() {
        // The cast holds for pages opened through showPage, which only ever puts BaseFragment
        // instances in the container.
        return (BaseFragment) getFragmentManager().findFragmentById(containerId);
    }

    public boolean hasElementsInCurrentStackId() {
        return getFragmentManager().getBackStackEntryCount() > 0;
    }

    /**
     * Shows the page shown before the current one; false when there is none.
     */
    public boolean navigationGoBack() {
        if (hasElementsInCurrentStackId()) {
            getFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    public void navigateToRoot() {
        clearBackStack();
    }

    protected void clearBackStack() {
        if (hasElementsInCurrentStackId()) {
            // Pops back to and including the first entry, emptying the whole stack in one call.
            // The container then shows the page that was there before any entry was added.
            getFragmentManager().popBackStack(getFragmentManager().getBackStackEntryAt(0).getId(),
                    FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }
}
