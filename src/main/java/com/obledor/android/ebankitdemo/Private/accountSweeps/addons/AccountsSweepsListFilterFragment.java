/*
 * Filter screen for the account sweeps list: the user picks a start date, an end date and at most
 * one account, and the choice goes back through the callback interface that arrives in the page
 * arguments. onCreate copies the arguments into fields, and onCreateView inflates the layout and
 * calls constructView, which wires both date pickers and fills the account picker. Apply checks
 * the date range and, when it holds, sends a list of GenericFilterResult and closes the dialog.
 * Clear resets everything to a twelve-month window around today, rebuilds the view and notifies
 * the callback with the clear flag. startDate and endDate are shared state: the picker listeners
 * write them and getDataFromFilter and dateValidations read them.
 */
package com.obledor.android.ebankitdemo.Private.accountSweeps.addons;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertTextObject;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.joda.time.DateTime;

public class AccountsSweepsListFilterFragment extends BaseFragment {

    private SuperRelativeLayout rootView;
    /**
     * Server-format strings from GlobalizationDateUtils; null means the matching picker gets no
     * preset date and dateValidations skips the range check.
     */
    private String startDate = null;
    private String endDate = null;
    private CanadianEbkPickerView startDatePicker;
    private CanadianEbkPickerView endDatePicker;
    private EbkPickerView pickerView;
    private boolean isCorporateGroup;
    private String accountNumber;
    /**
     * Set only from the page arguments, and both button handlers call it, so it must be non-null
     * before either button is tapped.
     */
    AccountSweepsListDialogInterface filterDialogInterface;
    private EbkTopAlertView ebkTopAlertView;

    /**
     * Built by loadPicker in the same order as filterAccountsForCG or customerAccounts, so item
     * index i matches account index i in whichever list isCorporateGroup selects.
     */
    private ArrayList<PickerAdapterItem> pickerItemsList = new ArrayList<>();

    private List<ProductInfo> customerAccounts = new ArrayList<>();
    private List<String> filterAccountsForCG = new ArrayList<>();

    public AccountsSweepsListFilterFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pageArgs is cast here, so this fragment must be opened with
        // AccountSweepsListFilterPageArgs; reading it in onCreate fills the fields before
        // onCreateView uses them.
        getArguments((AccountSweepsListFilterPageArgs) pageArgs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_filter, container, false);
        rootView.hideLoadingView();
        // Must be set before constructView, because loadPicker and setupPicker choose their source
        // list from this flag.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.filter_generic_title));
        updateToolbarMenuForExistingFragment();
        constructView();
        ((EbkButton) rootView.findViewById(R.id.addon_generic_filter_dialog_apply_bt)).setOnClickListener(view -> {
            // dateValidations returns true on failure, so when the end day is before the start day
            // the dialog stays open and shows the error alert instead of sending results.
            ArrayList<GenericFilterResult> listResult = getDataFromFilter();
            if (!dateValidations()) {
                filterDialogInterface.onSearchClicked(listResult, false);
                closeBaseDialog();
            }
        });
        EbkButton btClear = rootView.findViewById(R.id.addon_generic_filter_dialog_clear_bt);
        btClear.setVisibility(View.VISIBLE);
        btClear.setOnClickListener(view -> {
            // setDefaultValues runs first so constructView pushes the reset dates into the
            // pickers; accountNumber is now null, so the later setupPicker checks nothing and only
            // refreshes.
            setDefaultValues();
            constructView();
            //onSearchClick
            filterDialogInterface.onSearchClicked(null, true);
            setupPicker();
        });
        return rootView;
    }

    private void getArguments(AccountSweepsListFilterPageArgs accountSweepsListFilterPageArgs) {
        filterDialogInterface = accountSweepsListFilterPageArgs.getAccountSweepsFilterDialogInterface();
        startDate = accountSweepsListFilterPageArgs.getStartDate();
        endDate = accountSweepsListFilterPageArgs.getEndDate();
        customerAccounts = accountSweepsListFilterPageArgs.getCustomerProducts();
        filterAccountsForCG= accountSweepsListFilterPageArgs.getAccountsFilterForCG();
        accountNumber = accountSweepsListFilterPageArgs.getAccountNumber();

    }

    /**
     * Runs once from onCreateView and again on every Clear; each run re-registers the listeners
     * and rebuilds the picker items.
     */
    private void constructView() {
        //Init Start Date Picker
        startDatePicker = rootView.findViewById(R.id.addon_filter_start_date_picker);
        if (startDate != null) {
            startDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(startDate).toDate());
        }
        //Init End Date Picker
        endDatePicker = rootView.findViewById(R.id.addon_filter_end_date_picker);
        if (endDate != null) {
            endDatePicker.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(endDate).toDate());
        }
        //Init listener for end Date picker
        endDatePicker.setPickerLabelChangeListener(() -> {
            if (endDatePicker.getSelectedDate() != null) {
                endDate = GlobalizationDateUtils.convertDateTimeStringToServer(
                        new DateTime(endDatePicker.getSelectedDate())
                                .withTime(23, 59, 59, 999));
            }
        });
        endDatePicker.setFragmentManager(getChildFragmentManager());
        endDatePicker.refreshUI();

        //Init listener for startDate picker
        startDatePicker.setPickerLabelChangeListener(() -> {
            if (startDatePicker.getSelectedDate() != null) {
                startDate = GlobalizationDateUtils.convertDateTimeStringToServer(
                        new DateTime(startDatePicker.getSelectedDate())
                                .withTime(0, 0, 0, 0));
            }
        });
        startDatePicker.setFragmentManager(getChildFragmentManager());
        startDatePicker.refreshUI();

        pickerView = rootView.findViewById(R.id.account_sweeps_picker);
        pickerView.setPickerFloatingLabelText(getResources().getString(R.string.account_sweeps_account_number));
        pickerView.setPickerDialogToolbarTitle(getResources().getString(R.string.account_sweeps_account_number));

        // loadPicker has to come first, because setupPicker indexes into the pickerItemsList that
        // loadPicker fills.
        loadPicker();
        setupPicker();

        pickerView.setFragmentManager(getChildFragmentManager());
        pickerView.refreshUI();
    }

    /**
     * The first entry is always the two-item list [startDate, endDate], and either may be null; a
     * second entry holding the picker's selected items and their index is added only when an
     * account is selected, so the result has one or two entries.
     */
    private ArrayList<GenericFilterResult> getDataFromFilter() {
        ArrayList<GenericFilterResult> listResult = new ArrayList<>();

        ArrayList<String> listDates = new ArrayList<String>();
        listDates.add(startDate);
        listDates.add(endDate);
        if (getSelectedAccountPosition() != null) {
            listResult.add(new GenericFilterResult(listDates));
            listResult.add(new GenericFilterResult(pickerView.getSelectedItems(), getSelectedAccountPosition()));
        } else {
            listResult.add(new GenericFilterResult(listDates));
        }
        return listResult;
    }

    /**
     * Checks every item whose account number equals accountNumber, matching by the shared index
     * order. Duplicate numbers all get checked, and a null accountNumber only refreshes the
     * picker.
     */
    private void setupPicker() {
        if (accountNumber != null) {
            if (isCorporateGroup) {
                for (int i = 0; i < filterAccountsForCG.size(); i++) {
                    if (filterAccountsForCG.get(i).equals(accountNumber)) {
                        pickerItemsList.get(i).isChecked = true;
                    }
                }
            } else {
                for (int i = 0; i < customerAccounts.size(); i++) {
                    if (customerAccounts.get(i).getNumber().equals(accountNumber)) {
                        pickerItemsList.get(i).isChecked = true;
                    }
                }
            }
        }
        pickerView.refreshUI();
    }

    private void loadPicker() {
        // constructView runs again on clear, so start from an empty list
        pickerItemsList.clear();

        if (isCorporateGroup) {
            for (String account : filterAccountsForCG) {
                pickerItemsList.add(new PickerAdapterItem(account));
            }
        } else {
            for (ProductInfo account : customerAccounts) {
                pickerItemsList.add(new PickerAdapterItem(account.getNumber()));
            }
        }

        pickerView.setListItems(pickerItemsList);
    }

    /**
     * Compares the picker's first selected item with each built item by equals and returns the
     * first matching index. It returns null when nothing is selected or no item matches.
     */
    public Integer getSelectedAccountPosition() {
        if (pickerView.getSelectedItems() != null && !pickerView.getSelectedItems().isEmpty()) {
            for (int i = 0; i < pickerItemsList.size(); i++) {
                if (pickerView.getSelectedItems().get(0).equals(pickerItemsList.get(i))) {
                    return i;
                }
            }
        }
        return null;
    }


    /**
     * Returns true when the check fails. Both picker dates are cut to midnight first, so only
     * calendar days count: a start at 23:00 and an end at 08:00 on the same day pass. Any earlier
     * alert is dismissed, so only one error shows at a time.
     */
    private Boolean dateValidations() {
        boolean fail = false;
        if (startDate != null && endDate != null) {
            Date startDateField = getZeroTimeDate(startDatePicker.getSelectedDate());
            Date endDateField = getZeroTimeDate(endDatePicker.getSelectedDate());
            if (endDateField.before(startDateField)) {
                if (ebkTopAlertView != null) {
                    ebkTopAlertView.dismiss();
                }
                ebkTopAlertView = EbkTopAlertView.createTopAlert(EbkTopAlertView.TopAlertType.ERROR.id(),
                        new EbkTopAlertTextObject(getResources().getString(R.string.filter_start_date_bigger_than_end_date_error)));
                ebkTopAlertView.show(getChildFragmentManager(), EbkTopAlertView.TAG);
                fail = true;
            }
        }
        return fail;
    }


    /**
     * Uses a Calendar in the default time zone and zeroes the hour, minute, second and millisecond
     * fields, keeping the date part unchanged.
     */
    private static Date getZeroTimeDate(Date fecha) {
        Calendar calendar = Calendar.getInstance();

        calendar.setTime(fecha);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime();
    }

    /**
     * For a run on day 15 of month M, the start becomes day 15 of M−6 at midnight and the end
     * becomes day 15 of M+6 at 23:59:59.999.
     */
    private void setDefaultValues() {
        startDate = GlobalizationDateUtils.convertDateTimeStringToServer(
                new DateTime().withTime(0, 0, 0, 0).minusMonths(6));
        endDate = GlobalizationDateUtils.convertDateTimeStringToServer(
                new DateTime().withTime(23, 59, 59, 999).plusMonths(6));
        accountNumber = null;
        pickerView.selectOption(-1);
    }

    /**
     * Holds either the dates list, where positionSelected stays 0 from the one-argument
     * constructor, or the picker's selected items together with their index in pickerItemsList.
     */
    public class GenericFilterResult {
        private Object object;
        private int positionSelected;

        public GenericFilterResult(Object object, int positionSelected) {
            this.object = object;
            this.positionSelected = positionSelected;
        }

        public GenericFilterResult(Object object) {
            this.object = object;
        }

        public Object getResult() {
            return object;
        }

        public void setResult(Object object) {
            this.object = object;
        }

        public int getPositionSelected() {
            return positionSelected;
        }

        public void setPositionSelecteg(int positionSelected) {
            this.positionSelected = positionSelected;
        }
    }

    /**
     * Extends Serializable so it can be carried inside the page arguments. On Clear, listResult is
     * null and isClearClicked is true.
     */
    public interface AccountSweepsListDialogInterface extends Serializable {
        /**
         * Sends searched values to the overview fragment
         *
         * @param listResult
         */
        void onSearchClicked(ArrayList<AccountsSweepsListFilterFragment.GenericFilterResult> listResult, boolean isClearClicked);
    }

}
