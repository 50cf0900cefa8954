/*
 * Lets the user narrow scheduled e-transfers by a start date, an end date and one status, then
 * reports the choice through the callback carried in the page args. onCreate copies those args
 * into fields. onCreateView inflates the layout and wires the pickers through constructView. Apply
 * gathers the results with getDataFromFilter, checks the dates and, if they are valid, calls
 * onSearchClicked and closes the dialog. Clear restores the default window and reports a blank
 * filter. The startDate and endDate fields hold server-format strings and are rewritten by the
 * picker listeners whenever a date changes.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.scheduleTransactions;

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

public class ETransfersScheduleTransactionFilterFragment extends BaseFragment {
    private SuperRelativeLayout rootView;

    private ETransfersScheduleTransactionFilterInterface filterDialogInterface;
    private CanadianEbkPickerView startDatePicker;
    private CanadianEbkPickerView endDatePicker;
    private EbkPickerView pickerView;

    private String startDate = null;
    private String endDate = null;
    private EbkTopAlertView ebkTopAlertView;
    private String listStatusString = null;

    private ArrayList<PickerAdapterItem> statusListPicker = new ArrayList<>();
    private List<EBMKFiterRequest> statusTypeList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inherited pageArgs must be an ETransfersScheduleTransactionFilterPageArgs, or the
        // cast throws. This runs before onCreateView, so constructView sees the restored dates and
        // status.
        getArguments((ETransfersScheduleTransactionFilterPageArgs) pageArgs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_layout_e_transfers_history_transaction_filter, container, false);

        rootView.hideLoadingView();
        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.filter_generic_title));
        updateToolbarMenuForExistingFragment();
        constructView();
        EbkButton applyButton = rootView.findViewById(R.id.addon_generic_filter_dialog_apply_bt);
        // listIsBlank is always false on this path. When dateValidations returns true (an invalid
        // range), nothing is reported and the dialog stays open with the error alert showing.
        applyButton.setOnClickListener(v -> {
            ArrayList<GenericFilterResult> list = getDataFromFilter();
            boolean listIsBlank = false;
            if (!dateValidations()) {
                filterDialogInterface.onSearchClicked(list, listIsBlank);
                closeBaseDialog();
            }
        });

        EbkButton clearButton = rootView.findViewById(R.id.addon_generic_filter_dialog_clear_bt);
        clearButton.setVisibility(View.VISIBLE);
        // Reports null with isBlank true so the listener can drop its filter. The dialog is not
        // closed. constructView then redraws the pickers with the defaults.
        clearButton.setOnClickListener(v -> {
            setDefaultValues();
            filterDialogInterface.onSearchClicked(null, true);
            constructView();
        });
        return rootView;
    }

    /**
     * The default window starts today at 00:00:00.000 and ends three months later at 23:59:59.999.
     * The status selection is dropped.
     */
    private void setDefaultValues() {
        // setupPicker appends to this list. Clearing it before constructView runs again keeps each
        // status from appearing twice.
        statusListPicker.clear();
        listStatusString = null;
        startDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime().withTime(0, 0, 0, 0));
        endDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime().withTime(23, 59, 59, 999).plusMonths(3));
        pickerView.selectOption(-1);

    }

    private void constructView() {

        /* Start Date Picker View */

        startDatePicker = rootView.findViewById(R.id.addon_filter_start_date_history_transactions_picker);
        // A null date from the args leaves the picker without a preset date.
        if (startDate != null) {
            startDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(startDate).toDate());
        }

        endDatePicker = rootView.findViewById(R.id.addon_filter_end_date_history_transactions_picker);
        if (endDate != null) {
            endDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(endDate).toDate());
        }

        // The end date is stored at 23:59:59 of the chosen day with a millisecond field of 59. The
        // start listener keeps the picked date's time as it comes.
        endDatePicker.setPickerLabelChangeListener(() -> {
            if (endDatePicker.getSelectedDate() != null) {
                endDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(endDatePicker.getSelectedDate()).withTime(23, 59, 59, 59));
            }
        });
        // Each picker gets the child fragment manager before refreshUI, in the same order for all
        // three pickers.
        endDatePicker.setFragmentManager(getChildFragmentManager());
        endDatePicker.refreshUI();

        startDatePicker.setPickerLabelChangeListener(() -> {
            if (startDatePicker.getSelectedDate() != null) {
                startDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(startDatePicker.getSelectedDate()));
            }
        });
        startDatePicker.setFragmentManager(getChildFragmentManager());
        startDatePicker.refreshUI();

        pickerView = rootView.findViewById(R.id.history_transactions_history_transactions_picker);
        pickerView.setPickerFloatingLabelText(getResources().getString(R.string.etransfer_history_status_history));

        setupPicker();

        pickerView.setFragmentManager(getChildFragmentManager());
        pickerView.refreshUI();
    }

    /**
     * Adds one item per status, built from its getID value. It then checks every item whose
     * description equals the saved status string, so a status chosen earlier shows as selected.
     */
    private void setupPicker() {
        for (EBMKFiterRequest aftTypes : statusTypeList) {
            PickerAdapterItem pickerAdapterItem = new PickerAdapterItem(aftTypes.getID());
            statusListPicker.add(pickerAdapterItem);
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
     * Entry 0 is always the pair [startDate, endDate], and either string may be null. A second
     * entry with the selected items and the status index is added only when a status matches.
     * Example: with status IDs A, B, C and B picked, the result is [dates, (items, 1)].
     */
    private ArrayList<GenericFilterResult> getDataFromFilter() {
        ArrayList<GenericFilterResult> list = new ArrayList<>();

        ArrayList<String> dateList = new ArrayList<>();

        dateList.add(startDate);
        dateList.add(endDate);

        if (getSelectedStatusPosition() != null) {
            list.add(new GenericFilterResult(dateList));
            list.add(new GenericFilterResult(pickerView.getSelectedItems(), getSelectedStatusPosition()));
        } else {
            list.add(new GenericFilterResult(dateList));
        }
        return list;
    }

    /**
     * Only the first selected item is considered. Returns the index of the first status whose ID
     * equals that item's description, or null if nothing is selected or nothing matches.
     */
    public Integer getSelectedStatusPosition() {
        Integer position = null;
        if (pickerView.getSelectedItems() != null && !pickerView.getSelectedItems().isEmpty()) {
            for (int i = 0; i < statusTypeList.size(); i++) {
                if (pickerView.getSelectedItems().get(0).description.equals(statusTypeList.get(i).getID())) {
                    position = i;
                    break;
                }
            }
        }
        return position;
    }

    /**
     * A true result means the range is invalid, so the caller proceeds only on false. Times are
     * stripped first, so a start and end on the same day pass the check. Any previous alert is
     * dismissed, so only one is shown at a time.
     */
    private Boolean dateValidations() {
        boolean invalidDate = false;
        //If there are start and end with a value, we can validate if the start date is bigger than the end date.
        if (startDate != null && endDate != null) {
            Date startDate = ETransfersScheduleTransactionFilterFragment.getZeroTimeDate(startDatePicker.getSelectedDate());
            Date endDate = ETransfersScheduleTransactionFilterFragment.getZeroTimeDate(endDatePicker.getSelectedDate());

            if (endDate.before(startDate)) {
                if (ebkTopAlertView != null)
                    ebkTopAlertView.dismiss();
                ebkTopAlertView = EbkTopAlertView.createTopAlert(EbkTopAlertView.TopAlertType.ERROR.id(), new EbkTopAlertTextObject(getResources().getString(R.string.filter_start_date_bigger_than_end_date_error)));
                ebkTopAlertView.show(getChildFragmentManager(), EbkTopAlertView.TAG);
                invalidDate = true;
            }
        }

        return invalidDate;
    }

    /**
     * Returns a new Date at midnight in the default time zone. The Date passed in is not changed.
     */
    private static Date getZeroTimeDate(Date fecha) {
        Date res = fecha;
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
     * The date entry is built with the one-argument constructor, so its position stays 0. A
     * position of 0 therefore does not by itself mean the first status.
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
     * It extends Serializable so the callback can be stored in the Serializable page args.
     */
    public interface ETransfersScheduleTransactionFilterInterface extends Serializable {

        void onSearchClicked(ArrayList<GenericFilterResult> result, boolean isBlank);
    }

    /**
     * The status string read here is what setupPicker uses to pre-check a status.
     */
    private void getArguments(ETransfersScheduleTransactionFilterPageArgs pageArgs) {
        filterDialogInterface = pageArgs.getPendingTransactionsDateFilterInterface();
        startDate = pageArgs.getStartDate();
        endDate = pageArgs.getEndDate();
        statusTypeList = pageArgs.getStatusType();
        listStatusString = pageArgs.getStatus();
    }
}
