package com.obledor.android.ebankitdemo.Private;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;

import com.obledor.android.ebankitdemo.PhoneApp;
import com.obledor.android.ebankitdemo.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PrivatePaymentsTest {

    private PrivateActivityWithNavigation home;

    @Before
    public void setUp() throws Exception {
        PhoneApp.startServer();
    }

    @Test
    public void explore() throws Exception {
        home = PhoneApp.logIn(PhoneApp.launch(null), PhoneApp.USER, PhoneApp.PASSWORD);
        home.goToFragment(com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag.PAYMENTS_MOBILE_TOP_UP_PAGE_TAG);
        tap("Rogers Mobile");
        choose(R.id.utility_topup_payments_payment_amount_to_pay_picker, "$25 top-up");
        tap("Confirm");
        PrivatePages.waitForText(home, "Amount range");
        tap("Confirm");
        PrivatePages.waitForText(home, "Security code");
        PhoneApp.type(home, R.id.step_credentials_code_etv, PhoneApp.PASSWORD);
        tap("Confirm");
        tap("Done");
        PrivatePages.waitFor(home, () -> !(home.getPrivateCoordinator().getCurrentPage() instanceof com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment));
        try { Class.forName("com.obledor.android.ebankitdemo.Private.products.addons.MyProductsFragment"); } catch (Throwable t) { t.printStackTrace(System.out); }
        System.out.println("PAGE0 " + home.getPrivateCoordinator().getCurrentPage() + " " + com.obledor.android.ebankitdemo.navigation.helpers.ApplicationPageManager.getInstance().getApplicationPage(com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag.MY_PRODUCTS_PAGE_TAG) + " " + home.getSupportFragmentManager().isStateSaved() + " " + home.isFinishing());
        home.goToFragment(com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag.MY_PRODUCTS_PAGE_TAG);
        for (int k = 0; k < 10; k++) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200)); System.out.println("PAGE " + home.getPrivateCoordinator().getCurrentPage()); }
        PrivatePages.waitForText(home, "5,225.75");
    }

    /**
     * Taps the row (the first clickable view holding it) that shows the given text.
     */
    private void tap(String text) {
        PrivatePages.waitForText(home, text);
        View view = PrivatePages.findText(home.getWindow().getDecorView(), text);
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (view == null && dialog.isShowing()) {
                view = PrivatePages.findText(dialog.getWindow().getDecorView(), text);
            }
        }
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the given button of the list row that shows the text.
     */
    private void rowAction(String text, int buttonId) {
        PrivatePages.waitForText(home, text);
        View row = PrivatePages.findText(home.getWindow().getDecorView(), text);
        while (row.findViewById(buttonId) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the picker and chooses the option with the given text.
     */
    private void choose(int pickerId, String option) {
        PrivatePages.waitFor(home, () -> {
            EbkPickerView picker = home.findViewById(pickerId);
            return picker != null && picker.getListItems() != null && !picker.getListItems().isEmpty();
        });
        home.findViewById(pickerId).findViewById(R.id.picker_main_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog chooser = (AlertDialog) ShadowDialog.getLatestDialog();
        CharSequence[] items = shadowOf(chooser).getItems();
        int index = 0;
        while (!items[index].toString().contains(option)) {
            index++;
        }
        shadowOf(chooser).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
