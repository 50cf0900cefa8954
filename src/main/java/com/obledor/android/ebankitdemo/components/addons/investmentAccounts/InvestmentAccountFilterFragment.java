/*
 * Builds a filter dialog from serializable filter descriptions, lets the user pick date ranges or
 * multi-choice items, and hands the chosen values back through a callback. showGenericFilter puts
 * the current and default filter lists into the arguments bundle and sets the callback. onCreate
 * unpacks them, and onCreateView inflates the content and calls constructFilter to add one row per
 * description. The apply button reads the rows back by position in getDataFromFilter, checks date
 * order, then calls the callback and dismisses. getDataFromFilter writes the startDate and endDate
 * fields that dateValidations reads, so it must run first.
 */
package com.obledor.android.ebankitdemo.components.addons.investmentAccounts;

import android.ebankit.com.uicomponents.button.EbkButton;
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
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * titleTextView and containerViewGroup are not declared here, so they come from DialogContainer,
 * whose onCreateView must run before either is used.
 */
public class InvestmentAccountFilterFragment extends DialogContainer {
    public static String TAG = "InvestmentAccountFilterFragment";
    /**
     * Input type codes used as switch keys in constructFilter and getDataFromFilter and copied
     * into each result's filter type; any other value stops both methods early.
     */
    public static final int INPUT_TYPE_MULTICHOICE = 216679;
    public static final int INPUT_TYPE_DATE_RANGE = 654986;

    /**
     * Formatted dates written by getDataFromFilter on every apply and read by dateValidations;
     * null when the matching picker has no date.
     */
    private String startDate = null;
    private String endDate = null;

    private static final String FILTER_OBJECTS_TAG = "FILTER_OBJECTS_TAG";
    private static final String DEFAULT_FILTER_OBJECTS_TAG = "DEFAULT_FILTER_OBJECTS_TAG";
    /**
     * Read in onCreate only; when the key is absent the title stays null, so the generic filter
     * title is shown, and getBoolean yields false.
     */
    private static final String TITLE_TAG = "TITLE_TAG";
    private static final String IS_SCHEDULED_ORDERS_TAG = "IS_SCHEDULED_ORDERS_TAG";

    private String title;

    private Boolean isScheduledOrders = false;
    private List<AddonGenericFilterObject> filterObjects;
    private List<AddonGenericFilterObject> defaultFilterObjects;
    private LinearLayout filterObjectsContainerLL;
    private AddonGenericFilterDialogInterface genericFilterDialogInterface;
    private EbkTopAlertView ebkTopAlertView;

    /**
     * The callback is stored on the instance, not in the arguments bundle, while the filter lists
     * travel in the bundle as Serializable. A recreated dialog takes the callback from its parent.
     */
    public static InvestmentAccountFilterFragment showGenericFilter(AddonGenericFilterDialogInterface genericFilterDialogInterface,
                                                                    ArrayList<AddonGenericFilterObject> filterObjects, ArrayList<AddonGenericFilterObject> defaultFilterObjects) {
        InvestmentAccountFilterFragment dialog = new InvestmentAccountFilterFragment();
        Bundle argsToPass = new Bundle();
        argsToPass.putSerializable(FILTER_OBJECTS_TAG, filterObjects);
        argsToPass.putSerializable(DEFAULT_FILTER_OBJECTS_TAG, defaultFilterObjects);
        dialog.setArguments(argsToPass);
        dialog.setGenericFilterDialogInterface(genericFilterDialogInterface);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Filter lists arrive as the ArrayLists put in by showGenericFilter; a missing list leaves
        // the field null, so no rows are built.
        if (getArguments() != null) {
            Bundle arguments = this.getArguments();
            if (arguments.getString(TITLE_TAG) != null) {
                this.title = arguments.getString(TITLE_TAG);
            }
            if (arguments.getSerializable(FILTER_OBJECTS_TAG) != null) {
                this.filterObjects = (List<AddonGenericFilterObject>) arguments.getSerializable(FILTER_OBJECTS_TAG);
            }
            this.isScheduledOrders = arguments.getBoolean(IS_SCHEDULED_ORDERS_TAG);
            if (arguments.getSerializable(DEFAULT_FILTER_OBJECTS_TAG) != null) {
                this.defaultFilterObjects = (List<AddonGenericFilterObject>) arguments.getSerializable(DEFAULT_FILTER_OBJECTS_TAG);
            }
        }
        // Runs only when no callback was set directly; instanceof is false for a null parent, so
        // the field then stays null.
        if (genericFilterDialogInterface == null && getParentFragment() instanceof AddonGenericFilterDialogInterface) {
            this.genericFilterDialogInterface = (AddonGenericFilterDialogInterface) getParentFragment();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The returned view is the dialog shell from DialogContainer; the filter content below is
        // added into its containerViewGroup, not returned.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        final SuperRelativeLayout dialogContentView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_investment_account_filter_layout, container, false);
        dialogContentView.hideLoadingView();
        if (title == null) {
            titleTextView.setText(getString(R.string.filter_generic_title));
        } else {
            titleTextView.setText(title);
        }
        // Must be assigned before constructFilter, which clears and fills this container.
        filterObjectsContainerLL = (LinearLayout) dialogContentView.findViewById(R.id.generic_filter_dialog_container_ll);
        containerViewGroup.addView(dialogContentView);
        containerViewGroup.invalidate();

        // With no filter list the container stays empty and apply sends an empty result list.
        if (filterObjects != null) {
            constructFilter(filterObjects);
        }


        EbkButton applyBt = (EbkButton) dialogContentView.findViewById(R.id.addon_generic_filter_dialog_apply_bt);
        // getDataFromFilter runs before dateValidations because it sets startDate and endDate.
        // dateValidations returns true on error, so the callback and dismiss run only when no
        // error was found; otherwise the dialog stays open behind a top alert.
        applyBt.setOnClickListener(v -> {
            ArrayList<AddonGenericFilterResult> result = getDataFromFilter();
            if (!dateValidations()) {
                genericFilterDialogInterface.onSearchClicked(result);
                dismiss();
            }
        });
        EbkButton clearBt = (EbkButton) dialogContentView.findViewById(R.id.addon_generic_filter_dialog_clear_bt);
        clearBt.setVisibility(View.VISIBLE);
        // Rebuilds only the rows from the defaults; filterObjects is unchanged and no callback
        // fires. Since getDataFromFilter reads rows by the index of filterObjects, the default
        // list needs the same order and input types.
        clearBt.setOnClickListener(v -> {
            if (defaultFilterObjects != null) {
                constructFilter(defaultFilterObjects);
            }
        });
        return view;
    }

    /**
     * Clears the container, then adds one inflated row per description in list order, so child i
     * belongs to description i; getDataFromFilter depends on that match.
     */
    private void constructFilter(List<AddonGenericFilterObject> filterObjects) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());

        filterObjectsContainerLL.removeAllViews();

        for (int i = 0; i < filterObjects.size(); i++) {
            LinearLayout filterItem;
            AddonGenericFilterObject currentFilterObject = filterObjects.get(i);
            switch (currentFilterObject.inputType) {
                case INPUT_TYPE_DATE_RANGE:
                    filterItem = (LinearLayout) inflater.inflate(R.layout.generic_filter_dialog_date_range_layout, filterObjectsContainerLL, false);
                    EbkPickerView datePickerFrom = (EbkPickerView) filterItem.findViewById(R.id.generic_filter_dialog_date_start_date_picker);
                    datePickerFrom.setPickerFloatingLabelText(getString(R.string.general_from_uppercase));
                    datePickerFrom.setPickerDialogToolbarTitle(getString(R.string.general_from_uppercase));
                    datePickerFrom.setContentDescription(getString(R.string.general_from_uppercase));
                    // A null or empty startValue leaves the picker without a preset; otherwise the
                    // display string is parsed to milliseconds and set as the selected date.
                    if (!TextUtils.isEmpty(currentFilterObject.startValue)) {
                        long millis = GlobalizationDateUtils.getMillisFromDisplayString(currentFilterObject.startValue);
                        datePickerFrom.setSelectedDate(new Date(millis));
                    }
                    if (currentFilterObject.startMinDate != null) {
                        datePickerFrom.setMinDate(currentFilterObject.startMinDate);
                    }
                    if (currentFilterObject.startMaxDate != null) {
                        datePickerFrom.setMaxDate(currentFilterObject.startMaxDate);
                    }
                    // The description's label replaces the generic "from" label set above, while
                    // the content description and toolbar title keep the generic text.
                    datePickerFrom.setPickerFloatingLabelText(currentFilterObject.firstOptionLabel);
                    // Applies the label, date and limits set above to the picker's display.
                    datePickerFrom.refreshUI();

                    EbkPickerView datePickerTo = (EbkPickerView) filterItem.findViewById(R.id.generic_filter_dialog_date_end_date_picker);
                    datePickerTo.setPickerDialogToolbarTitle(getString(R.string.general_to_uppercase));
                    datePickerTo.setPickerFloatingLabelText(getString(R.string.general_to_uppercase));
                    datePickerTo.setContentDescription(getString(R.string.general_to_uppercase));
                    // Same handling as the start picker, using endValue and the end limits.
                    if (!TextUtils.isEmpty(currentFilterObject.endValue)) {
                        long millis = GlobalizationDateUtils.getMillisFromDisplayString(currentFilterObject.endValue);
                        datePickerTo.setSelectedDate(new Date(millis));
                    }
                    if (currentFilterObject.endMinDate != null) {
                        datePickerTo.setMinDate(currentFilterObject.endMinDate);
                    }
                    if (currentFilterObject.endMaxDate != null) {
                        datePickerTo.setMaxDate(currentFilterObject.endMaxDate);
                    }
                    // secondOptionLabel replaces the generic "to" label; a null label is passed
                    // through as it is.
                    datePickerTo.setPickerFloatingLabelText(currentFilterObject.secondOptionLabel);
                    datePickerTo.refreshUI();
                    break;
                case INPUT_TYPE_MULTICHOICE:
                    filterItem = (LinearLayout) inflater.inflate(R.layout.generic_filter_dialog_picker_default_layout, filterObjectsContainerLL, false);
                    EbkPickerView picker = (EbkPickerView) filterItem.findViewById(R.id.generic_filter_dialog_picker);
                    picker.setContentDescription(getString(R.string.investment_account_filter_picker));
                    picker.setPickerFloatingLabelText(getString(R.string.investment_account_filter_picker));
                    picker.setPickerDialogToolbarTitle(getString(R.string.investment_account_filter_picker));
                    ArrayList<PickerAdapterItem> list = new ArrayList<PickerAdapterItem>();
                    PickerAdapterItem item;
                    // One picker item per name, in list order, so item j matches itemsIdList entry
                    // j; itemsNameList must be non-null here.
                    for (int j = 0; j < currentFilterObject.itemsNameList.size(); j++) {
                        item = new PickerAdapterItem(currentFilterObject.itemsNameList.get(j));
                        list.add(item);
                    }
                    // An empty array leaves every item unchecked, and indices past the list end
                    // are ignored. Example: three names with selection {0, 5} check only item 0.
                    if (currentFilterObject.selectedItemsIndexArray != null) {
                        if (currentFilterObject.selectedItemsIndexArray.length != 0) {
                            for (Integer selected : currentFilterObject.selectedItemsIndexArray) {
                                if (list.size() > selected) {
                                    list.get(selected).isChecked = true;
                                }
                            }
                        }
                    } else {
                        // No explicit selection: everything starts checked
                        for (int j = 0; j < list.size(); j++) {
                            list.get(j).isChecked = true;
                        }
                    }
                    // Multi-option mode lets several items be checked at once, which
                    // getSelectedPositions later reports.
                    picker.setPickerType(EbkPickerView.PickerTypes.multiOption);
                    picker.setListItems(list);
                    // titleText replaces the generic picker label and toolbar title; the content
                    // description keeps the generic text.
                    picker.setPickerFloatingLabelText(currentFilterObject.titleText);
                    picker.setPickerDialogToolbarTitle(currentFilterObject.titleText);

                    picker.setShowSelectAllButton(currentFilterObject.showSelectAllButton);
                    picker.refreshUI();
                    break;
                default:
                    // Exits the whole method, so descriptions after an unknown type get no row.
                    return;
            }
            filterObjectsContainerLL.addView(filterItem);
        }
    }

    /**
     * Reads each row back by position and builds one result per non-null description, in list
     * order.
     */
    private ArrayList<AddonGenericFilterResult> getDataFromFilter() {
        ArrayList<AddonGenericFilterResult> result = new ArrayList<>();

        List<AddonGenericFilterObject> filter = this.filterObjects;
        if (filter == null) return result;

        for (int i = 0; i < filter.size(); i++) {
            AddonGenericFilterObject filterObject = filter.get(i);
            if (filterObject != null) {
                View filterItem = filterObjectsContainerLL.getChildAt(i);
                // Type 0 and null values are placeholders; each case below sets the type and
                // result.
                AddonGenericFilterResult filterResult = new AddonGenericFilterResult(0, null, null);
                switch (filterObject.inputType) {
                    case INPUT_TYPE_DATE_RANGE:
                        EbkPickerView datePickerFrom = (EbkPickerView) filterItem.findViewById(R.id.generic_filter_dialog_date_start_date_picker);
                        // Reset before reading so an empty picker clears a date kept from an
                        // earlier apply.
                        startDate = null;
                        // The selected date is converted to server form, then formatted as a
                        // medium date string.
                        if (datePickerFrom.getSelectedDate() != null)
                            startDate = GlobalizationDateUtils.getDateStringFromDateType(GlobalizationDateUtils.convertDisplayStartDateToServer(datePickerFrom.getSelectedDate()), DateType.Medium, DateDisplayType.Date);

                        EbkPickerView datePickerTo = (EbkPickerView) filterItem.findViewById(R.id.generic_filter_dialog_date_end_date_picker);
                        endDate = null;
                        if (datePickerTo.getSelectedDate() != null)
                            endDate = GlobalizationDateUtils.getDateStringFromDateType(GlobalizationDateUtils.convertDisplayStartDateToServer(datePickerTo.getSelectedDate()), DateType.Medium, DateDisplayType.Date);

                        // Always two entries, start then end; either may be null when its picker
                        // is empty.
                        List<String> dateValues = new ArrayList<>();
                        dateValues.add(startDate);
                        dateValues.add(endDate);
                        filterResult.setFilterType(INPUT_TYPE_DATE_RANGE);
                        filterResult.setResult(dateValues);
                        break;
                    case INPUT_TYPE_MULTICHOICE:
                        EbkPickerView picker = (EbkPickerView) filterItem.findViewById(R.id.generic_filter_dialog_picker);
                        ArrayList<String> states;
                        Integer[] indexArray = null;
                        // States stay null when nothing is selected or when there are more
                        // positions than ids. Example: positions [0, 2] with ids [a, b, c] give
                        // the index array {0, 2} and states [a, c].
                        if ((picker.getSelectedPositions() == null) || (picker.getSelectedPositions().isEmpty()) || (picker.getSelectedPositions().size() > filterObject.itemsIdList.size())) {
                            states = null;
                        } else {
                            states = new ArrayList();
                            indexArray = new Integer[picker.getSelectedPositions().size()];
                            for (int j = 0; j < picker.getSelectedPositions().size(); j++) {
                                indexArray[j] = picker.getSelectedPositions().get(j);
                                states.add(filterObject.itemsIdList.get(picker.getSelectedPositions().get(j)));
                            }
                        }
                        // resultIndex holds the selected picker positions and result the matching
                        // ids; both are null when states is null.
                        filterResult.setResultIndex(indexArray);
                        filterResult.setResult(states);
                        filterResult.setFilterType(INPUT_TYPE_MULTICHOICE);

                        break;
                    default:
                        // An unknown type drops every result gathered so far and returns an empty
                        // list.
                        return new ArrayList<>();
                }
                result.add(filterResult);
            }
        }
        return result;
    }

    /**
     * Dismisses any earlier alert so one error shows at a time; the new one is hosted by this
     * dialog's child fragment manager.
     */
    private void showDialogTopErrorMessage(String message) {
        if (ebkTopAlertView != null) ebkTopAlertView.dismiss();

        ebkTopAlertView = EbkTopAlertView.createTopAlert(EbkTopAlertView.TopAlertType.ERROR.id(), new EbkTopAlertTextObject(message));
        ebkTopAlertView.show(this.getChildFragmentManager(), EbkTopAlertView.TAG);
    }


    /**
     * Returns true when an error was shown. The check runs only when both dates are set and
     * compareDates returns true, with a message saying the start date is later than the end date.
     */
    private Boolean dateValidations() {
        boolean hasError = false;
        if ((startDate != null) && (endDate != null)) {
            if (GlobalizationDateUtils.compareDates(startDate, endDate)) {
                showDialogTopErrorMessage(getResources().getString(R.string.filter_investments_error_start_date_bigger_than_end_date));
                hasError = true;
            }
        }
        return hasError;
    }

    /**
     * Called from showGenericFilter; a recreated dialog gets its callback from onCreate instead.
     */
    private void setGenericFilterDialogInterface(AddonGenericFilterDialogInterface genericFilterDialogInterface) {
        this.genericFilterDialogInterface = genericFilterDialogInterface;
    }

    /**
     * Receives the results list when apply passes validation; dismiss follows right after the
     * call.
     */
    public interface AddonGenericFilterDialogInterface extends Serializable {
        void onSearchClicked(ArrayList<AddonGenericFilterResult> result);
    }

    /**
     * Describes one filter row; each constructor fills the fields for one input type and leaves
     * the others at their defaults.
     */
    public static class AddonGenericFilterObject implements Serializable {
        public int inputType;
        String titleText;
        String firstOptionLabel;
        String secondOptionLabel;
        String startValue = "";
        Date startMinDate = null;
        Date startMaxDate = null;
        String endValue = "";
        Date endMinDate = null;
        Date endMaxDate = null;
        boolean showSelectAllButton;
        boolean showSearchBar;
        List<String> itemsNameList = new ArrayList<>();
        List<String> itemsIdList = new ArrayList<>();
        Integer[] selectedItemsIndexArray;

        /**
         * Multi-choice form: names are shown, and the id at the same index is returned when that
         * name is selected; a null selection array means everything starts checked.
         */
        public AddonGenericFilterObject(int inputType, String titleText, List<String> itemsNameList, List<String> itemsIdList, Integer[] selectedItemsIndexArray, boolean showSelectAllButton, boolean showSearchBar) {
            this.inputType = inputType;
            this.titleText = titleText;
            this.itemsNameList = itemsNameList;
            this.itemsIdList = itemsIdList;
            this.selectedItemsIndexArray = selectedItemsIndexArray;
            this.showSelectAllButton = showSelectAllButton;
            this.showSearchBar = showSearchBar;
        }

        /**
         * Date range form: arguments take both minimum dates before both maximum dates, and the
         * assignments pair them by start and end. Item lists stay empty and the select-all flag
         * stays false.
         */
        public AddonGenericFilterObject(int inputType, String titleText, String firstOptionLabel, String secondOptionLabel, String startValue, String endValue, Date startMinDate, Date endMinDate, Date startMaxDate, Date endMaxDate) {
            this.inputType = inputType;
            this.titleText = titleText;
            this.firstOptionLabel = firstOptionLabel;
            this.secondOptionLabel = secondOptionLabel;
            this.startValue = startValue;
            this.endValue = endValue;
            this.startMinDate = startMinDate;
            this.startMaxDate = startMaxDate;
            this.endMinDate = endMinDate;
            this.endMaxDate = endMaxDate;
        }
    }

    /**
     * Non-static inner class, so each instance is tied to a dialog instance. For date ranges
     * result holds the two date strings and resultIndex stays null; for multi-choice result holds
     * the id list and resultIndex an Integer array, both possibly null.
     */
    public class AddonGenericFilterResult {
        private int filterType;
        private Object result;
        private Object resultIndex;

        public AddonGenericFilterResult(int filterType, Object result, Object resultIndex) {
            this.filterType = filterType;
            this.result = result;
            this.resultIndex = resultIndex;
        }

        public int getFilterType() {
            return filterType;
        }

        public void setFilterType(int filterType) {
            this.filterType = filterType;
        }

        public Object getResult() {
            return result;
        }

        public void setResult(Object result) {
            this.result = result;
        }

        public Object getResultIndex() {
            return resultIndex;
        }

        public void setResultIndex(Object resultIndex) {
            this.resultIndex = resultIndex;
        }
    }

}
