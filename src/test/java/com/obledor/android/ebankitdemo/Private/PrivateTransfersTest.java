/*
 * Drives the Move Money screens through Robolectric, logged in against the server that
 * PhoneApp.startServer starts, and checks the results through the text that later screens show.
 * Each test starts on the Move Money page set up in setUp, taps through a flow by visible label,
 * and confirms with the password. It then reopens a list or balance to see the effect. optionsOf
 * reaches a list row's menu. confirmWithPassword closes each flow and leaves its conclusion page.
 * firstStep, wire and laterSteps split the multi-step wire form so that new, recurring, resumed
 * and edited wires can share steps.
 */
package com.obledor.android.ebankitdemo.Private;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RadioButton;

import com.obledor.android.core.model.output.productSubscription.ProductPendingProcessOutput;
import com.obledor.android.ebankitdemo.PhoneApp;
import com.obledor.android.ebankitdemo.Private.dashboard.widgets.pendingProcesses.PendingProcessDetailsArgsObject;
import com.obledor.android.ebankitdemo.Private.transfers.addon.wire.WireTransferOrchestratorStepsFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import backend.StandInData;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.DateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Move money's transfers, from the launcher against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateTransfersTest {

    /**
     * Logged-in activity shared by every helper; each test reaches pages by tapping labels in it
     * or by calling goToFragment on it.
     */
    private PrivateActivityWithNavigation home;

    @Before
    public void setUp() throws Exception {
        // The server has to be running before logIn, which talks to it; the expected balances in
        // the tests fit a starting balance of $ 5,250.75 in the source account before each test's
        // own transfers.
        PhoneApp.startServer();
        home = PhoneApp.logIn(PhoneApp.launch(null), PhoneApp.USER, PhoneApp.PASSWORD);
        home.goToFragment(ApplicationPageTag.MOVE_MONEY_PAGE_TAG);
    }

    /**
     * Opens the options of the list row that shows the text.
     */
    private void optionsOf(String text) {
        // findText returns the view holding the text, usually a label nested inside the row, so
        // the walk climbs to the first ancestor that contains the options icon; that ancestor is
        // the row, and the click hits that row's own menu, not another row's.
        View row = PrivatePages.findText(home.getWindow().getDecorView(), text);
        while (row.findViewById(R.id.other_options_iv) == null) {
            row = (View) row.getParent();
        }
        PhoneApp.click(row.findViewById(R.id.other_options_iv));
    }

    /**
     * Confirms what was simulated with the password, and leaves the conclusion.
     */
    private void confirmWithPassword(String simulated) {
        // Waiting for the simulated amount first makes sure the simulation page is shown before
        // the password is asked for; without it the password could be typed while the form is
        // still loading.
        PrivatePages.waitForText(home, simulated);
        PrivatePages.confirmWithPassword(home);
        // Leaving the conclusion page with Done is what lets the next tap find the labels of the
        // page behind it.
        PrivatePages.tap(home, "Done");
    }

    @Test
    public void aTransferBetweenOwnAccountsMovesTheAmountAndOneOverTheBalanceIsRefused() {
        PrivatePages.tap(home, "Between my accounts");
        // The own-account form hides the activity's tab layout, and the test checks that it is
        // GONE rather than just invisible.
        assertEquals(View.GONE, home.getTabLayout().getVisibility());
        PrivatePages.tap(home, "To account");
        PrivatePages.tap(home, "US Dollar Account");
        // 9000.00 is above the source account's balance, so Confirm must stop on the form with the
        // message, and the amount field can then be typed over in place.
        PhoneApp.type(home, R.id.own_account_transfer_amount_et, "9000.00");
        PrivatePages.tap(home, "Confirm");
        PrivatePages.waitForText(home, "The amount is over the available balance.");
        PhoneApp.type(home, R.id.own_account_transfer_amount_et, "125.50");
        PrivatePages.tap(home, "Confirm");
        confirmWithPassword("125.50 CAD");

        PrivatePages.tap(home, "Between my accounts");
        // The source account after the transfer: 5,250.75 less 125.50 gives 5,125.25.
        PrivatePages.waitForText(home, "$ 5,125.25");
        PrivatePages.tap(home, "To account");
        PrivatePages.waitForText(home, "US$ 1,625.50");
        PrivatePages.tap(home, "Bills Chequing");
        PhoneApp.type(home, R.id.own_account_transfer_amount_et, "41.27");
        // 86400000 ms is one day, so the first payment falls three days from now and the end sixty
        // days from now; the same start Date is formatted again to find the scheduled entry.
        Date start = new Date(System.currentTimeMillis() + 3 * 86400000L);
        PrivatePages.recurring(home, start, new Date(System.currentTimeMillis() + 60 * 86400000L), "Monthly", "3");
        PrivatePages.tap(home, "Confirm");
        confirmWithPassword("41.27 CAD");
        PrivatePages.tap(home, "Scheduled Transfers");
        // a standing order is listed with its first date
        PrivatePages.waitForText(home, "$ 41.27", DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.CANADA).format(start));
    }

    @Test
    public void aScheduledTransferBetweenOwnAccountsIsEdited() {
        PrivatePages.tap(home, "Scheduled Transfers");
        PrivatePages.waitForText(home, "$ 200.00");
        optionsOf("$ 200.00");
        PrivatePages.tap(home, "Edit transfer");
        PrivatePages.waitForText(home, "Bills Chequing", "200.0", "Monthly");
        PhoneApp.type(home, R.id.own_account_transfer_amount_et, "250.00");
        PrivatePages.tap(home, "Confirm");
        confirmWithPassword("250.00 CAD");
        PrivatePages.tap(home, "Scheduled Transfers");
        PrivatePages.waitForText(home, "$ 250.00", "100200303");
    }

    /** A bank that hides immediate transfers: a recurring transfer that is edited stays recurring. */
    @Test
    public void aRecurringTransferIsEditedAsRecurringWhenTheBankHidesImmediateTransfers() {
        // Drops the first schedule type from the server's data before any screen is opened, so
        // every page opened after it loads the shorter list.
        StandInData.items("ScheduleTypes").remove(0);
        PrivatePages.tap(home, "Scheduled Transfers");
        PrivatePages.waitForText(home, "$ 200.00");
        optionsOf("$ 200.00");
        PrivatePages.tap(home, "Edit transfer");
        PrivatePages.waitForText(home, "Bills Chequing", "200.0");
        // The radio button may not exist until the edit form has loaded the scheduled transfer;
        // the null check keeps isShown from running on a view that isn't there yet.
        PrivatePages.waitFor(home, () -> home.findViewById(R.id.schedule_recurrent_rb) != null && home.findViewById(R.id.schedule_recurrent_rb).isShown());
        assertTrue(((RadioButton) home.findViewById(R.id.schedule_recurrent_rb)).isChecked());
        PhoneApp.type(home, R.id.own_account_transfer_amount_et, "250.00");
        PrivatePages.tap(home, "Confirm");
        confirmWithPassword("250.00 CAD");
    }

    @Test
    public void aSameBankTransferMovesTheAmountAndAScheduledOneIsEdited() {
        PrivatePages.tap(home, "Transfer to Same-Bank Account");
        PrivatePages.waitForText(home, "Everyday Chequing");
        PhoneApp.type(home, R.id.same_bank_transfer_iban_cetv, "100200400");
        PhoneApp.type(home, R.id.same_bank_transfer_amount_cetv, "60.00");
        PrivatePages.tap(home, "Confirm");
        confirmWithPassword("60.00 CAD");
        PrivatePages.tap(home, "Between my accounts");
        PrivatePages.waitForText(home, "$ 5,190.75");

        // After the balance check the activity is on another page, so the test goes back to Move
        // Money before it starts the second transfer.
        home.goToFragment(ApplicationPageTag.MOVE_MONEY_PAGE_TAG);
        PrivatePages.tap(home, "Transfer to Same-Bank Account");
        PhoneApp.type(home, R.id.same_bank_transfer_iban_cetv, "100200400");
        PhoneApp.type(home, R.id.same_bank_transfer_amount_cetv, "65.00");
        // Choosing One-time shows the date picker; a date nine days ahead makes this a scheduled
        // transfer, which is then listed beside the existing $ 75.00 one.
        PrivatePages.tap(home, "One-time");
        PhoneApp.pickDate(home, R.id.schedule_transaction_date_picker, new Date(System.currentTimeMillis() + 9 * 86400000L));
        PrivatePages.tap(home, "Confirm");
        confirmWithPassword("65.00 CAD");
        PrivatePages.tap(home, "Scheduled Transfers");
        // Both entries must be listed before the older $ 75.00 one is edited; the new $ 65.00 one
        // is only a check that it was added.
        PrivatePages.waitForText(home, "$ 65.00", "$ 75.00");
        optionsOf("$ 75.00");
        PrivatePages.tap(home, "Edit transfer");
        PrivatePages.waitForText(home, "Same-Bank Transfer", "100200400", "Transfer on");
        PhoneApp.type(home, R.id.same_bank_transfer_amount_cetv, "80.00");
        PrivatePages.tap(home, "Confirm");
        confirmWithPassword("80.00 CAD");
        PrivatePages.tap(home, "Scheduled Transfers");
        PrivatePages.waitForText(home, "$ 80.00", "100200400");
    }

    @Test
    public void aScheduledTransferIsFilteredByDateCancelledAndAnotherShownInDetail() {
        PrivatePages.tap(home, "Scheduled Transfers");
        PrivatePages.waitForText(home, "$ 200.00", "$ 75.00");
        PhoneApp.click(home, R.id.action_search);
        // up to a month ahead: the $ 200.00 due on the next 15th, not the $ 75.00 due a month later
        PrivatePages.waitForText(home, "Apply");
        // Calendar.add clamps to the end of the shorter month, so on the 31st of January the end
        // date becomes the last day of February.
        Calendar end = Calendar.getInstance();
        end.add(Calendar.MONTH, 1);
        // The end-date picker sits in the filter dialog opened by the search action, not in the
        // activity, so it is found through the latest dialog.
        PhoneApp.pickDate(ShadowDialog.getLatestDialog().findViewById(R.id.addon_filter_end_date_picker), end.getTime());
        PrivatePages.tap(home, "Apply");
        PrivatePages.waitForText(home, "$ 200.00", "From");
        assertFalse(PrivatePages.shown(home).contains("$ 75.00"));

        optionsOf("$ 200.00");
        PrivatePages.tap(home, "Cancel transfer");
        // A cancellation's simulation shows the amount with one decimal, so the expected text is
        // 200.0 CAD, not 200.00 CAD.
        confirmWithPassword("200.0 CAD");
        PrivatePages.tap(home, "Scheduled Transfers");
        PrivatePages.waitForText(home, "$ 75.00");
        assertFalse(PrivatePages.shown(home).contains("$ 200.00"));

        optionsOf("$ 75.00");
        PrivatePages.tap(home, "Transfer details");
        PrivatePages.waitForText(home, "Scheduled Transfer Details", "Rent share", "100200400");
    }

    @Test
    public void aPreAuthorizedDebitIsStoppedAStopIsCancelledAndTheOtherShownInDetail() {
        PrivatePages.tap(home, "Stopped Pre-Authorized Debits");
        PrivatePages.tap(home, "Stop a pre-authorized debit");
        PrivatePages.waitForText(home, "Everyday Chequing");
        PhoneApp.type(home, R.id.stop_aft_create_payee_et, "Streaming Co.");
        PhoneApp.type(home, R.id.stop_aft_create_amount_et, "15.99");
        // Index 0 takes the first stop reason on offer, whatever it is; only the payee and amount
        // are checked later.
        PrivatePages.choose(home, R.id.stop_aft_create_reason_picker_frame, 0);
        PrivatePages.tap(home, "Confirm");
        confirmWithPassword("15.99 CAD");
        PrivatePages.tap(home, "Stopped Pre-Authorized Debits");
        PrivatePages.waitForText(home, "Streaming Co.", "Gym Membership Ltd.");

        optionsOf("Gym Membership Ltd.");
        PrivatePages.tap(home, "Cancel stop payment");
        confirmWithPassword("49.99 CAD");
        PrivatePages.tap(home, "Stopped Pre-Authorized Debits");
        PrivatePages.waitForText(home, "Streaming Co.");
        assertFalse(PrivatePages.shown(home).contains("Gym Membership Ltd."));

        optionsOf("Streaming Co.");
        PrivatePages.tap(home, "Stop Payment Details");
        PrivatePages.waitForText(home, "Stop Payment Details", "Streaming Co.", "15.99");
    }

    @Test
    public void favouritesStartAnOwnAccountAndAnOtherBankTransferFilledIn() {
        // A favourite fills in the own-account form, so the test only checks the filled fields and
        // confirms; 5,250.75 less 75.00 gives 5,175.75.
        PrivatePages.tap(home, "Weekly savings");
        PrivatePages.waitForText(home, "Everyday Chequing", "Bills Chequing", "75.00");
        PrivatePages.tap(home, "Confirm");
        confirmWithPassword("75.00 CAD");
        PrivatePages.tap(home, "Between my accounts");
        PrivatePages.waitForText(home, "$ 5,175.75");

        // The second favourite is an other-bank transfer; its 40.00 comes out of the same account,
        // and 5,175.75 less 40.00 gives 5,135.75.
        home.goToFragment(ApplicationPageTag.MOVE_MONEY_PAGE_TAG);
        PrivatePages.tap(home, "Rent to Jordan Lee");
        PrivatePages.waitForText(home, "Everyday Chequing", "Jordan Lee", "CA8900123456789", "40.00");
        PrivatePages.tap(home, "Confirm");
        confirmWithPassword("40.00 CAD");
        PrivatePages.tap(home, "Between my accounts");
        PrivatePages.waitForText(home, "$ 5,135.75");
    }

    private void waitForView(int id) {
        // Polls until the view exists, for pages whose fields can't be waited for by their text.
        PrivatePages.waitFor(home, () -> home.findViewById(id) != null);
    }

    /**
     * Fills in the address of a wire's step.
     */
    private void address(String street) {
        // Both the recipient's and the bank's address steps use these five fields; only the street
        // differs between the two calls.
        PhoneApp.type(home, R.id.AMLAddressLineOne, street);
        PhoneApp.type(home, R.id.AMLCity, "London");
        PhoneApp.type(home, R.id.AMLProvince, "Greater London");
        PhoneApp.type(home, R.id.AMLPostalCode, "E1 6AN");
        PhoneApp.type(home, R.id.AMLCountry, "United Kingdom");
    }

    /**
     * Opens a new wire and fills in its first step: the first country and reason, in dollars.
     */
    private void firstStep(String amount) {
        PrivatePages.tap(home, "Wire Transfers");
        PrivatePages.tap(home, "Wire Transfer");
        PrivatePages.waitForText(home, "Everyday Chequing", "Continue");
        // Index 0 of each picker takes its first choice;
        // aWireDescribesThePepHioAnswerApartFromTheSourceOfWealth relies on these picks staying
        // the same.
        PrivatePages.choose(home, R.id.AMLDestinationCountry, 0);
        PrivatePages.choose(home, R.id.wire_transfer_reason_pkv, 0);
        PrivatePages.choose(home, R.id.wire_transfer_amount_converted_currency_PickerView, 0);
        PhoneApp.type(home, R.id.wireAmount, amount);
        // The converted amount is typed equal to the amount, so both fields agree whatever the
        // picked currency.
        PhoneApp.type(home, R.id.wire_transfer_amount_converted, amount);
    }

    /**
     * Takes a new wire through its steps to its confirmation: sent now, or each month from start.
     */
    private void wire(String amount, String recipient, Date start) {
        firstStep(amount);
        // A null start sends the wire now; otherwise it repeats monthly, ending sixty days after
        // the start.
        if (start != null) {
            PrivatePages.recurring(home, start, new Date(start.getTime() + 60 * 86400000L), "Monthly", "2");
        }
        // Double.parseDouble drops trailing zeros when turned back into text, so "300.00" gives
        // "300.0 CAD", the form that the simulation shows.
        laterSteps(recipient, Double.parseDouble(amount) + " CAD");
    }

    /**
     * Goes through a wire's steps after the first, naming the recipient unless null, to the
     * confirmation of what was simulated.
     */
    private void laterSteps(String recipient, String simulated) {
        PrivatePages.tap(home, "Continue");
        PrivatePages.waitForText(home, "Individual", "Business");
        // A null recipient leaves the name already in the field, as an edited wire does.
        if (recipient != null) {
            PhoneApp.type(home, R.id.recipient_name_etv, recipient);
        }
        address("1 Dock Street");
        PrivatePages.tap(home, "Continue");
        // The bank step has no label to wait for, so the test waits for its SWIFT field to exist
        // before typing into it.
        waitForView(R.id.financial_institution_swift_ebk);
        PhoneApp.type(home, R.id.destination_bank_ebk, "First National Bank");
        PhoneApp.type(home, R.id.financial_institution_swift_ebk, "FNBKUS33");
        address("5 Wall Street");
        PrivatePages.tap(home, "Continue");
        // The intermediary bank page is passed with its defaults; its Continue leads to the
        // simulation.
        PrivatePages.waitForText(home, "Intermediary bank preferences");
        PrivatePages.tap(home, "Continue");
        confirmWithPassword(simulated);
    }

    @Test
    public void aWireIsSentThroughItsStepsAndMovesTheAmountAndARecurringOneIsListedFromItsStart() {
        wire("300.00", "Harbour Freight Ltd.", null);
        home.goToFragment(ApplicationPageTag.MOVE_MONEY_PAGE_TAG);
        PrivatePages.tap(home, "Between my accounts");
        // The wire's 300.00 comes out of the same account: 5,250.75 less 300.00 gives 4,950.75.
        PrivatePages.waitForText(home, "$ 4,950.75");

        home.goToFragment(ApplicationPageTag.MOVE_MONEY_PAGE_TAG);
        wire("120.00", "Standing Supplies Ltd.", new Date(System.currentTimeMillis() + 4 * 86400000L));
        PrivatePages.tap(home, "Wire Transfers");
        PrivatePages.tap(home, "Scheduled Wires");
        // LocalDate.toString gives the ISO year-month-day form, which is how the scheduled wires
        // list shows a start date; the own-account list in the first test uses Canada's medium
        // date format instead.
        PrivatePages.waitForText(home, "Standing Supplies Ltd.", "$ 120.00", LocalDate.now().plusDays(4).toString());
    }

    /** A wire's first step sends the answer to the PEP/HIO question as its description, not the source of wealth. */
    @Test
    public void aWireDescribesThePepHioAnswerApartFromTheSourceOfWealth() {
        firstStep("300.00");
        PrivatePages.choose(home, R.id.AMLSourceOfWealth, 0);
        PrivatePages.tap(home, "Continue");
        PrivatePages.waitForText(home, "Individual", "Business");
        // The wire's first step is the last process in the server's WireProcesses list, so the
        // test reads the details that Continue has just sent.
        JsonArray processes = StandInData.items("WireProcesses");
        JsonObject details = processes.get(processes.size() - 1).getAsJsonObject().getAsJsonObject("Bodies").getAsJsonObject("W_EBMKTransferDetails");
        assertEquals("Employment income", details.get("SourceOfWealthDescription").getAsString());
        // The PEP/HIO answer is left at its default in this test, yet it must reach its own field
        // and not be mixed with the chosen source of wealth.
        assertEquals("No", details.get("IsPepHioDescription").getAsString());
    }

    @Test
    public void aScheduledWireIsEditedAndCancelled() {
        PrivatePages.tap(home, "Wire Transfers");
        PrivatePages.tap(home, "Scheduled Wires");
        PrivatePages.waitForText(home, "Harbour Freight Ltd.");
        optionsOf("Harbour Freight Ltd.");
        PrivatePages.tap(home, "Transfer Details");
        PrivatePages.waitForText(home, "Scheduled Wire Details", "Family support");
        home.onBackPressed();
        // The test waits for the details page to close before looking up the row; otherwise
        // optionsOf could find the recipient's name on the details page instead.
        PrivatePages.waitFor(home, () -> !PrivatePages.shown(home).contains("Scheduled Wire Details"));
        PrivatePages.waitForText(home, "Harbour Freight Ltd.");
        optionsOf("Harbour Freight Ltd.");
        PrivatePages.tap(home, "Edit wire");
        PrivatePages.waitForText(home, "Edit Wire Transfer", "450.0");
        PhoneApp.type(home, R.id.wireAmount, "500.00");
        PhoneApp.type(home, R.id.wire_transfer_amount_converted, "500.00");
        // Editing opens at the first step with the stored amount, so only the amounts are retyped
        // and the later steps keep their stored values.
        laterSteps(null, "500.0 CAD");
        PrivatePages.tap(home, "Wire Transfers");
        PrivatePages.tap(home, "Scheduled Wires");
        PrivatePages.waitForText(home, "Harbour Freight Ltd.", "$ 500.00", "Family support");
        optionsOf("Harbour Freight Ltd.");
        PrivatePages.tap(home, "Cancel wire");
        // The cancel flow's simulation is recognised by its title, since it shows no amount to
        // wait for.
        confirmWithPassword("Cancel Scheduled Wire");
        PrivatePages.tap(home, "Wire Transfers");
        PrivatePages.tap(home, "Scheduled Wires");
        PrivatePages.waitForText(home, "No scheduled wires match your search.");
    }

    @Test
    public void aWireSavedForLaterIsResumedAndASentWireIsTracked() {
        firstStep("320.00");
        // The wire's steps live in the first child fragment of the current page, and its process
        // id is what the pending-process details page needs to resume it.
        WireTransferOrchestratorStepsFragment steps = (WireTransferOrchestratorStepsFragment) home.getPrivateCoordinator().getCurrentPage()
                .getChildFragmentManager().getFragments().get(0);
        Double process = steps.getProcessId();
        PrivatePages.tap(home, "Save for later");
        PrivatePages.tap(home, "Go to home page");

        // the saved process's details page, as the dashboard's pending processes open it, continued
        home.goToFragment(ApplicationPageTag.PENDING_PROCESSES_DETAILS_PAGE_TAG, new PendingProcessDetailsArgsObject(new ProductPendingProcessOutput(
                process, 5, "2026-12-01T10:00:00", "W_EBMKTransferDetails", 1, "Wire transfer"), true, null), PendingProcessDetailsArgsObject.class, null);
        // Continue on the details page resumes the saved wire, which must come back with its
        // account and its 320.0 amount.
        PrivatePages.tap(home, "Continue");
        PrivatePages.waitForText(home, "Everyday Chequing", "320.0");

        home.goToFragment(ApplicationPageTag.MOVE_MONEY_PAGE_TAG);
        PrivatePages.tap(home, "Wire Transfers");
        PrivatePages.tap(home, "Track Wire");
        // The first search must come back with the no-wire-found message.
        PhoneApp.type(home, R.id.search_track_wire, "00000000-0000-0000-0000-000000000000");
        PhoneApp.click(home, R.id.search_footer_button);
        PrivatePages.waitForText(home, home.getString(R.string.wire_track_wire_no_track_wire_found));
        // A tracking id that is known must show the wire's recipient and bank.
        PhoneApp.type(home, R.id.search_track_wire, "8a562c67-ca16-48ba-b074-65581be6f011");
        PhoneApp.click(home, R.id.search_footer_button);
        PrivatePages.waitForText(home, "Acme Supplies LLC", "First National Bank");
    }
}
