/*
 * Drives the dashboard of a signed-in session under Robolectric. setUp starts the server and signs
 * in through a launch with no link. Each test then works either the reminders pager or a pending
 * process through the PrivatePages and PhoneApp helpers. Where the screen derives a value, such as
 * the age of a process, the test reads it from StandInData.
 */
package com.obledor.android.ebankitdemo.Private;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obledor.android.ebankitdemo.PhoneApp;
import com.obledor.android.ebankitdemo.Private.dashboard.DashboardFragment;
import com.obledor.android.ebankitdemo.R;

import backend.StandInData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDateTime;

/**
 * The dashboard, from the launcher against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateDashboardTest {

    /**
     * setUp replaces this signed-in activity before every test, and close and all the waits read
     * its window.
     */
    private PrivateActivityWithNavigation home;

    @Before
    public void setUp() throws Exception {
        PhoneApp.startServer();
        home = PhoneApp.logIn(PhoneApp.launch(null), PhoneApp.USER, PhoneApp.PASSWORD);
    }

    @Test
    public void aClosedReminderLeavesTheDashboardWhichHidesTheBlockWithTheLast() {
        PrivatePages.waitForText(home, "Welcome to mobile banking", "Credit card payment due");
        ViewPager reminders = home.findViewById(R.id.financial_reminders_vp);
        // swiped to the second reminder
        PhoneApp.touchable(reminders).beginFakeDrag();
        // A drag of 60% of the pager's width, for example -648 px on a 1080 px pager, passes the
        // halfway point, so the pager settles on the next page rather than snapping back.
        reminders.fakeDragBy(-reminders.getWidth() * 0.6f);
        reminders.endFakeDrag();
        PrivatePages.waitFor(home, () -> reminders.getCurrentItem() == 1);

        close("Credit card payment due");
        PrivatePages.waitFor(home, () -> !PrivatePages.shown(home).contains("Credit card payment due"));
        // Once the second reminder is closed the adapter holds only the first; closing that one
        // too hides the whole pager instead of leaving it empty.
        assertEquals(1, reminders.getAdapter().getCount());
        PrivatePages.waitForText(home, "Welcome to mobile banking");

        close("Welcome to mobile banking");
        PrivatePages.waitFor(home, () -> !reminders.isShown());
        assertFalse(PrivatePages.shown(home).contains("Welcome to mobile banking"));
    }

    @Test
    public void aPendingProcessOpensFromTheDashboardAndIsCancelled() {
        PrivatePages.tap(home, "Savings account opening");
        String created = StandInData.items("PendingProcesses").get(0).getAsJsonObject().get("CreatedDate").getAsString();
        // The expected label counts whole days since CreatedDate, and toDays truncates: a process
        // created 3 days and 20 hours ago reads "3 days ago".
        PrivatePages.waitForText(home, "In progress", Duration.between(LocalDateTime.parse(created), LocalDateTime.now()).toDays() + " days ago");
        PhoneApp.click(home, R.id.cancel_btn);
        PhoneApp.waitFor(() -> PhoneApp.dialogText().contains("Cancel Application"));
        PhoneApp.answerAlert(DialogInterface.BUTTON_POSITIVE);
        // Cancelling must both return to the dashboard and set the pending-process list to GONE
        // now that its only item is gone.
        PrivatePages.waitFor(home, () -> home.getPrivateCoordinator().getCurrentPage() instanceof DashboardFragment
                && home.findViewById(R.id.dashboard_pending_processes_rv).getVisibility() == View.GONE);
    }

    /**
     * Taps the close button of the reminder card with the title.
     */
    private void close(String title) {
        // findText searches only the activity's window, and the title's direct parent is taken as
        // the card, so the clear button found belongs to that card.
        View card = (View) PrivatePages.findText(home.getWindow().getDecorView(), title).getParent();
        PhoneApp.click(card.findViewById(R.id.fr_clear_btn));
    }
}
