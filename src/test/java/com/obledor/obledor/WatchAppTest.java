/*
 * Runs the watch app's activities under Robolectric against a Phone object built from seed JSON,
 * which the app is connected to before each test and disconnected from after it. Helpers build
 * each activity from the intent that the previous screen started, so a test walks the app screen
 * by screen: launch, next, and openTile, which swipes the home pager to a tile and opens it. until
 * polls a condition while running the main looper, because screens fill in their data after they
 * start. text, icon and rows read what the built screens show, and the tests compare it with the
 * seed's data. Tests that change the seed's Watch object do so between launches to reach each
 * start-up screen.
 */
package com.obledor.obledor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.PhoneApp;
import com.obledor.android.ebankitdemo.R;
import com.obledor.obledor.accounts.MyAccountsDetailActivity;
import com.obledor.obledor.branches.BranchesDetailActivity;
import com.obledor.obledor.general.GeneralErrorActivity;
import com.obledor.obledor.general.GeneralInfoActivity;
import com.obledor.obledor.login.RequestLoginActivity;
import com.obledor.obledor.operations.OperationDetailActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import phone.Phone;

/**
 * The watch app's jobs, from its launcher, against the phone stand-in and its seed data.
 */
@RunWith(RobolectricTestRunner.class)
public class WatchAppTest {

    /**
     * Seed data read fresh for each test; changes to its Watch object steer what the app is told
     * about the user on later launches.
     */
    private JSONObject seed;
    private Phone phone;

    @Before
    public void connectPhone() throws Exception {
        seed = Phone.readSeed();
        phone = new Phone(seed);
        phone.connect(RuntimeEnvironment.getApplication());
    }

    @After
    public void disconnectPhone() {
        phone.disconnect();
    }

    /**
     * Checks the condition before the time limit, so a condition already true returns at once;
     * otherwise it runs the main looper's pending work and sleeps 5 ms per round, failing with
     * "timed out" after 5000 ms.
     */
    static void until(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure, since the wait can't go on.
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Builds the activity named by the intent's component and runs setup, which takes it through
     * create, start and resume; asSubclass throws if the class is not an Activity.
     */
    static Activity start(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    /** Waits for the screen that the activity opens and starts it. */
    static Activity next(Activity from) throws ClassNotFoundException {
        // The lambda can't assign a local variable, so a one-element array carries the intent out
        // of it; getNextStartedActivity consumes each started intent, so each one is returned
        // once.
        Intent[] intent = new Intent[1];
        until(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        return start(intent[0]);
    }

    static Activity launch() throws ClassNotFoundException {
        return start(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
    }

    /**
     * Sends one drag from x 200 through 100 to 20 at y 50, so the pager moves one page to the
     * left; openTile and the accounts tests rely on one call moving one page.
     */
    static void swipeLeft(View pager) {
        long now = SystemClock.uptimeMillis();
        for (int[] step : new int[][]{{MotionEvent.ACTION_DOWN, 200}, {MotionEvent.ACTION_MOVE, 100}, {MotionEvent.ACTION_UP, 20}}) {
            pager.dispatchTouchEvent(MotionEvent.obtain(now, now, step[0], step[1], 50, 0));
        }
    }

    /** From the start, opens the home screen's tile in the given column. */
    static Activity openTile(int column) throws ClassNotFoundException {
        // The splash screen is skipped through next, so this needs the seed's default logged-in
        // status that leads to the home screen.
        Activity home = next(launch());
        ViewGroup pager = home.findViewById(R.id.pager);
        for (int i = 0; i < column; i++) {
            swipeLeft(pager);
        }
        // After the swipes the test clicks the pager's first child, and the activity that click
        // starts is the tile's screen.
        PhoneApp.click(pager.getChildAt(0));
        return next(home);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static int icon(View parent, int id) {
        // Robolectric records the resource id a drawable was loaded from, so the result can be
        // compared with R.drawable ids.
        return shadowOf(((ImageView) parent.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static ViewGroup rows(Activity activity, int id) {
        ViewGroup rows = activity.findViewById(id);
        // Rows are added after the activity starts, once the phone's data arrives, so readers wait
        // for the first child before counting.
        until(() -> rows.getChildCount() > 0);
        return rows;
    }

    @Test
    public void startOpensHomeWhenTheUserIsLoggedInOnThePhone() throws Exception {
        Activity splash = launch();
        Activity home = next(splash);
        assertTrue(home instanceof HomeActivity);
        // The splash screen finishes itself once it opens home, so Back can't return to it.
        assertTrue(splash.isFinishing());
        assertEquals("Accounts", text(home, R.id.item_tv));
    }

    @Test
    public void startShowsTheScreenForTheUsersStatusOnThePhone() throws Exception {
        JSONObject status = seed.getJSONObject("Watch");
        // Each change below is kept for the next launch: by the Username change, LoggedIn is still
        // false and SessionExpired still true.
        status.put("LoggedIn", false);
        assertTrue(next(launch()) instanceof RequestLoginActivity);

        status.put("SessionExpired", true);
        Activity error = next(launch());
        assertTrue(error instanceof GeneralErrorActivity);
        assertEquals(error.getString(R.string.watch_sessionError), text(error, R.id.message_tv));
        assertEquals(error.getString(R.string.watch_login), text(error, R.id.ok_btn));
        // The error screen's button restarts the app at the splash screen.
        PhoneApp.click(error.findViewById(R.id.ok_btn));
        assertTrue(next(error) instanceof SplashScreenActivity);

        status.put("Username", "nobody");
        error = next(launch());
        assertEquals(error.getString(R.string.watch_noUser), text(error, R.id.message_tv));

        // With the phone disconnected, the app shows the info screen instead of an error.
        phone.disconnect();
        Activity info = next(launch());
        assertTrue(info instanceof GeneralInfoActivity);
        assertEquals(info.getString(R.string.watch_noConnectedDevice), text(info, R.id.message_tv));
    }

    @Test
    public void accountsShowTheChosenAccountAndItsTransactionDetail() throws Exception {
        Activity accounts = openTile(0);
        until(() -> text(accounts, R.id.account_name).length() > 0);
        assertEquals("Everyday Chequing", text(accounts, R.id.account_name));

        // The second page of the accounts pager holds the second seed account, whose name, balance
        // and currency are read right after the swipe.
        swipeLeft(accounts.findViewById(R.id.pager));
        assertEquals("High Interest Savings", text(accounts, R.id.account_name));
        assertEquals("12800.00", text(accounts, R.id.account_balance));
        assertEquals("CAD", text(accounts, R.id.account_balance_currency));

        // Tapping the account icon loads that account's transactions into the list below, which
        // rows waits for.
        PhoneApp.click(accounts.findViewById(R.id.account_icon));
        ViewGroup rows = rows(accounts, R.id.accounts_transactions);
        assertEquals(1, rows.getChildCount());
        assertEquals("Interest", text(rows.getChildAt(0), R.id.transaction_description));

        PhoneApp.click(rows.getChildAt(0));
        Activity detail = next(accounts);
        assertTrue(detail instanceof MyAccountsDetailActivity);
        assertEquals("21.33 CAD", text(detail, R.id.detail_value));
        assertEquals("2024-04-30", text(detail, R.id.detail_date));
        assertEquals("9005", text(detail, R.id.transaction_number_value));
        assertEquals("12800.00 CAD", text(detail, R.id.available_balance_value));
    }

    @Test
    public void accountTransactionsShowDebitsWithTheOutcomeIconAndCreditsWithTheIncomeIcon() throws Exception {
        Activity accounts = openTile(0);
        until(() -> text(accounts, R.id.account_name).length() > 0);
        PhoneApp.click(accounts.findViewById(R.id.account_icon));
        ViewGroup rows = rows(accounts, R.id.accounts_transactions);
        assertEquals("Payroll deposit", text(rows.getChildAt(0), R.id.transaction_description));
        // Credits are drawn with the income icon and debits with the outcome icon; the detail
        // screen uses the same icon and shows a debit's value with a minus sign.
        assertEquals(R.drawable.ic_op_other_income, icon(rows.getChildAt(0), R.id.transaction_icon));
        assertEquals("Grocery store", text(rows.getChildAt(1), R.id.transaction_description));
        assertEquals(R.drawable.ic_op_other_outcome, icon(rows.getChildAt(1), R.id.transaction_icon));

        PhoneApp.click(rows.getChildAt(1));
        Activity detail = next(accounts);
        assertEquals("-86.40 CAD", text(detail, R.id.detail_value));
        assertEquals(R.drawable.ic_op_other_outcome, icon(detail.getWindow().getDecorView(), R.id.detail_icon));
    }

    @Test
    public void contactsShowTheBanksContacts() throws Exception {
        ViewGroup rows = rows(openTile(1), R.id.contacts_layout);
        assertEquals(2, rows.getChildCount());
        assertEquals("Lost or stolen cards", text(rows.getChildAt(1), R.id.contact_description));
        assertEquals("18005550111", text(rows.getChildAt(1), R.id.contact_value));
    }

    @Test
    public void operationsShowTheHistoryAndTheChosenOperationsDetail() throws Exception {
        Activity operations = openTile(2);
        ViewGroup rows = rows(operations, R.id.operations_historic);
        assertEquals("Hydro bill payment", text(rows.getChildAt(1), R.id.operation_description));
        assertEquals("120.00", text(rows.getChildAt(1), R.id.operation_value));
        assertEquals("2024-05-10", text(rows.getChildAt(1), R.id.operation_date));

        PhoneApp.click(rows.getChildAt(1));
        Activity detail = next(operations);
        assertTrue(detail instanceof OperationDetailActivity);
        ViewGroup details = rows(detail, R.id.operation_details_list);
        assertEquals("Hydro bill payment", text(detail, R.id.title_bar_text));
        assertEquals("120.00 CAD", text(detail, R.id.value_text));
        // Three detail rows are expected, with the reference as the second one.
        assertEquals(3, details.getChildCount());
        assertEquals("Reference", text(details.getChildAt(1), R.id.description));
        assertEquals("556 901 227", text(details.getChildAt(1), R.id.value));
    }

    @Test
    public void branchesShowTheChosenBranchAndNavigateToIt() throws Exception {
        Activity branches = openTile(3);
        ViewGroup rows = rows(branches, R.id.near_me_list);
        assertEquals("Midtown", text(rows.getChildAt(1), R.id.near_me_name));

        PhoneApp.click(rows.getChildAt(1));
        Activity detail = next(branches);
        assertTrue(detail instanceof BranchesDetailActivity);
        assertEquals("2300 Yonge St, Toronto", text(detail, R.id.detail_address));
        assertEquals("4165550200", text(detail, R.id.detail_phone_number));
        assertEquals("Mon-Sat 9:00-18:00", text(detail, R.id.detail_scheduler_hours));

        // Tapping the address starts a VIEW intent with a google.navigation query built from the
        // same address text.
        PhoneApp.click(detail.findViewById(R.id.detail_address));
        Intent navigation = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        assertEquals("google.navigation:q=2300 Yonge St, Toronto", navigation.getData().toString());
    }
}
