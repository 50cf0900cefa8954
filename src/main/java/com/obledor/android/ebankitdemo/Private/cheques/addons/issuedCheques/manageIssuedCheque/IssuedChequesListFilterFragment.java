/*
 * Lets the user narrow a list of issued cheques by date range, amount range and cheque-number
 * range, then hands the choices back through a callback interface. Initial values arrive in page
 * arguments read in onCreate, and constructView pushes them into the pickers and text fields.
 * Picker listeners keep startDate and endDate in server string form as the user changes them. On
 * apply, the form is packed into a single GenericFilterResult and checked by fieldValidations; it
 * is passed to onSearchClicked and the dialog closed only when no check fails. Clear resets
 * everything to a window running from six months before today to six months after it.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.issuedCheques.manageIssuedCheque;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertTextObject;
import android.ebankit.com.uicomponents.topAlertView.EbkTopAlertView;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.addons.CanadianEbkPickerView;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class IssuedChequesListFilterFragment extends BaseFragment {

    private CanadianEbkPickerView mIssuedChequesStartDate;
    private CanadianEbkPickerView mIssuedChequesEndDate;
    private EbkEditTextView mIssuedChequesAmountFrom;
    private EbkEditTextView mIssuedChequesAmountTo;
    private EbkEditTextView mIssuedChequesFirstChequeNrEt;
    private EbkEditTextView mIssuedChequesLastChequeNrEt;

    private SuperRelativeLayout rootView;
    private IssuedChequesListFilterDialogInterface filterDialogInterface;

    /**
     * Seed values for the four text fields. constructView only writes them into the views; they
     * are not read back on apply, because the text fields themselves are read then.
     */
    private String fromAmount = null;
    private String toAmount = null;
    private String fromChequeNumber = null;
    private String toChequeNumber = null;
    /**
     * Dates are kept as server-format strings. The picker listeners rewrite them whenever a date
     * is chosen, and getDataFromFilter reports these strings rather than the pickers' values.
     */
    private String startDate = null;
    private String endDate = null;

    private EbkTopAlertView ebkTopAlertView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Page arguments must be read here, before onCreateView runs constructView, so the seed
        // values and the callback are in place when the views are filled.
        getArguments((IssuedChequesListFilterPageArgs) pageArgs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_fragment_issued_cheques_list_filter, container, false);
        rootView.hideLoadingView();
        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.filter_generic_title));
        updateToolbarMenuForExistingFragment();

        mIssuedChequesStartDate = rootView.findViewById(R.id.issued_cheques_filter_start_date_picker);
        mIssuedChequesEndDate = rootView.findViewById(R.id.issued_cheques_filter_end_date_picker);

        mIssuedChequesAmountFrom = rootView.findViewById(R.id.issued_cheques_filter_amount_from_et);
        // Each of the four text inputs is capped at 70 characters.
        mIssuedChequesAmountFrom.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});

        mIssuedChequesAmountTo = rootView.findViewById(R.id.issued_cheques_filter_amount_to_et);
        mIssuedChequesAmountTo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});

        mIssuedChequesFirstChequeNrEt = rootView.findViewById(R.id.issued_cheques_filter_first_cheque_et);
        mIssuedChequesFirstChequeNrEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});

        mIssuedChequesLastChequeNrEt = rootView.findViewById(R.id.issued_cheques_filter_last_cheque_et);
        mIssuedChequesLastChequeNrEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});

        constructView();

        EbkButton addonGenericFilterDialogApplyBt = rootView.findViewById(R.id.addon_generic_filter_dialog_apply_bt);
        addonGenericFilterDialogApplyBt.setOnClickListener(view -> {

            // The result list is built before validation and is delivered only if fieldValidations
            // reports no error.
            ArrayList<GenericFilterResult> listResults = getDataFromFilter();

            // fieldValidations returns true when a check failed, so the negation means every check
            // passed.
            if (!fieldValidations()) {
                filterDialogInterface.onSearchClicked(listResults);
                closeBaseDialog();
            }
        });

        if (startDate != null) {
            mIssuedChequesStartDate.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(startDate).toDate());
        }

        EbkButton clearBt = rootView.findViewById(R.id.addon_generic_filter_dialog_clear_bt);
        clearBt.setVisibility(View.VISIBLE);
        // Clear resets the fields and the date window but leaves the dialog open for further
        // edits.
        clearBt.setOnClickListener(view -> {
            setDefaultValues();
            constructView();
        });

        return rootView;
    }

    private void getArguments(IssuedChequesListFilterPageArgs pageArgs) {
        filterDialogInterface = pageArgs.getIssuedChequeFilterDialogInterface();
        startDate = pageArgs.getStartDate();
        endDate = pageArgs.getEndDate();
        fromAmount = pageArgs.getFromAmount();
        toAmount = pageArgs.getToAmount();
        fromChequeNumber = pageArgs.getFromChequeNumber();
        toChequeNumber = pageArgs.getToChequeNumber();
    }

    /**
     * Packs six values into one list in a fixed order that the receiver must read by index: first
     * cheque number, last cheque number, amount from, amount to, start date, end date. The whole
     * list is wrapped in one GenericFilterResult, so the returned list always has exactly one
     * element.
     */
    private ArrayList<GenericFilterResult> getDataFromFilter() {

        ArrayList<GenericFilterResult> listResults = new ArrayList<>();

        ArrayList<Object> inputFilters = new ArrayList<>();
        inputFilters.add(mIssuedChequesFirstChequeNrEt.getText());
        inputFilters.add(mIssuedChequesLastChequeNrEt.getText());
        inputFilters.add(mIssuedChequesAmountFrom.getText());
        inputFilters.add(mIssuedChequesAmountTo.getText());
        inputFilters.add(startDate);
        inputFilters.add(endDate);

        listResults.add(new GenericFilterResult(inputFilters));

        return listResults;
    }

    private void setDefaultValues() {
        mIssuedChequesFirstChequeNrEt.setText("");
        mIssuedChequesLastChequeNrEt.setText("");
        mIssuedChequesAmountFrom.setText("");
        mIssuedChequesAmountTo.setText("");

        fromAmount = null;
        toAmount = null;
        fromChequeNumber = null;
        toChequeNumber = null;

        // The start is midnight six months before today. The end is 23:59:59.999 six months after
        // today, so both boundary days are covered in full.
        DateTime dateTime = new DateTime().withTime(0, 0, 0, 0);
        startDate = GlobalizationDateUtils.convertDateTimeStringToServer(dateTime.minusMonths(6));
        dateTime = new DateTime().withTime(23, 59, 59, 999);
        endDate = GlobalizationDateUtils.convertDateTimeStringToServer(dateTime.plusMonths(6));
        constructView();
    }

    /**
     * Re-finds the views, loads the date strings into the pickers and installs listeners that
     * normalise chosen dates: a start date is moved to 00:00:00.000 and an end date to
     * 23:59:59.999, so a one-day range covers the whole day. Text fields are overwritten only when
     * their seed value is non-null, so after clear they keep the empty text set by
     * setDefaultValues.
     */
    private void constructView() {
        mIssuedChequesStartDate = rootView.findViewById(R.id.issued_cheques_filter_start_date_picker);
        mIssuedChequesEndDate = rootView.findViewById(R.id.issued_cheques_filter_end_date_picker);

        mIssuedChequesFirstChequeNrEt = rootView.findViewById(R.id.issued_cheques_filter_first_cheque_et);
        mIssuedChequesLastChequeNrEt = rootView.findViewById(R.id.issued_cheques_filter_last_cheque_et);

        mIssuedChequesAmountFrom = rootView.findViewById(R.id.issued_cheques_filter_amount_from_et);
        mIssuedChequesAmountTo = rootView.findViewById(R.id.issued_cheques_filter_amount_to_et);

        if (startDate != null) {
            mIssuedChequesStartDate.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(startDate).toDate());
        }
        if (endDate != null) {
            mIssuedChequesEndDate.setSelectedDate(GlobalizationDateUtils.convertStringToDateTime(endDate).toDate());
        }
        mIssuedChequesEndDate.setPickerLabelChangeListener(() -> {
            if (mIssuedChequesEndDate.getSelectedDate() != null) {
                DateTime dateTime = new DateTime(mIssuedChequesEndDate.getSelectedDate()).withTime(23, 59, 59, 999);
                endDate = GlobalizationDateUtils.convertDateTimeStringToServer(dateTime);
            }
        });
        mIssuedChequesEndDate.setFragmentManager(getChildFragmentManager());
        mIssuedChequesEndDate.refreshUI();
        mIssuedChequesStartDate.setPickerLabelChangeListener(() -> {
            if (mIssuedChequesStartDate.getSelectedDate() != null) {
                DateTime dateTime = new DateTime(mIssuedChequesStartDate.getSelectedDate()).withTime(0, 0, 0, 0);
                startDate = GlobalizationDateUtils.convertDateTimeStringToServer(dateTime);
            }
        });
        mIssuedChequesStartDate.setFragmentManager(getChildFragmentManager());
        mIssuedChequesStartDate.refreshUI();

        if (fromAmount != null) {
            mIssuedChequesAmountFrom.setText(fromAmount);
        }
        if (toAmount != null) {
            mIssuedChequesAmountTo.setText(toAmount);
        }

        if (fromChequeNumber != null) {
            mIssuedChequesFirstChequeNrEt.setText(fromChequeNumber);
        }
        if (toChequeNumber != null) {
            mIssuedChequesLastChequeNrEt.setText(toChequeNumber);
        }
    }

    //region Field Validation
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

    private Boolean fieldValidations() {
        boolean hasError = false;
        // The date check runs only when both date strings are set, but it compares the pickers'
        // selected dates trimmed to the day. If the end day is before the start day, a top alert
        // is shown; any earlier alert is dismissed first so only one is visible.
        if (startDate != null && endDate != null) {
            Date dt1 = getZeroTimeDate(mIssuedChequesStartDate.getSelectedDate());
            Date dt2 = getZeroTimeDate(mIssuedChequesEndDate.getSelectedDate());
            if (dt2.before(dt1)) {
                if (ebkTopAlertView != null) {
                    ebkTopAlertView.dismiss();
                }
                ebkTopAlertView = EbkTopAlertView.createTopAlert(EbkTopAlertView.TopAlertType.ERROR.id(),
                        new EbkTopAlertTextObject(getResources().getString(R.string.filter_start_date_bigger_than_end_date_error)));
                ebkTopAlertView.show(getChildFragmentManager(), EbkTopAlertView.TAG);

                hasError = true;
            }
        }
        // The range check runs only when both fields are non-empty, and the values are compared as
        // numbers. From 100 and to 50 fails, while from 9 and to 10 passes even though "9" sorts
        // after "10" as text. In every other case both error messages are cleared, so a corrected
        // entry removes the earlier error.
        if (StringUtils.isNotEmpty(mIssuedChequesAmountFrom.getText()) && StringUtils.isNotEmpty(mIssuedChequesAmountTo.getText()) &&
                Double.parseDouble(mIssuedChequesAmountFrom.getText()) > Double.parseDouble(mIssuedChequesAmountTo.getText())) {
            mIssuedChequesAmountFrom.showErrorMessage();
            mIssuedChequesAmountTo.showErrorMessage(getString(R.string.manage_issued_cheques_filter_amount_error));
            hasError = true;
        } else {
            mIssuedChequesAmountFrom.hideErrorMessage();
            mIssuedChequesAmountTo.hideErrorMessage();
        }
        // Cheque numbers use the same numeric comparison. For example, first 120 and last 118
        // marks the first field and shows the number error on the last field.
        if (StringUtils.isNotEmpty(mIssuedChequesFirstChequeNrEt.getText()) && StringUtils.isNotEmpty(mIssuedChequesLastChequeNrEt.getText()) &&
                Double.parseDouble(mIssuedChequesFirstChequeNrEt.getText()) > Double.parseDouble(mIssuedChequesLastChequeNrEt.getText())) {
            mIssuedChequesFirstChequeNrEt.showErrorMessage();
            mIssuedChequesLastChequeNrEt.showErrorMessage(getString(R.string.manage_issued_cheques_filter_number_error));
            hasError = true;
        } else {
            mIssuedChequesFirstChequeNrEt.hideErrorMessage();
            mIssuedChequesLastChequeNrEt.hideErrorMessage();
        }

        // True means at least one of the three checks failed.
        return hasError;
    }

    /**
     * Receives the packed filter values when apply passes validation. getArguments takes it from
     * the page arguments.
     */
    public interface IssuedChequesListFilterDialogInterface extends Serializable {

        void onSearchClicked(ArrayList<GenericFilterResult> data);
    }

    /**
     * Untyped holder. getDataFromFilter stores the six-item list in it, so readers must cast the
     * result back to a list.
     */
    public static class GenericFilterResult {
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


}
