/*
 * Drives the cheque features of the logged-in area through the UI under Robolectric: stopped
 * cheques, issued cheques, cheque books, cheques awaiting a decision, cheque matching enrollments,
 * the void cheque and mobile deposit. Before each test, setUp starts the server, launches the app
 * and logs in with the demo user, which gives the home activity that every step drives. Steps go
 * through PrivatePages: tap and waitForText move the main looper on until the text shows, and
 * confirmWithPassword walks a transaction's confirm, password and conclusion steps. The private
 * helpers bundle repeated navigation, and rowOption always acts on the first row's options.
 */
package com.obledor.android.ebankitdemo.Private;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.obledor.android.ebankitdemo.PhoneApp;
import com.obledor.android.ebankitdemo.Private.cheques.addons.AddonShowChequeActivity;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;
import com.obledor.android.ebankitdemo.components.bottomSheet.EbkBottomSheetDialog;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;

/**
 * Cheques in the logged-in area, from the launcher against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateChequesTest {

    /**
     * The logged-in activity each test drives; setUp replaces it before every test, and all the
     * private helpers read it.
     */
    private PrivateActivityWithNavigation home;

    @Before
    public void setUp() throws Exception {
        PhoneApp.startServer();
        home = PhoneApp.logIn(PhoneApp.launch(null), PhoneApp.USER, PhoneApp.PASSWORD);
    }

    @Test
    public void aStoppedChequeOfThePayTabShowsItsDetailAndIsCancelled() {
        PrivatePages.tap(home, "Move money");
        PrivatePages.tap(home, "Pay");
        PrivatePages.tap(home, "Stopped Cheques");
        // The list has loaded once cheque 110 shows; clicking before then would find no row.
        PrivatePages.waitForText(home, "110");
        PhoneApp.click(home, R.id.recycler_view_row);
        // Clicking the row opens the stop's details, which include its reason.
        PrivatePages.waitForText(home, "Stop Cheque Details", "Lost cheque");
        // Back returns to the list so that the row's options can be opened.
        home.onBackPressed();
        rowOption("Cancel Stop Cheque");
        PrivatePages.confirmWithPassword(home);
        // Done closes the conclusion, and the Pay tab is opened again so that the list is fetched
        // anew.
        PrivatePages.tap(home, "Done");
        PrivatePages.tap(home, "Pay");
        PrivatePages.tap(home, "Stopped Cheques");
        // After the cancel the list shows its empty state, so 110 was the only stop listed.
        PrivatePages.waitForText(home, home.getString(R.string.stop_cheque_list_empty_state));
    }

    /**
     * A row's options sheet that the system rebuilds with its screen (after a rotation) has lost
     * its rows' actions, so it goes away rather than show no rows.
     */
    @Test
    public void aRowsOptionsSheetRebuiltWithItsScreenGoesAway() {
        // A bare BaseActivity is enough here, because the test looks only at the fragment manager
        // and not at a real list.
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
        // The item's action does nothing; only what happens to the sheet after recreation matters.
        new EbkBottomSheetDialog(Collections.singletonList(new EbkBottomSheetDialog.BottomSheetItemObject("Cancel Stop Cheque", v -> {
        }))).show(controller.get().getSupportFragmentManager(), null);
        // Idling commits the show transaction, so the sheet is among the fragments before the
        // activity is recreated. Without it, recreate would start with no sheet and the assertion
        // would pass without testing anything.
        shadowOf(Looper.getMainLooper()).idle();
        // recreate tears the activity down and builds a new one with its fragments restored, as a
        // rotation does; the idle that follows lets the restored sheet dismiss itself.
        BaseActivity rebuilt = controller.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // No restored fragment may be an EbkBottomSheetDialog.
        assertTrue(rebuilt.getSupportFragmentManager().getFragments().stream().noneMatch(EbkBottomSheetDialog.class::isInstance));
    }

    @Test
    public void aStopChequesCancelWithAWrongPasswordShowsWhyOnItsStep() {
        PrivatePages.tap(home, "Move money");
        PrivatePages.tap(home, "Pay");
        PrivatePages.tap(home, "Stopped Cheques");
        rowOption("Cancel Stop Cheque");
        // confirmWith is used rather than confirmWithPassword, because a refused password never
        // reaches the conclusion that confirmWithPassword waits for.
        PrivatePages.confirmWith(home, "Wrong999");
        // The error shows on the credentials step itself.
        PrivatePages.waitForText(home, "The security code is not valid.");
    }

    /** Opens a new stop from the Stopped Cheques list and enters the cheque's number. */
    private void stopChequeNumber(String number) {
        PrivatePages.tap(home, "Move money");
        PrivatePages.tap(home, "Pay");
        PrivatePages.tap(home, "Stopped Cheques");
        // The list must have loaded, with cheque 110 showing, before its footer button is clicked.
        PrivatePages.waitForText(home, "110");
        PhoneApp.click(home, R.id.continue_footer_button);
        // The account name shows once the form's account has loaded; the number is typed only
        // after both the field and the account are there.
        PrivatePages.waitFor(home, () -> home.findViewById(R.id.stop_cheques_create_cheque_nr_et) != null);
        PrivatePages.waitForText(home, "Everyday Chequing");
        PhoneApp.type(home, R.id.stop_cheques_create_cheque_nr_et, number);
    }

    @Test
    public void aChequeIsStoppedFromTheStoppedChequesList() {
        // Cheque 125 is typed with no amount, and the stop is confirmed through the password step
        // to its conclusion.
        stopChequeNumber("125");
        PhoneApp.click(home, R.id.stop_cheques_create_confirm_bt);
        PrivatePages.confirmWithPassword(home);
    }

    @Test
    public void aStopChequesAmountWithACommaIsRefusedWithAWarning() {
        stopChequeNumber("125");
        // A comma as the decimal mark makes the field invalid, so confirming shows the
        // incorrect-fields warning instead of the transaction steps.
        PhoneApp.type(home, R.id.stop_cheques_create_amount_et, "12,50");
        PhoneApp.click(home, R.id.stop_cheques_create_confirm_bt);
        PrivatePages.waitForText(home, home.getString(R.string.warning_incorrect_fields));
    }

    @Test
    public void anIssuedChequeIsAddedAndEdited() {
        // The issued cheques page is opened directly by its tag rather than through the menus.
        home.goToFragment(ApplicationPageTag.ADDON_ISSUED_CHEQUES_LIST_TAG);
        // Cheque 101 for 350 is already listed; waiting for it lets the list load before the
        // footer button adds another cheque.
        PrivatePages.waitForText(home, "101", "$ 350.00");
        PhoneApp.click(home, R.id.continue_footer_button);
        PrivatePages.waitFor(home, () -> home.findViewById(R.id.add_issued_cheques_cheque_nr_et) != null);
        // Tapping the account name picks it as the cheque's account.
        PrivatePages.tap(home, "Everyday Chequing");
        PhoneApp.type(home, R.id.add_issued_cheques_cheque_nr_et, "130");
        PhoneApp.type(home, R.id.add_issued_cheques_amount_et, "75");
        PhoneApp.type(home, R.id.add_issued_cheques_description_cetv, "Plumber");
        PhoneApp.click(home, R.id.add_issued_cheques_confirm_bt);
        PrivatePages.confirmWithPassword(home);
        // The page is reopened after the conclusion so that the list is fetched again and shows
        // cheque 130 for 75.
        home.goToFragment(ApplicationPageTag.ADDON_ISSUED_CHEQUES_LIST_TAG);
        PrivatePages.waitForText(home, "130", "$ 75.00");
        // rowOption edits the first row, which is cheque 101 with its Rent deposit description,
        // not the new cheque 130; its amount goes from 350 to 360.
        rowOption("Edit Issued Cheque");
        PrivatePages.waitForText(home, "Rent deposit");
        PhoneApp.type(home, R.id.add_issued_cheques_amount_et, "360");
        PhoneApp.click(home, R.id.add_issued_cheques_confirm_bt);
        PrivatePages.confirmWithPassword(home);
        home.goToFragment(ApplicationPageTag.ADDON_ISSUED_CHEQUES_LIST_TAG);
        PrivatePages.waitForText(home, "$ 360.00");
        // The first row's audit history records the edit.
        rowOption("Audit history");
        PrivatePages.waitForText(home, "Cheque edited");
    }

    @Test
    public void anIssuedChequeKeepsItsDateWhenEdited() {
        home.goToFragment(ApplicationPageTag.ADDON_ISSUED_CHEQUES_LIST_TAG);
        PrivatePages.waitForText(home, "101");
        // The first row's issue date is read before the edit so that it can be compared with the
        // same row afterwards.
        String issued = ((TextView) home.findViewById(R.id.addon_issued_cheque_issue_date_tv)).getText().toString();
        rowOption("Edit Issued Cheque");
        PrivatePages.waitForText(home, "Rent deposit");
        PhoneApp.type(home, R.id.add_issued_cheques_amount_et, "360");
        // Confirm is tapped by its text here, whereas the other test clicks the button by its id.
        PrivatePages.tap(home, "Confirm");
        PrivatePages.confirmWithPassword(home);
        home.goToFragment(ApplicationPageTag.ADDON_ISSUED_CHEQUES_LIST_TAG);
        PrivatePages.waitForText(home, "$ 360.00");
        // Changing the amount to 360 must leave the issue date as it was.
        assertEquals(issued, ((TextView) home.findViewById(R.id.addon_issued_cheque_issue_date_tv)).getText().toString());
    }

    @Test
    public void anIssuedChequeShowsItsDetailAndHistoryAndIsCancelled() {
        home.goToFragment(ApplicationPageTag.ADDON_ISSUED_CHEQUES_LIST_TAG);
        PrivatePages.waitForText(home, "101");
        // The details, the history and the cancel all act on the first row, cheque 101; back
        // returns to the list between them.
        rowOption("Issued Cheque Details");
        PrivatePages.waitForText(home, "Rent deposit");
        home.onBackPressed();
        rowOption("Audit history");
        PrivatePages.waitForText(home, "Cheque added");
        home.onBackPressed();
        rowOption("Cancel Issued Cheque");
        PrivatePages.confirmWithPassword(home);
        home.goToFragment(ApplicationPageTag.ADDON_ISSUED_CHEQUES_LIST_TAG);
        // After the cancel the list shows its empty state.
        PrivatePages.waitForText(home, home.getString(R.string.manage_issued_cheques_empty_state));
    }

    @Test
    public void theChequeBooksOfAnAccountAreListedAndOneIsRequested() {
        home.goToFragment(ApplicationPageTag.CHEQUES_ISSUED_PAGE_TAG);
        // The account's cheque book covers cheques 101 to 125.
        PrivatePages.waitForText(home, "Personal cheques", "101 - 125");

        home.goToFragment(ApplicationPageTag.CHEQUES_REQUEST_PAGE_TAG);
        PrivatePages.waitForText(home, "Everyday Chequing");
        // Position 0 is chosen in each picker: the first account, the first cheque type and the
        // first branch.
        PrivatePages.choose(home, R.id.entity_picker, 0);
        PhoneApp.type(home, R.id.cheques_request_lots_quantity_cetv, "2");
        PrivatePages.choose(home, R.id.cheques_request_type_picker, 0);
        PrivatePages.choose(home, R.id.branches_picker, 0);
        PhoneApp.click(home, R.id.cheques_request_confirm_bt);
        PrivatePages.confirmWithPassword(home);
        home.goToFragment(ApplicationPageTag.CHEQUES_ISSUED_PAGE_TAG);
        // After the request, the issued list is loaded again and still shows the book checked
        // above.
        PrivatePages.waitForText(home, "Personal cheques", "101 - 125");
    }

    @Test
    public void theChequesToDecideShowTheirImageAndAreDecided() throws Exception {
        home.goToFragment(ApplicationPageTag.ADDON_DECISON_CHEQUES);
        // Cheque 120 awaits a decision, as its Exception status shows.
        PrivatePages.waitForText(home, "120", "Exception");
        PhoneApp.click(home, R.id.cheque_to_upload);
        // Clicking the cheque's image starts AddonShowChequeActivity, which PhoneApp.opened
        // returns.
        AddonShowChequeActivity cheque = PhoneApp.opened(home, AddonShowChequeActivity.class);
        // The pager holds exactly one image, and the title reads cheque120.
        assertEquals(1, ((ViewPager) cheque.findViewById(R.id.show_cheque_image_viewpager)).getAdapter().getCount());
        assertEquals("cheque120", ((TextView) cheque.findViewById(R.id.text_title_tv)).getText().toString());
        // Pay all is tapped on home, not on the cheque activity, before the footer continues to
        // the transaction steps.
        PrivatePages.tap(home, "Pay all");
        PhoneApp.click(home, R.id.continue_decision_footer_button);
        PrivatePages.confirmWithPassword(home);
        home.goToFragment(ApplicationPageTag.ADDON_DECISON_CHEQUES);
        // The status of cheque 120 has changed from Exception to Decided.
        PrivatePages.waitForText(home, "120", "Decided");
    }

    @Test
    public void anAccountIsEnrolledInChequeMatchingAndItsEnrollmentEdited() {
        // The list has loaded once the existing enrollment's matching type shows.
        openEnrollments("Cheque number and amount");
        PhoneApp.click(home, R.id.continue_footer_button);
        PrivatePages.tap(home, "Everyday Chequing");
        PrivatePages.tap(home, "US Dollar Account");
        PhoneApp.type(home, R.id.description_ed, "Dollar positive pay");
        // Matching type 1 appears in the list as Cheque number, amount and payee, which the next
        // openEnrollments waits for.
        PrivatePages.choose(home, R.id.matching_type_pv, 1);
        PrivatePages.choose(home, R.id.default_decision_pv, 0);
        // The consent box is ticked before confirming, here and again on the edit form.
        PhoneApp.click(home, R.id.consent_check_cb);
        PhoneApp.click(home, R.id.confirm_bt);
        PrivatePages.confirmWithPassword(home);
        openEnrollments("Cheque number, amount and payee");
        // Editing acts on the first row; default decision 1 then appears in the list as Return.
        rowOption("Edit Account Enrollment");
        PrivatePages.choose(home, R.id.default_decision_pv, 1);
        PhoneApp.click(home, R.id.consent_check_cb);
        PhoneApp.click(home, R.id.confirm_bt);
        PrivatePages.confirmWithPassword(home);
        openEnrollments("Return");
        rowOption("Enrollment history");
        PrivatePages.waitForText(home, "Enrollment edited");
    }

    @Test
    public void anEnrollmentShowsItsHistoryAndIsCancelled() {
        openEnrollments("Cheque number and amount");
        rowOption("Enrollment history");
        // The first row's history shows its creation, and back returns to the list.
        PrivatePages.waitForText(home, "Enrollment created");
        home.onBackPressed();
        rowOption("Cancel Account Enrollment");
        PrivatePages.confirmWithPassword(home);
        PrivatePages.tap(home, "Done");
        // After the cancel the page shows its no-accounts text, so no enrollment is left.
        openEnrollments(home.getString(R.string.account_enrolment_no_accounts));
    }

    /**
     * Opens the accounts enrolled in cheque matching from Move money's Pay tab, once they show the
     * text.
     */
    private void openEnrollments(String shown) {
        PrivatePages.tap(home, "Move money");
        PrivatePages.tap(home, "Pay");
        PrivatePages.tap(home, "Cheque Matching Account Enrollment");
        // Waiting for a caller-given text lets each caller choose what proves the list has loaded
        // in its current state.
        PrivatePages.waitForText(home, shown);
    }

    @Test
    public void aVoidChequeShowsTheAccountsNumbersAndOpensAsPdf() {
        PrivatePages.tap(home, "Activity");
        PrivatePages.tap(home, "Void Cheque");
        // The account number 100200300 shows once the void cheque has loaded.
        PrivatePages.waitForText(home, "100200300");
        // Write permission to external storage is granted before the PDF is shared.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PhoneApp.click(home, R.id.void_cheque_more_button);
        PrivatePages.tap(home, home.getString(R.string.void_cheque_share));
        PrivatePages.tap(home, "Share cheque as PDF");
        // peekNextStartedActivity leaves the intent in place, so the wait does not consume it;
        // getNextStartedActivity then takes it.
        PhoneApp.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(home).getNextStartedActivity();
        // The viewer's data must name a .pdf file; if it does not, the failure message shows the
        // URI.
        assertTrue(viewer.getData().toString(), viewer.getData().toString().endsWith(".pdf"));
    }

    @Test
    public void aChequeIsDepositedWithItsPictures() {
        // Camera permission is granted before takePicture clicks the capture buttons.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PrivatePages.tap(home, "Move money");
        PrivatePages.tap(home, "Mobile Deposit");
        PrivatePages.tap(home, "Deposit to");
        PrivatePages.tap(home, "US Dollar Account");
        PhoneApp.type(home, R.id.upload_cheque_amount_et, "40");
        // The front and then the back are captured; each takePicture consumes the intent that its
        // own click started.
        takePicture(R.id.camera_upload_front);
        takePicture(R.id.camera_upload_back);
        PhoneApp.click(home, R.id.upload_image_confirm_bt);
        PrivatePages.confirmWithPassword(home);
        PrivatePages.tap(home, "Done");
        PrivatePages.tap(home, "Products");
        // The 40 deposited must show in the Products total of 1,540.00.
        PrivatePages.waitForText(home, "1,540.00");
    }

    /**
     * Chooses the option of the first row's options.
     */
    private void rowOption(String option) {
        // findViewById returns the first options icon in the view hierarchy, so this is always the
        // first row's icon.
        PrivatePages.waitFor(home, () -> home.findViewById(R.id.other_options_iv) != null);
        PhoneApp.click(home, R.id.other_options_iv);
        PrivatePages.tap(home, option);
    }

    /**
     * Plays the camera: the picture is there, where the app asked for it.
     */
    private void takePicture(int buttonId) {
        PhoneApp.click(home, buttonId);
        // The click must have started an activity for a result; if it did not, capture is null and
        // the next lines throw.
        ShadowActivity.IntentForResult capture = shadowOf(home).getNextStartedActivityForResult();
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        // A 40 by 20 bitmap compressed to JPEG at quality 90 gives real image bytes for the app to
        // read.
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, picture);
        // The bytes are served at the URI the app put in EXTRA_OUTPUT, which is where a camera
        // would write the picture.
        shadowOf(home.getContentResolver()).registerInputStream(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT),
                new ByteArrayInputStream(picture.toByteArray()));
        // Returning RESULT_OK for the same intent, with no data, tells the app the picture is
        // ready; the idle then runs the app's handling before the next step.
        shadowOf(home).receiveResult(capture.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
