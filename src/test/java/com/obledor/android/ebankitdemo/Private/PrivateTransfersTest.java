package com.obledor.android.ebankitdemo.Private;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import com.obledor.android.ebankitdemo.PhoneApp;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Move money's transfers (jobs 25 to 29 and the transfers of 39), from the launcher against the
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateTransfersTest {

    private PrivateActivityWithNavigation home;

    @Before
    public void setUp() throws Exception {
        PhoneApp.startServer();
        home = PhoneApp.logIn(PhoneApp.launch(null), PhoneApp.USER, PhoneApp.PASSWORD);
    }

    /**
     * Taps the row (or button) that shows the text, a moment after the screen showed (choosers
     * ignore taps within a second of the last one).
     */
    private void tap(String text) {
        PrivatePages.waitForText(home, text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View view = PrivatePages.findText(home.getWindow().getDecorView(), text);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (view == null && dialog.isShowing()) {
                view = PrivatePages.findText(dialog.getWindow().getDecorView(), text);
            }
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the options of the list row that shows the text.
     */
    private void optionsOf(String text) {
        View row = PrivatePages.findText(home.getWindow().getDecorView(), text);
        while (row.findViewById(R.id.other_options_iv) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.other_options_iv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Confirms the simulation shown and authorises it with the password, up to the conclusion.
     */
    private void confirmWithPassword(String simulated) {
        PrivatePages.waitForText(home, simulated);
        tap("Confirm");
        PrivatePages.waitForText(home, "Security code");
        PhoneApp.type(home, R.id.step_credentials_code_etv, PhoneApp.PASSWORD);
        tap("Confirm");
        PrivatePages.waitForText(home, home.getString(R.string.transaction_step_done));
        tap("Done");
    }

    @Test
    public void aTransferBetweenOwnAccountsMovesTheAmountAndOneOverTheBalanceIsRefused() {
        home.goToFragment(ApplicationPageTag.MOVE_MONEY_PAGE_TAG);
        tap("Between my accounts");
        PrivatePages.waitForText(home, "Everyday Chequing");
        tap("To account");
        tap("US Dollar Account");
        PhoneApp.type(home, R.id.own_account_transfer_amount_et, "9000.00");
        tap("Confirm");
        PrivatePages.waitForText(home, "The amount is over the available balance.");
        PhoneApp.type(home, R.id.own_account_transfer_amount_et, "125.50");
        tap("Confirm");
        confirmWithPassword("125.50 CAD");
        tap("Between my accounts");
        PrivatePages.waitForText(home, "$ 5,125.25");
        tap("To account");
        PrivatePages.waitForText(home, "US$ 1,625.50");
    }

    @Test
    public void aScheduledTransferBetweenOwnAccountsIsEdited() {
        home.goToFragment(ApplicationPageTag.MOVE_MONEY_PAGE_TAG);
        tap("Scheduled Transfers");
        PrivatePages.waitForText(home, "$ 200.00");
        optionsOf("$ 200.00");
        tap("Edit transfer");
        PrivatePages.waitForText(home, "Bills Chequing", "200.0");
        PhoneApp.type(home, R.id.own_account_transfer_amount_et, "250.00");
        tap("Confirm");
        confirmWithPassword("250.00 CAD");
        tap("Scheduled Transfers");
        PrivatePages.waitForText(home, "$ 250.00", "100200303");
    }

    @Test
    public void aScheduledTransferIsFilteredByDateAndOnceCancelledNoLongerListed() {
        home.goToFragment(ApplicationPageTag.MOVE_MONEY_PAGE_TAG);
        tap("Scheduled Transfers");
        PrivatePages.waitForText(home, "$ 200.00", "Jun. 1, 2030");
        home.findViewById(R.id.action_search).performClick();
        tap("Apply");
        PrivatePages.waitForText(home, "$ 200.00", "From");

        optionsOf("$ 200.00");
        tap("Cancel transfer");
        confirmWithPassword("200.0 CAD");
        tap("Scheduled Transfers");
        PrivatePages.waitForText(home, "$ 75.00");
        assertFalse(PrivatePages.shown(home).contains("$ 200.00"));
    }

    @Test
    public void aSameBankTransferMovesTheAmountAndAScheduledOneIsEdited() {
        home.goToFragment(ApplicationPageTag.MOVE_MONEY_PAGE_TAG);
        tap("Transfer to Same-Bank Account");
        PrivatePages.waitForText(home, "Everyday Chequing");
        PhoneApp.type(home, R.id.same_bank_transfer_iban_cetv, "100200400");
        PhoneApp.type(home, R.id.same_bank_transfer_amount_cetv, "60.00");
        tap("Confirm");
        confirmWithPassword("60.00 CAD");
        tap("Between my accounts");
        PrivatePages.waitForText(home, "$ 5,190.75");

        home.goToFragment(ApplicationPageTag.MOVE_MONEY_PAGE_TAG);
        tap("Scheduled Transfers");
        PrivatePages.waitForText(home, "$ 75.00");
        optionsOf("$ 75.00");
        tap("Edit transfer");
        PrivatePages.waitForText(home, "Same-Bank Transfer", "100200400");
        PhoneApp.type(home, R.id.same_bank_transfer_amount_cetv, "80.00");
        tap("Confirm");
        confirmWithPassword("80.00 CAD");
        tap("Scheduled Transfers");
        PrivatePages.waitForText(home, "$ 80.00", "100200400");
    }
}
