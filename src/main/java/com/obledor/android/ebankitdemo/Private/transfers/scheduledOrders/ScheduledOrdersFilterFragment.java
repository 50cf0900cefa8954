/*
 * Shows a filter screen for scheduled orders, with pickers for a start date, an end date, a
 * schedule type, a periodicity and a state. onCreate reads the initial selections from the page
 * arguments, and constructView then builds each picker from those fields. The two dates are kept
 * as display strings that the pickers' label-change listeners update, and the periodicity picker
 * is visible only while the permanent type is selected. Pressing apply gathers the choices through
 * getDataFromFilter; only when dateValidations reports no error are they passed to the callback
 * and the dialog closed.
 */
package com.obledor.android.ebankitdemo.Private.transfers.scheduledOrders;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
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
import java.util.Date;

import org.joda.time.DateTime;

public class ScheduledOrdersFilterFragment extends BaseFragment {

    private SuperRelativeLayout rootView;
    private ScheduledOrderFilterDialogInterface scheduledOrderFilterDialogInterface;
    private ArrayList<String> periodicityListNames;
    /**
     * These defaults (schedule type 0, state 1, periodicity 0) are overwritten by getArguments in
     * onCreate.
     */
    private int filterScheduleTypeIndex = 0;
    private int filterTransferStatusIndex = 1;
    private int filterPeriodicityIndex = 0;
    private EbkPickerView scheduledTypePicker;
    private EbkPickerView periodicityTypePicker;
    private EbkPickerView stateTypePicker;
    private ArrayList<PickerAdapterItem> transferTypeList;
    private ArrayList<PickerAdapterItem> stateList;
    /**
     * This field is static, so one list is shared by every instance and replaced each time
     * constructView runs.
     */
    private static ArrayList<PickerAdapterItem> scheduledTypeList;
    private EbkPickerView startDatePicker, endDatePicker;
    /**
     * Both dates are display strings that stay null until the arguments supply them or the user
     * picks a date.
     */
    private String startDate = null;
    private String endDate = null;
    private EbkTopAlertView ebkTopAlertView;
    private ArrayList<PickerAdapterItem> periodicityPickerListNames = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pageArgs must be a ScheduledOrdersFilterPageArgs, or the cast throws ClassCastException;
        // the fields must be read here, before constructView uses them.
        getArguments(ScheduledOrdersFilterPageArgs.class.cast(pageArgs));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) layoutInflater.inflate(R.layout.fragment_scheduled_orders_filter, container, false);
        rootView.hideLoadingView();
        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.filter_generic_title));
        updateToolbarMenuForExistingFragment();
        EbkButton applyBt = rootView.findViewById(R.id.generic_filter_dialog_apply_bt);
        // The result list is built first, but it is delivered and the dialog closed only when
        // dateValidations returns false; on an error the alert is shown and the screen stays open.
        applyBt.setOnClickListener((view) -> {
            ArrayList<GenericFilterResult> result = getDataFromFilter();
            if(!dateValidations()) {
                scheduledOrderFilterDialogInterface.onSearchClicked(result);
                closeBaseDialog();
            }
        });
        constructView();
        return rootView;
    }

    private void getArguments(ScheduledOrdersFilterPageArgs fragmentArgs) {
        this.scheduledOrderFilterDialogInterface = fragmentArgs.getScheduledOrderFilterDialogInterface();
        this.periodicityListNames = fragmentArgs.getPeriodicityListNames();
        this.filterScheduleTypeIndex = fragmentArgs.getScheduleTypeIndex();
        this.filterTransferStatusIndex = fragmentArgs.getStateIndex();
        this.filterPeriodicityIndex = fragmentArgs.getPeriodicityIndex();
        this.startDate = fragmentArgs.getStartDate();
        this.endDate = fragmentArgs.getEndDate();
    }

    private void constructView() {
        startDatePicker = rootView.findViewById(R.id.filter_start_date_picker);
        // A date is preselected only when the string is present and parses to a millisecond value
        // other than 0; otherwise the picker keeps its own default.
        if(startDate != null && GlobalizationDateUtils.getMillisFromDisplayString(startDate) != 0) {
            startDatePicker.setSelectedDate(new Date(GlobalizationDateUtils.getMillisFromDisplayString(startDate)));
        }
        // Each pick rewrites startDate as a display string; if the picker reports a null date, the
        // previous string is kept.
        startDatePicker.setPickerLabelChangeListener(() -> {
            if(startDatePicker.getSelectedDate() != null){
                startDate = GlobalizationDateUtils.getDateStringToDisplay(new DateTime(startDatePicker.getSelectedDate()));
            }
        });
        startDatePicker.setFragmentManager(getChildFragmentManager());
        startDatePicker.refreshUI();

        endDatePicker = rootView.findViewById(R.id.filter_end_date_picker);
        if(endDate != null && GlobalizationDateUtils.getMillisFromDisplayString(endDate) != 0) {
            endDatePicker.setSelectedDate(new Date(GlobalizationDateUtils.getMillisFromDisplayString(endDate)));
        }
        // Same as the start picker: a null selection leaves endDate unchanged.
        endDatePicker.setPickerLabelChangeListener(() -> {
            if(endDatePicker.getSelectedDate() != null){
                endDate = GlobalizationDateUtils.getDateStringToDisplay(new DateTime(endDatePicker.getSelectedDate()));
            }

        });
        endDatePicker.setFragmentManager(getChildFragmentManager());
        endDatePicker.refreshUI();

        scheduledTypePicker = rootView.findViewById(R.id.scheduled_type_picker);
        scheduledTypeList = new ArrayList<>();
        scheduledTypeList.add(new PickerAdapterItem(getString(R.string.scheduled_transfers_periodicity_all)));
        scheduledTypeList.add(new PickerAdapterItem(getString(R.string.transfers_choose_type_eventual)));
        scheduledTypeList.add(new PickerAdapterItem(getString(R.string.transfers_choose_type_permanent)));
        // filterScheduleTypeIndex must lie in 0..2, since get throws for any other index.
        if(scheduledTypeList.get(filterScheduleTypeIndex) != null) {
            scheduledTypeList.get(filterScheduleTypeIndex).isChecked = true;
        }
        scheduledTypePicker.setListItems(scheduledTypeList);
        scheduledTypePicker.setFragmentManager(getChildFragmentManager());
        scheduledTypePicker.refreshUI();

        // The periodicity picker is only shown for permanent orders
        scheduledTypePicker.setPickerLabelChangeListener(() -> {
            // Compares the selected item's description with the permanent label, ignoring case.
            // For example, choosing position 2 shows the periodicity picker, and positions 0 or 1
            // hide it.
            if (scheduledTypeList.get(scheduledTypePicker.getSelectedPositions().get(0)).description.equalsIgnoreCase(getString(R.string.transfers_choose_type_permanent))) {
                periodicityTypePicker.setVisibility(View.VISIBLE);
            } else {
                periodicityTypePicker.setVisibility(View.GONE);
            }
        });

        periodicityTypePicker = rootView.findViewById(R.id.periodicity_type_picker);
        for (int i = 0; i < this.periodicityListNames.size(); i++) {
            // Checks only the item whose position equals filterPeriodicityIndex. With names [A, B,
            // C] and index 1, only B is checked; an index outside the list checks nothing.
            periodicityPickerListNames.add(new PickerAdapterItem(periodicityListNames.get(i), i == filterPeriodicityIndex ? true : false));
        }
        periodicityTypePicker.setListItems(periodicityPickerListNames);
        periodicityTypePicker.setFragmentManager(getChildFragmentManager());
        periodicityTypePicker.refreshUI();
        // Initial visibility follows the preselected schedule type, so an index of 2 starts the
        // periodicity picker visible.
        periodicityTypePicker.setVisibility(scheduledTypeList.get(filterScheduleTypeIndex).description.equalsIgnoreCase(getString(R.string.transfers_choose_type_permanent)) ? View.VISIBLE : View.GONE);

        stateTypePicker = rootView.findViewById(R.id.state_type_picker);
        stateList = new ArrayList<>();
        stateList.add(new PickerAdapterItem(getString(R.string.scheduled_transfers_status_all)));
        stateList.add(new PickerAdapterItem(getString(R.string.scheduled_transfers_status_processing)));
        stateList.add(new PickerAdapterItem(getString(R.string.scheduled_transfers_status_processed)));
        // filterTransferStatusIndex must lie in 0..2, since get throws for any other index.
        if(stateList.get(filterTransferStatusIndex) != null) {
            stateList.get(filterTransferStatusIndex).isChecked = true;
        }
        stateTypePicker.setListItems(stateList);
        stateTypePicker.setFragmentManager(getChildFragmentManager());
        stateTypePicker.refreshUI();

    }

    /**
     * Builds four results in a fixed order: a list holding the start and end date strings, then
     * the schedule type description, the periodicity name or null, and the state description. Each
     * picker read here must have at least one selected position, since get(0) is called on it.
     */
    private ArrayList<GenericFilterResult> getDataFromFilter() {
       ArrayList<GenericFilterResult> filterResultList = new ArrayList<>();
       ArrayList<String> datesList = new ArrayList<>();
       datesList.add(this.startDate);
       datesList.add(this.endDate);
       GenericFilterResult datesResult = new GenericFilterResult(datesList);
       filterResultList.add(datesResult);
       GenericFilterResult scheduleTypeResult = new GenericFilterResult(scheduledTypeList.get(scheduledTypePicker.getSelectedPositions().get(0)).description);
       filterResultList.add(scheduleTypeResult);
       GenericFilterResult periodicity;
       // A hidden periodicity picker still adds a null result, so the list always has four entries
       // and the state stays in the last slot.
       if (periodicityTypePicker.getVisibility() == View.VISIBLE) {
           periodicity = new GenericFilterResult(periodicityListNames.get(periodicityTypePicker.getSelectedPositions().get(0)));
           filterResultList.add(periodicity);
       } else {
           periodicity = new GenericFilterResult(null);
           filterResultList.add(periodicity);
       }
        GenericFilterResult stateFilterResult = new GenericFilterResult(stateList.get(stateTypePicker.getSelectedPositions().get(0)).description);
        filterResultList.add(stateFilterResult);
        return filterResultList;
    }

    /**
     * Returns true when the dates are invalid. The checks run only when both dates are set, so a
     * single missing date passes. Equal strings raise the same-date alert. Otherwise, a true
     * result from compareDates raises the start-after-end alert. Any earlier alert is dismissed
     * first, so at most one is shown.
     */
    private Boolean dateValidations(){
        boolean hasError = false;

        if(this.startDate != null && this.endDate != null) {
            if (this.startDate.equals(this.endDate)) {
                if (ebkTopAlertView != null) {
                    ebkTopAlertView.dismiss();
                }
                ebkTopAlertView = EbkTopAlertView.createTopAlert(EbkTopAlertView.TopAlertType.ERROR.id(),
                        new EbkTopAlertTextObject(getResources().getString(R.string.filter_error_same_date)));
                ebkTopAlertView.show(getChildFragmentManager(), EbkTopAlertView.TAG);
                hasError = true;
            }
            if (GlobalizationDateUtils.compareDates(this.startDate, this.endDate) && !hasError) {
                if (ebkTopAlertView != null) {
                    ebkTopAlertView.dismiss();
                }
                ebkTopAlertView = EbkTopAlertView.createTopAlert(EbkTopAlertView.TopAlertType.ERROR.id(),
                        new EbkTopAlertTextObject(getResources().getString(R.string.filter_error_start_date_bigger_than_end_date)));
                ebkTopAlertView.show(getChildFragmentManager(), EbkTopAlertView.TAG);
                hasError = true;
            }
        }

        return hasError;
    }

    /**
     * Wraps one filter value as an untyped Object: either the list of two date strings, a
     * description string, or null.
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

    /**
     * It extends Serializable; onSearchClicked receives the four-entry list built by
     * getDataFromFilter.
     */
    public interface ScheduledOrderFilterDialogInterface extends Serializable {
        void onSearchClicked(ArrayList<GenericFilterResult> result);
    }

}
