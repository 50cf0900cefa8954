/*
 * Drives payments through the UI under Robolectric: bill payments with recurring and one-off
 * schedules, edits and cancels of scheduled payments, payees, CRA remittances and GST/HST 34
 * returns, direct deposit enrollment, and favourites paid again. setUp only starts the server;
 * each test logs in through openPay, with either the demo user or the business user, and openPay
 * sets the home field that every later step reads. Each transaction ends in authorise, which walks
 * the confirm, password and done steps and waits for the transaction page to go before the test
 * navigates on. The products totals checked are each 5,250.75 less what was paid at once.
 */
package com.obledor.android.ebankitdemo.Private;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;


import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.ebankitdemo.PhoneApp;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Public.login.LoginActivity;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Date;

/**
 * Bill payments, payees, CRA payments and the utility payment and mobile top-up favourites, from
 * the launcher against the stand-in, through the Pay tab of Move money.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivatePaymentsTest {

    /**
     * Set by openPay and not by setUp, because the user who logs in differs from test to test.
     */
    private PrivateActivityWithNavigation home;

    @Before
    public void setUp() throws Exception {
        // Logging in is left to each test, because the CRA tests use a different user.
        PhoneApp.startServer();
    }

    @Test
    public void aBillPaidNowLeavesTheAccountAndARecurringOneIsKeptAndAOneOffShowsItsDate() throws Exception {
        openPay(PhoneApp.USER, PhoneApp.PASSWORD);
        PrivatePages.tap(home, "Pay Bills");
        PrivatePages.choose(home, R.id.addon_get_payees_pv, "Toronto Hydro - 4455667788");
        PhoneApp.type(home, R.id.amount_to_pay_ed, "40");
        // The first payee is added at once, with no schedule.
        PhoneApp.click(home, R.id.bill_add_bt);
        // the second payee, paid each month from a later date
        PrivatePages.choose(home, R.id.addon_get_payees_pv, "Bell Mobility - 5120334455");
        PhoneApp.type(home, R.id.amount_to_pay_ed, "25");
        // 86400000 ms is one day, so the series starts 10 days ahead and ends 100 days ahead, with
        // three monthly payments. The L keeps the product a long: 100 * 86400000 is 8,640,000,000,
        // which is past the int maximum.
        PrivatePages.recurring(home, new Date(System.currentTimeMillis() + 10 * 86400000L), new Date(System.currentTimeMillis() + 100 * 86400000L), "Monthly", "3");
        PhoneApp.click(home, R.id.bill_add_another_bt);
        // the first payee again, once, two weeks ahead
        PrivatePages.choose(home, R.id.addon_get_payees_pv, "Toronto Hydro - 4455667788");
        PhoneApp.type(home, R.id.amount_to_pay_ed, "35");
        // The one-off radio button is waited for before it is clicked, just as the recurring one
        // is in PrivatePages.recurring.
        PrivatePages.waitFor(home, () -> home.findViewById(R.id.schedule_one_off_rb) != null);
        PhoneApp.click(home, R.id.schedule_one_off_rb);
        PhoneApp.pickDate(home, R.id.schedule_transaction_date_picker, new Date(System.currentTimeMillis() + 14 * 86400000L));
        PhoneApp.click(home, R.id.bill_payment_continue_bt);
        // The total is 40 + 25 + 35 = 100.0 CAD, and the one-off payment shows its date, 14 days
        // ahead, in the ISO form that LocalDate prints.
        PrivatePages.waitForText(home, "100.0 CAD", "Scheduled for " + LocalDate.now().plusDays(14));
        PrivatePages.confirmWithPassword(home);
        PrivatePages.waitForText(home, "Scheduled for " + LocalDate.now().plusDays(14));
        PrivatePages.tap(home, "Done");
        home.goToFragment(ApplicationPageTag.MY_PRODUCTS_PAGE_TAG);
        // Only the 40 paid now is taken: 5,250.75 less 40 is 5,210.75, and the two scheduled
        // payments are listed instead.
        PrivatePages.waitForText(home, "$ 5,210.75");
        home.goToFragment(ApplicationPageTag.ADDON_SCHEDULED_PAYMENTS_PAGE_TAG);
        // The scheduled page lists the recurring Bell Mobility payment and the one-off payment's
        // date.
        PrivatePages.waitForText(home, "Bell Mobility", LocalDate.now().plusDays(14).toString());
    }

    @Test
    public void aScheduledBillPaymentIsEditedThenCancelledFromItsList() throws Exception {
        openPay(PhoneApp.USER, PhoneApp.PASSWORD);
        PrivatePages.tap(home, "Scheduled Payments");
        // rowAction climbs from the Toronto Hydro text up to the row that holds the options icon.
        PrivatePages.rowAction(home, "Toronto Hydro", R.id.other_options_iv);
        PrivatePages.tap(home, "Edit payment");
        // the payment opens in the bill payments page, whose row is edited on its own page
        PrivatePages.rowAction(home, "Toronto Hydro", R.id.other_options_iv);
        PrivatePages.tap(home, "Edit payment");
        PrivatePages.waitForText(home, "Pay on", "Edit Payment");
        PhoneApp.type(home, R.id.amount_to_pay_ed, "120");
        PhoneApp.click(home, R.id.bill_payment_continue_bt);
        // The amount shows as $ 120.00 before a second continue goes on to the transaction steps.
        PrivatePages.waitForText(home, "$ 120.00");
        PhoneApp.click(home, R.id.bill_payment_continue_bt);
        authorise(PhoneApp.PASSWORD);
        // the conclusion ends on Move money, whose tabs and Pay tab take taps again
        assertTrue(home.findViewById(R.id.bottom_navigation_ll).isShown());
        PrivatePages.tap(home, "Pay");
        PrivatePages.tap(home, "Scheduled Payments");
        PrivatePages.rowAction(home, "Toronto Hydro", R.id.other_options_iv);
        PrivatePages.tap(home, "Cancel payment");
        // The cancel's simulation shows the edited amount, 120.0 CAD.
        PrivatePages.waitForText(home, "120.0 CAD");
        authorise(PhoneApp.PASSWORD);
        home.goToFragment(ApplicationPageTag.ADDON_SCHEDULED_PAYMENTS_PAGE_TAG);
        // After the cancel, the scheduled list is empty.
        PrivatePages.waitForText(home, "No scheduled payments match your search.");
    }

    @Test
    public void anAddedPayeeIsListedAndADeletedOneIsNot() throws Exception {
        openPay(PhoneApp.USER, PhoneApp.PASSWORD);
        PrivatePages.tap(home, "Manage Payees");
        PrivatePages.tap(home, "Add");
        PrivatePages.waitForText(home, "Searching in all categories");
        // Typing city filters the payee search so that the property tax payee can be tapped.
        PhoneApp.type(home, R.id.payee_search_ed, "city");
        PrivatePages.tap(home, "City of Toronto Property Tax");
        PhoneApp.type(home, R.id.payee_acc_numb_ed, "7788990011");
        PhoneApp.type(home, R.id.payee_acc_descrip_ed, "House");
        PrivatePages.tap(home, "Continue");
        authorise(PhoneApp.PASSWORD);
        home.goToFragment(ApplicationPageTag.ADDON_MANAGE_PAYEES_MENU);
        // The reopened list shows the new payee with its account number.
        PrivatePages.waitForText(home, "City of Toronto Property Tax", "7788990011");
        PrivatePages.rowAction(home, "Bell Mobility", R.id.other_options_iv);
        PrivatePages.tap(home, "Delete payee");
        authorise(PhoneApp.PASSWORD);
        home.goToFragment(ApplicationPageTag.ADDON_MANAGE_PAYEES_MENU);
        // Waiting for Toronto Hydro first makes sure the list has loaded; otherwise the
        // assertFalse below could pass on an empty screen.
        PrivatePages.waitForText(home, "Toronto Hydro");
        assertFalse(PrivatePages.shown(home).contains("Bell Mobility"));
    }

    @Test
    public void aCraRemittanceLeavesTheBusinessAccountAndAScheduledOneIsEdited() throws Exception {
        // The business user logs in, and openPay picks the profile at index 2 for any user other
        // than the demo one.
        openPay("business", "Biz12345");
        PrivatePages.tap(home, "Government");
        PrivatePages.tap(home, "CRA Payments");
        PrivatePages.tap(home, "View business numbers");
        PrivatePages.rowAction(home, "123456789RT0001 - Bakery GST", R.id.other_options_iv);
        PrivatePages.tap(home, "Business number history");
        // The GST business number's history holds payment CRA7781 for 1,520.00.
        PrivatePages.waitForText(home, "CRA7781", "$ 1,520.00");
        // The landing page is reopened by its tag to get back to the business numbers.
        home.goToFragment(ApplicationPageTag.ADDON_CRA_PAYMENTS_LANDING_PAGE);
        PrivatePages.tap(home, "View business numbers");
        PrivatePages.rowAction(home, "123456789RT0001 - Bakery GST", R.id.other_options_iv);
        PrivatePages.tap(home, "Make a payment");
        PrivatePages.waitForText(home, "Smith Bakery Inc.");
        PhoneApp.type(home, R.id.payment_amount_ebk, "1500");
        // The end of the remitting period and the payment date are both today.
        PhoneApp.pickDate(home, R.id.end_of_remitting_pv, new Date());
        PhoneApp.pickDate(home, R.id.payment_date_pv, new Date());
        PhoneApp.click(home, R.id.payroll_confirm_bt);
        PrivatePages.waitForText(home, "1500 CAD");
        authorise("Biz12345");
        // the scheduled CRA payments page offers the same account, and the seed's payroll payment, which is edited
        home.goToFragment(ApplicationPageTag.ADDON_CRA_PAYMENTS_SCHEDULES_LIST);
        // The wait covers the account line and the Payroll row before that row is edited.
        PrivatePages.waitForText(home, "$ 47,250.25", "Payroll");
        PrivatePages.rowAction(home, "Payroll", R.id.other_options_iv);
        PrivatePages.tap(home, "Edit payment");
        // The edit form opens with the payroll payment's 2300.0 and its Business Operating
        // account.
        PrivatePages.waitForText(home, "Edit Payroll Remittance", "2300.0", "Business Operating");
        PhoneApp.type(home, R.id.payment_amount_ebk, "2500");
        PhoneApp.click(home, R.id.payroll_confirm_bt);
        // The change from 2,300 to 2,500 shows as 2500 CAD here and as $ 2,500.00 in the list
        // afterwards.
        PrivatePages.waitForText(home, "2500 CAD");
        authorise("Biz12345");
        home.goToFragment(ApplicationPageTag.ADDON_CRA_PAYMENTS_SCHEDULES_LIST);
        PrivatePages.waitForText(home, "$ 2,500.00");
    }

    @Test
    public void anAddedPayrollNumberIsPaidFromThenACorporateTaxInstalmentIsScheduledEditedAndCancelled() throws Exception {
        openPay("business", "Biz12345");
        PrivatePages.tap(home, "Government");
        PrivatePages.tap(home, "CRA Payments");
        // Payroll is the payment type at position 4, which is scrolled into view before it is
        // tapped.
        chooseCraPaymentType(4, "Payroll");
        PrivatePages.tap(home, "Add business number");
        PrivatePages.waitFor(home, () -> home.findViewById(R.id.etv_business_number) != null);
        PhoneApp.type(home, R.id.nickname_etv_business_number, "Staff");
        // The new number is saved with the nickname Staff and is then listed as 555666777RP0001 -
        // Staff.
        PhoneApp.type(home, R.id.etv_business_number, "555666777RP0001");
        PhoneApp.click(home, R.id.continue_button);
        authorise("Biz12345");
        home.goToFragment(ApplicationPageTag.ADDON_CRA_PAYMENTS_LANDING_PAGE);
        chooseCraPaymentType(4, "Payroll");
        PrivatePages.tap(home, "View business numbers");
        PrivatePages.rowAction(home, "555666777RP0001 - Staff", R.id.other_options_iv);
        PrivatePages.tap(home, "Make a payment");
        PhoneApp.type(home, R.id.payment_amount_ebk, "1234.56");
        PhoneApp.type(home, R.id.gross_payroll, "9000");
        PhoneApp.type(home, R.id.number_employes_ebk, "4");
        PrivatePages.choose(home, R.id.remittance_pv, "Regular");
        // The remitting period ends on the last day of the previous month, the first of this month
        // less one day; java.sql.Date.valueOf turns that LocalDate into a Date.
        PhoneApp.pickDate(home, R.id.end_of_remitting_pv, java.sql.Date.valueOf(LocalDate.now().withDayOfMonth(1).minusDays(1)));
        PhoneApp.pickDate(home, R.id.payment_date_pv, new Date());
        PhoneApp.click(home, R.id.payroll_confirm_bt);
        PrivatePages.waitForText(home, "1234.56 CAD");
        authorise("Biz12345");
        // then, in the same session, the instalment
        home.goToFragment(ApplicationPageTag.ADDON_CRA_PAYMENTS_LANDING_PAGE);
        // The corporate tax instalment is at position 7, and its form's title is capitalised as
        // Corporate Tax Instalment (RC160).
        chooseCraPaymentType(7, "Corporate tax instalment (RC160)");
        PrivatePages.tap(home, "View business numbers");
        PrivatePages.rowAction(home, "123456789RC0001 - Bakery tax", R.id.other_options_iv);
        PrivatePages.tap(home, "Make a payment");
        PrivatePages.waitForText(home, "Corporate Tax Instalment (RC160)", "Smith Bakery Inc.");
        PhoneApp.type(home, R.id.payment_amount_ebk, "640");
        PhoneApp.pickDate(home, R.id.end_of_remitting_pv, new Date());
        // The payment date is 12 days ahead, and the instalment is then found in the scheduled
        // list by its amount.
        PhoneApp.pickDate(home, R.id.payment_date_pv, new Date(System.currentTimeMillis() + 12 * 86400000L));
        PhoneApp.click(home, R.id.payroll_confirm_bt);
        PrivatePages.waitForText(home, "640 CAD");
        authorise("Biz12345");
        home.goToFragment(ApplicationPageTag.ADDON_CRA_PAYMENTS_SCHEDULES_LIST);
        PrivatePages.waitForText(home, "Corporate tax instalment (RC160)");
        // The row is found by its amount, $ 640.00, because the Payroll row is also in the list.
        PrivatePages.rowAction(home, "$ 640.00", R.id.other_options_iv);
        PrivatePages.tap(home, "Edit payment");
        PrivatePages.waitForText(home, "Edit Instalment Payment", "640.0", "Business Operating");
        PhoneApp.type(home, R.id.payment_amount_ebk, "705.50");
        PhoneApp.click(home, R.id.payroll_confirm_bt);
        PrivatePages.waitForText(home, "705.50 CAD");
        authorise("Biz12345");
        home.goToFragment(ApplicationPageTag.ADDON_CRA_PAYMENTS_SCHEDULES_LIST);
        PrivatePages.rowAction(home, "$ 705.50", R.id.other_options_iv);
        PrivatePages.tap(home, "Cancel payment");
        authorise("Biz12345");
        home.goToFragment(ApplicationPageTag.ADDON_CRA_PAYMENTS_SCHEDULES_LIST);
        // After the cancel the list still shows Payroll and the total 47,515.69; waiting for them
        // first means the assertFalse checks a loaded list.
        PrivatePages.waitForText(home, "Payroll", "$ 47,515.69");
        assertFalse(PrivatePages.shown(home).contains("$ 705.50"));
    }

    @Test
    public void aGstHst34ReturnFiledOnlyForAnAddedBusinessNumberIsInItsHistory() throws Exception {
        openPay("business", "Biz12345");
        PrivatePages.tap(home, "Government");
        PrivatePages.tap(home, "CRA Payments");
        // GST/HST 34 filing is at position 3.
        chooseCraPaymentType(3, "GST/HST 34 filing");
        PrivatePages.tap(home, "Add business number");
        PrivatePages.waitFor(home, () -> home.findViewById(R.id.etv_business_number) != null);
        PhoneApp.type(home, R.id.nickname_etv_business_number, "Cafe 34");
        PhoneApp.type(home, R.id.etv_business_number, "987654321RT0001");
        PhoneApp.click(home, R.id.continue_button);
        authorise("Biz12345");
        fillGstHst34Return("987654321RT0001 - Cafe 34");
        // File only files the return with no payment, so the history then shows today's date and $
        // 0.00.
        PrivatePages.tap(home, "File only");
        // The reporting period runs from 90 days ago to yesterday.
        PhoneApp.pickDate(home, R.id.reporting_period_from_pv, new Date(System.currentTimeMillis() - 90 * 86400000L));
        PhoneApp.pickDate(home, R.id.reporting_period_to_pv, new Date(System.currentTimeMillis() - 86400000L));
        PhoneApp.click(home, R.id.payroll_confirm_bt);
        // The confirm step must show before authorise taps its Confirm.
        PrivatePages.waitFor(home, () -> home.findViewById(R.id.step_confirm_button) != null);
        authorise("Biz12345");
        openBusinessNumber("987654321RT0001 - Cafe 34");
        PrivatePages.tap(home, "Business number history");
        PrivatePages.waitForText(home, LocalDate.now().toString(), "$ 0.00");
        openBusinessNumber("987654321RT0001 - Cafe 34");
        PrivatePages.tap(home, "Delete business number");
        authorise("Biz12345");
        home.goToFragment(ApplicationPageTag.ADDON_CRA_PAYMENTS_LANDING_PAGE);
        chooseCraPaymentType(3, "GST/HST 34 filing");
        PrivatePages.tap(home, "View business numbers");
        // The other GST/HST 34 number shows once the list has loaded, so the deleted number's
        // absence is checked against a loaded list.
        PrivatePages.waitForText(home, "123456789RT0002 - Bakery 34");
        assertFalse(PrivatePages.shown(home).contains("987654321RT0001"));
    }

    @Test
    public void aGstHst34ReturnIsFiledAndPaidLaterThenEdited() throws Exception {
        openPay("business", "Biz12345");
        // fillGstHst34Return reaches the CRA landing page by its tag, so the Government and CRA
        // Payments taps are skipped here.
        fillGstHst34Return("123456789RT0002 - Bakery 34");
        PrivatePages.tap(home, "File and pay");
        // File and pay takes a payment date, here 10 days ahead, which puts the payment among the
        // scheduled ones.
        PhoneApp.pickDate(home, R.id.payment_date_pv, new Date(System.currentTimeMillis() + 10 * 86400000L));
        PhoneApp.pickDate(home, R.id.reporting_period_from_pv, new Date(System.currentTimeMillis() - 90 * 86400000L));
        PhoneApp.pickDate(home, R.id.reporting_period_to_pv, new Date(System.currentTimeMillis() - 86400000L));
        PhoneApp.click(home, R.id.payroll_confirm_bt);
        // 6,500 collected less 1,500 of credits gives 5000.0 CAD to pay.
        PrivatePages.waitForText(home, "5000.0 CAD");
        authorise("Biz12345");
        // kept among the scheduled CRA payments, where its date is changed
        home.goToFragment(ApplicationPageTag.ADDON_CRA_PAYMENTS_SCHEDULES_LIST);
        // The scheduled row is found by its amount, $ 5,000.00.
        PrivatePages.rowAction(home, "$ 5,000.00", R.id.other_options_iv);
        PrivatePages.tap(home, "Edit payment");
        PrivatePages.waitForText(home, "Edit GST/HST Return", "Bakery 34", "Business Operating");
        PhoneApp.pickDate(home, R.id.payment_date_pv, new Date(System.currentTimeMillis() + 20 * 86400000L));
        PhoneApp.click(home, R.id.payroll_confirm_bt);
        PrivatePages.waitForText(home, "5000.0 CAD");
        authorise("Biz12345");
        home.goToFragment(ApplicationPageTag.ADDON_CRA_PAYMENTS_SCHEDULES_LIST);
        // The list shows the new date, 20 days ahead, and the total 48,750.25.
        PrivatePages.waitForText(home, LocalDate.now().plusDays(20).toString(), "$ 48,750.25");
    }

    @Test
    public void aDirectDepositIsEnrolled() throws Exception {
        openPay(PhoneApp.USER, PhoneApp.PASSWORD);
        PrivatePages.tap(home, "Government");
        PrivatePages.tap(home, "CRA Direct Deposit");
        PrivatePages.waitFor(home, () -> home.findViewById(R.id.enroll_btn) != null);
        PhoneApp.click(home, R.id.enroll_btn);
        // The form opens with the user's names, Alex and Martin, already filled in.
        PrivatePages.waitForText(home, "Alex", "Martin");
        PhoneApp.type(home, R.id.sin_ebk, "046454286");
        // new Date(0) is the epoch instant, used here as the date of birth.
        PhoneApp.pickDate(home, R.id.date_of_birth, new Date(0));
        PhoneApp.click(home, R.id.consent_cb);
        PhoneApp.click(home, R.id.directDeposit_confirm_bt);
        // Confirming the form leads to the CRA Direct Deposit step and its Confirm button, which
        // authorise taps.
        PrivatePages.waitForText(home, "CRA Direct Deposit", "Confirm");
        authorise(PhoneApp.PASSWORD);
    }

    @Test
    public void aUtilityBillFavouriteIsPaidAgain() throws Exception {
        openFavourite("Hydro bill");
        // Amount due is chosen, and the simulation shows it as 80.00 CAD.
        PrivatePages.choose(home, R.id.configurable_payments_payment_amount_to_pay_picker, "Amount due");
        PrivatePages.tap(home, "Confirm");
        PrivatePages.waitForText(home, "80.00 CAD", "From account", "Residential - Electricity");
        authorise(PhoneApp.PASSWORD);
        home.goToFragment(ApplicationPageTag.MY_PRODUCTS_PAGE_TAG);
        // The 80 paid leaves 5,250.75 - 80 = 5,170.75.
        PrivatePages.waitForText(home, "$ 5,170.75");
    }

    @Test
    public void aMobileTopUpFavouriteIsPaidAgain() throws Exception {
        openFavourite("Rogers top-up");
        PrivatePages.choose(home, R.id.utility_topup_payments_payment_amount_to_pay_picker, "$25 top-up");
        PrivatePages.tap(home, "Confirm");
        PrivatePages.waitForText(home, "Rogers Mobile", "From account");
        authorise(PhoneApp.PASSWORD);
        home.goToFragment(ApplicationPageTag.MY_PRODUCTS_PAGE_TAG);
        // The $25 top-up leaves 5,250.75 - 25 = 5,225.75.
        PrivatePages.waitForText(home, "$ 5,225.75");
    }

    /**
     * Logs the user in (choosing the business profile when there are two) and opens the Pay tab of
     * Move money.
     */
    private void openPay(String user, String password) throws Exception {
        LoginActivity login = PhoneApp.launch(null);
        PhoneApp.signIn(login, user, password);
        // Only the demo user skips the profile choice; any other user waits for three profile
        // entries and takes the third, at index 2.
        if (!user.equals(PhoneApp.USER)) {
            ViewGroup profiles = PhoneApp.waitForView(login, R.id.login_profiles_ll);
            // The profile list fills after sign-in, so the count of 3 is waited for before an
            // entry is clicked.
            PhoneApp.waitFor(() -> profiles.getChildCount() == 3);
            PhoneApp.click(profiles.getChildAt(2));
        }
        // opened returns the PrivateActivityWithNavigation that the login screen started.
        home = PhoneApp.opened(login, PrivateActivityWithNavigation.class);
        PrivatePages.tap(home, "Move money");
        PrivatePages.tap(home, "Pay");
    }

    /**
     * Opens the options of the GST/HST 34 business number listed with the given text, from the CRA
     * landing page.
     */
    private void openBusinessNumber(String row) {
        home.goToFragment(ApplicationPageTag.ADDON_CRA_PAYMENTS_LANDING_PAGE);
        // Position 3 holds GST/HST 34 filing.
        chooseCraPaymentType(3, "GST/HST 34 filing");
        PrivatePages.tap(home, "View business numbers");
        PrivatePages.rowAction(home, row, R.id.other_options_iv);
    }

    /**
     * Starts a payment to the GST/HST 34 business number and fills in its return: 6,500 collected
     * less 1,500 of credits is 5,000 of net tax; then validates it.
     */
    private void fillGstHst34Return(String row) {
        openBusinessNumber(row);
        PrivatePages.tap(home, "Make a payment");
        // The validate button shows once the return form has loaded, and the fields are typed only
        // after that.
        PrivatePages.waitFor(home, () -> home.findViewById(R.id.validate_btn) != null);
        PhoneApp.type(home, R.id.sales_and_other_revenue_ebk, "50000");
        PhoneApp.type(home, R.id.amounts_collected_ebk, "6500");
        PhoneApp.type(home, R.id.input_tax_credits_ebk, "1500");
        // Every other line of the return is set to 0, so the net tax stays at 6,500 - 1,500 =
        // 5,000.
        for (int line : new int[]{R.id.adjustements_ebk, R.id.input_tax_credits_adjustment_ebk, R.id.installment_annual_filer_payments_ebk,
                R.id.rebates_ebk, R.id.new_housing_ebk, R.id.purchase_real_property_ebk, R.id.self_assessed_ebk}) {
            PhoneApp.type(home, line, "0");
        }
        // After validation, callers tap either File only or File and pay.
        PhoneApp.click(home, R.id.validate_btn);
    }

    /**
     * Chooses one of the CRA payment types, the one at the given position (a list that shows the
     * first).
     */
    private void chooseCraPaymentType(int position, String type) {
        // The first type showing means the list has loaded; scrolling then lays out the row at the
        // given position so that its text can be found and tapped.
        PrivatePages.waitForText(home, "GST/HST on filing (RC158)");
        ((RecyclerView) home.findViewById(R.id.payment_types_list)).scrollToPosition(position);
        PrivatePages.tap(home, type);
    }

    /**
     * Starts the operation of one of the demo user's favourites, listed under the Pay tab.
     */
    private void openFavourite(String name) throws Exception {
        openPay(PhoneApp.USER, PhoneApp.PASSWORD);
        // The favourite is tapped by its name on the Pay tab.
        PrivatePages.tap(home, name);
    }

    /**
     * Confirms the simulation shown, gives the password and ends the flow.
     */
    private void authorise(String password) {
        // The first Confirm belongs to the simulation; the second, after the password, belongs to
        // the credentials step.
        PrivatePages.tap(home, "Confirm");
        PrivatePages.waitForText(home, "Security code");
        PhoneApp.type(home, R.id.step_credentials_code_etv, password);
        PrivatePages.tap(home, "Confirm");
        // Done closes the conclusion.
        PrivatePages.tap(home, "Done");
        // The wait ends only once the current page is no longer a transaction page, so the
        // caller's next goToFragment does not run while the flow is still closing.
        PrivatePages.waitFor(home, () -> !(home.getPrivateCoordinator().getCurrentPage() instanceof BaseTransactionManagerFragment));
    }
}
