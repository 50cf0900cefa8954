/*
 * Builds the filter dialog in code on top of DialogContainer's frame. It holds one field per
 * GenericFilterObject, a Search button and, when default filters are given, a Clear button.
 * showGenericFilter keeps the filters and the listener in fields and also puts the filters into
 * the arguments; a dialog recreated by the system reads them back in restoreFromArguments and
 * takes its parent fragment as the listener. constructFilter fills the field container from a
 * filter list, and getDataFromFilter reads it back, relying on the child at each position
 * belonging to the filter at the same position. Search reports the results and closes the dialog
 * unless a date interval ends before it starts.
 */
package com.obledor.android.ebankitdemo.controller;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertTextObject;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.DialogContainer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The filter dialog of the lists: one field per filter object (a date interval, a date, a list to
 * choose one or several entries from, or a text), prefilled with the values in use. Search hands
 * one result per filter, in the same order, to the listener; Clear puts the default filters back.
 * A filter's kind follows from its id: the date interval is 654986, the date 654987, the single
 * choice 659874, the text and the multiple choice are the ids of the fields they fill.
 */
public class GenericFilterDialog extends DialogContainer {

    public static final String TAG = "GenericFilterDialog";

    public static final int INPUT_TYPE_DATE_RANGE = 654986;
    public static final int INPUT_TYPE_DATE = 654987;
    public static final int INPUT_TYPE_SINGLE_CHOICE = 659874;
    public static final int INPUT_TYPE_TEXT = R.id.ui_interaction_custom_dialog_edittext_receipt_amount;
    public static final int INPUT_TYPE_MULTICHOICE = R.id.ui_interaction_filter_dialog_data_selected_items_tv;

    /**
     * Argument keys; the filter lists are stored as Serializable, so each filter object and the
     * lists inside it must be serializable.
     */
    private static final String ARG_FILTERS = "generic_filter_objects";
    private static final String ARG_DEFAULT_FILTERS = "generic_filter_default_objects";

    /**
     * The filters shown first and read back on Search; their order is the order of the results.
     */
    private List<GenericFilterObject> filterObjects;
    /**
     * Null means the dialog has no Clear button.
     */
    private List<GenericFilterObject> defaultFilterObjects;
    private GenericFilterDialogInterface genericFilterDialogInterface;
    private LinearLayout filterObjectsContainerLL;
    private EbkTopAlertView ebkTopAlertView;

    public static GenericFilterDialog showGenericFilter(GenericFilterDialogInterface genericFilterDialogInterface,
                                                        ArrayList<GenericFilterObject> filterObjects) {
        // Without default filters, the dialog has no Clear button.
        return showGenericFilter(genericFilterDialogInterface, filterObjects, false, null);
    }

    /**
     * @param isScheduledOrders whether the list filtered is one of scheduled orders
     */
    public static GenericFilterDialog showGenericFilter(GenericFilterDialogInterface genericFilterDialogInterface,
                                                        ArrayList<GenericFilterObject> filterObjects, boolean isScheduledOrders,
                                                        ArrayList<GenericFilterObject> defaultFilterObjects) {
        GenericFilterDialog dialog = new GenericFilterDialog();
        dialog.genericFilterDialogInterface = genericFilterDialogInterface;
        // Only the filter lists go into the arguments below; the listener stays in a field.
        dialog.filterObjects = filterObjects;
        dialog.defaultFilterObjects = defaultFilterObjects;
        Bundle args = new Bundle();
        args.putSerializable(ARG_FILTERS, filterObjects);
        args.putSerializable(ARG_DEFAULT_FILTERS, defaultFilterObjects);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // DialogContainer supplies the frame; its title view and container are filled below.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Must run before the buttons and fields are built, because they read filterObjects and
        // defaultFilterObjects.
        restoreFromArguments();
        titleTextView.setText(getString(R.string.filter_generic_title));

        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels; at density 2.0 that is 32 px.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        filterObjectsContainerLL = new LinearLayout(getContext());
        filterObjectsContainerLL.setOrientation(LinearLayout.VERTICAL);
        content.addView(filterObjectsContainerLL);

        EbkButton searchBt = new EbkButton(getContext());
        searchBt.setText(R.string.filter_search);
        searchBt.setOnClickListener(v -> {
            // A null result means a reversed interval, which has already been reported, so the
            // dialog stays open for correction.
            ArrayList<GenericFilterResult> result = getDataFromFilter();
            if (result != null) {
                genericFilterDialogInterface.onSearchClicked(result);
                dismiss();
            }
        });
        content.addView(searchBt);
        if (defaultFilterObjects != null) {
            EbkButton clearBt = new EbkButton(getContext());
            clearBt.setText(R.string.filter_clear);
            // Clear only rebuilds the fields from the defaults; nothing is reported until Search
            // is tapped.
            clearBt.setOnClickListener(v -> constructFilter(defaultFilterObjects));
            content.addView(clearBt);
        }
        containerViewGroup.addView(content);
        // The fields are built last, into the container already placed above the buttons.
        constructFilter(filterObjects);
        return view;
    }

    @SuppressWarnings("unchecked")
    private void restoreFromArguments() {
        Bundle args = getArguments();
        // filterObjects is null only when this instance was not set up by showGenericFilter, for
        // example after the system recreated it; everything is then read from the arguments.
        if (filterObjects == null && args != null) {
            // The listener is the page that shows the dialog, not a copy of it out of the arguments.
            genericFilterDialogInterface = (GenericFilterDialogInterface) getParentFragment();
            filterObjects = (List<GenericFilterObject>) args.getSerializable(ARG_FILTERS);
            defaultFilterObjects = (List<GenericFilterObject>) args.getSerializable(ARG_DEFAULT_FILTERS);
        }
    }

    private void constructFilter(List<GenericFilterObject> filters) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Old fields are removed first, so a rebuild by Clear replaces them instead of stacking
        // new ones below.
        filterObjectsContainerLL.removeAllViews();
        for (GenericFilterObject filterObject : filters) {
            View filterItem;
            // A single date uses the interval layout with its end picker hidden.
            if (filterObject.inputType == INPUT_TYPE_DATE_RANGE || filterObject.inputType == INPUT_TYPE_DATE) {
                filterItem = inflater.inflate(R.layout.generic_filter_dialog_date_range_layout, filterObjectsContainerLL, false);
                // The date layout also holds a choice picker, which is hidden here.
                filterItem.findViewById(R.id.generic_filter_dialog_picker).setVisibility(View.GONE);
                setDatePicker(filterItem.findViewById(R.id.generic_filter_dialog_date_start_date_picker), filterObject.firstOptionLabel,
                        filterObject.startValue);
                EbkPickerView endPicker = filterItem.findViewById(R.id.generic_filter_dialog_date_end_date_picker);
                if (filterObject.inputType == INPUT_TYPE_DATE_RANGE) {
                    setDatePicker(endPicker, filterObject.secondOptionLabel, filterObject.endValue);
                } else {
                    endPicker.setVisibility(View.GONE);
                }
            } else if (filterObject.inputType == INPUT_TYPE_TEXT) {
                EbkEditTextView editText = new EbkEditTextView(getContext());
                editText.setLabelText(filterObject.titleText);
                // A null start value shows an empty field.
                editText.setText(filterObject.startValue != null ? filterObject.startValue : "");
                filterItem = editText;
            } else {
                // Any inputType other than the date and text kinds is built as a choice list; only
                // INPUT_TYPE_MULTICHOICE allows several selections.
                filterItem = inflater.inflate(R.layout.generic_filter_dialog_picker_default_layout, filterObjectsContainerLL, false);
                filterItem.findViewById(R.id.generic_filter_dialog_date_start_date_picker).setVisibility(View.GONE);
                filterItem.findViewById(R.id.generic_filter_dialog_date_end_date_picker).setVisibility(View.GONE);
                EbkPickerView picker = filterItem.findViewById(R.id.generic_filter_dialog_picker);
                ArrayList<PickerAdapterItem> items = new ArrayList<>();
                // Names and ids are paired by position, so itemsIdList must be at least as long as
                // itemsNameList for the ids read back on Search.
                for (int i = 0; i < filterObject.itemsNameList.size(); i++) {
                    // For example, with three names and a selection of {2}, only the third entry
                    // starts checked; a single choice with no selection starts with none checked.
                    PickerAdapterItem item = new PickerAdapterItem(filterObject.itemsNameList.get(i));
                    // Without a selection every entry of a multiple choice starts checked.
                    item.isChecked = filterObject.selectedItemsIndexArray == null
                            ? filterObject.inputType == INPUT_TYPE_MULTICHOICE : contains(filterObject.selectedItemsIndexArray, i);
                    items.add(item);
                }
                picker.setPickerType(filterObject.inputType == INPUT_TYPE_MULTICHOICE ? EbkPickerView.PickerTypes.multiOption
                        : EbkPickerView.PickerTypes.singleOption);
                picker.setFragmentManager(getChildFragmentManager());
                picker.setListItems(items);
                picker.setPickerFloatingLabelText(filterObject.titleText);
                picker.setPickerDialogToolbarTitle(filterObject.titleText);
                picker.refreshUI();
            }
            filterObjectsContainerLL.addView(filterItem);
        }
    }

    /**
     * Null entries in the selection are skipped, and == compares the unboxed value with the
     * position.
     */
    private static boolean contains(Integer[] indexes, int index) {
        for (Integer selected : indexes) {
            if (selected != null && selected == index) {
                return true;
            }
        }
        return false;
    }

    private void setDatePicker(EbkPickerView picker, String label, String value) {
        picker.setPickerType(EbkPickerView.PickerTypes.date);
        picker.setFragmentManager(getChildFragmentManager());
        picker.setPickerFloatingLabelText(label);
        picker.setPickerDialogToolbarTitle(label);
        // TextUtils.isEmpty also covers null, so a missing or empty value leaves the picker with
        // no date.
        if (!TextUtils.isEmpty(value)) {
            // The prefilled value is a display string, turned into milliseconds and then into a
            // Date.
            picker.setSelectedDate(new Date(GlobalizationDateUtils.getMillisFromDisplayString(value)));
        }
        picker.refreshUI();
    }

    private String getDate(EbkPickerView picker) {
        // A picker with no date gives a null entry in the result list, so the list keeps its size.
        if (picker.getSelectedDate() == null) {
            return null;
        }
        // The chosen date goes through convertDisplayStartDateToServer and is formatted as a
        // DateType.Medium date.
        return GlobalizationDateUtils.getDateStringFromDateType(GlobalizationDateUtils.convertDisplayStartDateToServer(picker.getSelectedDate()),
                DateType.Medium, DateDisplayType.Date);
    }

    /**
     * One result per filter, in order; null when the interval ends before it starts.
     */
    private ArrayList<GenericFilterResult> getDataFromFilter() {
        ArrayList<GenericFilterResult> results = new ArrayList<>();
        for (int i = 0; i < filterObjects.size(); i++) {
            GenericFilterObject filterObject = filterObjects.get(i);
            // The field at position i belongs to filter i because constructFilter added the fields
            // in list order.
            View filterItem = filterObjectsContainerLL.getChildAt(i);
            Object result;
            Object resultIndex = null;
            if (filterObject.inputType == INPUT_TYPE_DATE_RANGE || filterObject.inputType == INPUT_TYPE_DATE) {
                ArrayList<String> dates = new ArrayList<>();
                dates.add(getDate(filterItem.findViewById(R.id.generic_filter_dialog_date_start_date_picker)));
                if (filterObject.inputType == INPUT_TYPE_DATE_RANGE) {
                    dates.add(getDate(filterItem.findViewById(R.id.generic_filter_dialog_date_end_date_picker)));
                    // Checked only when both ends are set, so an open interval always passes; a
                    // true result from compareDates shows the start-after-end error and returns
                    // null, so nothing is reported.
                    if (dates.get(0) != null && dates.get(1) != null && GlobalizationDateUtils.compareDates(dates.get(0), dates.get(1))) {
                        showDialogTopErrorMessage(getString(R.string.filter_investments_error_start_date_bigger_than_end_date));
                        return null;
                    }
                }
                result = dates;
            } else if (filterObject.inputType == INPUT_TYPE_TEXT) {
                String text = ((EbkEditTextView) filterItem).getText();
                // An empty text counts as no filter.
                result = text.isEmpty() ? null : text;
            } else {
                // The lookup and cast assume that this filter was built with the choice layout in
                // constructFilter.
                ArrayList<Integer> positions = ((EbkPickerView) filterItem.findViewById(R.id.generic_filter_dialog_picker)).getSelectedPositions();
                // No selection gives a null result and a null index.
                if (positions == null || positions.isEmpty()) {
                    result = null;
                } else if (filterObject.inputType == INPUT_TYPE_MULTICHOICE) {
                    ArrayList<String> ids = new ArrayList<>();
                    for (Integer position : positions) {
                        // Positions map to ids through itemsIdList: positions [0, 2] with ids [a,
                        // b, c] give the result [a, c] and the index [0, 2].
                        ids.add(filterObject.itemsIdList.get(position));
                    }
                    result = ids;
                    resultIndex = positions.toArray(new Integer[0]);
                } else {
                    // Only the first selected position counts for a single choice; position 1 with
                    // ids [x, y] gives the result y and the index 1.
                    result = filterObject.itemsIdList.get(positions.get(0));
                    resultIndex = positions.get(0);
                }
            }
            results.add(new GenericFilterResult(filterObject.inputType, result, resultIndex));
        }
        return results;
    }

    private void showDialogTopErrorMessage(String message) {
        // Any earlier alert is dismissed first, so that only one alert shows at a time.
        if (ebkTopAlertView != null) {
            ebkTopAlertView.dismiss();
        }
        ebkTopAlertView = EbkTopAlertView.createTopAlert(EbkTopAlertView.TopAlertType.ERROR.id(), new EbkTopAlertTextObject(message));
        ebkTopAlertView.show(getChildFragmentManager(), EbkTopAlertView.TAG);
    }

    public interface GenericFilterDialogInterface extends Serializable {
        /**
         * Receives the results in filter order, only after Search has passed the date check.
         */
        void onSearchClicked(ArrayList<GenericFilterResult> result);
    }

    public static class GenericFilterObject implements Serializable {
        /**
         * Decides both the field that is built and the kind of result returned, by comparison with
         * the INPUT_TYPE constants.
         */
        int inputType;
        String titleText;
        String firstOptionLabel;
        String secondOptionLabel;
        String startValue;
        String endValue;
        /**
         * Kept parallel to itemsIdList: the name at a position is shown, and the id at the same
         * position is returned.
         */
        List<String> itemsNameList = new ArrayList<>();
        List<String> itemsIdList = new ArrayList<>();
        /**
         * Null means no selection was given; the entries are item positions.
         */
        Integer[] selectedItemsIndexArray;

        /**
         * A date interval, from startValue to endValue (display dates, either may be empty).
         */
        public GenericFilterObject(int inputType, String titleText, String firstOptionLabel, String secondOptionLabel,
                                   String startValue, String endValue) {
            this.inputType = inputType;
            this.titleText = titleText;
            this.firstOptionLabel = firstOptionLabel;
            this.secondOptionLabel = secondOptionLabel;
            this.startValue = startValue;
            this.endValue = endValue;
        }

        /**
         * A date, prefilled with value.
         */
        public GenericFilterObject(int inputType, String titleText, String label, String value) {
            // The label becomes the first option label, and there is no end value.
            this(inputType, titleText, label, null, value, null);
        }

        /**
         * A text, prefilled with value.
         */
        public GenericFilterObject(int inputType, String titleText, String value) {
            // A text filter uses startValue as its initial text.
            this(inputType, titleText, null, null, value, null);
        }

        /**
         * A list to choose one entry from: the names shown, the ids returned, and the entry chosen.
         */
        public GenericFilterObject(int inputType, String titleText, List<String> itemsNameList, List<String> itemsIdList,
                                   Integer selectedItemIndex) {
            // One chosen index becomes a one-element array, while null stays null, so a single
            // choice then starts with nothing checked.
            this(inputType, titleText, itemsNameList, itemsIdList, selectedItemIndex != null ? new Integer[]{selectedItemIndex} : null);
        }

        /**
         * A list to choose several entries from; without a selection all are chosen.
         */
        public GenericFilterObject(int inputType, String titleText, List<String> itemsNameList, List<String> itemsIdList,
                                   Integer[] selectedItemsIndexArray) {
            this.inputType = inputType;
            this.titleText = titleText;
            this.itemsNameList = itemsNameList;
            this.itemsIdList = itemsIdList;
            // The lists are stored as given, not copied, and the date and label fields stay null.
            this.selectedItemsIndexArray = selectedItemsIndexArray;
        }
    }

    /**
     * A filter's result: for a date interval the list [start, end], for a date [date] (display
     * dates, null when not chosen), for a text the text, for a single choice the id chosen (its
     * position in resultIndex), for a multiple choice the ids chosen (their positions in
     * resultIndex); null when nothing was chosen.
     */
    public static class GenericFilterResult {
        /**
         * The inputType of the filter the result came from, so the listener can tell the result's
         * kind.
         */
        private final int filterType;
        private final Object result;
        /**
         * Holds an Integer for a single choice and an Integer[] for a multiple choice; it is null
         * otherwise, or when nothing was chosen.
         */
        private final Object resultIndex;

        public GenericFilterResult(int filterType, Object result, Object resultIndex) {
            this.filterType = filterType;
            this.result = result;
            this.resultIndex = resultIndex;
        }

        public int getFilterType() {
            return filterType;
        }

        public Object getResult() {
            return result;
        }

        public Object getResultIndex() {
            return resultIndex;
        }
    }
}
