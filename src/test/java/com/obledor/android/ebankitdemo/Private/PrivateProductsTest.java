package com.obledor.android.ebankitdemo.Private;

import com.obledor.android.ebankitdemo.PhoneApp;
import com.obledor.android.ebankitdemo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The customer's products (jobs 12 to 14 and the associated accounts of 24), from the launcher
 * against the stand-in, on a screen tall enough for the whole list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1600dp")
public class PrivateProductsTest {

    private PrivateActivityWithNavigation home;

    @Before
    public void setUp() throws Exception {
        PhoneApp.startServer();
        home = PhoneApp.logIn(PhoneApp.launch(null), PhoneApp.USER, PhoneApp.PASSWORD);
    }

    @Test
    public void accountsAtAnotherBankAreAssociatedThroughItsConsent() {
        PrivatePages.tap(home, "Products");
        PrivatePages.waitForText(home, "OB-1234");
        home.findViewById(R.id.associated_accounts_layout).findViewById(R.id.add_new_product_button_ll).performClick();
        PrivatePages.tap(home, "Other Bank");
        PrivatePages.tap(home, "Continue");
        PrivatePages.waitForText(home, "Your accounts at Other Bank are now connected.");
    }

    @Test
    public void theProductsTabListsTheAccountsTheInvestmentsAndTheAccountsAtOtherBanks() {
        PrivatePages.tap(home, "Products");
        PrivatePages.waitForText(home, "Everyday Chequing", "US Dollar Account", "OB-1234", "Investment accounts", "77881");
    }
}
