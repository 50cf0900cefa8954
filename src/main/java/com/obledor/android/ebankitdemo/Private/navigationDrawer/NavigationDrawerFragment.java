/*
 * Fills the private area's side menu. On creation it takes the reside menu from its
 * PrivateActivity host and places a DashboardProfileFragment in user_profile_fl. onMenuClick
 * handles only the logout id: it shows a Yes/Cancel alert and closes the menu. Confirming sends a
 * logout request through the injected LogoutPresenter and starts the login screen in a fresh task.
 * The presenter answers through the LogoutView callbacks, and on success the app's logged-in flag
 * is cleared and the private activity is finished.
 */
package com.obledor.android.ebankitdemo.Private.navigationDrawer;

import android.content.Intent;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertTextObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.obledor.android.core.features.presenters.logout.LogoutPresenter;
import com.obledor.android.core.features.views.logout.LogoutView;
import com.obledor.android.core.model.input.logout.LogoutInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.logout.ResponseLogout;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.PrivateActivity;
import com.obledor.android.ebankitdemo.Private.dashboard.DashboardProfileFragment;
import com.obledor.android.ebankitdemo.Public.login.LoginActivity;
import com.obledor.android.ebankitdemo.R;

import moxy.MvpAppCompatFragment;
import moxy.presenter.InjectPresenter;

public class NavigationDrawerFragment extends MvpAppCompatFragment implements LogoutView {

    public static String TAG = "NavigationDrawerFragment";

    /**
     * onMenuClick compares the item id against this string, so callers must pass exactly this
     * value to get the logout flow.
     */
    private static final String GOTO_LOGOUT_TAG = "logoutAction";

    private PrivateActivity privateActivity;
    private DashboardProfileFragment dashboardProfileFragment;

    /**
     * Moxy creates this presenter through the annotation, and logout results come back to this
     * fragment's LogoutView methods.
     */
    @InjectPresenter
    LogoutPresenter logoutPresenter;

    private ResideMenu resideMenu;

    public static NavigationDrawerFragment getInstance() {

        return new NavigationDrawerFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, so its fields survive
        // activity recreation.
        setRetainInstance(true);

        // An exception during setup is logged at verbose level and not rethrown.
        // dashboardProfileFragment may then stay null, which refreshCustomerProfilePicture checks
        // for.
        try {
            if (getActivity() instanceof PrivateActivity) {
                privateActivity = (PrivateActivity) getActivity();
                resideMenu = privateActivity.getResideMenu();
            }

            // Uses the activity's fragment manager, so user_profile_fl is looked up in the
            // activity's view hierarchy.
            FragmentTransaction transaction = privateActivity.getSupportFragmentManager().beginTransaction();
            dashboardProfileFragment = DashboardProfileFragment.newInstance();
            transaction.replace(R.id.user_profile_fl, dashboardProfileFragment);
            transaction.commit();

        } catch (Exception e) {
            LogUtils.v(TAG, e.toString());
        }
    }

    /**
     * Reads the host and its reside menu again on each call, because a retained fragment can
     * outlive the activity it was created with. Any id other than GOTO_LOGOUT_TAG has no further
     * effect.
     */
    public void onMenuClick(String itemId) {

        if (getActivity() instanceof PrivateActivity) {
            privateActivity = (PrivateActivity) getActivity();
            resideMenu = privateActivity.getResideMenu();
        }

        switch (itemId) {
            case GOTO_LOGOUT_TAG:

                EbkAlertButtonClickInterface clickYes = new EbkAlertButtonClickInterface() {
                    @Override
                    public void buttonClicked() {
                        doLogout();
                        Intent mIntent = new Intent(getContext(), LoginActivity.class);
                        // CLEAR_TASK together with NEW_TASK starts the login screen in a new task
                        // with the previous back stack removed.
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                                Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                    }
                };

                // Cancel runs no action of its own.
                EbkAlertButtonClickInterface clickNo = new EbkAlertButtonClickInterface() {
                    @Override
                    public void buttonClicked() {

                    }
                };
                EbkAlertView alert = EbkAlertView.createAlert(EbkAlertView.AlertType.OTHER.id());

                alert.mTitleInfo = new EbkAlertTextObject(getResources().getString(R.string.main_menu_logout));
                alert.mMessageInfo = new EbkAlertTextObject(getResources().getString(R.string.dialog_logout_confirm));
                alert.mFirstButton = new EbkAlertButtonObject(getResources().getString(R.string.general_yes), clickYes);
                alert.mSecondButton = new EbkAlertButtonObject(getResources().getString(R.string.general_cancel), clickNo);
                alert.show(getFragmentManager(), EbkAlertView.TAG);

                // resideMenu is null when the host is not a PrivateActivity, so the menu is closed
                // only when one is present.
                if (resideMenu != null) {
                    resideMenu.closeMenu();
                }

                break;
        }
    }

    private void doLogout() {
        if (getActivity() instanceof PrivateActivity) {
            privateActivity = (PrivateActivity) getActivity();
        }
        // The input carries null. The outcome arrives later through onLogoutSuccess or
        // onLogoutFailed.
        logoutPresenter.doLogout(new LogoutInput(null));
    }

    public void refreshCustomerProfilePicture() {
        // Does nothing if the profile fragment was never created.
        if (dashboardProfileFragment != null) {
            dashboardProfileFragment.refreshCustomerProfilePicture();
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLogoutSuccess(ResponseLogout response) {
        // Clears the app-wide logged-in flag before the private activity is finished.
        MobileApplicationClass.getInstance().setIsLoggedIn(false);

        privateActivity.finish();
    }

    @Override
    public void onLogoutFailed(String tag, ErrorObj error) {

    }

    public void getPricelistContent() {

    }
}
