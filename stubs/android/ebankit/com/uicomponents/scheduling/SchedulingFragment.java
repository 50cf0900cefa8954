// Stand-in for the maker's UI component library (android.ebankit.com.uicomponents, not served):
// a form for when an operation runs: now (type position 0), once on a date (1), or recurring (2)
// with a frequency from the given list, a start date and an end (never, on an end date, or after a
// number of times). getFormData reads it, validateFields checks it and shows the errors. Built in
// code.
package android.ebankit.com.uicomponents.scheduling;

import android.content.Context;
import android.ebankit.com.uicomponents.R;
import android.ebankit.com.uicomponents.editTextView.EbkEditText;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.editTextView.validator.GenericValidator;
import android.ebankit.com.uicomponents.editTextView.validator.ValidatorConstraint;
import android.ebankit.com.uicomponents.editTextView.validator.validationConstraints.NumberValidationConstraint;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

public class SchedulingFragment extends Fragment {

    private static final String FREQUENCIES_TAG = "FREQUENCIES_TAG";
    private static final int TYPE_IMMEDIATE = 0;
    private static final int TYPE_SCHEDULED = 1;
    private static final int TYPE_RECURRING = 2;
    private static final int END_NEVER = 0;
    private static final int END_ON_DATE = 1;
    private static final int END_AFTER_TIMES = 2;

    private EbkPickerView typePicker;
    private EbkPickerView transactionDatePicker;
    public EbkPickerView frequencyPicker;
    private EbkPickerView startDatePicker;
    public EbkPickerView transactionEndOptionsPicker;
    public EbkPickerView endDatePicker;
    public EbkEditTextView numberOfTransfersCETV;
    private ArrayList<PickerAdapterItem> frequencies = new ArrayList<>();

    public static SchedulingFragment newInstance(ArrayList<PickerAdapterItem> frequencies) {
        SchedulingFragment fragment = new SchedulingFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(FREQUENCIES_TAG, frequencies);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getSerializable(FREQUENCIES_TAG) != null) {
            frequencies = (ArrayList<PickerAdapterItem>) getArguments().getSerializable(FREQUENCIES_TAG);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        typePicker = addPicker(root, R.string.ebk_scheduling_type);
        typePicker.setListItems(items(R.string.ebk_scheduling_immediate, R.string.ebk_scheduling_scheduled, R.string.ebk_scheduling_recurring));
        transactionDatePicker = addPicker(root, R.string.ebk_scheduling_date);
        transactionDatePicker.setPickerType(EbkPickerView.PickerTypes.date);
        frequencyPicker = addPicker(root, R.string.ebk_scheduling_frequency);
        frequencyPicker.setListItems(frequencies);
        startDatePicker = addPicker(root, R.string.ebk_scheduling_start_date);
        startDatePicker.setPickerType(EbkPickerView.PickerTypes.date);
        transactionEndOptionsPicker = addPicker(root, R.string.ebk_scheduling_end);
        transactionEndOptionsPicker.setListItems(items(R.string.ebk_scheduling_end_never, R.string.ebk_scheduling_end_on_date, R.string.ebk_scheduling_end_after_times));
        endDatePicker = addPicker(root, R.string.ebk_scheduling_end_date);
        endDatePicker.setPickerType(EbkPickerView.PickerTypes.date);

        numberOfTransfersCETV = new EbkEditTextView(context);
        numberOfTransfersCETV.setLabelText(getString(R.string.ebk_scheduling_times));
        numberOfTransfersCETV.setInputType(EbkEditText.InputTypes.wholeNumber);
        numberOfTransfersCETV.setGenericValidator(new GenericValidator(new ArrayList<>(Collections.singletonList(
                new NumberValidationConstraint(ValidatorConstraint.ValidationConstraintRelation.GreaterThan, 0.0, null)))));
        root.addView(numberOfTransfersCETV);

        typePicker.setPickerLabelChangeListener(this::updateVisibility);
        transactionEndOptionsPicker.setPickerLabelChangeListener(this::updateVisibility);
        startDatePicker.setPickerLabelChangeListener(() -> endDatePicker.setMinDate(dayAfter(startDatePicker.getSelectedDate())));
        resetUISettings();
        return root;
    }

    private EbkPickerView addPicker(LinearLayout root, int labelResId) {
        EbkPickerView picker = new EbkPickerView(root.getContext());
        picker.setPickerFloatingLabelText(getString(labelResId));
        root.addView(picker);
        return picker;
    }

    private ArrayList<PickerAdapterItem> items(int... textResIds) {
        ArrayList<PickerAdapterItem> items = new ArrayList<>();
        for (int textResId : textResIds) {
            items.add(new PickerAdapterItem(getString(textResId)));
        }
        return items;
    }

    private static Date today() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day.getTime();
    }

    private static Date dayAfter(Date date) {
        Calendar day = Calendar.getInstance();
        day.setTime(date != null ? date : today());
        day.add(Calendar.DATE, 1);
        return day.getTime();
    }

    private static int position(EbkPickerView picker, int none) {
        return picker.getSelectedPositions().isEmpty() ? none : picker.getSelectedPositions().get(0);
    }

    private void updateVisibility() {
        int type = position(typePicker, TYPE_IMMEDIATE);
        int end = position(transactionEndOptionsPicker, END_NEVER);
        boolean recurring = type == TYPE_RECURRING;
        transactionDatePicker.setVisibility(type == TYPE_SCHEDULED ? View.VISIBLE : View.GONE);
        frequencyPicker.setVisibility(recurring ? View.VISIBLE : View.GONE);
        startDatePicker.setVisibility(recurring ? View.VISIBLE : View.GONE);
        transactionEndOptionsPicker.setVisibility(recurring ? View.VISIBLE : View.GONE);
        endDatePicker.setVisibility(recurring && end == END_ON_DATE ? View.VISIBLE : View.GONE);
        numberOfTransfersCETV.setVisibility(recurring && end == END_AFTER_TIMES ? View.VISIBLE : View.GONE);
    }

    /** Back to running now, with the other fields at their defaults and no errors. */
    public void resetUISettings() {
        if (typePicker == null) {
            return;
        }
        Date today = today();
        transactionDatePicker.setMinDate(dayAfter(today));
        transactionDatePicker.setSelectedDate(dayAfter(today));
        startDatePicker.setMinDate(today);
        startDatePicker.setSelectedDate(today);
        endDatePicker.setMinDate(dayAfter(today));
        endDatePicker.setSelectedDate(null);
        numberOfTransfersCETV.setText("");
        numberOfTransfersCETV.hideErrorMessage();
        for (EbkPickerView picker : new EbkPickerView[]{transactionDatePicker, startDatePicker, endDatePicker}) {
            picker.hideError();
            picker.refreshUI();
        }
        frequencyPicker.selectOption(null);
        frequencyPicker.hideError();
        transactionEndOptionsPicker.selectOption(END_NEVER);
        transactionEndOptionsPicker.hideError();
        typePicker.selectOption(TYPE_IMMEDIATE);
        updateVisibility();
    }

    /** Checks the fields the chosen type needs and shows the errors; running now needs none. */
    public boolean validateFields() {
        int type = position(typePicker, TYPE_IMMEDIATE);
        boolean valid = true;
        if (type == TYPE_SCHEDULED && transactionDatePicker.getSelectedDate() == null) {
            transactionDatePicker.showError();
            valid = false;
        }
        if (type == TYPE_RECURRING) {
            if (frequencyPicker.getSelectedPositions().isEmpty()) {
                frequencyPicker.showError();
                valid = false;
            }
            if (startDatePicker.getSelectedDate() == null) {
                startDatePicker.showError();
                valid = false;
            }
            int end = position(transactionEndOptionsPicker, END_NEVER);
            Date endDate = endDatePicker.getSelectedDate();
            if (end == END_ON_DATE && (endDate == null || (startDatePicker.getSelectedDate() != null && !endDate.after(startDatePicker.getSelectedDate())))) {
                endDatePicker.showError();
                valid = false;
            }
            if (end == END_AFTER_TIMES && !numberOfTransfersCETV.validateText()) {
                valid = false;
            }
        }
        return valid;
    }

    /** What the form holds, or null before its view exists. */
    public SchedulingFormData getFormData() {
        if (typePicker == null) {
            return null;
        }
        int type = position(typePicker, TYPE_IMMEDIATE);
        if (type == TYPE_SCHEDULED) {
            return new SchedulingFormData(null, type, false, transactionDatePicker.getSelectedDate(), null, 0);
        }
        if (type == TYPE_RECURRING) {
            int end = position(transactionEndOptionsPicker, END_NEVER);
            Integer frequency = frequencyPicker.getSelectedPositions().isEmpty() ? null : frequencyPicker.getSelectedPositions().get(0);
            int times = 0;
            if (end == END_AFTER_TIMES) {
                try {
                    times = Integer.parseInt(numberOfTransfersCETV.getText());
                } catch (NumberFormatException e) {
                    times = 0;
                }
            }
            return new SchedulingFormData(frequency, type, end == END_NEVER, startDatePicker.getSelectedDate(),
                    end == END_ON_DATE ? endDatePicker.getSelectedDate() : null, times);
        }
        return new SchedulingFormData(null, type, false, null, null, 0);
    }

    /**
     * The form's values. typePosition is 0 now, 1 once on a date, 2 recurring; isPermanent means
     * a recurrence without end.
     */
    public static class SchedulingFormData {
        private final Integer periodicityPosition;
        private final int typePosition;
        private final boolean isPermanent;
        private final Date startDate;
        private final Date endDate;
        private final int numberOfTimes;

        public SchedulingFormData(Integer periodicityPosition, int typePosition, boolean isPermanent, Date startDate, Date endDate, int numberOfTimes) {
            this.periodicityPosition = periodicityPosition;
            this.typePosition = typePosition;
            this.isPermanent = isPermanent;
            this.startDate = startDate;
            this.endDate = endDate;
            this.numberOfTimes = numberOfTimes;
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
    }
}
