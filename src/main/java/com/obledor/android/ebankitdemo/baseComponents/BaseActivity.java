/*
 * Base activity that subclasses configure by assigning toolbar, tabLayout, coordinator and
 * floatingActionContainer. Each method here checks the field it needs for null, so an activity
 * that leaves one unset silently loses that feature. Page navigation is handed to the coordinator.
 * Dialog pages are built by the ApplicationPageManager singleton and wrapped in a DialogContainer.
 * Alerts and banners are fragments shown through the support fragment manager, and only the latest
 * banner is remembered, so each new one replaces the last.
 */
package com.obledor.android.ebankitdemo.baseComponents;

import android.content.DialogInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertTextObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertTextObject;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertView;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.obledor.android.ebankitdemo.components.DialogContainer;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.coordinators.BaseCoordinator;
import com.obledor.android.ebankitdemo.navigation.helpers.ApplicationPageManager;
import com.obledor.android.ebankitdemo.objects.ApplicationPage;
import com.obledor.android.ebankitdemo.objects.PageData;

import moxy.MvpAppCompatActivity;

/**
 * Base of the app's activities: the toolbar, the alerts (a modal alert, or a banner at the top of
 * the screen) and the navigation to pages by their ApplicationPageTag, which the activity's
 * coordinator carries out (activities without one, such as the login screen, show their own
 * screens).
 */
public class BaseActivity extends MvpAppCompatActivity {

    /**
     * Intent extra with the value of the ApplicationPageTag that the private area opens first.
     */
    public static final String INTERNAL_LINK_TAG = "internalLinkTag";

    /**
     * Only backBlack exists, and startToolbar sets an icon only for it.
     */
    public enum ToolbarIcon {
        backBlack
    }

    protected Toolbar toolbar;
    protected ViewGroup tabLayout;
    protected BaseCoordinator coordinator;
    /**
     * Where the floating shortcuts button of the page shown goes, in activities that have one.
     */
    protected ViewGroup floatingActionContainer;
    /**
     * The banner shown last, kept so the next call can dismiss it before showing its own.
     */
    private EbkTopAlertView topAlertView;

    /**
     * Shows the toolbar with the given navigation icon, which goes back.
     */
    public void startToolbar(ToolbarIcon toolbarIcon) {
        if (toolbar == null) {
            return;
        }
        toolbar.setVisibility(View.VISIBLE);
        if (toolbarIcon == ToolbarIcon.backBlack) {
            // Uses the appcompat back arrow. A tap calls onBackPressed, so it behaves exactly like
            // the system back button.
            toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            toolbar.setNavigationOnClickListener(v -> onBackPressed());
        }
    }

    /**
     * The bar of tabs of the screen shown, filled by the page that has tabs.
     */
    public ViewGroup getTabLayout() {
        return tabLayout;
    }

    /**
     * Shows the toolbar of the given page: its title. Activities with a richer toolbar also show
     * its actions and navigation icon.
     */
    public void updateToolbar(BaseFragment page) {
        // The page must not be null. A page without an ApplicationPage leaves the current title as
        // it is.
        if (toolbar != null && page.getApplicationPage() != null) {
            toolbar.setTitle(getPageTitle(page.getApplicationPage()));
        }
    }

    protected String getPageTitle(ApplicationPage page) {
        // A custom title set on the page's toolbar configuration wins over its configured title.
        String customTitle = page.getToolbarPageConfigs().getCustomTitle();
        return customTitle != null ? customTitle : page.getToolbarPageConfigs().getTitle();
    }

    public void setActionBarTitle(String title) {
        if (toolbar != null) {
            toolbar.setTitle(title);
        }
    }

    public ApplicationPageManager getApplicationPageManager() {
        return ApplicationPageManager.getInstance();
    }

    public BaseCoordinator getCoordinator() {
        return coordinator;
    }

    public void goToFragment(ApplicationPageTag pageTag) {
        // Opens the page with no arguments or page data, through the same path as the full
        // overload.
        goToFragment(pageTag, null, null, null);
    }

    public void goToFragment(ApplicationPageTag pageTag, Object pageArgs, Class pageArgsClass, PageData pageData) {
        if (coordinator != null) {
            // The page is pushed onto the back stack without clearing it and keeps its own
            // transaction ids. With no coordinator, nothing opens.
            coordinator.goToPage(pageTag, true, false, null, pageArgs, pageArgsClass, pageData);
        }
    }

    public void showDialogFragment(ApplicationPageTag pageTag, Object pageArgs, Class pageArgsClass) {
        showDialogFragment(pageTag, null, pageArgs, pageArgsClass, null);
    }

    public void showDialogFragment(ApplicationPageTag pageTag, Object pageArgs, Class pageArgsClass, DialogInterface.OnKeyListener onKeyListener) {
        showDialogFragment(pageTag, null, pageArgs, pageArgsClass, onKeyListener);
    }

    /**
     * Opens the page in a dialog over the screen shown. A page that is not registered opens
     * nothing.
     */
    public void showDialogFragment(ApplicationPageTag pageTag, PageData pageData, Object pageArgs, Class pageArgsClass,
                                   DialogInterface.OnKeyListener onKeyListener) {
        // The page is created with this activity's coordinator, so it navigates like a page opened
        // in place. The tag's value becomes the dialog's fragment tag.
        BaseFragment page = getApplicationPageManager().createPage(pageTag, null, pageArgs, pageArgsClass, pageData, coordinator);
        if (page != null) {
            DialogContainer.newInstance(page, onKeyListener).show(getSupportFragmentManager(), pageTag.value());
        }
    }

    public void showFloatingActionButton(Fragment floatingFragment) {
        if (floatingActionContainer != null) {
            floatingActionContainer.setVisibility(View.VISIBLE);
            // Replacing by container id keeps at most one floating fragment there.
            // commitAllowingStateLoss lets this run after the activity state was saved, but then
            // the change may be lost on restore.
            getSupportFragmentManager().beginTransaction()
                    .replace(floatingActionContainer.getId(), floatingFragment).commitAllowingStateLoss();
        }
    }

    public void cleanFloatingActionButton() {
        if (floatingActionContainer != null) {
            // The fragment is found by container id, so only the one in that container is removed.
            // The container is hidden even when it held none.
            Fragment floatingFragment = getSupportFragmentManager().findFragmentById(floatingActionContainer.getId());
            if (floatingFragment != null) {
                getSupportFragmentManager().beginTransaction().remove(floatingFragment).commitAllowingStateLoss();
            }
            floatingActionContainer.setVisibility(View.GONE);
        }
    }

    public void showAlertWithOneButton(String title, String message, EbkAlertButtonObject button, int alertType, boolean cancelable) {
        // The one-button alert is the two-button alert without a second button.
        showAlertWithTwoButtons(title, message, button, null, alertType, cancelable);
    }

    public void showAlertWithTwoButtons(String title, String message, EbkAlertButtonObject firstButton,
                                        EbkAlertButtonObject secondButton, int alertType, boolean cancelable) {
        // Each call creates and shows a new alert under the same fragment tag. Alerts already
        // shown are not dismissed here.
        EbkAlertView alert = EbkAlertView.createAlert(alertType);
        alert.mTitleInfo = new EbkAlertTextObject(title);
        alert.mMessageInfo = new EbkAlertTextObject(message);
        alert.mFirstButton = firstButton;
        alert.mSecondButton = secondButton;
        alert.setCancelable(cancelable);
        alert.show(getSupportFragmentManager(), EbkAlertView.TAG);
    }

    /**
     * Shows the message in a banner at the top of the screen, of the given
     * EbkTopAlertView.TopAlertType; the banner shown before is closed.
     */
    public void showDialogTopMessage(int topAlertType, String message) {
        if (topAlertView != null) {
            // Dismissing first keeps a single banner on screen. The field then points at the new
            // banner.
            topAlertView.dismiss();
        }
        topAlertView = EbkTopAlertView.createTopAlert(topAlertType, new EbkTopAlertTextObject(message));
        topAlertView.show(getSupportFragmentManager(), EbkTopAlertView.TAG);
    }
}
