/*
 * Shows a filter screen with a start-date picker and an end-date picker for scheduled payments,
 * and returns the chosen range to a callback. onCreate reads the callback and the initial dates
 * from the page arguments. onCreateView wires the search and clear buttons and then calls
 * constructView to bind the pickers. Picker label changes rewrite the startDate and endDate
 * strings, with the start set to midnight and the end set to the last millisecond of its day.
 * Search wraps both strings in a single result and runs the validation. Only when the range is
 * valid does it call the callback and close the dialog.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertTextObject;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

public class ScheduledPaymentsFilterFragment extends BaseFragment {

    /**
     * Set once in onCreate from the page arguments. It is called only after a search passes
     * dateValidations.
     */
    private ScheduledPaymentsFilterDialogInterface scheduledPaymentsFilterDialogInterface;

    private SuperRelativeLayout rootView;
    /**
     * Server-format date strings, where null means no date was chosen. Picker listeners and
     * setDefaultValues write them, and getDataFromFilter and dateValidations read them.
     */
    private String startDate = null;
    private String endDate = null;
    private EbkPickerView startDatePicker;
    private EbkPickerView endDatePicker;
    private EbkTopAlertView ebkTopAlertView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pageArgs comes from the base class and is cast here, so any page arguments of another
        // type throw ClassCastException.
        getArguments((ScheduledPaymentsFilterPageArgs) pageArgs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_fragment_scheduled_payment_filter,
                container, false);
        rootView.hideLoadingView();

        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.scheduled_payments_list_filter));
        updateToolbarMenuForExistingFragment();

        EbkButton searchBtt = rootView.findViewById(R.id.addon_scheduled_payments_filter_dialog_apply_bt);
        searchBtt.setOnClickListener(v -> {
            // The result list is built before validation. On an error it is discarded, nothing
            // reaches the callback and the screen stays open behind the alert.
            ArrayList<GenericFilterResult> filterResultList = getDataFromFilter();
            // dateValidations returns true when there is an error, hence the negation.
            if (!dateValidations()) {
                scheduledPaymentsFilterDialogInterface.onSearchClicked(filterResultList);
                closeBaseDialog();
            }
        });

        EbkButton clearBtt = rootView.findViewById(R.id.addon_scheduled_payments_filter_dialog_clear_bt);
        clearBtt.setVisibility(View.VISIBLE);
        // Only the fields are reset, so constructView must run again to push the new defaults into
        // the pickers. Without it the pickers would still show the old selection.
        clearBtt.setOnClickListener(v -> {
            setDefaultValues();
            constructView();
        });

        constructView();

        return rootView;
    }

    private void getArguments(ScheduledPaymentsFilterPageArgs pageArgs) {
        this.scheduledPaymentsFilterDialogInterface = pageArgs.getScheduledPaymentsFilterDialogInterface();
        this.startDate = pageArgs.getStartDate();
        this.endDate = pageArgs.getEndDate();
    }

    public interface ScheduledPaymentsFilterDialogInterface extends Serializable {
        void onSearchClicked(ArrayList<GenericFilterResult> result);
    }

    /**
     * Runs at creation and again after clear. Each call looks up both pickers and registers their
     * listeners afresh. A picker is preset from its string only when that string is non-null.
     */
    private void constructView() {
        endDatePicker = rootView.findViewById(R.id.addon_scheduled_payments_filter_end_date_picker);
        if (endDate != null) {
            DateTime dateTime = GlobalizationDateUtils.convertStringToDateTime(endDate);
            endDatePicker.setSelectedDate(dateTime.toDate());
        }

        endDatePicker.setPickerLabelChangeListener(() -> {
            if (endDatePicker.getSelectedDate() != null) {
                DateTime dateTime = new DateTime(endDatePicker.getSelectedDate());

                // The end moves to 23:59:59.999 so the range covers the whole end day.
                endDate = GlobalizationDateUtils.convertDateTimeStringToServer(dateTime.withTime(23, 59, 59, 999));
            }
        });

        endDatePicker.setFragmentManager(getChildFragmentManager());
        endDatePicker.refreshUI();

        startDatePicker = rootView.findViewById(R.id.addon_scheduled_payments_filter_start_date_picker);
        if (startDate != null) {
            DateTime dateTime = GlobalizationDateUtils.convertStringToDateTime(startDate);
            startDatePicker.setSelectedDate(dateTime.toDate());
        }
        startDatePicker.setPickerLabelChangeListener(() -> {
            if (startDatePicker.getSelectedDate() != null) {
                DateTime dateTime = new DateTime(startDatePicker.getSelectedDate());
                // The start moves to 00:00:00.000 so the range begins at the start of the chosen
                // day.
                startDate = GlobalizationDateUtils.convertDateTimeStringToServer(dateTime.withTime(0, 0, 0, 0));
            }
        });

        startDatePicker.setFragmentManager(getChildFragmentManager());
        startDatePicker.refreshUI();
    }

    /**
     * Returns one GenericFilterResult holding a two-element list, start at index 0 and end at
     * index 1. Either element may be null.
     */
    private ArrayList<GenericFilterResult> getDataFromFilter() {
        ArrayList<GenericFilterResult> filterResultList = new ArrayList<>();

        ArrayList<String> dates = new ArrayList<>();
        dates.add(startDate);
        dates.add(endDate);

        filterResultList.add(new GenericFilterResult(dates));
        return filterResultList;
    }

    private Boolean dateValidations() {
        Boolean error = false;
        // The check runs only when both dates are set. It compares the pickers' dates truncated to
        // midnight, so only the day counts. A start at 18:00 and an end at 09:00 on the same day
        // pass, while an end one day before the start fails.
        if ((startDate != null) && (endDate != null)) {
            Date fromDate = getZeroTimeDate(startDatePicker.getSelectedDate());
            Date toDate = getZeroTimeDate(endDatePicker.getSelectedDate());
            if (toDate.before(fromDate)) {
                // Dismissing any earlier alert keeps repeated invalid searches from stacking
                // alerts.
                if (ebkTopAlertView != null) {
                    ebkTopAlertView.dismiss();
                }
                ebkTopAlertView = EbkTopAlertView.createTopAlert(EbkTopAlertView.TopAlertType.ERROR.id(),
                        new EbkTopAlertTextObject(getResources().getString(R.string.filter_start_date_bigger_than_end_date_error)));
                ebkTopAlertView.show(getChildFragmentManager(), EbkTopAlertView.TAG);

                error = true;
            }
        }
        return error;
    }

    /**
     * Truncates to midnight in the default time zone by resetting the four time fields on a
     * Calendar. For example, 14:30:15.250 becomes 00:00:00.000 on the same day.
     */
    private static Date getZeroTimeDate(Date date) {
        Date res = date;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        res = calendar.getTime();
        return res;
    }

    private void setDefaultValues() {
        // The defaults are today at midnight to six months ahead at 23:59:59.999. Joda's
        // plusMonths clamps the day to the last valid day of the target month.
        DateTime startD = new DateTime().withTime(0, 0, 0, 0);
        DateTime endD = new DateTime().withTime(23, 59, 59, 999).plusMonths(6);

        startDate = GlobalizationDateUtils.convertDateTimeStringToServer(startD);
        endDate = GlobalizationDateUtils.convertDateTimeStringToServer(endD);
    }

    /**
     * A non-static inner holder for one untyped filter value. Here it always wraps the date list
     * from getDataFromFilter.
     */
    public class GenericFilterResult {
        private Object result;

        public GenericFilterResult(Object result) {
            this.result = result;
        }

        public Object getResult() {
            return result;
        }

        public void setResult(Object result) {
            this.result = result;
        }
    }
}
