/*
 * Builds a Fragment where the user picks how a transfer is timed: immediate, one-off on a chosen
 * date, or recurring with a frequency, start date, end date and number of transfers. The
 * newInstance overloads put their arguments in a Bundle under shared keys. onCreate copies them
 * into fields through getBundleArguments. onCreateView then inflates the layout and
 * initializeElementsFromUI binds views, applies defaults and visibility flags, and installs the
 * radio listener. The scheduleType field is the shared state: the listener and
 * showLabelsForScheduleOrRecurring set it, and validateAllFields and getFormData read it, so the
 * public getters work only after onCreateView has run.
 */
package com.obledor.android.ebankitdemo.components.addons;

import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.NumberValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obledor.android.ebankitdemo.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class SchedulingFragmentAddon extends Fragment {

    /**
     * Codes kept in scheduleType. The isRecurrent int passed to the edit-mode factories uses the
     * same codes, because getBundleArguments copies it straight into scheduleType and
     * formatRadiosForEdit compares it against these constants.
     */
    public static final int SCHEDULE_TYPE_IMMEDIATE = 0;
    public static final int SCHEDULE_TYPE_SCHEDULED = 1;
    public static final int SCHEDULE_TYPE_RECURRING = 2;

    /**
     * -1 means no type chosen yet. initializeElementsFromUI turns it into SCHEDULE_TYPE_IMMEDIATE
     * only if setLayoutInitialValues has not already set one-off or recurring.
     */
    private int scheduleType = -1;

    /**
     * Container for the date, frequency and count fields. It is hidden for immediate and shown for
     * one-off and recurring.
     */
    private ViewGroup scheduleArea;

    /**
     * Bundle keys written by the newInstance overloads and read by getBundleArguments. Each
     * overload writes only some of them, and getBundleArguments reads a key only when it is
     * present, so a missing key leaves its field at its default.
     */
    private static String FREQUENCIES_LIST_TAG = "FREQUENCIES_LIST_TAG";
    private static String EDIT_MODE_TAG = "EDIT_MODE_TAG";
    private static String RADIO_BUTTONS_ENABLE = "RADIO_BUTTONS_ENABLE";
    private static String EDIT_MODE_RECURRENT_TAG = "EDIT_MODE_RECURRENT_TAG";
    private static String EDIT_MODE_DEFAULT_END_DATE_TAG = "EDIT_MODE_DEFAULT_END_DATE_TAG";
    private static String EDIT_MODE_DEFAULT_TRANSACTION_DATE_TAG = "EDIT_MODE_DEFAULT_TRANSACTION_DATE_TAG";
    private static String EDIT_MODE_DEFAULT_START_DATE_TAG = "EDIT_MODE_DEFAULT_START_DATE_TAG";
    private static String LABEL_START_DATE_PK_TAG = "LABEL_START_DATE_PK_TAG";
    private static String LABEL_END_DATE_PK_TAG = "LABEL_END_DATE_PK_TAG";
    private static String LABEL_TRANSACTION_DATE_PK_TAG = "LABEL_TRANSACTION_DATE_PK_TAG";
    private static String LABEL_FREQUENCY_TAG = "LABEL_FREQUENCY_TAG";
    private static String LABEL_NUMBER_TRANSACTIONS_TAG = "LABEL_NUMBER_TRANSACTIONS_TAG";
    private static String CORE_DATE_TAG = "CORE_DATE_TAG";
    private static String EDIT_MODE_DEFAULT_NUMBER_OF_TRANSACTIONS_TAG = "EDIT_MODE_DEFAULT_NUMBER_OF_TRANSACTIONS_TAG";
    private static String EDIT_MODE_DEFAULT_SELECTED_FREQUENCY_TAG = "EDIT_MODE_DEFAULT_SELECTED_FREQUENCY_TAG";
    private static String TITLE_HEADER = "TITLE_HEADER";

    /**
     * Keys for the three radio visibility flags. Only the overloads that take three trailing
     * booleans write them.
     */
    private static String IMMEDIATE_TO_SHOW = "IMMEDIATE_TO_SHOW";
    private static String SCHEDULE_TO_SHOW = "SCHEDULE_TO_SHOW";
    private static String RECURRING_TO_SHOW = "RECURRING_TO_SHOW";

    /**
     * Public view references stay null until onCreateView runs initializeElementsFromUI, so
     * callers must not touch them earlier.
     */
    public LinearLayout rootView;

    public CanadianEbkPickerView transactionDatePicker;
    public CanadianEbkPickerView startDatePicker;
    public CanadianEbkPickerView endDatePicker;
    public CanadianEbkPickerView frequencyPicker;

    public EbkEditTextView numberOfTransfersCETV;

    public TextView scheduleHeaderTransactionTypeTv;
    public RadioGroup scheduleTypeRg;
    public RadioButton scheduleOneOffRb;
    public RadioButton scheduleRecurrentRb;
    public RadioButton scheduleImmediateRb;

    public LinearLayout scheduleComponentLL;
    private String labelStartDatePicker;
    private String labelEndDatePicker;
    private String labelTransactionDatepicker;
    private String labelFrequency;
    private String labelNumberOfTransactions;
    /**
     * Reference time for minimum and default dates. Where it is null, most paths fall back to the
     * device clock, either now or today's midnight.
     */
    private DateTime coreTime;
    private boolean isRadioButtonEnabled;

    /**
     * Boxed so that null means "not passed". setLayoutInitialValues changes a radio's visibility
     * only when its flag is non-null; otherwise the layout's own visibility stays.
     */
    private Boolean isToSchedule;
    private Boolean isToRecurring;
    private Boolean isToImmediate;

    private String titleHeader;

    /**
     * Smallest factory: frequencies only. There is no edit mode, no labels, no coreTime and no
     * visibility flags, so scheduleType stays -1 until initializeElementsFromUI sets immediate.
     */
    public static SchedulingFragmentAddon newInstance(ArrayList<PickerAdapterItem> frequencies) {
        SchedulingFragmentAddon fragment = new SchedulingFragmentAddon();
        Bundle bundle = new Bundle();
        bundle.putSerializable(FREQUENCIES_LIST_TAG, frequencies);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Adds coreTime and custom labels but not edit mode. scheduleType therefore starts at -1 and
     * the edit defaults stay unset.
     */
    public static SchedulingFragmentAddon newInstance(ArrayList<PickerAdapterItem> frequencies, DateTime coreTime,
                                                      String labelTransactionDatepicker, String labelStartDatePicker, String labelEndDatePicker
            , String labelFrequency, String labelNumberOfTransactions) {
        SchedulingFragmentAddon fragment = new SchedulingFragmentAddon();
        Bundle bundle = new Bundle();
        bundle.putSerializable(FREQUENCIES_LIST_TAG, frequencies);
        bundle.putSerializable(CORE_DATE_TAG, coreTime);
        bundle.putString(LABEL_TRANSACTION_DATE_PK_TAG, labelTransactionDatepicker);
        bundle.putString(LABEL_START_DATE_PK_TAG, labelStartDatePicker);
        bundle.putString(LABEL_END_DATE_PK_TAG, labelEndDatePicker);
        bundle.putString(LABEL_FREQUENCY_TAG, labelFrequency);
        bundle.putString(LABEL_NUMBER_TRANSACTIONS_TAG, labelNumberOfTransactions);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Edit-mode factory. isRecurrent carries a schedule type code (0, 1 or 2), not a boolean.
     * RADIO_BUTTONS_ENABLE is not written, so isRadioButtonEnabled stays false and, in edit mode,
     * formatRadiosForEdit disables all three radios.
     */
    public static SchedulingFragmentAddon newInstance(ArrayList<PickerAdapterItem> frequencies, boolean isEditMode, int isRecurrent,
                                                      DateTime coreTime, Date startDate, Date endDate, Date date, int numberOfTransaction, int selectedFrequency,
                                                      String labelTransactionDatepicker, String labelStartDatePicker, String labelEndDatePicker
            , String labelFrequency, String labelNumberOfTransactions) {
        SchedulingFragmentAddon fragment = new SchedulingFragmentAddon();
        Bundle bundle = new Bundle();
        bundle.putSerializable(FREQUENCIES_LIST_TAG, frequencies);
        bundle.putString(LABEL_NUMBER_TRANSACTIONS_TAG, labelNumberOfTransactions);
        bundle.putBoolean(EDIT_MODE_TAG, isEditMode);
        bundle.putInt(EDIT_MODE_RECURRENT_TAG, isRecurrent);
        bundle.putSerializable(CORE_DATE_TAG, coreTime);
        bundle.putSerializable(EDIT_MODE_DEFAULT_TRANSACTION_DATE_TAG, date);
        bundle.putSerializable(EDIT_MODE_DEFAULT_START_DATE_TAG, startDate);
        bundle.putSerializable(EDIT_MODE_DEFAULT_END_DATE_TAG, endDate);
        bundle.putInt(EDIT_MODE_DEFAULT_NUMBER_OF_TRANSACTIONS_TAG, numberOfTransaction);
        bundle.putInt(EDIT_MODE_DEFAULT_SELECTED_FREQUENCY_TAG, selectedFrequency);
        bundle.putString(LABEL_TRANSACTION_DATE_PK_TAG, labelTransactionDatepicker);
        bundle.putString(LABEL_START_DATE_PK_TAG, labelStartDatePicker);
        bundle.putString(LABEL_END_DATE_PK_TAG, labelEndDatePicker);
        bundle.putString(LABEL_FREQUENCY_TAG, labelFrequency);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Same as the previous edit-mode factory, plus the three visibility flags read in
     * setLayoutInitialValues.
     */
    public static SchedulingFragmentAddon newInstance(ArrayList<PickerAdapterItem> frequencies, boolean isEditMode, int isRecurrent,
                                                      DateTime coreTime, Date startDate, Date endDate, Date date, int numberOfTransaction, int selectedFrequency,
                                                      String labelTransactionDatepicker, String labelStartDatePicker, String labelEndDatePicker
            , String labelFrequency, String labelNumberOfTransactions, boolean isImmediatePeriodicityToShow, boolean isScheduledPeriodicityToShow,
                                                      boolean isRecurrentPeriodicityToShow) {
        SchedulingFragmentAddon fragment = new SchedulingFragmentAddon();
        Bundle bundle = new Bundle();
        bundle.putSerializable(FREQUENCIES_LIST_TAG, frequencies);
        bundle.putString(LABEL_NUMBER_TRANSACTIONS_TAG, labelNumberOfTransactions);
        bundle.putBoolean(EDIT_MODE_TAG, isEditMode);
        bundle.putInt(EDIT_MODE_RECURRENT_TAG, isRecurrent);
        bundle.putSerializable(CORE_DATE_TAG, coreTime);
        bundle.putSerializable(EDIT_MODE_DEFAULT_TRANSACTION_DATE_TAG, date);
        bundle.putSerializable(EDIT_MODE_DEFAULT_START_DATE_TAG, startDate);
        bundle.putSerializable(EDIT_MODE_DEFAULT_END_DATE_TAG, endDate);
        bundle.putInt(EDIT_MODE_DEFAULT_NUMBER_OF_TRANSACTIONS_TAG, numberOfTransaction);
        bundle.putInt(EDIT_MODE_DEFAULT_SELECTED_FREQUENCY_TAG, selectedFrequency);
        bundle.putString(LABEL_TRANSACTION_DATE_PK_TAG, labelTransactionDatepicker);
        bundle.putString(LABEL_START_DATE_PK_TAG, labelStartDatePicker);
        bundle.putString(LABEL_END_DATE_PK_TAG, labelEndDatePicker);
        bundle.putString(LABEL_FREQUENCY_TAG, labelFrequency);
        bundle.putBoolean(IMMEDIATE_TO_SHOW,isImmediatePeriodicityToShow);
        bundle.putBoolean(SCHEDULE_TO_SHOW,isScheduledPeriodicityToShow);
        bundle.putBoolean(RECURRING_TO_SHOW,isRecurrentPeriodicityToShow);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Edit-mode factory with an explicit radio-enable flag and a header title. The title replaces
     * the header text only when it is non-empty.
     */
    public static SchedulingFragmentAddon newInstance(ArrayList<PickerAdapterItem> frequencies, boolean isEditMode, boolean radioButtonEnabled, int isRecurrent, DateTime coreTime,
                                                      Date startDate, Date endDate, Date date, int numberOfTransaction, int selectedFrequency,
                                                      String labelTransactionDatepicker, String labelStartDatePicker, String labelEndDatePicker
            , String labelFrequency, String labelNumberOfTransactions, String titleHeader) {
        SchedulingFragmentAddon fragment = new SchedulingFragmentAddon();
        Bundle bundle = new Bundle();
        bundle.putSerializable(FREQUENCIES_LIST_TAG, frequencies);
        bundle.putString(LABEL_NUMBER_TRANSACTIONS_TAG, labelNumberOfTransactions);
        bundle.putBoolean(EDIT_MODE_TAG, isEditMode);
        bundle.putBoolean(RADIO_BUTTONS_ENABLE, radioButtonEnabled);
        bundle.putInt(EDIT_MODE_RECURRENT_TAG, isRecurrent);
        bundle.putSerializable(CORE_DATE_TAG, coreTime);
        bundle.putSerializable(EDIT_MODE_DEFAULT_TRANSACTION_DATE_TAG, date);
        bundle.putSerializable(EDIT_MODE_DEFAULT_START_DATE_TAG, startDate);
        bundle.putSerializable(EDIT_MODE_DEFAULT_END_DATE_TAG, endDate);
        bundle.putInt(EDIT_MODE_DEFAULT_NUMBER_OF_TRANSACTIONS_TAG, numberOfTransaction);
        bundle.putInt(EDIT_MODE_DEFAULT_SELECTED_FREQUENCY_TAG, selectedFrequency);
        bundle.putString(LABEL_TRANSACTION_DATE_PK_TAG, labelTransactionDatepicker);
        bundle.putString(LABEL_START_DATE_PK_TAG, labelStartDatePicker);
        bundle.putString(LABEL_END_DATE_PK_TAG, labelEndDatePicker);
        bundle.putString(LABEL_FREQUENCY_TAG, labelFrequency);
        bundle.putString(TITLE_HEADER, titleHeader);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the titled factory but without a title, so the header keeps the layout's text.
     */
    public static SchedulingFragmentAddon newInstance(ArrayList<PickerAdapterItem> frequencies, boolean isEditMode, boolean radioButtonEnabled, int isRecurrent, DateTime coreTime,
                                                      Date startDate, Date endDate, Date date, int numberOfTransaction, int selectedFrequency,
                                                      String labelTransactionDatepicker, String labelStartDatePicker, String labelEndDatePicker
            , String labelFrequency, String labelNumberOfTransactions) {
        SchedulingFragmentAddon fragment = new SchedulingFragmentAddon();
        Bundle bundle = new Bundle();
        bundle.putSerializable(FREQUENCIES_LIST_TAG, frequencies);
        bundle.putString(LABEL_NUMBER_TRANSACTIONS_TAG, labelNumberOfTransactions);
        bundle.putBoolean(EDIT_MODE_TAG, isEditMode);
        bundle.putBoolean(RADIO_BUTTONS_ENABLE, radioButtonEnabled);
        bundle.putInt(EDIT_MODE_RECURRENT_TAG, isRecurrent);
        bundle.putSerializable(CORE_DATE_TAG, coreTime);
        bundle.putSerializable(EDIT_MODE_DEFAULT_TRANSACTION_DATE_TAG, date);
        bundle.putSerializable(EDIT_MODE_DEFAULT_START_DATE_TAG, startDate);
        bundle.putSerializable(EDIT_MODE_DEFAULT_END_DATE_TAG, endDate);
        bundle.putInt(EDIT_MODE_DEFAULT_NUMBER_OF_TRANSACTIONS_TAG, numberOfTransaction);
        bundle.putInt(EDIT_MODE_DEFAULT_SELECTED_FREQUENCY_TAG, selectedFrequency);
        bundle.putString(LABEL_TRANSACTION_DATE_PK_TAG, labelTransactionDatepicker);
        bundle.putString(LABEL_START_DATE_PK_TAG, labelStartDatePicker);
        bundle.putString(LABEL_END_DATE_PK_TAG, labelEndDatePicker);
        bundle.putString(LABEL_FREQUENCY_TAG, labelFrequency);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Edit-mode factory combining the radio-enable flag with the three visibility flags.
     */
    public static SchedulingFragmentAddon newInstance(ArrayList<PickerAdapterItem> frequencies, boolean isEditMode, boolean radioButtonEnabled, int isRecurrent, DateTime coreTime,
                                                      Date startDate, Date endDate, Date date, int numberOfTransaction, int selectedFrequency,
                                                      String labelTransactionDatepicker, String labelStartDatePicker, String labelEndDatePicker
            , String labelFrequency, String labelNumberOfTransactions, boolean immediate, boolean schedule, boolean recurrent) {
        SchedulingFragmentAddon fragment = new SchedulingFragmentAddon();
        Bundle bundle = new Bundle();
        bundle.putSerializable(FREQUENCIES_LIST_TAG, frequencies);
        bundle.putString(LABEL_NUMBER_TRANSACTIONS_TAG, labelNumberOfTransactions);
        bundle.putBoolean(EDIT_MODE_TAG, isEditMode);
        bundle.putBoolean(RADIO_BUTTONS_ENABLE, radioButtonEnabled);
        bundle.putInt(EDIT_MODE_RECURRENT_TAG, isRecurrent);
        bundle.putSerializable(CORE_DATE_TAG, coreTime);
        bundle.putSerializable(EDIT_MODE_DEFAULT_TRANSACTION_DATE_TAG, date);
        bundle.putSerializable(EDIT_MODE_DEFAULT_START_DATE_TAG, startDate);
        bundle.putSerializable(EDIT_MODE_DEFAULT_END_DATE_TAG, endDate);
        bundle.putInt(EDIT_MODE_DEFAULT_NUMBER_OF_TRANSACTIONS_TAG, numberOfTransaction);
        bundle.putInt(EDIT_MODE_DEFAULT_SELECTED_FREQUENCY_TAG, selectedFrequency);
        bundle.putString(LABEL_TRANSACTION_DATE_PK_TAG, labelTransactionDatepicker);
        bundle.putString(LABEL_START_DATE_PK_TAG, labelStartDatePicker);
        bundle.putString(LABEL_END_DATE_PK_TAG, labelEndDatePicker);
        bundle.putString(LABEL_FREQUENCY_TAG, labelFrequency);
        bundle.putBoolean(IMMEDIATE_TO_SHOW,immediate);
        bundle.putBoolean(SCHEDULE_TO_SHOW,schedule);
        bundle.putBoolean(RECURRING_TO_SHOW,recurrent);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Non-edit factory with labels, coreTime and visibility flags. For example, passing false,
     * true, false shows only the one-off radio, and setLayoutInitialValues preselects it.
     */
    public static SchedulingFragmentAddon newInstance(ArrayList<PickerAdapterItem> frequencies, DateTime coreTime,
                                                      String labelTransactionDatepicker, String labelStartDatePicker, String labelEndDatePicker
            , String labelFrequency, String labelNumberOfTransactions,boolean isImmediatePeriodicityToShow, boolean isScheduledPeriodicityToShow,
                                                      boolean isRecurrentPeriodicityToShow) {
        SchedulingFragmentAddon fragment = new SchedulingFragmentAddon();
        Bundle bundle = new Bundle();
        bundle.putSerializable(FREQUENCIES_LIST_TAG, frequencies);
        bundle.putSerializable(CORE_DATE_TAG, coreTime);
        bundle.putString(LABEL_TRANSACTION_DATE_PK_TAG, labelTransactionDatepicker);
        bundle.putString(LABEL_START_DATE_PK_TAG, labelStartDatePicker);
        bundle.putString(LABEL_END_DATE_PK_TAG, labelEndDatePicker);
        bundle.putString(LABEL_FREQUENCY_TAG, labelFrequency);
        bundle.putString(LABEL_NUMBER_TRANSACTIONS_TAG, labelNumberOfTransactions);
        bundle.putBoolean(IMMEDIATE_TO_SHOW,isImmediatePeriodicityToShow);
        bundle.putBoolean(SCHEDULE_TO_SHOW,isScheduledPeriodicityToShow);
        bundle.putBoolean(RECURRING_TO_SHOW,isRecurrentPeriodicityToShow);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Passed to frequencyPicker.setListItems. getSelectedFrequencyPosition maps the picker's
     * selection back to an index in this list.
     */
    private ArrayList<PickerAdapterItem> frequenciesList;

    private boolean isEditMode;

    /**
     * Edit-mode defaults applied by setDefaultDatesFromEditSchedule. A null date, or a count of 0,
     * leaves the matching field as it was.
     */
    private Date defaultStartnDate;
    private Date defaultEndDate;
    private Date defaultTransactionDate;
    private int defaultNumberOfTransactions;
    private int defaultSelectedFrequencyPosition;

    /**
     * Arguments are read here, before onCreateView, because initializeElementsFromUI depends on
     * the fields they fill.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            getBundleArguments(bundle);
        }
        // Keeps this instance, and the fields read above, across configuration changes instead of
        // rebuilding them from the arguments.
        setRetainInstance(true);
    }

    /**
     * The layout root is cast to LinearLayout, so the layout must have a LinearLayout at its root.
     * Views can only be bound after inflation, which is why initializeElementsFromUI runs here.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (LinearLayout) inflater.inflate(R.layout.addon_schedule_fragment, container, false);
        initializeElementsFromUI();
        return rootView;
    }

    /**
     * Returns whatever the picker holds, which is its current selection even when it is hidden.
     */
    public Date getTransactionDate() {
        return transactionDatePicker.getSelectedDate();
    }

    public Date getStartDate() {
        return startDatePicker.getSelectedDate();
    }

    /**
     * A null argument is ignored and the previous selection stays. refreshUI redraws the picker
     * with the new date.
     */
    public void setStartDate(Date startDate) {
        if (startDate != null) {
            startDatePicker.setSelectedDate(startDate);
            startDatePicker.refreshUI();
        }
    }

    public Date getEndDate() {
        return endDatePicker.getSelectedDate();
    }

    public void setEndDate(Date endDate) {
        if (endDate != null) {
            endDatePicker.setSelectedDate(endDate);
            endDatePicker.refreshUI();
        }
    }

    /**
     * Empty text yields 0, and "12" yields 12. Text that Integer.parseInt cannot read, such as
     * "1.5", throws NumberFormatException.
     */
    public int getNumberOfTransfers() {
        return numberOfTransfersCETV.getText().isEmpty() ? 0 : Integer.parseInt(numberOfTransfersCETV.getText());
    }

    /**
     * Only the first selected item is used. Null means nothing is selected.
     */
    public PickerAdapterItem getSelectedFrequencyItem() {
        return (frequencyPicker.getSelectedItems() != null && !frequencyPicker.getSelectedItems().isEmpty()) ? frequencyPicker.getSelectedItems().get(0) : null;
    }

    /**
     * Linear search using equals. If "Monthly" is selected from a list of Weekly and Monthly, the
     * result is 1. It returns null when nothing is selected or the item is not in frequenciesList,
     * and validateAllFields treats that null as a missing frequency.
     */
    public Integer getSelectedFrequencyPosition() {
        if (frequencyPicker.getSelectedItems() != null && !frequencyPicker.getSelectedItems().isEmpty()) {
            for (int i = 0; i < frequenciesList.size(); i++) {
                if (frequencyPicker.getSelectedItems().get(0).equals(frequenciesList.get(i))) {
                    return i;
                }
            }
        }
        return null;
    }

    /**
     * Used in case of need to preset the selected item in the frequency picker
     *
     * @param selectedFrequencyPos item to select
     */
    public void setSelectedFrequencyPosition(Integer selectedFrequencyPos) {
        this.frequencyPicker.selectElementByPosition(selectedFrequencyPos);
    }


    /**
     * Checking the immediate radio fires the listener, which hides the schedule area and sets
     * immediate. setLayoutInitialValues then reapplies the defaults and may re-check one-off or
     * recurring when immediate is hidden, so the form does not always end on immediate.
     */
    public void resetUISettings() {
        scheduleTypeRg.check(scheduleImmediateRb.getId());
        setLayoutInitialValues();
    }

    public boolean validateFields() {
        return validateAllFields();
    }

    /**
     * Branches only on the one-off radio. One-off returns type 1 with the transaction date as
     * start and no frequency, end or count. Every other state, including immediate, returns type 2
     * with the frequency position, start, end and count. For example, immediate checked gives
     * typePosition 2, isPermanent false and scheduleType 0, so callers tell immediate apart
     * through scheduleType.
     */
    public SchedulingFormData getFormData() {

        if (scheduleOneOffRb.isChecked()) {

            return new SchedulingFormData(null,
                    1,
                    scheduleRecurrentRb.isChecked(),
                    getTransactionDate(),
                    null,
                    0, this.scheduleType);
        } else {

            return new SchedulingFormData(getSelectedFrequencyPosition(),
                    2,
                    scheduleRecurrentRb.isChecked(),
                    getStartDate(),
                    getEndDate(),
                    getNumberOfTransfers(), this.scheduleType);
        }
    }

    /**
     * Each field is set only when its key is present. scheduleType is read from
     * EDIT_MODE_RECURRENT_TAG in two places, under the edit-mode key and under the end-date key.
     * Every overload that writes either key also writes the type, so both reads give the same
     * value. Overloads without these keys leave scheduleType at -1.
     */
    private void getBundleArguments(Bundle bundle) {
        if (bundle.getSerializable(FREQUENCIES_LIST_TAG) != null) {
            // Unchecked cast: the serialized list's elements must be PickerAdapterItem instances.
            frequenciesList = (ArrayList<PickerAdapterItem>) bundle.getSerializable(FREQUENCIES_LIST_TAG);
        }
        if (bundle.containsKey(EDIT_MODE_TAG)) {
            isEditMode = bundle.getBoolean(EDIT_MODE_TAG, false);
            scheduleType = bundle.getInt(EDIT_MODE_RECURRENT_TAG);
        }
        if (bundle.containsKey(RADIO_BUTTONS_ENABLE)) {
            isRadioButtonEnabled = bundle.getBoolean(RADIO_BUTTONS_ENABLE, false);
        }
        if (bundle.containsKey(EDIT_MODE_DEFAULT_TRANSACTION_DATE_TAG)) {
            defaultTransactionDate = (Date) bundle.getSerializable(EDIT_MODE_DEFAULT_TRANSACTION_DATE_TAG);
        }
        if (bundle.containsKey(EDIT_MODE_DEFAULT_END_DATE_TAG)) {
            defaultEndDate = (Date) bundle.getSerializable(EDIT_MODE_DEFAULT_END_DATE_TAG);
            scheduleType = bundle.getInt(EDIT_MODE_RECURRENT_TAG);
        }
        if (bundle.containsKey(EDIT_MODE_DEFAULT_START_DATE_TAG)) {
            defaultStartnDate = (Date) bundle.getSerializable(EDIT_MODE_DEFAULT_START_DATE_TAG);
        }
        if (bundle.containsKey(LABEL_START_DATE_PK_TAG)) {
            labelStartDatePicker = bundle.getString(LABEL_START_DATE_PK_TAG);
        }
        if (bundle.containsKey(LABEL_END_DATE_PK_TAG)) {
            labelEndDatePicker = bundle.getString(LABEL_END_DATE_PK_TAG);
        }
        if (bundle.containsKey(LABEL_TRANSACTION_DATE_PK_TAG)) {
            labelTransactionDatepicker = bundle.getString(LABEL_TRANSACTION_DATE_PK_TAG);
        }
        if (bundle.containsKey(LABEL_FREQUENCY_TAG)) {
            labelFrequency = bundle.getString(LABEL_FREQUENCY_TAG);
        }
        if (bundle.containsKey(LABEL_NUMBER_TRANSACTIONS_TAG)) {
            labelNumberOfTransactions = bundle.getString(LABEL_NUMBER_TRANSACTIONS_TAG);
        }
        if (bundle.containsKey(CORE_DATE_TAG)) {
            coreTime = (DateTime) bundle.getSerializable(CORE_DATE_TAG);
        }
        if (bundle.containsKey(EDIT_MODE_DEFAULT_SELECTED_FREQUENCY_TAG)) {
            defaultSelectedFrequencyPosition = bundle.getInt(EDIT_MODE_DEFAULT_SELECTED_FREQUENCY_TAG);
        }
        if (bundle.containsKey(EDIT_MODE_DEFAULT_NUMBER_OF_TRANSACTIONS_TAG)) {
            defaultNumberOfTransactions = bundle.getInt(EDIT_MODE_DEFAULT_NUMBER_OF_TRANSACTIONS_TAG);
        }
        if (bundle.containsKey(TITLE_HEADER)) {
            titleHeader = bundle.getString(TITLE_HEADER);
        }

        if (bundle.containsKey(RECURRING_TO_SHOW)) {
            isToRecurring = bundle.getBoolean(RECURRING_TO_SHOW);
        }
        if (bundle.containsKey(SCHEDULE_TO_SHOW)) {
            isToSchedule = bundle.getBoolean(SCHEDULE_TO_SHOW);
        }
        if (bundle.containsKey(IMMEDIATE_TO_SHOW)) {
            isToImmediate = bundle.getBoolean(IMMEDIATE_TO_SHOW);
        }
    }


    /**
     * Order matters here. The views are bound first and the end picker hidden.
     * setLayoutInitialValues may then preselect one-off or recurring before the listener exists,
     * which is why showLabelsForScheduleOrRecurring sets visibility itself. The listener is
     * installed before formatRadiosForEdit, so the edit-mode check() fires it and shows the
     * pickers for the stored type.
     */
    private void initializeElementsFromUI() {
        this.scheduleComponentLL = (LinearLayout) rootView.findViewById(R.id.schedule_component_ll);
        this.scheduleHeaderTransactionTypeTv = (TextView) rootView.findViewById(R.id.schedule_header_transaction_type_tv);
        this.scheduleTypeRg = (RadioGroup) rootView.findViewById(R.id.schedule_type_rg);
        this.scheduleOneOffRb = (RadioButton) rootView.findViewById(R.id.schedule_one_off_rb);
        this.scheduleRecurrentRb = (RadioButton) rootView.findViewById(R.id.schedule_recurrent_rb);
        this.scheduleImmediateRb = (RadioButton) rootView.findViewById(R.id.schedule_immediate_rb);

        this.transactionDatePicker = (CanadianEbkPickerView) rootView.findViewById(R.id.schedule_transaction_date_picker);
        this.frequencyPicker = (CanadianEbkPickerView) rootView.findViewById(R.id.schedule_frequency_picker);
        frequencyPicker.findViewById(R.id.picker_main_layout).setTag("frequencyPicker");
        this.startDatePicker = (CanadianEbkPickerView) rootView.findViewById(R.id.schedule_start_date_picker);
        this.numberOfTransfersCETV = (EbkEditTextView) rootView.findViewById(R.id.schedule_number_of_transactions_cetv);
        this.endDatePicker = (CanadianEbkPickerView) rootView.findViewById(R.id.schedule_end_date_picker);
        this.scheduleArea = (ViewGroup) rootView.findViewById(R.id.schedule_area);

        // Only the recurring branches show the end picker. validateAllFields checks the end date
        // only while it is visible.
        endDatePicker.setVisibility(View.GONE);
        setLayoutInitialValues();
        // Reached after setLayoutInitialValues, which may already have set one-off or recurring.
        // Only a type still at -1 becomes immediate.
        if (scheduleType == -1) scheduleType = SCHEDULE_TYPE_IMMEDIATE;

        // Every branch sets both the visibility and scheduleType. validateAllFields and
        // getFormData depend on these two staying consistent.
        this.scheduleTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (scheduleImmediateRb.getId() == checkedId) {
                    scheduleArea.setVisibility(View.GONE);
                    endDatePicker.setVisibility(View.GONE);
                    scheduleType = SCHEDULE_TYPE_IMMEDIATE;
                } else if (scheduleRecurrentRb.getId() == checkedId) {
                    scheduleArea.setVisibility(View.VISIBLE);
                    transactionDatePicker.setVisibility(View.GONE);
                    frequencyPicker.setVisibility(View.VISIBLE);
                    startDatePicker.setVisibility(View.VISIBLE);
                    numberOfTransfersCETV.setVisibility(View.VISIBLE);
                    endDatePicker.setVisibility(View.VISIBLE);

                    // Outside edit mode, choosing recurring resets the start date to coreTime, or
                    // to now, and drops any earlier pick. In edit mode the defaults from
                    // setDefaultDatesFromEditSchedule stay.
                    if(!isEditMode) {
                        if(coreTime != null) {
                            startDatePicker.setSelectedDate(coreTime.toDate());
                        } else {
                            if (coreTime != null) {
                                startDatePicker.setSelectedDate(coreTime.toDate());
                            } else {
                                startDatePicker.setSelectedDate(new Date());
                            }
                        }
                    }
                    scheduleType = SCHEDULE_TYPE_RECURRING;

                } else if (scheduleOneOffRb.getId() == checkedId) {
                    scheduleArea.setVisibility(View.VISIBLE);
                    transactionDatePicker.setVisibility(View.VISIBLE);
                    // The earliest one-off date is coreTime plus one day with coreTime's time of
                    // day kept. For example, coreTime at 14:30 gives a minimum of 14:30 the next
                    // day. The fallback is tomorrow's midnight.
                    if(!isEditMode) {
                        if (coreTime != null) {
                            transactionDatePicker.setMinDate(coreTime.plusDays(1).toDate());
                        } else {
                            transactionDatePicker.setMinDate(new DateTime().withTime(0, 0, 0, 0).plusDays(1).toDate());
                        }
                    }
                    // The picker is refreshed even in edit mode, so it redraws after its
                    // visibility changes.
                    transactionDatePicker.refreshUI();
                    frequencyPicker.setVisibility(View.GONE);
                    startDatePicker.setVisibility(View.GONE);
                    numberOfTransfersCETV.setVisibility(View.GONE);
                    endDatePicker.setVisibility(View.GONE);
                    scheduleType = SCHEDULE_TYPE_SCHEDULED;
                }
            }
        });

        // In edit mode the stored type is checked here, after the listener is attached, so the
        // right fields appear.
        if (isEditMode) {
            formatRadiosForEdit();
        }
        // Runs in every mode: the end date tracks the start date, the count gets its validator,
        // and the custom labels are applied. setDisableFields runs last so its minimum dates and
        // disabling override the earlier ones.
        formatRecurrentPickersAppearance();
        formatNumberOfTransactionsCETView();
        initPickerLabels();
        if (isEditMode) {
            setDisableFields();
        }
    }

    /**
     * The defaults are applied before the radio is checked, so the listener, which in edit mode
     * leaves the start date alone, shows them. Any type other than 1 or 2, including -1, checks
     * immediate.
     */
    private void formatRadiosForEdit() {
        setDefaultDatesFromEditSchedule();

        if (scheduleType == SCHEDULE_TYPE_RECURRING) {
            scheduleTypeRg.check(scheduleRecurrentRb.getId());
        } else if (scheduleType == SCHEDULE_TYPE_SCHEDULED) {
            scheduleTypeRg.check(scheduleOneOffRb.getId());
        } else {
            scheduleTypeRg.check(scheduleImmediateRb.getId());
        }

        // Unless radio buttons were explicitly enabled, all three radios are locked and the edited
        // entry keeps its type.
        if (!isRadioButtonEnabled) {
            scheduleImmediateRb.setEnabled(false);
            scheduleRecurrentRb.setEnabled(false);
            scheduleOneOffRb.setEnabled(false);
        }
    }

    /**
     * Null dates are skipped, and a count of 0 leaves the field untouched. The frequency picker
     * always gets selectOption with the stored position, which is 0 when no position was passed.
     */
    private void setDefaultDatesFromEditSchedule() {
        if (defaultStartnDate != null) startDatePicker.setSelectedDate(defaultStartnDate);

        if (defaultEndDate != null) endDatePicker.setSelectedDate(defaultEndDate);

        if (defaultTransactionDate != null) transactionDatePicker.setSelectedDate(defaultTransactionDate);

        if (defaultNumberOfTransactions != 0) numberOfTransfersCETV.setText("" + defaultNumberOfTransactions);

        frequencyPicker.selectOption(defaultSelectedFrequencyPosition);

        startDatePicker.refreshUI();
        endDatePicker.refreshUI();
        transactionDatePicker.refreshUI();
        initPickerLabels();
    }

    /**
     * The validator accepts only values greater than 0, so a count of 0 fails validateText while
     * the field is visible. Errors use the red text style.
     */
    private void formatNumberOfTransactionsCETView() {
        NumberValidationConstraint numberConstraint = new NumberValidationConstraint(
                ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0.0, null);
        ArrayList<ValidatorConstraint> numberTransactionConstraints = new ArrayList<>();
        numberTransactionConstraints.add(numberConstraint);
        GenericValidator validator = new GenericValidator(numberTransactionConstraints);
        numberOfTransfersCETV.setGenericValidator(validator);
        numberOfTransfersCETV.setErrorTextAppearance(R.style.LightStopRed14Text);
        numberOfTransfersCETV.refreshUI();
    }

    /**
     * Computes two defaults. cal is coreTime with its time of day kept, or now. defValue is the
     * start of the day after coreTime, or tomorrow's midnight. For example, coreTime today at
     * 14:30 gives a start of today at 14:30, while the transaction and end dates are tomorrow at
     * 00:00. Outside edit mode these become the minimums and selections.
     */
    private void setLayoutInitialValues() {
        Calendar cal = Calendar.getInstance();
        Date defValue = new DateTime().withTime(0, 0, 0, 0).plusDays(1).toDate();
        if (coreTime != null) {
            cal.setTime(coreTime.toDate());
            defValue = coreTime.withTime(0, 0, 0, 0).plusDays(1).toDate();
        }
        if (!isEditMode) {
            transactionDatePicker.setMinDate(defValue);
            startDatePicker.setMinDate(cal.getTime());

            transactionDatePicker.setSelectedDate(defValue);
            startDatePicker.setSelectedDate(cal.getTime());
            endDatePicker.setSelectedDate(defValue);
        }

        // A null or empty title leaves the layout's header text.
        if(titleHeader != null && !titleHeader.isEmpty()) {
            scheduleHeaderTransactionTypeTv.setText(titleHeader);
        }

        // For each flag, null leaves the radio as the layout defines it, true shows it and false
        // hides it with GONE.
        if(isToSchedule != null) {
            if (isToSchedule) {
                scheduleOneOffRb.setVisibility(View.VISIBLE);
                // One-off is preselected whenever immediate is hidden, except when a recurring entry
                // is edited and recurring is shown: formatRadiosForEdit then checks recurring.
                if(!isToImmediate && !isToRecurring || (!isToImmediate && isToRecurring && !(isEditMode && scheduleType == SCHEDULE_TYPE_RECURRING))) {
                    showLabelsForScheduleOrRecurring(true);
                }
            } else {
                scheduleOneOffRb.setVisibility(View.GONE);
            }
        }
        if(isToRecurring != null) {
            if (isToRecurring) {
                scheduleRecurrentRb.setVisibility(View.VISIBLE);
                // Recurring is preselected only when both other options are hidden. If one-off is
                // shown and immediate is hidden, the one-off branch above has already won, unless
                // a recurring entry is edited.
                if(!isToImmediate && !isToSchedule) {
                    showLabelsForScheduleOrRecurring(false);
                }
            } else {
                scheduleRecurrentRb.setVisibility(View.GONE);
            }
        }
        // Immediate only changes visibility. It never preselects, because the listener's default
        // state is already immediate.
        if(isToImmediate != null) {
            if (isToImmediate) {
                scheduleImmediateRb.setVisibility(View.VISIBLE);
            } else {
                scheduleImmediateRb.setVisibility(View.GONE);
            }
        }
        // The count is cleared and the frequency list reloaded in every mode. In edit mode,
        // formatRadiosForEdit later in initializeElementsFromUI restores the stored count and
        // frequency.
        transactionDatePicker.refreshUI();
        startDatePicker.refreshUI();
        endDatePicker.refreshUI();
        numberOfTransfersCETV.setText("");
        frequencyPicker.setListItems(frequenciesList);
        frequencyPicker.refreshUI();
    }

    /**
     * Reproduces the listener's one-off (true) or recurring (false) branch, because during
     * initialization it runs before the listener is attached. It then repeats the end of
     * initializeElementsFromUI: edit formatting, end-date tracking, validator, labels and
     * disabling.
     */
    private void showLabelsForScheduleOrRecurring(boolean isSchedule) {
        if(isSchedule) {
            // If the listener is already attached, as in the resetUISettings path, setChecked
            // fires it too, and the steps below repeat the same visibility changes.
            scheduleOneOffRb.setChecked(true);
            scheduleArea.setVisibility(View.VISIBLE);
            transactionDatePicker.setVisibility(View.VISIBLE);

            if(!isEditMode) {
                if (coreTime != null) {
                    transactionDatePicker.setMinDate(coreTime.plusDays(1).toDate());
                } else {
                    transactionDatePicker.setMinDate(new DateTime().withTime(0, 0, 0, 0).plusDays(1).toDate());
                }
            }
            transactionDatePicker.refreshUI();
            frequencyPicker.setVisibility(View.GONE);
            startDatePicker.setVisibility(View.GONE);
            numberOfTransfersCETV.setVisibility(View.GONE);
            endDatePicker.setVisibility(View.GONE);
            // Set directly, because during initialization no listener exists yet to do it.
            scheduleType = SCHEDULE_TYPE_SCHEDULED;

        } else {
            scheduleRecurrentRb.setChecked(true);
            scheduleArea.setVisibility(View.VISIBLE);
            transactionDatePicker.setVisibility(View.GONE);
            frequencyPicker.setVisibility(View.VISIBLE);
            startDatePicker.setVisibility(View.VISIBLE);
            numberOfTransfersCETV.setVisibility(View.VISIBLE);
            endDatePicker.setVisibility(View.VISIBLE);

            if(!isEditMode) {
                if(coreTime != null) {
                    startDatePicker.setSelectedDate(coreTime.toDate());
                } else {
                    if (coreTime != null) {
                        startDatePicker.setSelectedDate(coreTime.toDate());
                    } else {
                        startDatePicker.setSelectedDate(new Date());
                    }
                }
            }

            // Recurring default start: coreTime, or now, outside edit mode. Edit mode keeps the
            // stored start date.
            scheduleType = SCHEDULE_TYPE_RECURRING;
        }

        if (isEditMode) {
            formatRadiosForEdit();
        }
        formatRecurrentPickersAppearance();
        formatNumberOfTransactionsCETView();
        initPickerLabels();
        if (isEditMode) {
            setDisableFields();
        }

    }

    /**
     * Sets the end picker's minimum from the current start date now, and again whenever the start
     * picker's label changes, which is when a new start date is shown.
     */
    private void formatRecurrentPickersAppearance() {
        setEndDatePickerMinimumDate(false);
        startDatePicker.setPickerLabelChangeListener(() -> {
            setEndDatePickerMinimumDate(true);
        });
        startDatePicker.refreshUI();
    }

    /**
     * The minimum end date is the start date plus one calendar day, with the time kept. For
     * example, a start on day 10 at 00:00 gives a minimum of day 11 at 00:00. Only the listener
     * path (true) moves an earlier end selection forward to that minimum. A null start changes
     * nothing.
     */
    private void setEndDatePickerMinimumDate(boolean isLabelChangeListener) {
        Date startDate = startDatePicker.getSelectedDate();
        if (startDate != null) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(startDate);
            cal.add(Calendar.DATE, 1);
            endDatePicker.setMinDate(cal.getTime());
            if (isLabelChangeListener) {
                if (endDatePicker.getSelectedDate() != null && endDatePicker.getSelectedDate().before(cal.getTime())) {
                    endDatePicker.setSelectedDate(cal.getTime());
                }
            }
            endDatePicker.refreshUI();
        }
    }

    /**
     * Immediate is always valid. Every check below runs even after one fails, so all errors are
     * shown together. For one-off, the end picker and count field are hidden and no frequency is
     * needed, so none of the checks apply.
     */
    private boolean validateAllFields() {
        if (scheduleType == SCHEDULE_TYPE_IMMEDIATE) return true;
        boolean valid = true;

        if (scheduleType == SCHEDULE_TYPE_RECURRING) {
            boolean frequencyValid = getSelectedFrequencyPosition() != null;
            if (!frequencyValid) {
                frequencyPicker.showError();
                valid = false;
            }
        }

        // Holds the end date. It must exist and be strictly after the start date; an end equal to
        // the start is rejected.
        Date transactionDate = endDatePicker.getSelectedDate();
        if(this.endDatePicker.getVisibility() == View.VISIBLE) {
            if (transactionDate == null) {
                endDatePicker.showError();
                valid = false;
            } else if (transactionDate.before(this.startDatePicker.getSelectedDate()) || transactionDate.equals(this.startDatePicker.getSelectedDate())) {
                endDatePicker.showError();
                valid = false;
            }
        }

        // The count is validated only while visible, which means in recurring mode. validateText
        // applies the greater-than-zero constraint from formatNumberOfTransactionsCETView.
        if(numberOfTransfersCETV.getVisibility() == View.VISIBLE) {
            if (!numberOfTransfersCETV.validateText()) {
                valid = false;
            }
        }

        return valid;
    }

    /**
     * Checks whether a date falls before the start of tomorrow.
     *
     * @param date The selected date.
     * @return TRUE if the date is today or earlier.
     */
    private boolean isDateFromToday(Date date) {
        // The cut-off uses the device clock, not coreTime. Milliseconds are not cleared, so at
        // 14:30:15.250 the cut-off becomes 00:00:00.250 the next day.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        return date.before(cal.getTime());
    }

    /**
     * Returns false before onCreateView, when the radio is still null.
     */
    public boolean isImmediateTransfer() {
        return scheduleImmediateRb != null && scheduleImmediateRb.isChecked();
    }

    /**
     * Inner, non-static holder filled by getFormData, so each instance keeps a reference to its
     * fragment. Only scheduleType can be changed after construction.
     */
    public class SchedulingFormData {
        Integer periodicityPosition;
        int typePosition;
        boolean isPermanent;
        Date startDate;
        Date endDate;
        int numberOfTimes;
        int scheduleType;

        public SchedulingFormData(Integer periodicityPosition, int typePosition, boolean isPermanent, Date startDate, Date endDate, int numberOfTimes, int scheduleType) {
            this.periodicityPosition = periodicityPosition;
            this.typePosition = typePosition;
            this.isPermanent = isPermanent;
            this.startDate = startDate;
            this.endDate = endDate;
            this.numberOfTimes = numberOfTimes;
            this.scheduleType = scheduleType;
        }

        public Integer getPeriodicityPosition() {
            return periodicityPosition;
        }

        public int getTypePosition() {
            return typePosition;
        }

        public boolean isPermanent() {
            return isPermanent;
        }

        public Date getStartDate() {
            return startDate;
        }

        public Date getEndDate() {
            return endDate;
        }

        public int getNumberOfTimes() {
            return numberOfTimes;
        }

        public int getScheduleType() {
            return scheduleType;
        }

        public void setScheduleType(int scheduleType) {
            this.scheduleType = scheduleType;
        }
    }

    /**
     * A null or empty label leaves the text from the layout. This is called again from
     * setDefaultDatesFromEditSchedule and showLabelsForScheduleOrRecurring, so it must stay safe
     * to repeat.
     */
    public void initPickerLabels() {

        if (StringUtils.isNotEmpty(labelTransactionDatepicker)) {
            transactionDatePicker.setPickerFloatingLabelText(labelTransactionDatepicker);
        }
        if (StringUtils.isNotEmpty(labelEndDatePicker)) {
            endDatePicker.setPickerFloatingLabelText(labelEndDatePicker);
        }
        if (StringUtils.isNotEmpty(labelStartDatePicker)) {
            startDatePicker.setPickerFloatingLabelText(labelStartDatePicker);
        }

        if (StringUtils.isNotEmpty(labelNumberOfTransactions)) {
            numberOfTransfersCETV.setLabelText(labelNumberOfTransactions);
        }

        if (StringUtils.isNotEmpty(labelFrequency)) {
            frequencyPicker.setPickerFloatingLabelText(labelFrequency);
        }
        transactionDatePicker.refreshUI();
        startDatePicker.refreshUI();
        endDatePicker.refreshUI();

    }

    /**
     * For each date there are two outcomes. The picker is disabled when its stored default exists,
     * is not after coreTime, and the radios are locked. Otherwise it gets a minimum: coreTime plus
     * one day for the transaction date, and coreTime itself for the start and end dates. For
     * example, a stored start equal to coreTime is not after it, so with the radios locked the
     * start picker is disabled.
     */
    private void setDisableFields() {

        if (defaultTransactionDate != null && !defaultTransactionDate.after(coreTime.toDate()) && !isRadioButtonEnabled) {
            transactionDatePicker.disable();
        } else {
            if (coreTime != null) {
                transactionDatePicker.setMinDate(coreTime.plusDays(1).toDate());
            } else {
                transactionDatePicker.setMinDate(new DateTime().withTime(0, 0, 0, 0).plusDays(1).toDate());
            }
        }

        if (defaultStartnDate != null && !defaultStartnDate.after(coreTime.toDate()) && !isRadioButtonEnabled) {
            startDatePicker.disable();
        } else {
            if (coreTime != null) {
                startDatePicker.setMinDate(coreTime.toDate());
            } else {
                startDatePicker.setMinDate(new DateTime().withTime(0, 0, 0, 0).toDate());
            }
        }

        if (defaultEndDate != null && !defaultEndDate.after(coreTime.toDate()) && !isRadioButtonEnabled) {
            endDatePicker.disable();
        } else {
            if (coreTime != null) {
                endDatePicker.setMinDate(coreTime.toDate());
            } else {
                endDatePicker.setMinDate(new DateTime().withTime(0, 0, 0, 0).toDate());
            }
        }

    }

}
