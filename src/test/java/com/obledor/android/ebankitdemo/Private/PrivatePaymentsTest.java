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
        home = PhoneApp.logIn(PhoneApp.launch(null), PhoneApp.USER, PhoneApp.PASSWORD);
    }

    @Test
    public void anAddedPayeeIsListedAndADeletedOneIsNot() {
        PrivatePages.tap(home, "Move money");
        PrivatePages.tap(home, "Pay");
        tap("Manage Payees");
        tap("Add");
        PrivatePages.waitForText(home, "Searching in all categories");
        PhoneApp.type(home, R.id.payee_search_ed, "city");
        tap("City of Toronto Property Tax");
        PrivatePages.waitForText(home, "Continue");
        PhoneApp.type(home, R.id.payee_acc_numb_ed, "7788990011");
        PhoneApp.type(home, R.id.payee_acc_descrip_ed, "House");
        tap("Continue");
        tap("Confirm");
        PrivatePages.waitForText(home, "Security code");
        PhoneApp.type(home, R.id.step_credentials_code_etv, PhoneApp.PASSWORD);
        home.findViewById(R.id.step_credentials_confirm_button).performClick();
        tap("Done");
        home.goToFragment(com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag.ADDON_MANAGE_PAYEES_MENU);
        PrivatePages.waitForText(home, "City of Toronto Property Tax", "7788990011");
        rowAction("Bell Mobility", R.id.other_options_iv);
        tap("Delete payee");
        tap("Confirm");
        PrivatePages.waitForText(home, "Security code");
        PhoneApp.type(home, R.id.step_credentials_code_etv, PhoneApp.PASSWORD);
        home.findViewById(R.id.step_credentials_confirm_button).performClick();
        tap("Done");
        home.goToFragment(com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag.ADDON_MANAGE_PAYEES_MENU);
        PrivatePages.waitForText(home, "Toronto Hydro");
        org.junit.Assert.assertFalse(PrivatePages.shown(home).contains("Bell Mobility"));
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
