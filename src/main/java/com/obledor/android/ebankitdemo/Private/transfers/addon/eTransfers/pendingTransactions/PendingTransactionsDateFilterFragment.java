/*
 * Shows a filter screen for pending transactions, where the user picks a start date, an end date
 * and one status, and reports the choices back through PendingTransactionsDateFilterInterface.
 * onCreate copies the initial values from the page args, and onCreateView inflates the layout,
 * builds the pickers through constructView and wires the Apply and Clear buttons. Picker listeners
 * keep startDate and endDate as server-format strings: the start is set to midnight and the end to
 * the last second of its day. Apply packs the dates and status into GenericFilterResult objects,
 * checks the date order, then calls back and closes the dialog. Clear resets the range to the last
 * three months, calls back with null results and rebuilds the pickers.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.pendingTransactions;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertTextObject;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.addons.etransfers.request.EBMKFiterRequest;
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

public class PendingTransactionsDateFilterFragment extends BaseFragment {


    /**
     * Inflated layout that constructView and both button handlers search for their views, so it
     * must be assigned before constructView runs.
     */
    private SuperRelativeLayout rootView;

    private CanadianEbkPickerView startDatePicker;
    private CanadianEbkPickerView endDatePicker;
    private EbkTopAlertView ebkTopAlertView;
    private EbkPickerView pickerView;
    private PendingTransactionsDateFilterInterface filterDialogInterface;

    /**
     * Server-format date strings, or null when no date is set. The picker listeners overwrite them
     * and setDefaultValues resets them.
     */
    private String startDate = null;
    private String endDate = null;
    /**
     * Status to pre-check in the picker, matched against each item's description, which
     * setupPicker fills with a status ID.
     */
    private String listStatusString = null;
    /**
     * Items shown in the status picker. setupPicker appends to this list from statusTypeList, and
     * setDefaultValues empties it before the view is rebuilt.
     */
    private ArrayList<PickerAdapterItem> statusListPicker = new ArrayList<>();
    private List<EBMKFiterRequest> statusTypeList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pageArgs must be a PendingTransactionsDateFilterPageArgs, otherwise this cast throws
        // ClassCastException.
        PendingTransactionsDateFilterPageArgs args = (PendingTransactionsDateFilterPageArgs) this.pageArgs;
        getArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_pending_transactions_date_filter, container, false);
        rootView.hideLoadingView();
        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.filter_generic_title));
        updateToolbarMenuForExistingFragment();
        constructView();

        EbkButton applyButton = rootView.findViewById(R.id.addon_generic_filter_dialog_apply_bt);
        applyButton.setOnClickListener(view -> {
            // Results are gathered before validation. On a date error they are dropped and the
            // dialog stays open showing the alert.
            ArrayList<GenericFilterResult> results = getDataFromFilter();
            Boolean hasError = dateValidations();
            if (!hasError) {
                // false marks this callback as an Apply rather than a Clear.
                filterDialogInterface.onSearchClicked(results, false);
                closeBaseDialog();
            }
        });

        EbkButton clearButton = rootView.findViewById(R.id.addon_generic_filter_dialog_clear_bt);
        clearButton.setVisibility(View.VISIBLE);
        clearButton.setOnClickListener(view -> {
            // Defaults go first, so that constructView redraws the pickers with the three-month
            // range, an empty status list and no pre-checked status.
            setDefaultValues();
            filterDialogInterface.onSearchClicked(null, true);
            constructView();
        });

        return rootView;
    }

    /**
     * Copies every argument into fields. constructView reads these fields, so this must run before
     * onCreateView.
     */
    private void getArguments(PendingTransactionsDateFilterPageArgs args) {
        filterDialogInterface = args.getPendingTransactionsDateFilterInterface();
        startDate = args.getStartDate();
        endDate = args.getEndDate();
        statusTypeList = args.getStatusType();
        listStatusString = args.getStatusString();
    }

    private void constructView() {

        startDatePicker = rootView.findViewById(R.id.addon_filter_start_date_pending_transactions_picker);
        // A null start leaves the picker without a selected date. The same holds for the end
        // picker below.
        if (startDate != null) {
            startDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(startDate).toDate());
        }
        endDatePicker = rootView.findViewById(R.id.addon_filter_end_date_pending_transactions_picker);
        if (endDate != null) {
            endDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(endDate).toDate());
        }

        endDatePicker.setPickerLabelChangeListener(() -> {
            if (endDatePicker.getSelectedDate() != null) {
                // Extends the chosen end day to 23:59:59, so that transactions later on that day
                // still fall inside the range.
                endDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(endDatePicker.getSelectedDate()).withTime(23, 59, 59, 59));
            }
        });

        endDatePicker.setFragmentManager(getChildFragmentManager());
        endDatePicker.refreshUI();

        startDatePicker.setPickerLabelChangeListener(() -> {
            if (startDatePicker.getSelectedDate() != null) {
                // The start is pinned to midnight, so the whole first day is included.
                startDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(startDatePicker.getSelectedDate()).withTime(0, 0, 0, 0));
            }
        });

        startDatePicker.setFragmentManager(getChildFragmentManager());
        startDatePicker.refreshUI();

        pickerView = rootView.findViewById(R.id.pending_transactions_pending_transactions_picker);
        pickerView.setPickerFloatingLabelText(getResources().getString(R.string.pending_transaction_details_status));
        setupPicker();
        pickerView.setFragmentManager(getChildFragmentManager());
        pickerView.refreshUI();
    }

    /**
     * Adds one item per status, labelled with its ID, and checks every item whose description
     * equals listStatusString.
     */
    private void setupPicker() {
        for (EBMKFiterRequest pendingTransactionStatusType : statusTypeList) {
            statusListPicker.add(new PickerAdapterItem(pendingTransactionStatusType.getID()));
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
     * Always returns the date pair [startDate, endDate] first, and either date may be null. A
     * second result holding the picker's selected items and their index is added only when the
     * selection matches a status. For example, if the third status is selected, the second result
     * has position 2.
     */
    private ArrayList<GenericFilterResult> getDataFromFilter() {
        ArrayList<GenericFilterResult> results = new ArrayList<>();
        ArrayList<Object> dateValues = new ArrayList<>();
        dateValues.add(startDate);
        dateValues.add(endDate);

        if (getSelectedStatusPosition() != null) {
            results.add(new GenericFilterResult(dateValues));
            results.add(new GenericFilterResult(pickerView.getSelectedItems(), getSelectedStatusPosition()));
        } else
            results.add(new GenericFilterResult(dateValues));

        return results;
    }

    /**
     * Inner (non-static) holder pairing an untyped value with a position. The position stays 0
     * when the one-argument constructor is used.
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

    /**
     * Returns true and shows an error alert only when both dates are set and the end day is before
     * the start day. Any earlier alert is dismissed first. Dates are compared at midnight from the
     * pickers, so a start and end on the same day pass.
     */
    private Boolean dateValidations() {
        boolean hasError = false;

        if (startDate != null && endDate != null) {
            Date initialDate = getZeroTimeDate(startDatePicker.getSelectedDate());
            // This local endDate hides the field of the same name inside this block.
            Date endDate = getZeroTimeDate(endDatePicker.getSelectedDate());

            if (endDate.before(initialDate)) {
                if (ebkTopAlertView != null)
                    ebkTopAlertView.dismiss();
                ebkTopAlertView = EbkTopAlertView.createTopAlert(EbkTopAlertView.TopAlertType.ERROR.id(), new EbkTopAlertTextObject(getResources().getString(R.string.filter_start_date_bigger_than_end_date_error)));
                ebkTopAlertView.show(getChildFragmentManager(), EbkTopAlertView.TAG);
                hasError = true;
            }
        }
        return hasError;
    }
    /**
     * Truncates a date to midnight in the default time zone. For example, 14:30:12.345 on a given
     * day becomes 00:00:00.000 on that same day.
     */
    private static Date getZeroTimeDate(Date date) {
        Date res = date;
        Calendar calendar = Calendar.getInstance();

        calendar.setTime( date );
        calendar.set( Calendar.HOUR_OF_DAY, 0 );
        calendar.set( Calendar.MINUTE, 0 );
        calendar.set( Calendar.SECOND, 0 );
        calendar.set( Calendar.MILLISECOND, 0 );
        res = calendar.getTime();

        return res;
    }

    private void setDefaultValues() {
        // The range runs from three months back at midnight to 23:59:59.999 today. For example, on
        // 10 June it runs from 10 March 00:00.
        startDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime().withTime(0, 0, 0, 0).minusMonths(3));
        endDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime().withTime(23, 59, 59, 999));

        pickerView.selectOption(-1);
        statusListPicker.clear();
        listStatusString = null;
    }

    /**
     * Serializable so that it can be stored inside the Serializable page args.
     */
    public interface PendingTransactionsDateFilterInterface extends Serializable {
        /**
         * Receives null results with isClearClicked set to true on Clear, and the filter list with
         * false on Apply.
         */
        void onSearchClicked(ArrayList<GenericFilterResult> results, boolean isClearClicked);
    }

    /**
     * Returns the index in statusTypeList whose ID equals the description of the first selected
     * item. It returns null when nothing is selected or no ID matches, and in that case
     * getDataFromFilter adds no status result.
     */
    public Integer getSelectedStatusPosition(){
        if(pickerView.getSelectedItems() != null && !pickerView.getSelectedItems().isEmpty()){
            for (int i = 0; i < statusTypeList.size(); i++) {
                if (pickerView.getSelectedItems().get(0).description.equals(statusTypeList.get(i).getID()) ) {
                    return i;
                }
            }
        }
        return null;
    }
}
