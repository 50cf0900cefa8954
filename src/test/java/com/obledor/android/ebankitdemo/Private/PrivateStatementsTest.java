/*
 * Drives the account services of the logged-in area on Robolectric. Each test starts the server
 * and logs in, then moves through statements, account sweeps, address update and statement
 * preferences by tapping texts and ids. Documents handed to a viewer or the share sheet are
 * checked in two steps: first the intent is read from the activity shadow, then the saved file is
 * read back from the app's files directory through saved. The helpers fillFullAmountSweep and
 * choose hold the form steps that more than one test, or more than one account, repeats.
 */
package com.obledor.android.ebankitdemo.Private;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.net.Uri;

import com.obledor.android.ebankitdemo.PhoneApp;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * The account services of the logged-in area: e-statements, account sweeps and the
 * update of the address, from the launcher against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateStatementsTest {

    /**
     * The logged-in activity from setUp; every test drives it and reads its started intents.
     */
    private PrivateActivityWithNavigation home;

    @Before
    public void setUp() throws Exception {
        PhoneApp.startServer();
        // A fresh login per test, so sweeps cancelled or added in one test do not reach another.
        home = PhoneApp.logIn(PhoneApp.launch(null), PhoneApp.USER, PhoneApp.PASSWORD);
    }

    @Test
    public void theStatementsOfTheAccountsChosenAreListed() throws Exception {
        // Opens the e-statements page directly by its tag, without tapping through a menu.
        home.goToFragment(ApplicationPageTag.ADDON_ESTATEMENTS_PAGE_TAG);
        // Continue with no account chosen must raise the validation message before any list loads.
        PrivatePages.tap(home, "Continue");
        PrivatePages.waitForText(home, "Select at least one account.");
        PrivatePages.tap(home, "Select all");
        PrivatePages.tap(home, "Continue");
        PrivatePages.waitForText(home, "Everyday Chequing");
        PhoneApp.click(home, R.id.other_options_iv);
        PrivatePages.tap(home, "View");
        PhoneApp.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The URI string is passed as the failure message, so a wrong extension shows the actual
        // URI.
        assertTrue(viewer.getData().toString(), viewer.getData().toString().endsWith(".pdf"));
        assertTrue(saved(viewer.getData()).startsWith("%PDF"));
    }

    /**
     * The text of the file that the app saved and hands on under the URI.
     */
    private String saved(Uri uri) throws Exception {
        // The file is looked up by the URI's last path segment. ISO-8859-1 maps each byte to
        // exactly one character, so binary PDF content decodes without loss and the "%PDF" prefix
        // check is reliable.
        return new String(Files.readAllBytes(new File(home.getFilesDir(), uri.getLastPathSegment()).toPath()), StandardCharsets.ISO_8859_1);
    }

    /**
     * Fills a new sweep's step: all of the surplus to Bills Chequing, monthly from ten to forty
     * days ahead.
     */
    private void fillFullAmountSweep() {
        PrivatePages.tap(home, "Destination account");
        PrivatePages.tap(home, "Bills Chequing");
        PhoneApp.click(home, R.id.checkBox_full_amount);
        // 86400000 is the number of milliseconds in a day, and the L suffix keeps the product in
        // long. For example, 40 * 86400000 = 3,456,000,000 would overflow an int, whose maximum is
        // 2,147,483,647.
        PhoneApp.pickDate(home, R.id.start_date_pv, new Date(System.currentTimeMillis() + 10 * 86400000L));
        PhoneApp.pickDate(home, R.id.end_date_pv, new Date(System.currentTimeMillis() + 40 * 86400000L));
        // The frequency at index 2 is the one that shows as Monthly when the sweep is later
        // edited.
        PrivatePages.choose(home, R.id.frequency_pv, 2);
        PhoneApp.type(home, R.id.once_every_ed, "1");
        PhoneApp.type(home, R.id.description_ed, "Sweep all to bills");
    }

    @Test
    public void theAccountSweepsOfMoveMoneyOpenTheirDetail() {
        PrivatePages.tap(home, "Move money");
        PrivatePages.tap(home, "Account Sweeps");
        PrivatePages.waitForText(home, "****0303");
        PhoneApp.click(home, R.id.recycler_view_row);
        PrivatePages.waitForText(home, "Sweep surplus to savings");
    }

    @Test
    public void theSweepIsCancelledAndAFullAmountOneIsAddedListedAndEditedWithItsFrequencyKept() {
        PrivatePages.tap(home, "Move money");
        PrivatePages.tap(home, "Account Sweeps");
        PrivatePages.waitForText(home, "****0303");
        PhoneApp.click(home, R.id.other_options_iv);
        // The option label is read from resources, so the tap matches the text the sheet shows.
        PrivatePages.tap(home, home.getString(R.string.account_sweeps_cancel_option));
        PrivatePages.confirmWithPassword(home);
        PrivatePages.tap(home, "Done");
        PrivatePages.tap(home, "Account Sweeps");
        // The footer button starts a new sweep from the sweeps list.
        PhoneApp.click(home, R.id.continue_footer_button);
        fillFullAmountSweep();
        PhoneApp.click(home, R.id.confirm_bt);
        PrivatePages.confirmWithPassword(home);
        PrivatePages.tap(home, "Done");
        PrivatePages.tap(home, "Account Sweeps");
        // Expects the new sweep's line to be followed by the existing account's line and two dash
        // placeholders, in that order.
        PrivatePages.waitForText(home, "****0300\n****0303\n-\n-");
        PhoneApp.click(home, R.id.other_options_iv);
        PrivatePages.tap(home, home.getString(R.string.account_sweeps_edit_account_sweep_option));
        // Seeing Monthly here shows that the frequency saved in fillFullAmountSweep comes back on
        // the edit step.
        PrivatePages.waitForText(home, "Bills Chequing", "Monthly", "Sweep all to bills");
        PhoneApp.type(home, R.id.description_ed, "Sweep to bills");
        // Twenty days ahead keeps the new start before the end set forty days ahead.
        Date start = new Date(System.currentTimeMillis() + 20 * 86400000L);
        PhoneApp.pickDate(home, R.id.start_date_pv, start);
        PhoneApp.click(home, R.id.confirm_bt);
        PrivatePages.confirmWithPassword(home);
        PrivatePages.tap(home, "Done");
        PrivatePages.tap(home, "Account Sweeps");
        PrivatePages.waitForText(home, "****0303");
        PhoneApp.click(home, R.id.other_options_iv);
        PrivatePages.tap(home, home.getString(R.string.account_sweeps_edit_account_sweep_option));
        // The saved start must come back in the edit step's month-day-year form.
        PrivatePages.waitForText(home, "Sweep to bills", new SimpleDateFormat("MMM-dd-yyyy").format(start));
    }

    @Test
    public void aSweepsCancelWithAWrongPasswordShowsWhyOnItsStep() {
        PrivatePages.tap(home, "Move money");
        PrivatePages.tap(home, "Account Sweeps");
        PrivatePages.waitForText(home, "****0303");
        PhoneApp.click(home, R.id.other_options_iv);
        PrivatePages.tap(home, home.getString(R.string.account_sweeps_cancel_option));
        // A wrong password must leave the user on the confirmation step with the server's reason
        // shown there.
        PrivatePages.confirmWith(home, "Wrong999");
        PrivatePages.waitForText(home, "The security code is not valid.");
    }

    @Test
    public void theSweepFrequenciesAreListedOnceAfterGoingBackFromTheConfirmation() {
        PrivatePages.tap(home, "Move money");
        PrivatePages.tap(home, "Account Sweeps");
        PrivatePages.waitForText(home, "****0303");
        PhoneApp.click(home, R.id.continue_footer_button);
        fillFullAmountSweep();
        // The option count is taken before confirming, to compare against the redrawn picker after
        // going back.
        int frequencies = ((EbkPickerView) home.findViewById(R.id.frequency_pv)).getListItems().size();
        PhoneApp.click(home, R.id.confirm_bt);
        PrivatePages.waitFor(home, () -> home.findViewById(R.id.step_confirm_button) != null);
        home.onBackPressed();
        // The step's picker is drawn again and gets its options when the frequencies arrive.
        PrivatePages.waitFor(home, () -> home.findViewById(R.id.step_confirm_button) == null && home.findViewById(R.id.frequency_pv) != null
                && ((EbkPickerView) home.findViewById(R.id.frequency_pv)).getListItems() != null);
        // An equal count shows the reloaded frequencies replace the picker's options instead of
        // being added to them.
        assertEquals(frequencies, ((EbkPickerView) home.findViewById(R.id.frequency_pv)).getListItems().size());
    }

    @Test
    public void theAddressFoundThroughCanadaPostIsUpdatedFromMore() {
        PrivatePages.tap(home, "More");
        PrivatePages.tap(home, "Update Address");
        PrivatePages.waitForText(home, "100 King St W", "Toronto");
        PhoneApp.click(home, R.id.search_button_ll);
        PrivatePages.waitForText(home, "100 King St W, Toronto, ON");
        // Typing part of a street brings up suggestions; tapping one fills the street and postal
        // code fields.
        PhoneApp.type(home, R.id.address_1_etv, "2300 Yonge");
        PrivatePages.tap(home, "2300 Yonge St, Toronto, ON");
        PrivatePages.waitForText(home, "2300 Yonge St", "M4P 1E4");
        // The country list and the found address arrive in either order; a late list shows none chosen.
        PrivatePages.choose(home, R.id.update_address_country_pv, 0);
        PhoneApp.click(home, R.id.update_address_bttn);
        PrivatePages.confirmWithPassword(home);
        PrivatePages.tap(home, "Done");
        PrivatePages.tap(home, "Update Address");
        PrivatePages.waitForText(home, "2300 Yonge St", "M4P 1E4");
    }

    @Test
    public void theStatementPreferencesChangedFromMoreAreKeptAndTheDocumentsChosenInActivityAreShared() throws Exception {
        PrivatePages.tap(home, "More");
        PrivatePages.tap(home, home.getString(R.string.statements_preferences_page_title));
        // Sets the first account to paper and the second to e-mail, so reopening the page can show
        // both choices.
        choose("****0300", R.id.toggle_paper);
        choose("****0301", R.id.toggle_email);
        PrivatePages.tap(home, "Continue");
        PrivatePages.confirmWithPassword(home);
        PrivatePages.tap(home, "Done");
        PrivatePages.tap(home, home.getString(R.string.statements_preferences_page_title));
        // Each account line is followed by its saved choice, in list order.
        PrivatePages.waitForText(home, "****0300\nPaper statement\n****0301\ne-Statement\n");
        PrivatePages.tap(home, "Activity");
        PrivatePages.tap(home, "e-Statements");
        PrivatePages.waitForText(home, "Added on ", "Statement");
        // Selecting the shown statement enables the share button.
        PrivatePages.tap(home, "Select");
        PhoneApp.click(home, R.id.share_btn);
        PhoneApp.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent shared = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The chooser's inner intent is a multiple-file send, even though only one document is
        // selected.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, shared.getAction());
        ArrayList<Uri> files = shared.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Exactly one file is attached, and saved reads it back to check it is a PDF.
        assertEquals(1, files.size());
        assertTrue(saved(files.get(0)).startsWith("%PDF"));
    }

    /**
     * Opens the preference of the account, turns on the toggle with the id and goes back to the list.
     */
    private void choose(String account, int toggle) {
        PrivatePages.tap(home, account);
        // The preference page loads after the tap; clicking before the toggle exists would find no
        // view.
        PrivatePages.waitFor(home, () -> home.findViewById(toggle) != null);
        PhoneApp.click(home, toggle);
        // The toolbar icon returns to the list, so the next account can be opened.
        PhoneApp.tapToolbarIcon(home);
    }
}
