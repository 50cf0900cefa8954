/*
 * Lets the user pick a start and end day to filter scheduled wires, then hands the range back to a
 * caller. onCreate reads the caller's callback and the initial range strings from the page
 * arguments. constructView loads those strings into two pickers, whose listeners rewrite the
 * strings whenever a day is picked. Apply runs dateValidations and, only when it reports no error,
 * passes the result of getDataFromFilter to the callback and closes the dialog. Clear resets the
 * range to today through six months ahead and rebuilds the pickers.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire.scheduled;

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

public class ScheduledWireTransferFilterFragment extends BaseFragment  {

    /**
     * Receives the chosen range; it comes from the page arguments and is called only from the
     * apply button.
     */
    private ScheduledWireTransferFilterDialogInterface scheduledPaymentsFilterDialogInterface;
    /**
     * Server-format strings for the range bounds, and the values that are actually sent. Null
     * means the arguments gave no bound and no day has been picked since. Validation uses the
     * pickers' own dates instead.
     */
    private String startDate = null, endDate = null;
    private EbkPickerView startDatePicker, endDatePicker;
    private SuperRelativeLayout rootView;
    private EbkTopAlertView ebkTopAlertView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, because constructView seeds the pickers from the fields
        // this fills.
        getArguments((ScheduledWireTransferFilterPageArgs) pageArgs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        //inflate view
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_fragment_scheduled_wires_filter, container, false);
        rootView.hideLoadingView();

        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.scheduled_payments_list_filter));
        updateToolbarMenuForExistingFragment();

        EbkButton applyButton = rootView.findViewById(R.id.addon_scheduled_wire_filter_dialog_apply_bt);
        // The filter list is built before validation but is delivered only when dateValidations
        // returns false, which here means no error.
        applyButton.setOnClickListener(v -> {

            ArrayList<GenericFilterResult> filterValues = getDataFromFilter();

            if (!dateValidations()){
                scheduledPaymentsFilterDialogInterface.onSearchClicked(filterValues);
                closeBaseDialog();
            }
        });

        EbkButton clearButton = rootView.findViewById(R.id.addon_scheduled_wire_filter_dialog_clear_bt);
        clearButton.setVisibility(View.VISIBLE);
        // Reset replaces both strings and then reruns constructView so the pickers show the new
        // defaults; the pickers are looked up again and get fresh listeners.
        clearButton.setOnClickListener(v -> {
            setDefaultValues();
            constructView();
        });

        constructView();

        return rootView;
    }


    private void getArguments(ScheduledWireTransferFilterPageArgs pageArg) {
        scheduledPaymentsFilterDialogInterface = pageArg.getScheduledWireTransferFilterDialogInterface();
        startDate = pageArg.getStartDate();
        endDate = pageArg.getEndDate();
    }

    /**
     * Binds each picker to its stored string in both directions: a non-null string preselects the
     * picker, and a picked day is written back as a server string.
     */
    private void constructView() {

        //End Picker
        endDatePicker = rootView.findViewById(R.id.addon_scheduled_wire_filter_end_date_picker);
        if (endDate != null) {
            endDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(endDate).toDate());
        }
        endDatePicker.setPickerLabelChangeListener(() -> {
            if (endDatePicker.getSelectedDate() != null) {
                // The end bound is pushed to 23:59:59.999 of the picked day so the whole last day
                // falls inside the range; picking an end day leaves the start string unchanged.
                this.endDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(endDatePicker.getSelectedDate()).withTime(23, 59, 59, 999));
            }
        });

        endDatePicker.setFragmentManager(getChildFragmentManager());
        endDatePicker.refreshUI();

        //Start Picker
        startDatePicker = rootView.findViewById(R.id.addon_scheduled_wire_filter_start_date_picker);
        if (startDate != null) {
            startDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(startDate).toDate());
        }
        startDatePicker.setPickerLabelChangeListener(() -> {
            if (startDatePicker.getSelectedDate() != null) {
                // The start bound is set to midnight of the picked day, so together with the end
                // bound the range covers both picked days in full.
                this.startDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(startDatePicker.getSelectedDate()).withTime(0, 0, 0, 0));
            }
        });

        startDatePicker.setFragmentManager(getChildFragmentManager());
        startDatePicker.refreshUI();


    }

    /**
     * Returns a one-element list whose single GenericFilterResult wraps a two-element list: index
     * 0 is the start string and index 1 is the end string, and either may be null.
     */
    private ArrayList<GenericFilterResult> getDataFromFilter() {

        ArrayList<GenericFilterResult> filterResult = new ArrayList<>();
        ArrayList resultDataList = new ArrayList();

        resultDataList.add(startDate);
        resultDataList.add(endDate);

        filterResult.add(new GenericFilterResult(resultDataList));
        return filterResult;
    }

    /**
     * Returns true when there is an error, not when the dates are valid. The check runs only when
     * both strings are set and compares the pickers' selected dates by calendar day. For example,
     * a start picked one day after the end makes the end fall before the start, so an error banner
     * is shown and true is returned.
     */
    private Boolean dateValidations() {
        boolean error = false;

        if (startDate != null && endDate != null) {

            Date startCalendarDate = getZeroTimeDate(startDatePicker.getSelectedDate());
            Date endCalendarDate = getZeroTimeDate(endDatePicker.getSelectedDate());

            if (endCalendarDate.before(startCalendarDate)) {
                error = true;
                // Any banner left by an earlier failed apply is dismissed first so repeated taps
                // do not stack alerts.
                if (ebkTopAlertView != null)
                    ebkTopAlertView.dismiss();
                ebkTopAlertView = EbkTopAlertView.createTopAlert(EbkTopAlertView.TopAlertType.ERROR.id(),
                        new EbkTopAlertTextObject(getResources().getString(R.string.filter_start_date_bigger_than_end_date_error)));
                ebkTopAlertView.show(getChildFragmentManager(), EbkTopAlertView.TAG);
            }
        }

        return error;
    }

    /**
     * Returns the same day at 00:00:00.000 in the default time zone, so the time of day never
     * affects the comparison. A start at 15:00 and an end at 09:00 on the same day both become
     * midnight and are not flagged.
     */
    private static Date getZeroTimeDate(Date fecha) {
        Date res;
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(fecha);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        res = calendar.getTime();

        return res;
    }

    /**
     * Default range: start at midnight today, end at 23:59:59.999 on the same day of the month six
     * months later. Only the strings change here; the caller must rebuild the pickers.
     */
    private void setDefaultValues() {

        DateTime startDateTime = new DateTime().withTime(0, 0, 0, 0);
        DateTime endDateT = new DateTime().withTime(23, 59, 59, 999);

        DateTime endDateTime = endDateT.plusMonths(6);

        this.startDate = GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime);
        this.endDate = GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime);
    }


    /**
     * Untyped holder for one filter value; the receiver must know that this screen stores a list
     * of two strings in it.
     */
    public class GenericFilterResult {

        private Object result;

        public GenericFilterResult(Object obj) {
            result = obj;
        }

        public Object getResult() {
            return result;
        }

        public void setResult(Object result) {
            this.result = result;
        }
    }


    //Interface
    public interface ScheduledWireTransferFilterDialogInterface extends Serializable {

        /**
         * Called with the list from getDataFromFilter after validation passes.
         */
        void onSearchClicked(ArrayList<GenericFilterResult> selectedValues);

    }

}
