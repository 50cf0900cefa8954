/*
 * Drives the e-Transfer flows of a signed-in session under Robolectric. Most tests open a row of
 * Move money's e-Transfer tab through open, fill its forms with the PhoneApp and PrivatePages
 * helpers, and authorise through confirmWithPassword. They then reopen the list to check what the
 * server now returns. Some tests first edit StandInData tables (profiles, schedule types,
 * contacts, search methods) to set up a case, or read them afterwards to check what the app sent.
 * Two tests enter through a launch link, and the contact import reads the PhoneBook provider
 * registered under the contacts authority.
 */
package com.obledor.android.ebankitdemo.Private;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.ebankitdemo.PhoneApp;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import backend.StandInData;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.Date;
import java.util.List;

/**
 * Interac e-transfers, from Move money's e-Transfer tab against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateETransfersTest {

    /**
     * Every helper reads this field; the link tests overwrite it with the activity the link
     * opened.
     */
    private PrivateActivityWithNavigation home;

    /** The phone's address book: one contact, with an e-mail address and no phone number. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The contacts list is queried by a path starting with "/contacts"; any other path,
            // such as the e-mail lookup, gets the single e-mail column. Every query returns one
            // row, whatever its projection, selection or sort.
            boolean contacts = uri.getPath().startsWith("/contacts");
            MatrixCursor cursor = new MatrixCursor(contacts ? new String[]{ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER} : new String[]{ContactsContract.CommonDataKinds.Email.DATA});
            // The row's values line up with the columns chosen above: an id of "1", a display name
            // and HAS_PHONE_NUMBER 0 for contacts, or one address otherwise.
            cursor.addRow(contacts ? new Object[]{"1", "Morgan Diaz", 0} : new Object[]{"morgan.diaz@example.com"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Writes change nothing here: getType gives null, insert gives null, and delete and
            // update report 0 rows.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        PhoneApp.startServer();
        home = PhoneApp.logIn(PhoneApp.launch(null), PhoneApp.USER, PhoneApp.PASSWORD);
    }

    /** The shown view with the text, in the dialog on top or else on the screen. */
    private View find(String text) {
        View view = null;
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Dialogs are searched from the last shown back to the first, and the first showing dialog
        // with a match wins, so a dialog on top hides the same text beneath it; the activity
        // window is searched only when no dialog matches.
        for (int i = dialogs.size() - 1; i >= 0 && view == null; i--) {
            if (dialogs.get(i).isShowing()) {
                view = PrivatePages.findText(dialogs.get(i).getWindow().getDecorView(), text);
            }
        }
        return view != null ? view : PrivatePages.findText(home.getWindow().getDecorView(), text);
    }

    /** Taps the row or button that shows the text, once it shows. */
    private void tap(String text) {
        PrivatePages.waitForText(home, text);
        // This pauses for one second like PrivatePages.tap, but unlike it, it looks in dialogs
        // before the window and does not wait out a loading overlay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View view = find(text);
        // Climbs to the nearest clickable ancestor, so tapping a label inside a row taps the row.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        PhoneApp.click(view);
    }

    /** Taps the view with the id in the list row that shows the text. */
    private void tapInRow(String text, int viewId) {
        PrivatePages.waitForText(home, text);
        View row = find(text);
        // Climbing stops at the child of the RecyclerView, which is the row's item view; the id is
        // then looked up inside that row only, so the options icon tapped belongs to the row
        // showing the text.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        PhoneApp.click(row.findViewById(viewId));
    }

    /** Opens the row of Move money's e-Transfer tab. */
    private void open(String row) {
        // Going to the Move money page first lets open run from any page, including a conclusion
        // or another tab's list.
        home.goToFragment(ApplicationPageTag.MOVE_MONEY_PAGE_TAG);
        PrivatePages.tap(home, "e-Transfer");
        tap(row);
    }

    /** Confirms what the flow simulated, authorises it with the password and closes its conclusion. */
    private void confirmWithPassword() {
        // Unlike PrivatePages.confirmWithPassword, this clicks by id and ends by tapping "Done",
        // leaving the conclusion before the next open.
        click(R.id.step_confirm_button);
        PhoneApp.type(home, PhoneApp.waitForView(home, R.id.step_credentials_code_etv).getId(), PhoneApp.PASSWORD);
        click(R.id.step_credentials_confirm_button);
        PrivatePages.waitForText(home, home.getString(R.string.transaction_step_done));
        tap("Done");
    }

    /** Taps the button with the id, once it shows. */
    private void click(int viewId) {
        // Waits until the view is shown, not only present, then pauses one second as tap does.
        PrivatePages.waitFor(home, () -> home.findViewById(viewId) != null && home.findViewById(viewId).isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PhoneApp.click(home, viewId);
    }

    /** Requests $ 30.00 from Priya Patel into Everyday Chequing. */
    private void requestMoney() {
        open("Request Money");
        PrivatePages.choose(home, R.id.contact_name_picker_view, "Priya Patel");
        tap("Deposit to");
        tap("Everyday Chequing");
        PhoneApp.type(home, R.id.amount_request_ed, "30.00");
        tap("I agree");
        tap("Continue");
        confirmWithPassword();
    }

    /** Edits the requested $ 30.00 to $ 35.00 from the Requested tab of Pending Transfers. */
    private void editRequestedMoney() {
        open("Pending Transfers");
        tap("Requested");
        // The request's row is found by "$ 30.00", so this must run after requestMoney; afterwards
        // the row reads $ 35.00.
        tapInRow("$ 30.00", R.id.other_options_iv);
        tap("Edit");
        PhoneApp.type(home, PhoneApp.waitForView(home, R.id.amount_request_ed).getId(), "35.00");
        tap("Deposit to");
        tap("Everyday Chequing");
        tap("I agree");
        tap("Continue");
        confirmWithPassword();
    }

    /** Chooses the first option that holds the text in the picker with the id, in the dialog on top. */
    private void chooseInDialog(int pickerId, String option) {
        // A one-element array lets the lambda keep the picker it found: once the picker is set,
        // the loop's condition stops the search, and later polls only recheck its items.
        EbkPickerView[] picker = new EbkPickerView[1];
        PrivatePages.waitFor(home, () -> {
            List<Dialog> dialogs = ShadowDialog.getShownDialogs();
            for (int i = dialogs.size() - 1; i >= 0 && picker[0] == null; i--) {
                // A dialog that is no longer showing yields null, so the search moves on to the
                // dialog before it.
                picker[0] = dialogs.get(i).isShowing() ? dialogs.get(i).findViewById(pickerId) : null;
            }
            // The wait ends only once some item holds the option, so the index loop below always
            // stops inside the list.
            return picker[0] != null && picker[0].getListItems() != null && picker[0].getListItems().stream().anyMatch(item -> item.description.contains(option));
        });
        int index = 0;
        while (!picker[0].getListItems().get(index).description.contains(option)) {
            index++;
        }
        PhoneApp.click(picker[0].findViewById(R.id.picker_main_layout));
        // Clicking the picker opens its chooser as the latest dialog; the item is then clicked at
        // the picker's index, which relies on the chooser listing items in the same order.
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // getChildAt counts only visible children, so the first visible position is subtracted:
        // item 5, with item 3 first on screen, is child 2.
        PhoneApp.touchable(options).performItemClick(PhoneApp.touchable(options.getChildAt(index - options.getFirstVisiblePosition())), index, index);
        // idle runs the work the item click posted before the next step starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aUserWithoutAProfileCreatesItBeforeSendingMoneyAndEditsIt() {
        // Removing the first profile leaves the user without one, so Send Money opens the profile
        // form before anything else.
        StandInData.items("EtransferProfiles").remove(0);
        open("Send Money");
        PrivatePages.waitFor(home, () -> home.findViewById(R.id.manage_profile_name) != null);
        PhoneApp.type(home, R.id.manage_profile_name, "Alex Martin");
        PhoneApp.type(home, R.id.manage_profile_business_email, "alex.martin@example.com");
        tap("Confirm");
        confirmWithPassword();
        // Once the profile is saved, the flow goes on to the recipient details of sending money.
        PrivatePages.waitForText(home, "Recipient Details");

        // Reopening the profile row shows the saved name and e-mail; the edited e-mail is then
        // checked the same way.
        open("Interac e-Transfer");
        PrivatePages.waitForText(home, "Alex Martin", "alex.martin@example.com");
        PhoneApp.type(home, R.id.manage_profile_business_email, "alex@example.com");
        tap("Confirm");
        confirmWithPassword();
        open("Interac e-Transfer");
        PrivatePages.waitForText(home, "Alex Martin", "alex@example.com");
    }

    @Test
    public void contactsAreImportedFromThePhoneShownEditedAndDeleted() {
        // The granted permission and the PhoneBook provider let "Import from phone contacts" read
        // its single contact.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        open("Manage Contacts");
        tap("Add");
        tap("Import from phone contacts");
        tap("Morgan Diaz");
        tap("Select");
        tap("Confirm");
        PhoneApp.type(home, PhoneApp.waitForView(home, R.id.etransfers_manage_contact_secret_question_et).getId(), "Favourite colour");
        PhoneApp.type(home, R.id.etransfers_manage_contact_secret_question_answer_et, "Green");
        PhoneApp.type(home, R.id.etransfers_manage_contact_secret_question_answer_reenter_et, "Green");
        // The imported contact brings only an e-mail, so e-mail is picked as its notification
        // method.
        PrivatePages.choose(home, R.id.etransfers_addContact_notification_methods_pv, "Email");
        tap("Confirm");
        confirmWithPassword();

        // the list shows two contacts at a time: the one added is read once one is deleted
        open("Manage Contacts");
        tapInRow("Jamie Chen", R.id.other_options_iv);
        tap("Delete contact");
        confirmWithPassword();

        open("Manage Contacts");
        PrivatePages.waitForText(home, "Morgan Diaz", "morgan.diaz@example.com", "Priya Patel");
        assertFalse(PrivatePages.shown(home).contains("Jamie Chen"));
        tapInRow("Priya Patel", R.id.other_options_iv);
        tap("Contact Details");
        PrivatePages.waitForText(home, "Contact Details", "priya.patel@example.com", "6475550122");
        assertFalse(PrivatePages.shown(home).contains("GROUP_LABEL_TYPE"));

        // Going back rebuilds the list; indexOf equal to lastIndexOf for each name means its row
        // was not added twice.
        home.onBackPressed();
        String contacts = PrivatePages.waitForText(home, "Morgan Diaz", "Priya Patel");
        assertEquals(contacts.indexOf("Morgan Diaz"), contacts.lastIndexOf("Morgan Diaz"));
        assertEquals(contacts.indexOf("Priya Patel"), contacts.lastIndexOf("Priya Patel"));
        tapInRow("Priya Patel", R.id.other_options_iv);
        tap("Edit contact");
        // Editing changes the name and the secret question together, and the answer is typed
        // twice, as when adding.
        PhoneApp.type(home, PhoneApp.waitForView(home, R.id.etransfers_manage_contact_name).getId(), "Priya Shah");
        PhoneApp.type(home, R.id.etransfers_manage_contact_secret_question_et, "Team name");
        PhoneApp.type(home, R.id.etransfers_manage_contact_secret_question_answer_et, "Tigers");
        PhoneApp.type(home, R.id.etransfers_manage_contact_secret_question_answer_reenter_et, "Tigers");
        tap("Confirm");
        confirmWithPassword();
        open("Manage Contacts");
        PrivatePages.waitForText(home, "Priya Shah");
    }

    @Test
    public void autodepositsAreAddedShownEditedAndDeleted() {
        open("Autodeposit");
        tap("Add");
        PhoneApp.type(home, R.id.register_data_email_ed, "alex.work@example.com");
        tap("Deposit account");
        tap("Everyday Chequing");
        tap("I agree");
        tap("Continue");
        confirmWithPassword();

        open("Autodeposit");
        // The new autodeposit and the one already on file both show before the older one is
        // deleted.
        PrivatePages.waitForText(home, "alex.work@example.com", "alex.martin@example.com");
        tapInRow("alex.martin@example.com", R.id.other_options_iv);
        tap("Delete");
        confirmWithPassword();

        open("Autodeposit");
        PrivatePages.waitForText(home, "alex.work@example.com");
        assertFalse(PrivatePages.shown(home).contains("alex.martin@example.com"));
        tapInRow("alex.work@example.com", R.id.other_options_iv);
        tap("Autodeposit Details");
        // The details show the deposit account's number; after the edit below swaps the account,
        // the same page must show the other account's number.
        PrivatePages.waitForText(home, "alex.work@example.com", "100200300");

        open("Autodeposit");
        tapInRow("alex.work@example.com", R.id.other_options_iv);
        tap("Edit");
        // Tapping the current account's text opens its chooser, and the next tap picks the other
        // account.
        tap("Everyday Chequing");
        tap("Bills Chequing");
        tap("Continue");
        confirmWithPassword();
        open("Autodeposit");
        tapInRow("alex.work@example.com", R.id.other_options_iv);
        tap("Autodeposit Details");
        PrivatePages.waitForText(home, "100200303");
    }

    /** Back from the add page rebuilds the list's view: the autodeposit shows once. */
    @Test
    public void theAutodepositListShowsAgainAfterBackFromAdd() {
        open("Autodeposit");
        tap("Add");
        PhoneApp.waitForView(home, R.id.register_data_email_ed);
        home.onBackPressed();
        String autodeposits = PrivatePages.waitForText(home, "alex.martin@example.com");
        // Counting occurrences catches a list that gained its rows a second time when it was
        // rebuilt.
        assertEquals(autodeposits.indexOf("alex.martin@example.com"), autodeposits.lastIndexOf("alex.martin@example.com"));
    }

    @Test
    public void moneySentLeavesTheAccountAndRequestedAndScheduledMoneyIsEdited() {
        open("Send Money");
        PrivatePages.choose(home, R.id.contact_name_picker_view, "Jamie Chen");
        PrivatePages.choose(home, R.id.etransfers_send_money_transfer_methods_pv, "Email");
        PhoneApp.type(home, R.id.sent_money_amount_cetv, "40.00");
        tap("Confirm");
        confirmWithPassword();
        open("Send Money");
        // Send Money's account picker shows the balance, so reopening it shows the amount the
        // first transfer took.
        PrivatePages.waitForText(home, "Everyday Chequing", "$ 5,210.75");
        PrivatePages.choose(home, R.id.contact_name_picker_view, "Priya Patel");
        PrivatePages.choose(home, R.id.etransfers_send_money_transfer_methods_pv, "Email");
        PhoneApp.type(home, R.id.sent_money_amount_cetv, "45.00");
        PhoneApp.click(home, R.id.schedule_one_off_rb);
        // 9 * 86400000 ms is nine days ahead; the final check expects that day as
        // LocalDate.now().plusDays(9) in its yyyy-MM-dd form.
        PhoneApp.pickDate(home, R.id.schedule_transaction_date_picker, new Date(System.currentTimeMillis() + 9 * 86400000L));
        tap("Confirm");
        confirmWithPassword();

        // The request and its edit run between the two sends and the scheduled edit, and the
        // Requested tab must show the edited amount.
        requestMoney();
        editRequestedMoney();
        open("Pending Transfers");
        tap("Requested");
        PrivatePages.waitForText(home, "$ 35.00");

        open("Scheduled e-Transfers");
        // The scheduled "$ 50.00" transfer is edited to $ 60.00; the list must then show it beside
        // the one scheduled above.
        tapInRow("$ 50.00", R.id.other_options_iv);
        tap("Edit");
        PhoneApp.type(home, PhoneApp.waitForView(home, R.id.sent_money_amount_cetv).getId(), "60.00");
        tap("Confirm");
        confirmWithPassword();
        open("Scheduled e-Transfers");
        PrivatePages.waitForText(home, "$ 60.00", "Jamie Chen", "$ 45.00", "Priya Patel", LocalDate.now().plusDays(9).toString());
    }

    /** A bank that allows immediate requests only: the date frame is hidden and the request still goes. */
    @Test
    public void moneyIsRequestedWhenTheBankAllowsImmediateRequestsOnly() {
        JsonArray types = StandInData.items("ScheduleTypes");
        // remove(2) runs before remove(1) so that the indexes stay valid: from [a, b, c],
        // remove(2) leaves [a, b] and remove(1) leaves [a].
        types.remove(2);
        types.remove(1);
        requestMoney();
        open("Pending Transfers");
        tap("Requested");
        PrivatePages.waitForText(home, "$ 30.00");
    }

    /** The sender's details are saved with a name only: no country or province is picked. */
    @Test
    public void senderDetailsWithoutACountryAreSaved() {
        open("Send Money");
        click(R.id.payor_layout);
        PhoneApp.type(home, PhoneApp.waitForView(home, R.id.payor_payee_name).getId(), "Alex Martin");
        click(R.id.payor_payee_save_bt);
        // Saving with only a name must return to the send form, where the amount field shows
        // again.
        PrivatePages.waitFor(home, () -> home.findViewById(R.id.sent_money_amount_cetv) != null && home.findViewById(R.id.sent_money_amount_cetv).isShown());
    }

    /** Two contacts share a name: a money request that is edited stays with its own contact. */
    @Test
    public void anEditedMoneyRequestKeepsItsContactWhenTwoContactsShareAName() {
        requestMoney();
        // a second Priya Patel, listed before the one the request went to
        JsonArray contacts = StandInData.items("EtransferContacts");
        // The copy keeps every other field of the contact at index 1, including its name, and gets
        // a new ContactId and e-mail.
        JsonObject namesake = contacts.get(1).getAsJsonObject().deepCopy();
        namesake.addProperty("ContactId", "CT3");
        namesake.addProperty("Email", "priya.p@example.com");
        // The original is appended at the end and the copy takes index 1, so the copy is listed
        // before it.
        contacts.add(contacts.get(1));
        contacts.set(1, namesake);

        editRequestedMoney();
        String contactId = null;
        // The loop keeps the ContactId of the last pending whose OperationType is "2", so the
        // edited request must still point to CT2, not to the copy's CT3.
        for (JsonElement pending : StandInData.items("EtransferPendings")) {
            if ("2".equals(pending.getAsJsonObject().get("OperationType").getAsString())) {
                contactId = pending.getAsJsonObject().get("ContactId").getAsString();
            }
        }
        assertEquals("CT2", contactId);
    }

    @Test
    public void eTransfersShowTheirDetailsAndScheduledAndPendingOnesAreCancelled() {
        open("Scheduled e-Transfers");
        // Each tap leaves the list, so the details, status history and history details are each
        // reached from a fresh open.
        tapInRow("$ 50.00", R.id.other_options_iv);
        tap("Details");
        PrivatePages.waitForText(home, "Scheduled Transfer Details", "Dinner");
        open("Pending Transfers");
        tapInRow("$ 25.00", R.id.other_options_iv);
        tap("Details");
        PrivatePages.waitForText(home, "CN9001");
        open("Pending Transfers");
        tapInRow("$ 25.00", R.id.other_options_iv);
        tap("Status History");
        PrivatePages.waitForText(home, "Reminder sent");
        open("e-Transfer History");
        tapInRow("Jamie Chen", R.id.other_options_iv);
        tap("Details");
        PrivatePages.waitForText(home, "CN8001");

        open("Scheduled e-Transfers");
        tapInRow("$ 50.00", R.id.other_options_iv);
        tap("Cancel");
        confirmWithPassword();
        open("Scheduled e-Transfers");
        // Cancelling the only scheduled transfer leaves the list empty.
        PrivatePages.waitForText(home, "No scheduled e-Transfers");

        open("Pending Transfers");
        tapInRow("$ 25.00", R.id.other_options_iv);
        // The text is tapped twice: first the menu entry, then the same text on what that entry
        // opens.
        tap("Send reminder");
        tap("Send reminder");
        PrivatePages.waitForText(home, "A reminder was sent to Priya Patel.");
        tapInRow("$ 25.00", R.id.other_options_iv);
        // Cancelling a pending transfer passes through "Apply" before the password step.
        tap("Cancel");
        tap("Apply");
        confirmWithPassword();
        open("Pending Transfers");
        PrivatePages.waitForText(home, "You have no pending e-Transfers.");
        open("Send Money");
        // The balance is read again on Send Money's account picker once the pending transfer is
        // cancelled.
        PrivatePages.waitForText(home, "Everyday Chequing", "$ 5,275.75");

        open("e-Transfer History");
        PrivatePages.waitForText(home, "Jamie Chen", "$ 40.00", "Completed");
        // each tab lists its own kind: the money sent is not among the money requested
        tap("Requested");
        PrivatePages.waitForText(home, "You have no e-Transfers yet.");
        assertFalse(PrivatePages.shown(home).contains("Jamie Chen"));
    }

    /** Received e-Transfers are searched by the account they went to, the fourth of the customer's. */
    @Test
    public void receivedETransfersAreSearchedByTheirDepositAccount() {
        // the methods' ids, which the seed's table leaves out: the account number one shows the accounts
        for (JsonElement method : StandInData.get("GenericTables").getAsJsonArray("EBMKInteracSearchTransferMethods")) {
            String name = method.getAsJsonObject().get("Description").getAsString();
            // Any description other than the two named gets "AN".
            method.getAsJsonObject().addProperty("EntityId", name.equals("Email") ? "E" : name.equals("Mobile phone") ? "MB" : "AN");
        }
        open("e-Transfer History");
        tap("Received");
        click(R.id.action_search);
        // Both pickers live in the search dialog, so chooseInDialog looks for them there rather
        // than on the screen.
        chooseInDialog(R.id.transfer_method_picker, "Account number");
        chooseInDialog(R.id.beneficiary_picker, "100200303");
        tap("Apply");
        PrivatePages.waitForText(home, "You have no e-Transfers yet.");
    }

    /** The user is signed in (setUp): a link opens its page without a second sign-in, which would race the page's requests. */
    @Test
    public void anIncomingTransferIsDepositedFromItsLink() throws Exception {
        // home is overwritten so that every helper reads the activity the link opened, in the
        // session setUp already signed in.
        home = PhoneApp.opened(PhoneApp.launch(Uri.parse("obledor://etransfers?action=receive&paymentId=IN1")), PrivateActivityWithNavigation.class);
        PrivatePages.waitForText(home, "Jamie Chen", "$ 75.00", "Concert tickets");
        click(R.id.incoming_transfer_accept_btn);
        PhoneApp.type(home, PhoneApp.waitForView(home, R.id.incoming_transfer_answer).getId(), "Blue");
        tap("Deposit to");
        tap("Everyday Chequing");
        tap("Confirm");
        confirmWithPassword();
        open("Send Money");
        PrivatePages.waitForText(home, "Everyday Chequing", "$ 5,325.75");
    }

    @Test
    public void aMoneyRequestIsFulfilledFromItsLink() throws Exception {
        // The fulfil link opens the request's page directly, with its details shown before the
        // terms are accepted.
        home = PhoneApp.opened(PhoneApp.launch(Uri.parse("obledor://etransfers?action=fulfill&paymentId=MR1")), PrivateActivityWithNavigation.class);
        PrivatePages.waitForText(home, "Priya Patel", "Lunch", "$ 30.00", "INV-42");
        tap("I accept the terms and conditions");
        tap("Confirm");
        confirmWithPassword();
        open("Send Money");
        PrivatePages.waitForText(home, "Everyday Chequing", "$ 5,220.75");
    }

    /** No menu offers the page: it is opened by its tag, as a menu the server sends would open it. */
    @Test
    public void aBusinessPaymentIdentifierIsCreated() {
        home.goToFragment(ApplicationPageTag.ADDON_E_TRANSFERS_PAYMENT_IDENTIFIER_PAGE_TAG);
        PhoneApp.type(home, PhoneApp.waitForView(home, R.id.interac_payment_business_trade_name).getId(), "Martin Bakery");
        PhoneApp.type(home, R.id.interac_payment_company_name, "Martin Bakery Inc.");
        PhoneApp.type(home, R.id.interac_payment_description_payment_purpose, "Catering orders");
        PrivatePages.choose(home, R.id.business_type_picker_frame, "Sole proprietor");
        PrivatePages.choose(home, R.id.merchant_category_picker_frame, "Grocery stores");
        PrivatePages.choose(home, R.id.province_of_incorporation_picker_frame, "Ontario");
        PhoneApp.type(home, R.id.interac_payment_business_contact_name, "Alex Martin");
        PhoneApp.type(home, R.id.interac_payment_email_address, "orders@example.com");
        PhoneApp.type(home, R.id.interac_payment_main_contact_number, "4165550101");
        tap("Select the deposit account");
        tap("Everyday Chequing");
        tap("Continue");
        confirmWithPassword();
        // The first PaymentIdentifiers item must carry the e-mail typed, which checks what the app
        // sent rather than what it shows.
        assertEquals("orders@example.com", StandInData.items("PaymentIdentifiers").get(0).getAsJsonObject().get("Email").getAsString());
    }
}
