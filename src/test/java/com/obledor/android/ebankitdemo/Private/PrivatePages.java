package com.obledor.android.ebankitdemo.Private;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obledor.android.ebankitdemo.PhoneApp;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;

import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Waits in the private area, telling the page and what it shows when the wait fails.
 */
final class PrivatePages {

    private PrivatePages() {
    }

    static void waitFor(PrivateActivityWithNavigation home, BooleanSupplier condition) {
        try {
            // Lists lay out their rows on the next frame: the clock moves on so that frames run.
            PhoneApp.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                return condition.getAsBoolean();
            });
        } catch (AssertionError e) {
            BaseFragment page = home.getPrivateCoordinator().getCurrentPage();
            throw new AssertionError((page == null ? null : page.getClass().getSimpleName()) + " shows:\n" + shown(home), e);
        }
    }

    /**
     * The texts that the screen and the dialogs over it show, one a line.
     */
    static String shown(PrivateActivityWithNavigation home) {
        return PhoneApp.screenText(home) + PhoneApp.dialogText();
    }

    /**
     * Waits until the screen or a dialog over it shows each of the texts.
     */
    static String waitForText(PrivateActivityWithNavigation home, String... texts) {
        waitFor(home, () -> {
            String screen = shown(home);
            for (String text : texts) {
                if (!screen.contains(text)) {
                    return false;
                }
            }
            return true;
        });
        return shown(home);
    }

    /**
     * The shown view whose text is the given one, or null.
     */
    static TextView findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the shown view whose text is the given one, once it shows (the row or button that holds
     * it, when the text itself takes no taps), a moment after it showed (choosers ignore taps
     * within a second of the last one).
     */
    static void tap(PrivateActivityWithNavigation home, String text) {
        waitForText(home, text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View view = findText(home.getWindow().getDecorView(), text);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (view == null && dialog.isShowing()) {
                view = findText(dialog.getWindow().getDecorView(), text);
            }
        }
        if (view == null) {
            throw new AssertionError("no view shows exactly \"" + text + "\" in:\n" + shown(home));
        }
        View found = view;
        waitFor(home, () -> !PhoneApp.underLoading(found));
        if (!found.isShown()) {
            // the page under the spinner was replaced meanwhile (step 1 by its step 2): the text is looked up again
            tap(home, text);
            return;
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        PhoneApp.click(view);
    }


    /**
     * Taps the given button of the list row that shows the text.
     */
    static void rowAction(PrivateActivityWithNavigation home, String text, int buttonId) {
        waitForText(home, text);
        View row = findText(home.getWindow().getDecorView(), text);
        while (row.findViewById(buttonId) == null) {
            row = (View) row.getParent();
        }
        PhoneApp.click(row.findViewById(buttonId));
    }

    /**
     * Picks the option at the position in the picker with the id, as its chooser offers it.
     */
    static void choose(PrivateActivityWithNavigation home, int pickerId, int position) {
        waitFor(home, () -> home.findViewById(pickerId) != null
                && ((EbkPickerView) home.findViewById(pickerId)).getListItems().size() > position);
        PhoneApp.choose(home, pickerId, position);
    }

    /**
     * Opens the picker and chooses the first option that holds the given text.
     */
    static void choose(PrivateActivityWithNavigation home, int pickerId, String option) {
        waitFor(home, () -> {
            EbkPickerView picker = home.findViewById(pickerId);
            return picker != null && picker.getListItems() != null && !picker.getListItems().isEmpty();
        });
        List<PickerAdapterItem> items = ((EbkPickerView) home.findViewById(pickerId)).getListItems();
        int index = 0;
        while (!items.get(index).description.contains(option)) {
            index++;
        }
        choose(home, pickerId, index);
    }

    /**
     * Sets the schedule shown to recur from start to end, at the frequency, the given number of
     * times.
     */
    static void recurring(PrivateActivityWithNavigation home, Date start, Date end, String frequency, String times) {
        waitFor(home, () -> home.findViewById(R.id.schedule_recurrent_rb) != null);
        PhoneApp.click(home, R.id.schedule_recurrent_rb);
        PhoneApp.pickDate(home, R.id.schedule_start_date_picker, start);
        PhoneApp.pickDate(home, R.id.schedule_end_date_picker, end);
        choose(home, R.id.schedule_frequency_picker, frequency);
        PhoneApp.type(home, R.id.schedule_number_of_transactions_cetv, times);
    }

    /**
     * Confirms a transaction's step 2 once it shows (not the step 1 it follows), gives the user's
     * password in step 3 and waits for the conclusion (step 4).
     */
    static String confirmWithPassword(PrivateActivityWithNavigation home) {
        confirmWith(home, PhoneApp.PASSWORD);
        return waitForText(home, home.getString(R.string.transaction_step_done));
    }

    /** Confirms a transaction's step 2 once it shows and gives the password in step 3. */
    static void confirmWith(PrivateActivityWithNavigation home, String password) {
        waitFor(home, () -> home.findViewById(R.id.step_confirm_button) != null);
        tap(home, "Confirm");
        waitFor(home, () -> home.findViewById(R.id.step_credentials_code_etv) != null);
        PhoneApp.type(home, R.id.step_credentials_code_etv, password);
        PhoneApp.click(home, R.id.step_credentials_confirm_button);
    }
}
