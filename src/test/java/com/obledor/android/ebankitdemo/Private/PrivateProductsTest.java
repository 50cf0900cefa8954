/*
 * Drives the logged-in products area on Robolectric. setUp starts the server and logs in, then
 * each test taps texts and ids through PrivatePages and waits for the text it expects. Hand-offs
 * to the browser or the share sheet are not launched: the test reads them from the activity
 * shadow's queue of started intents. One test also builds its own BaseActivity holding a TabsPage
 * and recreates it, to check that rebuilt tabs still report taps to their page.
 */
package com.obledor.android.ebankitdemo.Private;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

import com.obledor.android.ebankitdemo.PhoneApp;
import com.obledor.android.ebankitdemo.Private.cheques.addons.AddonShowChequeActivity;
import com.obledor.android.ebankitdemo.Private.products.psd2.PSD2ManagerFragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseActivity;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.TabFragmentControllerPhone;
import com.obledor.android.ebankitdemo.interfaces.tabFragment.OnTabSelectedListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.GregorianCalendar;

/**
 * The customer's products and associated accounts, from the launcher against the stand-in. An
 * account's details and transactions are read on a tall screen: on a default one the account
 * chooser at the top of its page leaves them no room.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateProductsTest {

    /**
     * The logged-in activity from setUp; most tests drive it and read its views and started
     * intents.
     */
    private PrivateActivityWithNavigation home;

    @Before
    public void setUp() throws Exception {
        PhoneApp.startServer();
        // Each test gets a fresh login with PhoneApp's fixed credentials, so changes such as a
        // removed account do not carry into other tests.
        home = PhoneApp.logIn(PhoneApp.launch(null), PhoneApp.USER, PhoneApp.PASSWORD);
    }

    @Test
    public void accountsAtAnotherBankAreAssociatedThroughItsConsent() throws Exception {
        PrivatePages.tap(home, "Products");
        PrivatePages.waitForText(home, "OB-1234");
        PrivatePages.tap(home, "Add new");
        PrivatePages.tap(home, "Other Bank");
        PrivatePages.tap(home, "Continue");
        // The other bank's page opens in the browser: the user gives the consent there and comes back.
        PhoneApp.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // getNextStartedActivity also takes the intent off the queue, so a later peek sees only
        // activities started after it.
        Intent bank = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, bank.getAction());
        // Opening and closing a stream on the intent's URI sends the request the browser would
        // have made. The method throws Exception, so an I/O failure here fails the test.
        new URL(bank.getData().toString()).openStream().close();
        // The page is paused while the browser shows the bank's page, and resumed on return.
        Fragment page = home.getSupportFragmentManager().getFragments().stream().filter(PSD2ManagerFragment.class::isInstance).findFirst().get();
        // commitNow applies each cap at once, so the fragment is really paused (capped at STARTED)
        // before the second transaction lifts the cap and resumes it.
        page.getParentFragmentManager().beginTransaction().setMaxLifecycle(page, Lifecycle.State.STARTED).commitNow();
        page.getParentFragmentManager().beginTransaction().setMaxLifecycle(page, Lifecycle.State.RESUMED).commitNow();
        PrivatePages.waitForText(home, "Your accounts at Other Bank are now connected.");
    }

    @Test
    public void aRemovedAccountAtAnotherBankLeavesTheProductsList() {
        PrivatePages.tap(home, "Products");
        PrivatePages.rowAction(home, "OB-1234", R.id.other_options_ib);
        PrivatePages.tap(home, "Remove account");
        PrivatePages.waitForText(home, "Do you want to remove this account?");
        // The alert's button, over the options sheet's item of the same text.
        PhoneApp.click(PrivatePages.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Remove account"));
        PrivatePages.waitForText(home, "The account was removed.");
        // Polls until the shown text no longer holds the account number; a single check could run
        // before the list is redrawn.
        PrivatePages.waitFor(home, () -> !PrivatePages.shown(home).contains("OB-1234"));
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void anAccountAtAnotherBankOpensWithItsTransactions() {
        PrivatePages.tap(home, "Products");
        PrivatePages.tap(home, "OB-1234");
        PrivatePages.tap(home, "Transactions");
        PrivatePages.waitForText(home, "Coffee");
    }

    /**
     * An account's tabs that the system rebuilds with their screen (after a rotation) show again,
     * as their page puts them back, and tell the page the tab tapped.
     */
    @Test
    public void anAccountsTabsRebuiltWithTheirScreenShowAgain() {
        // setup() takes the activity through create, start and resume, so the fragment can be
        // added at once.
        ActivityController<BaseActivity> controller = Robolectric.buildActivity(BaseActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TabsPage()).commitNow();
        // recreate() destroys the activity and builds a new one, as a rotation does; the fragment
        // manager restores a new TabsPage instance whose tab is back at -1.
        BaseActivity rebuilt = controller.recreate().get();
        // The controller in onViewCreated is added with commit(), not commitNow(), so the main
        // looper must run before its tab texts exist.
        shadowOf(Looper.getMainLooper()).idle();
        PhoneApp.click(PrivatePages.findText(rebuilt.getWindow().getDecorView(), "Transactions"));
        // Transactions is the second item added in onViewCreated, so its position is 1. Reading 1
        // from the restored TabsPage shows the rebuilt tabs report to the new page and not to the
        // destroyed one.
        assertEquals(1, ((TabsPage) rebuilt.getSupportFragmentManager().findFragmentById(android.R.id.content)).tab);
    }

    /**
     * A page that puts its tabs in place when it makes its view, as an account's details do.
     */
    public static class TabsPage extends BaseFragment implements OnTabSelectedListener {
        /**
         * Stays -1 until onTabSelected is called; package-private so the test can read it.
         */
        int tab = -1;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            FrameLayout tabs = new FrameLayout(inflater.getContext());
            // The id gives the child transaction in onViewCreated a container to put the tab
            // controller in.
            tabs.setId(R.id.products_tab_fragment_fl);
            return tabs;
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            ArrayList<TabFragmentControllerPhone.TabFragmentItem> tabs = new ArrayList<>();
            tabs.add(new TabFragmentControllerPhone.TabFragmentItem(R.string.account_account_detail));
            tabs.add(new TabFragmentControllerPhone.TabFragmentItem(R.string.account_account_transaction));
            // replace, unlike add, removes whatever the child manager restored into the container,
            // so only one controller is left and it is bound to this instance.
            getChildFragmentManager().beginTransaction().replace(R.id.products_tab_fragment_fl,
                    TabFragmentControllerPhone.newInstance(tabs, this, false, 0)).commit();
        }

        @Override
        public void onTabSelected(int position) {
            tab = position;
        }
    }

    @Test
    public void theProductsTabListsTheAccountsTheInvestmentsAndTheAccountsAtOtherBanks() {
        PrivatePages.tap(home, "Products");
        // Waits until all five texts are shown: two accounts, the other bank's account, the
        // investment section heading and an investment account number.
        PrivatePages.waitForText(home, "Everyday Chequing", "US Dollar Account", "OB-1234", "Investment accounts", "77881");
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void aSavingsAccountsDetailsAndTransactionsOpenFromTheProductsListAndAreFiltered() {
        PrivatePages.tap(home, "Products");
        PrivatePages.tap(home, "High Interest Savings");
        PrivatePages.tap(home, "Account Details");
        PrivatePages.waitForText(home, "100200301");
        PrivatePages.tap(home, "Transactions");
        PrivatePages.waitForText(home, "$ 21.33");
        // The search action shows the search field; the Interest choice then narrows the list, and
        // the awaited text belongs to the filtered row.
        PhoneApp.click(home, R.id.action_search);
        PrivatePages.tap(home, "Search");
        PrivatePages.tap(home, "Interest");
        PrivatePages.waitForText(home, "T09:30:00");
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void aChequesImageShowsAndTheTransactionsAreExportedFromAnAccountsTransactions() throws Exception {
        PrivatePages.tap(home, "Products");
        PrivatePages.tap(home, "Everyday Chequing");
        PrivatePages.tap(home, "Account Details");
        PrivatePages.tap(home, "Transactions");
        PrivatePages.rowAction(home, "Cheque 101", R.id.ic_tr_cheques_issued);
        AddonShowChequeActivity cheque = PhoneApp.opened(home, AddonShowChequeActivity.class);
        assertTrue(PhoneApp.screenText(cheque).contains("cheque101"));

        // Granted first so the export is not stopped by a permission request.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ArrayList<View> shortcuts = new ArrayList<>();
        // The shortcuts button is found by its content description, not by visible text; get(0)
        // throws if none is found.
        home.getWindow().getDecorView().findViewsWithText(shortcuts, home.getString(R.string.shortcuts_open), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        PhoneApp.click(shortcuts.get(0));
        PrivatePages.tap(home, home.getString(R.string.general_share));
        PrivatePages.tap(home, home.getString(R.string.accounts_export_transactions_csv));
        PhoneApp.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // The started activity is a chooser; the share intent itself rides in its EXTRA_INTENT.
        Intent share = shadowOf(home).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("transactions.csv"));
        // The attached URI only names the file; reading it from the files directory checks that
        // the exported rows hold the cheque's transaction.
        assertTrue(new String(Files.readAllBytes(new File(home.getFilesDir(), "transactions.csv").toPath())).contains("Cheque 101"));
    }

    @Test
    @Config(qualifiers = "w400dp-h2400dp")
    public void anInvestmentAccountsDetailsOpenFromTheProductsList() {
        PrivatePages.tap(home, "Products");
        // The investment row's label joins an index and the account number with " | ".
        PrivatePages.tap(home, "1 | 77881");
        PrivatePages.waitForText(home, "Security value", "$ 15,320.50");
        PrivatePages.tap(home, "Securities");
        PrivatePages.waitForText(home, "Bond Index ETF");
        PrivatePages.tap(home, "History");
        PrivatePages.tap(home, "Obledor Corp.");
        PrivatePages.waitForText(home, "T00:00:00");
    }

    @Test
    public void anInvestmentAccountIsLinkedFromTheProductsList() {
        PrivatePages.tap(home, "Products");
        PrivatePages.waitForText(home, "1 | 77881");
        ArrayList<View> buttons = new ArrayList<>();
        // findViewsWithText adds to the list, so it is cleared each round. Only an enabled add-new
        // button for the investment section is kept, and polling stops once one is present.
        PrivatePages.waitFor(home, () -> {
            buttons.clear();
            home.getWindow().getDecorView().findViewsWithText(buttons, "Investment accounts", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            buttons.removeIf(button -> button.getId() != R.id.add_new_product_button_ll || !button.isEnabled());
            return !buttons.isEmpty();
        });
        PhoneApp.click(buttons.get(0));
        PrivatePages.tap(home, "Link account");
        PrivatePages.tap(home, "Self-directed RRSP");
        // The linking form loads after the account type is chosen; typing before its field exists
        // would find no view.
        PrivatePages.waitFor(home, () -> home.findViewById(R.id.client_number_ed) != null);
        PhoneApp.type(home, R.id.client_number_ed, "12345");
        PhoneApp.type(home, R.id.last_name_ed, "Martin");
        PhoneApp.type(home, R.id.postal_code_ed, "M5X 1A9");
        // GregorianCalendar's month is zero-based, so 3 is the fourth month.
        PhoneApp.pickDate(home, R.id.investment_birth_date_picker, new GregorianCalendar(1985, 3, 12).getTime());
        PhoneApp.click(home, R.id.investement_accounts_continue_bt);
        PrivatePages.confirmWithPassword(home);
        PrivatePages.tap(home, "Done");
        // After linking, both investment accounts are listed, the new one numbered 2 with the
        // client number typed above.
        PrivatePages.waitForText(home, "2 | 12345", "1 | 77881");
    }
}
