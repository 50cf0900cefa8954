/*
 * Base fragment whose page state is set by whoever opens it. setApplicationPage, setPageArgs and
 * setBaseCoordinator are meant to run before the fragment is created. onCreate falls back to the
 * parent BaseFragment's page when none was set. Navigation uses baseCoordinator, or else the
 * hosting BaseActivity's coordinator. Alerts, titles and the floating button are forwarded to the
 * BaseActivity and silently dropped when the fragment is not attached to one. Whether the page is
 * in a dialog is found by walking parent fragments up to a DialogContainer. State views go into
 * rootView or the fragment's root view group, and wait for onViewCreated when neither exists yet.
 */
package com.obledor.android.ebankitdemo.baseComponents;

import android.content.Context;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertView;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.DialogContainer;
import com.obledor.android.ebankitdemo.components.stateView.IconInfo;
import com.obledor.android.ebankitdemo.components.stateView.StateClickListener;
import com.obledor.android.ebankitdemo.components.stateView.StateView;
import com.obledor.android.ebankitdemo.components.stateView.StateViewInfo;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.coordinators.BaseCoordinator;
import com.obledor.android.ebankitdemo.navigation.helpers.ApplicationPageManager;
import com.obledor.android.ebankitdemo.objects.ApplicationPage;
import com.obledor.android.ebankitdemo.objects.CustomToolbarItem;
import com.obledor.android.ebankitdemo.objects.PageData;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpAppCompatFragment;

/**
 * Base of the app's screens. A page opened by its ApplicationPageTag gets its ApplicationPage (with
 * the toolbar it shows), its page arguments and the coordinator that opened it before it is
 * created; the pages of a workflow share their controller's. It offers the navigation to other
 * pages, the alerts, the loading view of its root layout, the state views (empty, error) that
 * take the place of its content and the floating shortcuts button.
 */
public class BaseFragment extends MvpAppCompatFragment {

    /**
     * Assigned by subclasses. Loading methods do nothing while it is null, and state views then
     * fall back to the fragment's own view.
     */
    protected SuperRelativeLayout rootView;
    /**
     * Set before creation by the opener, inherited from a parent page in onCreate, or looked up
     * lazily in getApplicationPage.
     */
    protected ApplicationPage applicationPage;
    protected Object pageArgs;
    /**
     * The coordinator of the workflow that opened this page. When it is null, navigation falls
     * back to the activity's coordinator.
     */
    protected BaseCoordinator baseCoordinator;

    /**
     * Starts empty and is replaced rather than cleared when previous items are dropped, so a list
     * handed out earlier keeps its old items.
     */
    private ArrayList<CustomToolbarItem> customToolbarOptions = new ArrayList<>();
    private View.OnClickListener customNavigationIconClickListener;
    private StateView stateView;
    /**
     * A state asked for before the page had its view, shown once it has.
     */
    private StateViewInfo pendingStateViewInfo;

    /**
     * The page this fragment shows: the one it was opened as, or else the page registered for its
     * class.
     */
    public ApplicationPage getApplicationPage() {
        // The lookup uses the fragment's class. A null result is not stored, so the manager is
        // asked again on the next call.
        if (applicationPage == null) {
            applicationPage = getApplicationPageManager().getApplicationPage(getClass());
        }
        return applicationPage;
    }

    public void setApplicationPage(ApplicationPage applicationPage) {
        // Must run before onCreate so the fragment does not inherit its parent's page instead.
        this.applicationPage = applicationPage;
    }

    public Object getPageArgs() {
        return pageArgs;
    }

    public void setPageArgs(Object pageArgs) {
        // Kept as given. The opener also passes the argument class to the coordinator, which
        // builds the page.
        this.pageArgs = pageArgs;
    }

    public void setBaseCoordinator(BaseCoordinator baseCoordinator) {
        this.baseCoordinator = baseCoordinator;
    }

    public PageData getPageData() {
        // These read the field directly, unlike getApplicationPage, so they return null until a
        // page has been set, inherited or looked up.
        return applicationPage != null ? applicationPage.getPageData() : null;
    }

    public String getTitleCurrentPage() {
        return applicationPage != null ? applicationPage.getToolbarPageConfigs().getTitle() : null;
    }

    public int[] getTransactionIdsCurrentPage() {
        return applicationPage != null ? applicationPage.getTransactionIds() : null;
    }

    public ApplicationPageManager getApplicationPageManager() {
        return ApplicationPageManager.getInstance();
    }

    protected BaseActivity getBaseActivity() {
        // Null while the fragment is detached or hosted by another kind of activity. This is why
        // every forwarding method below checks it first.
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A fragment that a page shows inside itself, not opened as a page, shares that page.
        if (applicationPage == null && getParentFragment() instanceof BaseFragment) {
            // getApplicationPage is used rather than the parent's field, so the parent's page is
            // looked up by class if it was never set.
            applicationPage = ((BaseFragment) getParentFragment()).getApplicationPage();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A page opened by its tag shows its own toolbar when it comes to the front.
        if (applicationPage != null && (getParentFragment() == null || getParentFragment() instanceof DialogContainer)) {
            formatToolbarIcons();
            updateToolbarMenuForExistingFragment();
        }
    }

    /**
     * Lets the page handle the back button; true when it did.
     */
    public boolean onBackPressed() {
        // Returning false by default leaves the back press unhandled by the page.
        return false;
    }

    //region navigation

    public void goToPage(ApplicationPageTag pageTag) {
        // Every goToPage overload ends in the seven-argument one, defaulting to addToBackStack
        // true and clearBackStack false.
        goToPage(pageTag, null, null, null);
    }

    public void goToPage(ApplicationPageTag pageTag, Object pageArgs, Class pageArgsClass) {
        goToPage(pageTag, pageArgs, pageArgsClass, null);
    }

    public void goToPage(ApplicationPageTag pageTag, Object pageArgs, Class pageArgsClass, PageData pageData) {
        goToPage(pageTag, true, false, null, pageArgs, pageArgsClass, pageData);
    }

    /**
     * Opens the page: on top of the pages of the current tab, or, with clearBackStack, in place of
     * them. transactionIds, when given, replace the page's own.
     */
    public void goToPage(ApplicationPageTag pageTag, boolean addToBackStack, boolean clearBackStack, int[] transactionIds,
                         Object pageArgs, Class pageArgsClass, PageData pageData) {
        // The coordinator is resolved when the call is made, so one set after creation is used.
        // With no coordinator at all, nothing happens.
        BaseCoordinator coordinator = getCoordinator();
        if (coordinator != null) {
            coordinator.goToPage(pageTag, addToBackStack, clearBackStack, transactionIds, pageArgs, pageArgsClass, pageData);
        }
    }

    /**
     * Goes back to the page shown before this one.
     */
    public void navigationGoBack() {
        // Does nothing when no coordinator can be found.
        BaseCoordinator coordinator = getCoordinator();
        if (coordinator != null) {
            coordinator.navigationGoBack();
        }
    }

    /**
     * Goes back to the first page of the current tab, closing the dialog this page is in.
     */
    public void navigateToRoot() {
        // The dialog is closed before navigating, so the root page is not left behind it. Outside
        // a dialog, this closes the DialogContainer the activity showed last.
        closeBaseDialog();
        BaseCoordinator coordinator = getCoordinator();
        if (coordinator != null) {
            coordinator.navigateToRoot();
        }
    }

    private BaseCoordinator getCoordinator() {
        // A page's own coordinator takes precedence over the activity's, so the pages of a
        // workflow stay in that workflow.
        if (baseCoordinator != null) {
            return baseCoordinator;
        }
        return getBaseActivity() != null ? getBaseActivity().getCoordinator() : null;
    }

    public void showDialogFragment(ApplicationPageTag pageTag, Object pageArgs, Class pageArgsClass) {
        // Opened through the activity, which builds the page with the activity's coordinator
        // rather than this page's.
        if (getBaseActivity() != null) {
            getBaseActivity().showDialogFragment(pageTag, pageArgs, pageArgsClass);
        }
    }

    /**
     * The dialog this page is shown in, or null when it is not in one.
     */
    public DialogContainer getCurrentBaseDialogFragment() {
        // Checks every ancestor, not just the direct parent, so a page nested inside another page
        // in a dialog still finds the dialog.
        for (Fragment parent = getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof DialogContainer) {
                return (DialogContainer) parent;
            }
        }
        return null;
    }

    public void closeBaseDialog() {
        DialogContainer dialog = getCurrentBaseDialogFragment();
        // Falls back to the activity's fragments only when this page is not itself inside a
        // dialog.
        if (dialog == null && getActivity() != null) {
            // a page that opened a dialog (a chooser its list) closes the one shown last
            List<Fragment> shown = getActivity().getSupportFragmentManager().getFragments();
            // Scans from the end so the most recently added dialog is chosen, and stops at the
            // first match.
            for (int i = shown.size() - 1; i >= 0 && dialog == null; i--) {
                if (shown.get(i) instanceof DialogContainer) {
                    dialog = (DialogContainer) shown.get(i);
                }
            }
        }
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    //endregion

    //region toolbar

    /**
     * Hides the search and favourite buttons of the activity's toolbar; a page that offers them
     * shows them again.
     */
    public void formatToolbarIcons() {
        // Without an activity there is no toolbar to change.
        if (getActivity() == null) {
            return;
        }
        // Missing containers are skipped, so activities whose toolbar lacks these parts are
        // unaffected.
        for (int containerId : new int[]{R.id.toolbar_container_search, R.id.toolbar_container_favourites}) {
            View container = getActivity().findViewById(containerId);
            if (container != null) {
                container.setVisibility(View.GONE);
            }
        }
    }

    public void setActionBarTitle(String title) {
        // A detached page's title request is dropped.
        if (getBaseActivity() != null) {
            getBaseActivity().setActionBarTitle(title);
        }
    }

    /**
     * Shows this page's toolbar (title, actions, navigation icon) as its ApplicationPage now says,
     * in the dialog the page is in or in the activity's toolbar.
     */
    public void updateToolbarMenuForExistingFragment() {
        // A page inside a dialog updates the dialog's toolbar and never the activity's.
        DialogContainer dialog = getCurrentBaseDialogFragment();
        if (dialog != null) {
            dialog.updateToolbar(this);
        } else if (getBaseActivity() != null) {
            getBaseActivity().updateToolbar(this);
        }
    }

    /**
     * Toolbar actions added in code, shown after the page's menu actions.
     */
    public ArrayList<CustomToolbarItem> getCustomToolbarOptions() {
        return customToolbarOptions;
    }

    /**
     * Without clearPrevious the items are appended, so passing the same items twice lists them
     * twice. The toolbar is not refreshed here.
     */
    public void addCustomToolbarOptions(ArrayList<CustomToolbarItem> toolbarItems, boolean clearPrevious) {
        if (clearPrevious) {
            customToolbarOptions = new ArrayList<>();
        }
        customToolbarOptions.addAll(toolbarItems);
    }

    public View.OnClickListener getCustomNavigationIconClickListener() {
        return customNavigationIconClickListener;
    }

    /**
     * Replaces what the toolbar's navigation icon does while this page is shown.
     */
    public void setCustomNavigationIconClickListener(View.OnClickListener listener) {
        customNavigationIconClickListener = listener;
        // Refreshes the toolbar at once, so the new listener works without waiting for the next
        // onResume.
        updateToolbarMenuForExistingFragment();
    }

    /**
     * As setCustomNavigationIconClickListener, for the controller whose pages share the toolbar.
     */
    public void setCustomBaseNavigationIconClickListener(View.OnClickListener listener) {
        // Goes through the same path as setCustomNavigationIconClickListener, so the toolbar is
        // refreshed immediately.
        setCustomNavigationIconClickListener(listener);
    }

    /**
     * Called when a toolbar action of this page is tapped (R.id.action_*).
     */
    public void onToolbarItemSelected(int itemId) {
        if (itemId == R.id.action_search) {
            handleSearchSelect();
        } else if (itemId == R.id.action_favourite) {
            int[] transactionIds = getTransactionIdsCurrentPage();
            // Only the page's first transaction id is used. A page with no ids passes -1.
            onToolbarFavouriteClick(transactionIds != null && transactionIds.length > 0 ? transactionIds[0] : -1);
        } else if (itemId == R.id.action_cart) {
            goToPage(ApplicationPageTag.TRANSACTION_CART_PAGE_TAG);
        } else if (itemId == R.id.action_close) {
            // Close inside a dialog closes only that dialog. Elsewhere it goes to the tab's root,
            // which also dismisses the last dialog the activity showed.
            if (getCurrentBaseDialogFragment() != null) {
                closeBaseDialog();
            } else {
                navigateToRoot();
            }
        }
    }

    /**
     * Called for the search action. The default does nothing, so pages offering search override
     * it.
     */
    protected void handleSearchSelect() {
    }

    /**
     * Opens the favourites of the transaction with the given id.
     */
    protected void onToolbarFavouriteClick(int transactionId) {
    }

    //endregion

    //region loading, alerts and state views

    public void showLoading() {
        // Loading is drawn by the root layout, so pages that never set rootView show no loading
        // view.
        if (rootView != null) {
            rootView.showLoadingView();
        }
    }

    public void hideLoading() {
        if (rootView != null) {
            rootView.hideLoadingView();
        }
    }

    public void hideKeyboard() {
        if (getActivity() != null && getActivity().getCurrentFocus() != null) {
            // The focused view's window token is needed. With nothing focused the keyboard is left
            // as it is.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    public void showAlertWithOneButton(String title, String message, EbkAlertButtonObject button, int alertType, boolean cancelable) {
        // Alerts are shown by the activity, so they appear above any dialog this page is in.
        if (getBaseActivity() != null) {
            getBaseActivity().showAlertWithOneButton(title, message, button, alertType, cancelable);
        }
    }

    public void showAlertWithTwoButtons(String title, String message, EbkAlertButtonObject firstButton,
                                        EbkAlertButtonObject secondButton, int alertType, boolean cancelable) {
        if (getBaseActivity() != null) {
            getBaseActivity().showAlertWithTwoButtons(title, message, firstButton, secondButton, alertType, cancelable);
        }
    }

    public void showDialogTopErrorMessage(String message) {
        showDialogTopMessage(EbkTopAlertView.TopAlertType.ERROR, message);
    }

    /**
     * The NoTitle variants show the same banner type as their titled counterparts.
     */
    public void showDialogTopErrorMessageNoTitle(String message) {
        showDialogTopMessage(EbkTopAlertView.TopAlertType.ERROR, message);
    }

    public void showDialogTopWarningMessage(String message) {
        showDialogTopMessage(EbkTopAlertView.TopAlertType.WARNING, message);
    }

    public void showDialogTopSuccessMessage(String message) {
        showDialogTopMessage(EbkTopAlertView.TopAlertType.SUCCESS, message);
    }

    public void showDialogTopSuccessMessageNoTitle(String message) {
        showDialogTopMessage(EbkTopAlertView.TopAlertType.SUCCESS, message);
    }

    private void showDialogTopMessage(EbkTopAlertView.TopAlertType type, String message) {
        if (getBaseActivity() != null) {
            // The enum is passed as its int id, the form the activity's showDialogTopMessage
            // takes.
            getBaseActivity().showDialogTopMessage(type.id(), message);
        }
    }

    /**
     * Stops the loading of the given layout and shows the error at the top of the screen.
     */
    public void showErrorMessage(SuperRelativeLayout container, String message) {
        // A null container skips the loading step, but the banner is still shown.
        if (container != null) {
            container.hideLoadingView();
        }
        showDialogTopErrorMessage(message);
    }

    /**
     * Stops the loading of the given layout and shows the warning at the top of the screen.
     */
    public void showWarningMessage(SuperRelativeLayout container, String message) {
        if (container != null) {
            container.hideLoadingView();
        }
        showDialogTopWarningMessage(message);
    }

    /**
     * Shows the state in place of this page's content, until cleanStateView.
     */
    public void showStateView(StateViewInfo stateViewInfo) {
        // Any earlier state view is removed first, so at most one is shown.
        cleanStateView();
        // Prefers rootView and falls back to the fragment's own view when it is a ViewGroup. With
        // neither, the info is only remembered.
        ViewGroup container = rootView != null ? rootView : (getView() instanceof ViewGroup ? (ViewGroup) getView() : null);
        // Cleared whenever the state is actually shown, so onViewCreated never shows it twice.
        pendingStateViewInfo = container == null ? stateViewInfo : null;
        if (container != null) {
            // The loading view is hidden so it cannot cover the state view.
            hideLoading();
            stateView = new StateView(container.getContext(), stateViewInfo);
            // A full-screen state fills the container's height; any other state wraps its content.
            container.addView(stateView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    stateViewInfo.isFullScreen() ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A state requested before the view existed is shown now, through the normal path that
        // clears the pending value.
        if (pendingStateViewInfo != null) {
            showStateView(pendingStateViewInfo);
        }
    }

    public void cleanStateView() {
        // The parent check lets a state view that was already detached be dropped without error.
        if (stateView != null && stateView.getParent() instanceof ViewGroup) {
            ((ViewGroup) stateView.getParent()).removeView(stateView);
        }
        stateView = null;
    }

    /**
     * Shows the error as a state view, with a button to try again when a listener is given.
     */
    public void showErrorState(String message, StateClickListener retryListener) {
        StateViewInfo info = new StateViewInfo(new IconInfo(R.drawable.ic_warning_alert), getString(R.string.general_alert), message,
                retryListener != null ? R.string.generic_tryAgain : -1);
        info.setStateClickListener(retryListener);
        showStateView(info);
    }

    public void showErrorState(int messageResId, StateClickListener retryListener) {
        // Resolves the message resource with getString, which needs the fragment to be attached.
        showErrorState(getString(messageResId), retryListener);
    }

    /**
     * Shows the shortcuts button (a FloatingActionShortcutsManager) over this page.
     */
    public void showFloatingActionButton(Fragment floatingFragment) {
        if (getBaseActivity() != null) {
            // The activity owns the container, so only one floating fragment is shown at a time
            // across pages.
            getBaseActivity().showFloatingActionButton(floatingFragment);
        }
    }

    public void cleanFloatingActionButton() {
        // Clears whatever the activity's container holds, even if another page put it there.
        if (getBaseActivity() != null) {
            getBaseActivity().cleanFloatingActionButton();
        }
    }

    //endregion
}
