package com.obledor.android.ebankitdemo.Private;

import com.obledor.android.ebankitdemo.PhoneApp;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Cheques in the logged-in area (jobs 15 to 19), from the launcher against the stand-in, on a
 * screen tall enough for whole lists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class PrivateChequesTest {

    private PrivateActivityWithNavigation home;

    @Before
    public void setUp() throws Exception {
        PhoneApp.startServer();
        home = PhoneApp.logIn(PhoneApp.launch(null), PhoneApp.USER, PhoneApp.PASSWORD);
    }

    @Test
    public void theStoppedChequesOfThePayTabOpenTheirDetail() {
        PrivatePages.tap(home, "Move money");
        PrivatePages.tap(home, "Pay");
        PrivatePages.tap(home, "Stopped Cheques");
        PrivatePages.waitForText(home, "110");
        PhoneApp.click(home, R.id.recycler_view_row);
        PrivatePages.waitForText(home, "Stop Cheque Details", "Lost cheque");
    }

    @Test
    public void aChequeIsStoppedFromTheStoppedChequesList() {
        PrivatePages.tap(home, "Move money");
        PrivatePages.tap(home, "Pay");
        PrivatePages.tap(home, "Stopped Cheques");
        PrivatePages.waitForText(home, "110");
        PhoneApp.click(home, R.id.continue_footer_button);
        PrivatePages.waitFor(home, () -> home.findViewById(R.id.stop_cheques_create_cheque_nr_et) != null);
        PrivatePages.waitForText(home, "Everyday Chequing");
        PhoneApp.type(home, R.id.stop_cheques_create_cheque_nr_et, "125");
        PhoneApp.click(home, R.id.stop_cheques_create_confirm_bt);
        PrivatePages.waitFor(home, () -> home.findViewById(R.id.step_confirm_button) != null);
        PrivatePages.confirmWithPassword(home);
    }

    @Test
    public void theIssuedChequesAreListed() {
        home.goToFragment(ApplicationPageTag.ADDON_ISSUED_CHEQUES_LIST_TAG);
        PrivatePages.waitForText(home, "101", "$ 350.00");
    }

    @Test
    public void theChequesToDecideAreListed() {
        home.goToFragment(ApplicationPageTag.ADDON_DECISON_CHEQUES);
        PrivatePages.waitForText(home, "120", "Exception");
    }

    @Test
    public void theAccountsEnrolledInChequeMatchingAreListed() {
        PrivatePages.tap(home, "Move money");
        PrivatePages.tap(home, "Pay");
        PrivatePages.tap(home, "Cheque Matching Account Enrollment");
        PrivatePages.waitForText(home, "Cheque number and amount");
    }

    @Test
    public void aVoidChequeShowsTheAccountsNumbers() {
        PrivatePages.tap(home, "Activity");
        PrivatePages.tap(home, "Void Cheque");
        PrivatePages.waitForText(home, "100200300");
    }

    @Test
    public void aMobileDepositStartsFromMoveMoney() {
        PrivatePages.tap(home, "Move money");
        PrivatePages.tap(home, "Mobile Deposit");
        PrivatePages.tap(home, "Deposit to");
        PrivatePages.tap(home, "US Dollar Account");
        PrivatePages.waitForText(home, "US Dollar Account", "Confirm");
    }
}
