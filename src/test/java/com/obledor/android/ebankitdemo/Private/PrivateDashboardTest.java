package com.obledor.android.ebankitdemo.Private;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.obledor.android.ebankitdemo.PhoneApp;
import com.obledor.android.ebankitdemo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The dashboard (job 11), from the launcher against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateDashboardTest {

    @Before
    public void setUp() throws Exception {
        PhoneApp.startServer();
    }

    @Test
    public void job11AClosedReminderLeavesTheDashboardWhichHidesTheBlockWithTheLast() throws Exception {
        PrivateActivityWithNavigation home = PhoneApp.logIn(PhoneApp.launch(null), PhoneApp.USER, PhoneApp.PASSWORD);
        PrivatePages.waitForText(home, "Welcome to mobile banking", "Credit card payment due");
        ViewPager reminders = home.findViewById(R.id.financial_reminders_vp);
        reminders.setCurrentItem(1);

        close(home, "Credit card payment due");
        PrivatePages.waitFor(home, () -> !PrivatePages.shown(home).contains("Credit card payment due"));
        assertEquals(1, reminders.getAdapter().getCount());
        PrivatePages.waitForText(home, "Welcome to mobile banking");

        close(home, "Welcome to mobile banking");
        PrivatePages.waitFor(home, () -> !reminders.isShown());
        assertFalse(PrivatePages.shown(home).contains("Welcome to mobile banking"));
    }

    /**
     * Taps the close button of the reminder card with the title.
     */
    private static void close(PrivateActivityWithNavigation home, String title) {
        View card = (View) PrivatePages.findText(home.getWindow().getDecorView(), title).getParent();
        card.findViewById(R.id.fr_clear_btn).performClick();
    }
}
