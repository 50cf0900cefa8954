/*
 * Exercises login, logout, session expiry and a deep link under Robolectric. Each test starts the
 * server, launches LoginActivity and reaches PrivateActivityWithNavigation through PhoneApp.logIn,
 * PhoneApp.signIn or the login form itself. onDashboard waits until the coordinator's current page
 * is a DashboardFragment greeting the given name, then returns the same activity so calls can
 * chain. openDrawer and the expiry test both drive the main looper through Robolectric's shadow:
 * the first to play the menu's slide, the second to move the clock past Configs.SESSION_TIMEOUT.
 * Logout is checked through the static MobileApplicationClass.getIsLoggedIn flag and a new
 * LoginActivity.
 */
package com.obledor.android.ebankitdemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.ebankitdemo.Private.PrivateActivityWithNavigation;
import com.obledor.android.ebankitdemo.Private.dashboard.DashboardFragment;
import com.obledor.android.ebankitdemo.Private.navigationDrawer.ResideMenu;
import com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.incomingTransfers.EtransfersReceiveIncomingTransferFragment;
import com.obledor.android.ebankitdemo.Public.login.LoginActivity;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;
import com.obledor.android.ebankitdemo.configs.Configs;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.utils.DeepLinkUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The phone app's login and logout, from its launcher against the stand-in: the sign-in server's
 * page is played by the test.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneAppLoginTest {

    @Before
    public void setUp() throws Exception {
        PhoneApp.startServer();
    }

    private static PrivateActivityWithNavigation onDashboard(PrivateActivityWithNavigation home, String name) {
        // Both conditions must hold in the same check, because the dashboard fragment can be
        // current before the greeting includes the name.
        PhoneApp.waitFor(() -> home.getPrivateCoordinator().getCurrentPage() instanceof DashboardFragment
                && PhoneApp.screenText(home).contains("Hello, " + name));
        return home;
    }

    /**
     * Opens the side menu as a user does, with the toolbar's menu icon.
     * The menu slides in as it is drawn, and Robolectric draws no frames: the slide's frames are
     * run here until it is open.
     */
    private static void openDrawer(PrivateActivityWithNavigation home) {
        PhoneApp.tapToolbarIcon(home);
        ResideMenu menu = home.findViewById(R.id.reside_menu);
        PhoneApp.waitFor(() -> {
            // Each pass moves the main looper's clock 20 ms and calls computeScroll, which steps
            // the menu's scroll in place of the frame drawing that Robolectric skips. Passes
            // continue until isOpened reports true.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            menu.computeScroll();
            return menu.isOpened();
        });
    }

    @Test
    public void aSeedUserLogsInThroughTheSignInServerAndLandsOnTheDashboard() throws Exception {
        LoginActivity login = PhoneApp.launch(null);
        // The first attempt uses a wrong password and must end in the invalid-credentials dialog;
        // logIn then succeeds on the same activity with the right one.
        PhoneApp.signIn(login, PhoneApp.USER, "Wrong999");
        PhoneApp.waitFor(() -> PhoneApp.dialogText().contains("Invalid user name or password."));
        onDashboard(PhoneApp.logIn(login, PhoneApp.USER, PhoneApp.PASSWORD), "Alex Martin");
        // The static logged-in flag is set after a successful login; the logout and expiry tests
        // expect it to turn false.
        assertTrue(MobileApplicationClass.getIsLoggedIn());
    }

    /**
     * The login's other path, without the sign-in server (a build with OAuth off): the user name,
     * then the password, then the code sent, which is asked for again.
     */
    @Test
    public void aUserWithASecondFactorGivesTheCodeSentAgain() throws Exception {
        LoginActivity login = PhoneApp.launch(null);
        // The flag is cleared after launch and before the login form opens, so the form takes the
        // step-by-step path with no sign-in server.
        SessionInformation.getSingleton().setOauthEnable(false);
        login.goToLoginFragment();
        PhoneApp.waitForView(login, R.id.login_username_cetv);
        PhoneApp.type(login, R.id.login_username_cetv, "otpuser");
        PhoneApp.click(login, R.id.login_button);
        // The password field is found by id and checked for visibility, so it is expected to exist
        // but stay hidden until the user name is accepted.
        PhoneApp.waitFor(() -> login.findViewById(R.id.login_password_cetv).getVisibility() == View.VISIBLE);
        PhoneApp.type(login, R.id.login_password_cetv, "Otp12345");
        PhoneApp.click(login, R.id.login_button);
        PhoneApp.waitForView(login, R.id.otp_cetv);
        // The buttons are looked up inside login_otp_fl because login_button also exists in the
        // login form; searching inside it picks the code step's buttons.
        PhoneApp.click(login.findViewById(R.id.login_otp_fl).findViewById(R.id.resend_otp_button));
        PhoneApp.waitForView(login, R.id.otp_cetv);
        PhoneApp.type(login, R.id.otp_cetv, "000000");
        PhoneApp.click(login.findViewById(R.id.login_otp_fl).findViewById(R.id.login_button));
        // "000000" must be refused with an error dialog, and the test then expects "654321" to be
        // accepted after the resend.
        PhoneApp.waitFor(() -> PhoneApp.dialogText().contains("The code is not valid."));
        PhoneApp.type(login, R.id.otp_cetv, "654321");
        PhoneApp.click(login.findViewById(R.id.login_otp_fl).findViewById(R.id.login_button));
        onDashboard(PhoneApp.opened(login, PrivateActivityWithNavigation.class), "Sam Lee");
    }

    @Test
    public void aUserWithTwoProfilesChoosesOne() throws Exception {
        LoginActivity login = PhoneApp.launch(null);
        PhoneApp.signIn(login, "business", "Biz12345");
        // waitForView returns the view it waited for, used here as the profiles container.
        ViewGroup profiles = PhoneApp.waitForView(login, R.id.login_profiles_ll);
        // The title, then one row per profile.
        PhoneApp.waitFor(() -> profiles.getChildCount() == 3);
        assertTrue(PhoneApp.screenText(login), PhoneApp.screenText(login).contains("Smith Bakery Inc."));
        // With the title at index 0, child 2 is the second profile, and its customer id is
        // expected to be "2001".
        PhoneApp.click(profiles.getChildAt(2));
        onDashboard(PhoneApp.opened(login, PrivateActivityWithNavigation.class), "Jordan Smith");
        assertEquals("2001", SessionInformation.getSingleton().getUserProfileSelected().getCustomerId());
    }

    @Test
    public void theUserLogsOutFromTheDrawer() throws Exception {
        LoginActivity login = PhoneApp.launch(null);
        PrivateActivityWithNavigation home = onDashboard(PhoneApp.logIn(login, PhoneApp.USER, PhoneApp.PASSWORD), "Alex Martin");
        openDrawer(home);
        PhoneApp.click(home, R.id.drawer_logout_tv);
        PhoneApp.waitFor(() -> PhoneApp.dialogText().contains("Do you want to log out?"));
        PhoneApp.answerAlert(DialogInterface.BUTTON_POSITIVE);
        // PhoneApp.opened gives the LoginActivity started from home. The wait then needs both home
        // finishing and the logged-in flag cleared, and the new screen's login button must appear.
        LoginActivity again = PhoneApp.opened(home, LoginActivity.class);
        PhoneApp.waitFor(() -> home.isFinishing() && !MobileApplicationClass.getIsLoggedIn());
        PhoneApp.waitFor(() -> again.findViewById(R.id.pre_login_login_btn) != null);
    }

    @Test
    public void theUserLogsOutFromMyProfile() throws Exception {
        LoginActivity login = PhoneApp.launch(null);
        PrivateActivityWithNavigation home = onDashboard(PhoneApp.logIn(login, PhoneApp.USER, PhoneApp.PASSWORD), "Alex Martin");
        // The drawer's first entry is My profile.
        openDrawer(home);
        PhoneApp.click(((ViewGroup) home.findViewById(R.id.drawer_menu_ll)).getChildAt(0));
        // The My profile page opens after the drawer tap, so the logout button is awaited and then
        // clicked.
        PhoneApp.click(PhoneApp.waitForView(home, R.id.logoutButton));
        PhoneApp.waitFor(() -> PhoneApp.dialogText().contains("Do you want to log out?"));
        PhoneApp.answerAlert(DialogInterface.BUTTON_POSITIVE);
        PhoneApp.opened(home, LoginActivity.class);
        PhoneApp.waitFor(() -> !MobileApplicationClass.getIsLoggedIn());
    }

    @Test
    public void anIdleSessionEndsWithTheSessionExpiredAlert() throws Exception {
        LoginActivity login = PhoneApp.launch(null);
        PrivateActivityWithNavigation home = onDashboard(PhoneApp.logIn(login, PhoneApp.USER, PhoneApp.PASSWORD), "Alex Martin");
        // Advances the main looper's clock one second past Configs.SESSION_TIMEOUT with no input,
        // so the idle limit has passed. The app is then expected to open LoginActivity with the
        // expired alert and clear the login flag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Configs.SESSION_TIMEOUT + 1000));
        LoginActivity again = PhoneApp.opened(home, LoginActivity.class);
        PhoneApp.waitFor(() -> PhoneApp.dialogText().contains("session has expired"));
        assertFalse(MobileApplicationClass.getIsLoggedIn());
    }

    @Test
    public void aLinkToAnIncomingTransferOpensItsPageAfterTheLogin() throws Exception {
        // The app is launched with this Uri, and the payment id IN1 in its query must still be
        // known after the login.
        LoginActivity login = PhoneApp.launch(Uri.parse("obledor://etransfers?action=receive&paymentId=IN1"));
        PrivateActivityWithNavigation home = PhoneApp.logIn(login, PhoneApp.USER, PhoneApp.PASSWORD);
        // After logIn, the private activity's intent carries the receive-transfer page tag under
        // INTERNAL_LINK_TAG, and its deep-link object yields IN1.
        assertEquals(ApplicationPageTag.ADDON_E_TRANSFERS_RECEIVE_TRANSFER_TAG.value(), home.getIntent().getStringExtra(BaseActivity.INTERNAL_LINK_TAG));
        assertEquals("IN1", DeepLinkUtils.getEtransferPaymentId(home.getDeepLinkObj()));
        // The page is checked both by the coordinator's current fragment and by a name the
        // transfer page shows.
        PhoneApp.waitFor(() -> home.getPrivateCoordinator().getCurrentPage() instanceof EtransfersReceiveIncomingTransferFragment
                && PhoneApp.screenText(home).contains("Jamie Chen"));
    }
}
