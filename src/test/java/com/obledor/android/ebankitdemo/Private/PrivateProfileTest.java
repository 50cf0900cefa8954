/*
 * Checks the logged-in area's information and settings pages. Most tests log the demo user in
 * through logIn, move by tab taps or goToFragment, and assert on page text, on the current page's
 * class or on SessionInformation. The profile test signs the business user in by hand, to pick a
 * profile from the login list before switching to the other one. Dialogs are read and answered
 * through PhoneApp.
 */
package com.obledor.android.ebankitdemo.Private;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.ViewGroup;
import android.widget.Checkable;

import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.ebankitdemo.PhoneApp;
import com.obledor.android.ebankitdemo.Public.login.LoginActivity;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.Private.alerts.NotificationsFragment;
import com.obledor.android.ebankitdemo.Private.exchange.ExchangeRatesFragment;
import com.obledor.android.ebankitdemo.Private.more.MoreFragment;
import com.obledor.android.ebankitdemo.Private.myProfile.SecurityFragment;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The logged-in area's profile, settings and information pages, from the launcher against the
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateProfileTest {

    private PrivateActivityWithNavigation home;

    @Before
    public void setUp() throws Exception {
        PhoneApp.startServer();
    }

    private void logIn() throws Exception {
        // Used by every test except the profile change, which must choose a profile during
        // sign-in.
        home = PhoneApp.logIn(PhoneApp.launch(null), PhoneApp.USER, PhoneApp.PASSWORD);
    }

    @Test
    public void exchangeRatesShowTheBanksBuyAndSellRates() throws Exception {
        logIn();
        home.goToFragment(ApplicationPageTag.EXCHANGE_RATES_PAGE_TAG);
        // Waits for the currencies and a rate, then checks that the current page is the exchange
        // rates page.
        PrivatePages.waitForText(home, "USD", "EUR", "1.3512");
        assertTrue(home.getPrivateCoordinator().getCurrentPage() instanceof ExchangeRatesFragment);
    }

    @Test
    public void aConsentSwitchedOffStaysOffWhenTheConsentsAreShownAgain() throws Exception {
        logIn();
        home.goToFragment(ApplicationPageTag.PERSONAL_DATA_CONSENTS_PAGE_TAG);
        // Tapping the row toggles the consent, and the success message shows the change was sent.
        PrivatePages.tap(home, "Marketing communications");
        PrivatePages.waitForText(home, "Success");
        // Going to the dashboard and back makes the consents page load again instead of keeping
        // its old view.
        home.goToFragment(ApplicationPageTag.DASHBOARD_PAGE_TAG);
        home.goToFragment(ApplicationPageTag.PERSONAL_DATA_CONSENTS_PAGE_TAG);
        // Waits for another row, so the page has reloaded before the switch is read.
        PrivatePages.waitForText(home, "Terms and conditions");
        // The view whose text matches is the switch itself, so it can be read as Checkable.
        Checkable marketing = (Checkable) PrivatePages.findText(home.getWindow().getDecorView(), "Marketing communications");
        assertFalse(marketing.isChecked());
    }

    /**
     * The security and notification settings pages that Security and Notifications list are not in
     * this version: both open with no rows.
     */
    @Test
    public void theMoreAndActivityTabsLeadToTheirPagesAndMyProfileToSecurity() throws Exception {
        logIn();
        PrivatePages.tap(home, "Activity");
        PrivatePages.waitForText(home, "Scheduled operations", "e-Statements", "Void Cheque");
        PrivatePages.tap(home, "More");
        PrivatePages.tap(home, "Notifications");
        // The check uses the current page's class, since there is no row text to wait for.
        PrivatePages.waitFor(home, () -> home.getPrivateCoordinator().getCurrentPage() instanceof NotificationsFragment);
        PrivatePages.tap(home, "More");
        PrivatePages.tap(home, "My profile");
        PrivatePages.waitForText(home, "Alex Martin", "Last access");
        PrivatePages.tap(home, "Security");
        PrivatePages.waitFor(home, () -> home.getPrivateCoordinator().getCurrentPage() instanceof SecurityFragment);
    }

    @Test
    public void aUserWithTwoProfilesChangesToTheOtherFromMyProfile() throws Exception {
        LoginActivity login = PhoneApp.launch(null);
        PhoneApp.signIn(login, "business", "Biz12345");
        // The business user gets a profile list; three children must exist before child 1, the
        // second, is chosen.
        ViewGroup profiles = PhoneApp.waitForView(login, R.id.login_profiles_ll);
        PhoneApp.waitFor(() -> profiles.getChildCount() == 3);
        PhoneApp.click(profiles.getChildAt(1));
        home = PhoneApp.opened(login, PrivateActivityWithNavigation.class);
        PrivatePages.tap(home, "More");
        PrivatePages.tap(home, "My profile");
        PrivatePages.waitForText(home, "Jordan Smith");
        // The change-profile button offers the other profile by name, and the confirmation dialog
        // is awaited and then accepted.
        PhoneApp.click(home, R.id.changeProfileButton);
        PrivatePages.tap(home, "Smith Bakery Inc.");
        PhoneApp.waitFor(() -> PhoneApp.dialogText().contains("Change profile"));
        PhoneApp.answerAlert(DialogInterface.BUTTON_POSITIVE);
        // Accepting reopens the logged-in activity.
        PhoneApp.opened(home, PrivateActivityWithNavigation.class);
        // The session now holds the other profile, as its customer id shows.
        assertEquals("2001", SessionInformation.getSingleton().getUserProfileSelected().getCustomerId());
    }

    @Test
    public void theUserAsksTheBankToForgetTheirDataGivingAReason() throws Exception {
        logIn();
        home.goToFragment(ApplicationPageTag.PERSONAL_DATA_DELETE_PAGE_TAG);
        // Picks the reason at index 1 of the picker.
        PrivatePages.choose(home, R.id.reason_picker, 1);
        PhoneApp.click(home, R.id.forget_data_confirm_bt);
        // The Privacy page appears before the password confirmation.
        PrivatePages.waitForText(home, "Privacy");
        PrivatePages.confirmWithPassword(home);
    }

    @Test
    public void theNameIsSharedAndSocialBankingDeactivatedFromItsSettingsInMore() throws Exception {
        logIn();
        PrivatePages.tap(home, "More");
        PrivatePages.tap(home, "Social Banking");
        PrivatePages.waitForText(home, "Everyday Chequing");
        // Switches name sharing on; the wait polls the session until the social banking data
        // exists and has sensitive data authorised.
        PhoneApp.click(home, R.id.shareName_toggle_csb);
        PhoneApp.waitFor(() -> SessionInformation.getSingleton().getSocialBankingData() != null
                && SessionInformation.getSingleton().getSocialBankingData().isAuthorizeSensibleData());
        PrivatePages.tap(home, "Deactivate");
        // Deactivation asks for confirmation in a dialog, which is accepted.
        PhoneApp.waitFor(() -> PhoneApp.dialogText().contains("Do you want to deactivate social banking?"));
        PhoneApp.answerAlert(DialogInterface.BUTTON_POSITIVE);
        PrivatePages.waitForText(home, "Social banking is deactivated.");
        // After deactivation, the More page is current again.
        assertTrue(home.getPrivateCoordinator().getCurrentPage() instanceof MoreFragment);
    }
}
