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
        com.obledor.android.ebankitdemo.Public.login.LoginActivity login = PhoneApp.launch(null);
        PhoneApp.signIn(login, "business", "Biz12345");
        android.view.ViewGroup profiles = PhoneApp.waitForView(login, R.id.login_profiles_ll);
        PhoneApp.waitFor(() -> profiles.getChildCount() == 3);
        profiles.getChildAt(2).performClick();
        home = PhoneApp.opened(login, PrivateActivityWithNavigation.class);
        PrivatePages.tap(home, "Move money");
        PrivatePages.tap(home, "Pay");
        tap("Government");
        tap("CRA Payments");
        tap("View business numbers");
        rowAction("123456789RT0001 - Bakery GST", R.id.other_options_iv);
        tap("Make a payment");
        PrivatePages.waitForText(home, "Smith Bakery Inc.");
        PhoneApp.type(home, R.id.payment_amount_ebk, "1500");
        ((EbkPickerView) home.findViewById(R.id.end_of_remitting_pv)).setSelectedDate(new java.util.Date());
        ((EbkPickerView) home.findViewById(R.id.payment_date_pv)).setSelectedDate(new java.util.Date());
        home.findViewById(R.id.payroll_confirm_bt).performClick();
        tap("Confirm");
        PrivatePages.waitForText(home, "Security code");
        PhoneApp.type(home, R.id.step_credentials_code_etv, "Biz12345");
        tap("Confirm");
        tap("Done");
        home.goToFragment(com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag.ADDON_CRA_PAYMENTS_SCHEDULES_LIST);
        PrivatePages.waitForText(home, "47,250.25");
        PrivatePages.waitFor(home, () -> false);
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
        int index = Arrays.asList(shadowOf(chooser).getItems()).indexOf(option);
        shadowOf(chooser).clickOnItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
