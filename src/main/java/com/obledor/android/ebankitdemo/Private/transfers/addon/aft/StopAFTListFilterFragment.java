/*
 * Date-range filter page for the stop-AFT list. onCreate reads the callback and the start and end
 * strings (in server format) from StopAFTListFilterPageArgs. constructView presets both date
 * pickers and keeps startDate and endDate updated as server strings whenever a picker label
 * changes. Apply checks that the end day is not before the start day, sends both strings to the
 * callback in one GenericFilterResult and closes the dialog. Clear resets the range to six months
 * on either side of today and rebuilds the pickers.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.aft;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertTextObject;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;

public class StopAFTListFilterFragment extends BaseFragment {

    private SuperRelativeLayout rootView;
    private StopAFTListFilterDialogInterface filterDialogInterface;
    private EbkTopAlertView ebkTopAlertView;
    private CanadianEbkPickerView endDatePicker;
    private CanadianEbkPickerView startDatePicker;
    private String startDate = null;
    private String endDate = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pageArgs must be a StopAFTListFilterPageArgs, because it is cast before its fields are
        // read.
        getArguments((StopAFTListFilterPageArgs) pageArgs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_fragment_stop_aft_filter, container, false);
        // The layout's loading overlay is hidden at once, since this page loads nothing.
        rootView.hideLoadingView();

        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.AFT_list_filter_page_title));
        updateToolbarMenuForExistingFragment();

        constructView();

        EbkButton btn_apply_changes = rootView.findViewById(R.id.addon_generic_filter_dialog_apply_bt);
        btn_apply_changes.setOnClickListener(view -> {
            ArrayList<GenericFilterResult> filterResultList = getDataFromFilter();
            // dateValidations returns true when there is an error, so the callback fires and the
            // dialog closes only for a valid range.
            if (!dateValidations()) {
                filterDialogInterface.onSearchClicked(filterResultList);
                closeBaseDialog();
            }
        });

        EbkButton btn_clear_changes = rootView.findViewById(R.id.addon_generic_filter_dialog_clear_bt);
        btn_clear_changes.setVisibility(View.VISIBLE);
        btn_clear_changes.setOnClickListener(view -> {
            // setDefaultValues changes only the strings. constructView then pushes them into the
            // pickers and re-attaches the label listeners.
            setDefaultValues();
            constructView();
        });


        return rootView;
    }

    private void getArguments(StopAFTListFilterPageArgs pageArgs) {
        filterDialogInterface = pageArgs.getStopAFTFilterDialogInterface();
        startDate = pageArgs.getStartDate();
        endDate = pageArgs.getEndDate();
    }

    private void constructView() {
        startDatePicker = rootView.findViewById(R.id.addon_filter_start_date_picker);
        // A null string leaves the picker at its own default.
        if (startDate != null) {
            startDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(startDate).toDate());
        }

        endDatePicker = rootView.findViewById(R.id.addon_filter_end_date_picker);
        if (endDate != null) {
            endDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(endDate).toDate());
        }

        endDatePicker.setPickerLabelChangeListener(() -> {
            // The string is updated only when a date is selected. A picker left empty keeps the
            // previous value.
            if (endDatePicker.getSelectedDate() != null) {
                endDate = GlobalizationDateUtils.convertDisplayEndDateToServer(endDatePicker.getSelectedDate());
            }
        });

        endDatePicker.setFragmentManager(getChildFragmentManager());
        endDatePicker.refreshUI();


        startDatePicker.setPickerLabelChangeListener(() -> {
            if (startDatePicker.getSelectedDate() != null) {
                startDate = GlobalizationDateUtils.convertDisplayStartDateToServer(startDatePicker.getSelectedDate());
            }
        });

        startDatePicker.setFragmentManager(getChildFragmentManager());
        startDatePicker.refreshUI();

    }

    /**
     * Returns one GenericFilterResult whose payload is a two-element list of strings: start at
     * index 0 and end at index 1. Either element may be null.
     */
    private ArrayList<GenericFilterResult> getDataFromFilter() {
        ArrayList<GenericFilterResult> filterResultList = new ArrayList<>();
        ArrayList<String> listData = new ArrayList<>();
        listData.add(startDate);
        listData.add(endDate);
        filterResultList.add(new GenericFilterResult(listData));
        return filterResultList;
    }

    private Boolean dateValidations() {
        boolean isDateHasError = false;
        // The check runs only when both bounds are set, and it compares the pickers' dates with
        // their time cut off.
        if (startDate != null && endDate != null) {
            Date dateFromStartPicker = getZeroTimeDate(startDatePicker.getSelectedDate());
            Date dateFromEndPicker = getZeroTimeDate(endDatePicker.getSelectedDate());
            if (dateFromEndPicker.before(dateFromStartPicker)) {
                // Any earlier error alert is dismissed so that only one is visible.
                if (ebkTopAlertView != null)
                    ebkTopAlertView.dismiss();
                ebkTopAlertView = EbkTopAlertView.createTopAlert(EbkTopAlertView.TopAlertType.ERROR.id(),
                        new EbkTopAlertTextObject(getResources().getString(R.string.filter_start_date_bigger_than_end_date_error)));
                ebkTopAlertView.show(getChildFragmentManager(), EbkTopAlertView.TAG);
                isDateHasError = true;
            }
        }
        return isDateHasError;
    }

    /**
     * Time of day is zeroed, so a start at 15:00 and an end at 09:00 on the same day compare equal
     * and pass validation.
     */
    private static Date getZeroTimeDate(Date date) {
        Date res;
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
        // Starting from today, start becomes midnight six months back and end becomes 23:59:59.999
        // six months ahead.
        startDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime().withTime(0, 0, 0, 0).minusMonths(6));
        endDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime().withTime(23, 59, 59, 999).plusMonths(6));
    }

    /**
     * Serializable so that it can be stored inside the Serializable page args.
     */
    public interface StopAFTListFilterDialogInterface extends Serializable {
        void onSearchClicked(ArrayList<GenericFilterResult> filterResultList);
    }

    /**
     * A non-static inner class, so each instance keeps a reference to the fragment that created
     * it.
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
