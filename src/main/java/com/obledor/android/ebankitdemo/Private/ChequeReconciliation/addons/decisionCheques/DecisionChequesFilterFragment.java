/*
 * Shows a filter form for decision cheques with cheque-number range, amount range, start and end
 * date pickers and a status picker, and reports the user's choices through a callback interface.
 * Initial values come from the page arguments in onCreate, and constructView copies them into the
 * widgets. Apply validates the form and, only when validation finds nothing wrong, passes the
 * collected values back and closes the dialog. Clear resets every field to defaults, including a
 * date window of six months either side of today, notifies the callback with a stop flag, and
 * rebuilds the widgets.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.decisionCheques;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertTextObject;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertView;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesStatusItem;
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

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class DecisionChequesFilterFragment extends BaseFragment {

    private SuperRelativeLayout rootView;
    private EbkEditTextView mIssuedChequesFirstChequeNrEt;
    private EbkEditTextView mIssuedChequesLastChequeNrEt;
    private EbkEditTextView mIssuedChequesAmountFrom;
    private EbkEditTextView mIssuedChequesAmountTo;
    private CanadianEbkPickerView mIssuedChequesStartDate;
    private CanadianEbkPickerView mIssuedChequesEndDate;
    /**
     * Receives the filter outcome: a result list on apply, or null with stopSearch true on clear.
     */
    private DecisionChequesFilterDialogInterface filterDialogInterface;
    private String chequeNumber = null;
    /**
     * Start and end dates are kept as server-format strings; the date picker listeners overwrite
     * them whenever the user picks a new day.
     */
    private String startDate = null;
    private String endDate = null;
    private EbkTopAlertView ebkTopAlertView;
    private CanadianEbkPickerView mPickerStatus;

    private EbkPickerView pickerView;
    /**
     * Rebuilt by setupPicker from statusItem, so index i here matches index i in statusItem only
     * when the list was empty before the rebuild.
     */
    private ArrayList<PickerAdapterItem> pickerItemsList = new ArrayList<>();

    private List<EBMKDecisionChequesStatusItem> statusItem;

    public DecisionChequesFilterFragment() {
    }

    private String amountTo;
    private String amoutFrom;
    private String chequeNumberFrom;
    private String chequeNumberTo;
    private String status;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page arguments are cast to DecisionChequesFilterPageArgs, so the fragment must be
        // opened with that argument type. Values are read here, before onCreateView runs
        // constructView, which needs them.
        getArguments((DecisionChequesFilterPageArgs) pageArgs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_fragment_decision_cheques_filter, container, false);
        rootView.hideLoadingView();

        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.filter_generic_title));
        updateToolbarMenuForExistingFragment();

        mIssuedChequesStartDate = rootView.findViewById(R.id.decision_cheques_filter_start_date_picker);
        mIssuedChequesEndDate = rootView.findViewById(R.id.decision_cheques_filter_end_date_picker);

        mIssuedChequesAmountFrom = rootView.findViewById(R.id.decision_cheques_filter_amount_from_et);
        // Each text field is limited to 70 characters.
        mIssuedChequesAmountFrom.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});

        mIssuedChequesAmountTo = rootView.findViewById(R.id.decision_cheques_filter_amount_to_et);
        mIssuedChequesAmountTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});

        mIssuedChequesFirstChequeNrEt = rootView.findViewById(R.id.decision_cheques_filter_first_cheque_et);
        mIssuedChequesFirstChequeNrEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});

        mIssuedChequesLastChequeNrEt = rootView.findViewById(R.id.decision_cheques_filter_last_cheque_et);
        mIssuedChequesLastChequeNrEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});

        mPickerStatus = rootView.findViewById(R.id.decision_cheques_status_picker);

        constructView();

        ((EbkButton) rootView.findViewById(R.id.addon_generic_filter_dialog_apply_bt)).setOnClickListener(view -> {
            // Values are collected before validation, and they are only sent when fieldValidations
            // returns false, which means no error was found.
            ArrayList<GenericFilterResult> resultList = getDataFromFilter();
            if (!fieldValidations()) {
                filterDialogInterface.onSearchClicked(resultList, false);
                closeBaseDialog();
            }
        });

        if (startDate != null)
            mIssuedChequesStartDate.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(startDate).toDate());

        EbkButton clearFilterButton = rootView.findViewById(R.id.addon_generic_filter_dialog_clear_bt);
        clearFilterButton.setVisibility(View.VISIBLE);
        // Clearing resets the fields and state, tells the listener to stop searching with a null
        // result list, and then rebuilds the widgets so they show the default dates and an
        // unchecked status list.
        clearFilterButton.setOnClickListener(view -> {
            setDefaultValues();
            filterDialogInterface.onSearchClicked(null, true);
            constructView();
        });
        return rootView;
    }

    /**
     * Copies every initial filter value and the callback out of the page arguments. Any value left
     * null keeps its widget at the layout default in constructView.
     */
    private void getArguments(DecisionChequesFilterPageArgs decisionChequesFilterPageArgs) {
        filterDialogInterface = decisionChequesFilterPageArgs.getIssuedChequeFilterDialogInterface();
        startDate = decisionChequesFilterPageArgs.getStartDate();
        endDate = decisionChequesFilterPageArgs.getEndDate();
        statusItem = decisionChequesFilterPageArgs.getStatusItem();
        status = decisionChequesFilterPageArgs.getStatus();
        amountTo = decisionChequesFilterPageArgs.getAmountTo();
        amoutFrom = decisionChequesFilterPageArgs.getAmountFrom();
        chequeNumberFrom = decisionChequesFilterPageArgs.getChequeNumberFrom();
        chequeNumberTo = decisionChequesFilterPageArgs.getChequeNumberTo();
    }

    /**
     * Adds one picker item per status value, in statusItem order, and checks every item whose
     * value equals the saved status. If status is null, nothing is checked.
     */
    private void setupPicker() {

        for (EBMKDecisionChequesStatusItem item : statusItem) {
            pickerItemsList.add(new PickerAdapterItem(item.getValue()));
        }

        if (status != null)
            for (int i = 0; i < statusItem.size(); i++) {
                if (statusItem.get(i).getValue().equals(status)) {
                    pickerItemsList.get(i).isChecked = true;
                }
            }

        pickerView.setListItems(pickerItemsList);
        pickerView.refreshUI();
    }

    /**
     * Returns the index in pickerItemsList of the first selected picker item, found by equals.
     * Returns null when nothing is selected or the selected item matches no list entry.
     */
    public Integer getSelectedAccountPosition() {
        if (pickerView.getSelectedItems() == null || pickerView.getSelectedItems().isEmpty())
            return null;

        for (int i = 0; i < pickerItemsList.size(); i++) {
            if (pickerView.getSelectedItems().get(0).equals(pickerItemsList.get(i))) {
                return i;
            }
        }
        return null;
    }

    /**
     * Builds one result holding six strings in fixed order: first cheque number, last cheque
     * number, amount from, amount to, start date and end date. When a status is selected, a second
     * result follows with the selected items and their position, so consumers can read the status
     * from index 1.
     */
    private ArrayList<GenericFilterResult> getDataFromFilter() {
        ArrayList<GenericFilterResult> resultList = new ArrayList<>();

        ArrayList<String> result = new ArrayList<>();
        result.add(mIssuedChequesFirstChequeNrEt.getText());
        result.add(mIssuedChequesLastChequeNrEt.getText());
        result.add(mIssuedChequesAmountFrom.getText());
        result.add(mIssuedChequesAmountTo.getText());
        result.add(startDate);
        result.add(endDate);

        if (getSelectedAccountPosition() != null) {
            resultList.add(new GenericFilterResult(result));
            resultList.add(new GenericFilterResult(pickerView.getSelectedItems(), getSelectedAccountPosition()));
        } else {
            resultList.add(new GenericFilterResult(result));
        }

        return resultList;
    }

    /**
     * Empties the text fields and the picker list, and nulls the saved values so that
     * constructView does not refill the fields.
     */
    private void setDefaultValues() {
        mIssuedChequesFirstChequeNrEt.setText("");
        mIssuedChequesLastChequeNrEt.setText("");
        mIssuedChequesAmountFrom.setText("");
        mIssuedChequesAmountTo.setText("");
        pickerItemsList.clear();
        // Default window runs from midnight six months ago to 23:59:59.999 six months ahead. If
        // today is 15 May, that gives 15 Nov of last year at 00:00 to 15 Nov at 23:59:59.999.
        startDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime().withTime(0, 0, 0, 0).minusMonths(6));
        endDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime().withTime(23, 59, 59, 999).plusMonths(6));

        status = null;
        chequeNumberTo = null;
        chequeNumberFrom = null;
        amountTo = null;
        amoutFrom = null;
        // Passes -1 to the status picker so that it has no chosen option after the reset.
        pickerView.selectOption(-1);
    }

    /**
     * Writes the saved state into the widgets and attaches the listeners. Each setText only runs
     * for a non-null value, so clearing the fields depends on setDefaultValues having emptied them
     * first.
     */
    private void constructView() {
        mIssuedChequesStartDate = rootView.findViewById(R.id.decision_cheques_filter_start_date_picker);
        mIssuedChequesEndDate = rootView.findViewById(R.id.decision_cheques_filter_end_date_picker);

        if (startDate != null)
            mIssuedChequesStartDate.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(startDate).toDate());

        if (endDate != null)
            mIssuedChequesEndDate.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(endDate).toDate());

        if (amountTo != null) {
            mIssuedChequesAmountTo.setText(amountTo);
        }

        if (amoutFrom != null) {
            mIssuedChequesAmountFrom.setText(amoutFrom);
        }

        if (chequeNumberFrom != null) {
            mIssuedChequesFirstChequeNrEt.setText(chequeNumberFrom);
        }

        if (chequeNumberTo != null) {
            mIssuedChequesLastChequeNrEt.setText(chequeNumberTo);
        }

        mIssuedChequesEndDate.setPickerLabelChangeListener(() -> {
            if (mIssuedChequesEndDate.getSelectedDate() != null) {
                // The end date is moved to 23:59:59.999 so that cheques from the whole chosen end
                // day fall inside the range.
                endDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(mIssuedChequesEndDate.getSelectedDate()).withTime(23, 59, 59, 999));
            }
        });

        mIssuedChequesEndDate.setFragmentManager(getChildFragmentManager());
        mIssuedChequesEndDate.refreshUI();

        mIssuedChequesStartDate.setPickerLabelChangeListener(() -> {
            if (mIssuedChequesStartDate.getSelectedDate() != null) {
                // The start date is moved to midnight so that the whole chosen start day is
                // included.
                startDate = GlobalizationDateUtils.convertDateTimeStringToServer(new DateTime(mIssuedChequesStartDate.getSelectedDate()).withTime(0, 0, 0, 0));
            }
        });

        mIssuedChequesStartDate.setFragmentManager(getChildFragmentManager());
        mIssuedChequesStartDate.refreshUI();


        // Uses the same view id as mPickerStatus, so both fields refer to one status picker.
        pickerView = rootView.findViewById(R.id.decision_cheques_status_picker);
        pickerView.setPickerFloatingLabelText(getString(R.string.decision_cheques_filter_status));

        // The child fragment manager is set after the items are loaded, and then the UI is
        // refreshed.
        setupPicker();

        pickerView.setFragmentManager(getChildFragmentManager());
        pickerView.refreshUI();
    }

    /**
     * Drops the time of day using the default Calendar time zone, so two dates on the same
     * calendar day compare as equal.
     */
    private static Date getZeroTimeDate(Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }

    /**
     * Returns true when any check fails. The result starts true and becomes dateError only when
     * the cheque-number range passes, so a bad cheque range alone keeps it true.
     */
    private Boolean fieldValidations() {
        boolean dateError = false;
        boolean error = true;

        if (startDate != null && endDate != null) {
            // Compares the picker dates by day only. With a start of 10 Mar 15:00 and an end of 10
            // Mar 09:00, both become 10 Mar 00:00, so no error is raised.
            Date startDateFormatted = getZeroTimeDate(mIssuedChequesStartDate.getSelectedDate());
            Date startEndFormatted = getZeroTimeDate(mIssuedChequesEndDate.getSelectedDate());
            if (startEndFormatted.before(startDateFormatted)) {
                // Any earlier alert is dismissed first so that only one date error is shown at a
                // time.
                if (ebkTopAlertView != null) {
                    ebkTopAlertView.dismiss();
                }

                ebkTopAlertView = EbkTopAlertView.createTopAlert(EbkTopAlertView.TopAlertType.ERROR.id(),
                        new EbkTopAlertTextObject(getResources().getString(R.string.filter_start_date_bigger_than_end_date_error)));
                ebkTopAlertView.show(getChildFragmentManager(), EbkTopAlertView.TAG);
                dateError = true;
            }
        }

        // The check only runs when both amounts are filled in. Equal values pass, while from 100
        // and to 50 marks both fields and flags an error.
        if (StringUtils.isNotEmpty(mIssuedChequesAmountFrom.getText()) && StringUtils.isNotEmpty(mIssuedChequesAmountTo.getText())
                && Double.parseDouble(mIssuedChequesAmountFrom.getText()) > Double.parseDouble(mIssuedChequesAmountTo.getText())) {
            mIssuedChequesAmountFrom.showErrorMessage();
            mIssuedChequesAmountTo.showErrorMessage();
            dateError = true;
        } else {
            mIssuedChequesAmountFrom.hideErrorMessage();
            mIssuedChequesAmountTo.hideErrorMessage();
        }

        // Cheque numbers are compared as doubles, so "0010" and "10" count as equal. Unlike the
        // other checks, this branch sets no flag and instead leaves error true.
        if (StringUtils.isNotEmpty(mIssuedChequesFirstChequeNrEt.getText()) && StringUtils.isNotEmpty(mIssuedChequesLastChequeNrEt.getText())
                && Double.parseDouble(mIssuedChequesFirstChequeNrEt.getText()) > Double.parseDouble(mIssuedChequesLastChequeNrEt.getText())) {
            mIssuedChequesFirstChequeNrEt.showErrorMessage();
            mIssuedChequesLastChequeNrEt.showErrorMessage();
        } else {
            mIssuedChequesFirstChequeNrEt.hideErrorMessage();
            mIssuedChequesLastChequeNrEt.hideErrorMessage();
            error = dateError;
        }


        return error;
    }

    /**
     * Holds one filter section. It holds either the ordered string list alone, or the selected
     * picker items with their index. When no position is given, positionSelected stays at the int
     * default of 0.
     */
    public static class GenericFilterResult {
        private Object result;
        private int positionSelected;

        public GenericFilterResult(Object result, int positionSelected) {
            this.result = result;
            this.positionSelected = positionSelected;
        }

        public GenericFilterResult(Object result) {
            this.result = result;
        }

        /**
         * Java picks this overload over the Object one for an ArrayList of String argument,
         * because it is the more specific match.
         */
        public GenericFilterResult(ArrayList<String> result) {
            this.result = result;
        }

        public Object getResult() {
            return result;
        }

        public void setResult(Object result) {
            this.result = result;
        }

        public int getPositionSelected() {
            return positionSelected;
        }

        public void setPositionSelected(int positionSelected) {
            this.positionSelected = positionSelected;
        }
    }

    /**
     * Extends Serializable, so any implementation carried in the page arguments must be
     * serializable as well.
     */
    public interface DecisionChequesFilterDialogInterface extends Serializable {
        void onSearchClicked(ArrayList<GenericFilterResult> resultList, boolean stopSearch);
    }
}
