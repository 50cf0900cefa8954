package com.obledor.android.ebankitdemo.Private;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Checkable;

import com.obledor.android.ebankitdemo.PhoneApp;
import com.obledor.android.ebankitdemo.Private.exchange.ExchangeRatesFragment;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The logged-in area's profile, settings and information pages (jobs 23 and 24), from the launcher
 * against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivateProfileTest {

    private PrivateActivityWithNavigation home;

    @Before
    public void setUp() throws Exception {
        PhoneApp.startServer();
        home = PhoneApp.logIn(PhoneApp.launch(null), PhoneApp.USER, PhoneApp.PASSWORD);
    }

    @Test
    public void exchangeRatesShowTheBanksBuyAndSellRates() {
        home.goToFragment(ApplicationPageTag.EXCHANGE_RATES_PAGE_TAG);
        PrivatePages.waitForText(home, "USD", "EUR", "1.3512");
        assertTrue(home.getPrivateCoordinator().getCurrentPage() instanceof ExchangeRatesFragment);
    }

    @Test
    public void aConsentSwitchedOffStaysOffWhenTheConsentsAreShownAgain() {
        home.goToFragment(ApplicationPageTag.PERSONAL_DATA_CONSENTS_PAGE_TAG);
        PrivatePages.tap(home, "Marketing communications");
        PrivatePages.waitForText(home, "Success");
        home.goToFragment(ApplicationPageTag.DASHBOARD_PAGE_TAG);
        home.goToFragment(ApplicationPageTag.PERSONAL_DATA_CONSENTS_PAGE_TAG);
        PrivatePages.waitForText(home, "Terms and conditions");
        Checkable marketing = (Checkable) PrivatePages.findText(home.getWindow().getDecorView(), "Marketing communications");
        assertFalse(marketing.isChecked());
    }
}
