package com.obledor.android.ebankitdemo;

import static org.junit.Assert.assertTrue;

import com.obledor.android.ebankitdemo.Private.PrivateActivityWithNavigation;
import com.obledor.android.ebankitdemo.Private.dashboard.DashboardFragment;
import com.obledor.android.ebankitdemo.Public.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The phone app's login and logout (jobs 4 to 6 and 9), from its launcher against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneAppLoginTest {

    @Before
    public void setUp() throws Exception {
        PhoneApp.startServer();
    }

    @Test
    public void aSeedUserLogsInThroughTheSignInServerAndLandsOnTheDashboard() throws Exception {
        LoginActivity login = PhoneApp.launch(null);
        PrivateActivityWithNavigation home = PhoneApp.logIn(login, PhoneApp.USER, PhoneApp.PASSWORD);
        PhoneApp.waitFor(() -> home.getPrivateCoordinator().getCurrentPage() instanceof DashboardFragment);
        assertTrue(PhoneApp.screenText(home), PhoneApp.screenText(home).contains("Hello, Alex Martin"));
    }
}
