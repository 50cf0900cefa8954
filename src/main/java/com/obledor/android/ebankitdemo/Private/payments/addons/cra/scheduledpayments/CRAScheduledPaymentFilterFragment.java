/*
 * Builds the filter screen for scheduled CRA payments from page arguments: a start date, an end
 * date, the status options, the current status and the callback. Dates are kept as server-format
 * strings that the date pickers' listeners rewrite, and statuses appear in one picker built from
 * the options. Apply sends the date range, plus the chosen status if any, to the callback and
 * closes, but only when the end date is not before the start. Clear resets to a six-month window
 * from today with no status, tells the callback to recover, and rebuilds the view.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.scheduledpayments;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertTextObject;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.addons.crapayments.EBMKFilterRequest;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class CRAScheduledPaymentFilterFragment extends BaseFragment {

    private CRAScheduledPaymentFilterInterface filterDialogInterface;
    private EbkPickerView pickerView;
    private CanadianEbkPickerView startDatePicker, endDatePicker;
    private SuperRelativeLayout rootView;
    private EbkTopAlertView ebkTopAlertView;

    /**
     * These are server-format strings. The start is kept at 00:00:00.000 of its day and the end at
     * 23:59:59.059, because the last argument of withTime is milliseconds.
     */
    private String startDate = null;
    private String endDate = null;
    private String listStatusString = null;

    /**
     * setupPicker appends to this list on each build, so it must be cleared before a rebuild to
     * avoid duplicate items.
     */
    private ArrayList<PickerAdapterItem> statusListPicker = new ArrayList<>();
    private List<EBMKFilterRequest> statusTypeList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // pageArgs must be a CRAScheduledPaymentsFilterPageArgs, or the cast throws
        // ClassCastException.
        CRAScheduledPaymentsFilterPageArgs args =  (CRAScheduledPaymentsFilterPageArgs) pageArgs;
        getArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_layout_scheduled_cra_payments_filter, container, false);
        rootView.hideLoadingView();




        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.filter_generic_title));
        updateToolbarMenuForExistingFragment();

        constructView();
        EbkButton closeDialogBt = rootView.findViewById(R.id.addon_generic_filter_dialog_apply_bt);
        closeDialogBt.setOnClickListener(v -> {
            // The results are collected before validation but only sent when dateValidations
            // returns false, meaning there is no date error. On an error, the dialog stays open
            // showing the alert.
            ArrayList<GenericFilterResult> dataList = getDataFromFilter();
            if (!dateValidations()){
                filterDialogInterface.onSearchClicked(dataList, false);
                closeBaseDialog();
            }
        });

        EbkButton clearBt = rootView.findViewById(R.id.addon_generic_filter_dialog_clear_bt);
        clearBt.setVisibility(View.VISIBLE);
        clearBt.setOnClickListener(view -> {

            // Order matters: defaults are set first so that constructView rebuilds the pickers
            // from them, and the callback is told to recover with a null result.
            setDefaultValues();
            filterDialogInterface.onSearchClicked(null, true);
            constructView();
        });

        return rootView;
    }

    private void setDefaultValues() {
        statusListPicker.clear();
        listStatusString = null;
        // The defaults run from today at 00:00:00.000 to the same day six months later at
        // 23:59:59.059, both in Joda's default time zone.
        startDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime().withTime(0, 0, 0, 0));
        endDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime().withTime(23, 59, 59, 59).plusMonths(6));

        pickerView.selectOption(-1);
    }

    private void constructView() {
        startDatePicker = rootView.findViewById(R.id.addon_filter_start_date_history_transactions_picker);
        if (startDate != null) {
            startDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(startDate).toDate());
        }

        endDatePicker = rootView.findViewById(R.id.addon_filter_end_date_history_transactions_picker);
        if (endDate != null) {
            endDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(endDate).toDate());
        }
        // These listeners keep the strings in step with the pickers, moving a chosen end date to
        // the end of its day and a chosen start date to midnight. A picker with no date leaves the
        // previous string in place.
        endDatePicker.setPickerLabelChangeListener(() -> {
            if(endDatePicker.getSelectedDate() != null) {
                endDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(endDatePicker.getSelectedDate()).withTime(23, 59, 59, 59));
            }
        });
        endDatePicker.setFragmentManager(getChildFragmentManager());
        endDatePicker.refreshUI();
        startDatePicker.setPickerLabelChangeListener(() -> {
            if(startDatePicker.getSelectedDate() != null) {
                startDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(startDatePicker.getSelectedDate()).withTime(0, 0, 0, 0));
            }
        });
        startDatePicker.setFragmentManager(getChildFragmentManager());
        startDatePicker.refreshUI();

        pickerView = rootView.findViewById(R.id.history_transactions_history_transactions_picker);
        pickerView.setPickerFloatingLabelText(getResources().getString(R.string.cra_payments_payee_scheduled_title));
        setupPicker();
        pickerView.setFragmentManager(getChildFragmentManager());
        pickerView.refreshUI();
    }

    private void setupPicker() {

        // Each status option becomes an item labelled with its ID. Any item whose label equals the
        // current status string is pre-checked.
        for(EBMKFilterRequest item : statusTypeList){
             statusListPicker.add(new PickerAdapterItem(item.getID()));
         }

        if (listStatusString != null) {
            for (int i = 0; i < statusListPicker.size(); i++) {
                if (statusListPicker.get(i).description.equals(listStatusString)) {
                    statusListPicker.get(i).isChecked = true;
                }
            }
        }
        pickerView.setListItems(statusListPicker);
    }

    /**
     * The first result always holds the two-element list [startDate, endDate]. A second result,
     * holding the picker's selected items and the matching index in statusTypeList, is added only
     * when a status is selected. For example, picking the option whose ID is third in the list
     * yields a second result with position 2.
     */
    private ArrayList<GenericFilterResult> getDataFromFilter() {
        ArrayList<GenericFilterResult> resultList = new ArrayList<>();
        ArrayList<String> list = new ArrayList<>();
        list.add(startDate);
        list.add(endDate);

        if (getSelectedStatusPosition()!=null){
            resultList.add(new GenericFilterResult(list));
            resultList.add(new GenericFilterResult(pickerView.getSelectedItems(), getSelectedStatusPosition()));
        }
        else {
            resultList.add(new GenericFilterResult(list));
        }
        return resultList;
    }

    /**
     * Compares only the first selected item's label with the option IDs and returns the first
     * matching index. With nothing selected, or no match, it returns null.
     */
    public Integer getSelectedStatusPosition(){
        if (pickerView.getSelectedItems() != null && !pickerView.getSelectedItems().isEmpty()) {
            for(int i=0;i<statusTypeList.size();i++){
                if (pickerView.getSelectedItems().get(0).description.equals(statusTypeList.get(i).getID())){
                    return i;
                }
            }

        }
        return null;
    }
    /**
     * Returns true when there is an error, the reverse of a usual validity check. It runs only
     * when both strings are set and compares the pickers' dates cut to midnight, so an end date on
     * the same day as the start passes. The locals shadow the string fields. Any alert still
     * showing is dismissed first, so only one is on screen.
     */
    private Boolean dateValidations(){
        if (startDate != null && endDate != null) {
            Date startDate = getZeroTimeDate(startDatePicker.getSelectedDate());
            Date endDate = getZeroTimeDate(endDatePicker.getSelectedDate());
            if (endDate.before(startDate)) {
                if (ebkTopAlertView != null) {
                    ebkTopAlertView.dismiss();
                }

                ebkTopAlertView = EbkTopAlertView.createTopAlert(EbkTopAlertView.TopAlertType.ERROR.id(),
                        new EbkTopAlertTextObject(getResources().getString(R.string.filter_start_date_bigger_than_end_date_error)));
                ebkTopAlertView.show(getChildFragmentManager(), EbkTopAlertView.TAG);
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Truncates to midnight in the default time zone using Calendar; for example, 15:42:10.500
     * becomes 00:00:00.000 of the same day.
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
     * Runs in onCreate, before onCreateView reads these fields to build the pickers.
     */
    private void getArguments(CRAScheduledPaymentsFilterPageArgs args) {
        filterDialogInterface = args.getPendingTransactionsDateFilterInterface();
        startDate = args.getStartDate();
        endDate = args.getEndDate();
        statusTypeList = args.getStatusType();
        listStatusString = args.getStatus();

    }

    public interface CRAScheduledPaymentFilterInterface extends Serializable {
        /**
         * recover is true only from the Clear button, where result is null; Apply passes false
         * along with the filter results.
         */
        void onSearchClicked(ArrayList<GenericFilterResult> result, boolean recover);
    }

    /**
     * This is a non-static inner class, so each instance is tied to a fragment instance. result
     * holds either the date list or the selected picker items, and position stays 0 when the
     * one-argument constructor is used.
     */
    public class GenericFilterResult {
        private Object result;
        int position;

        public GenericFilterResult(Object result, int position) {
            this.result = result;
            this.position = position;
        }

        public GenericFilterResult(Object result) {
            this.result = result;
        }

        public Object getResult() {
            return result;
        }

        public void setResult(Object result) {
            this.result = result;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }

}
