package com.obledor.android.ebankitdemo.Private;

import android.content.DialogInterface;
import android.view.View;

import com.obledor.android.ebankitdemo.PhoneApp;
import com.obledor.android.ebankitdemo.Private.dashboard.DashboardFragment;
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

    private PrivateActivityWithNavigation home;

    @Before
    public void setUp() throws Exception {
        PhoneApp.startServer();
        home = PhoneApp.logIn(PhoneApp.launch(null), PhoneApp.USER, PhoneApp.PASSWORD);
    }

    @Test
    public void aPendingProcessOpensFromTheDashboardAndIsCancelled() {
        PrivatePages.tap(home, "Savings account opening");
        PrivatePages.waitForText(home, "In progress");
        PhoneApp.click(home, R.id.cancel_btn);
        PhoneApp.waitFor(() -> PhoneApp.dialogText().contains("Cancel Application"));
        PhoneApp.answerAlert(DialogInterface.BUTTON_POSITIVE);
        PrivatePages.waitFor(home, () -> home.getPrivateCoordinator().getCurrentPage() instanceof DashboardFragment
                && home.findViewById(R.id.dashboard_pending_processes_rv).getVisibility() == View.GONE);
    }
}
