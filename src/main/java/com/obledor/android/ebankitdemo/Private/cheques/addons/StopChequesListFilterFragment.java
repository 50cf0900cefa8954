/*
 * Shows a filter page where the user enters a first and a last cheque number, prefilled from the
 * page arguments, and hands them back through a callback the caller supplies. onCreate reads the
 * arguments before onCreateView builds the view, so constructView can copy the saved numbers into
 * the two fields. The apply button checks that the first number is not greater than the last, then
 * calls the callback and closes the dialog.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.editTextView.EbkEditTextView;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.commons.lang3.StringUtils;

public class StopChequesListFilterFragment extends BaseFragment {

    private String firstCheque;
    private String lastCheque;
    private StopChequesListFilterDialogInterface filterDialogInterface;
    private EbkEditTextView mStopChequesFirstChequeNrEt;
    private EbkEditTextView mStopChequesLastChequeNrEt;
    private SuperRelativeLayout rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pageArgs is cast to the filter args type here, before onCreateView runs, so firstCheque
        // and lastCheque are already set when constructView needs them.
        getArguments((StopChequesListFilterPageArgs) pageArgs);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_fragment_stop_cheques_list_filter, container, false);
        rootView.hideLoadingView();
        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.filter_generic_title));
        updateToolbarMenuForExistingFragment();

        mStopChequesFirstChequeNrEt = rootView.findViewById(R.id.stop_cheques_filter_first_cheque_et);
        // Each field accepts at most 70 characters.
        mStopChequesFirstChequeNrEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});
        mStopChequesLastChequeNrEt = rootView.findViewById(R.id.stop_cheques_filter_last_cheque_et);
        mStopChequesLastChequeNrEt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(70)});

        EbkButton applyFilterBtn = rootView.findViewById(R.id.addon_generic_filter_dialog_apply_bt);
        // Must run after both fields are looked up, since it writes into them.
        constructView();
        applyFilterBtn.setOnClickListener(v -> {
            // The list is built on every click, even when validation then fails and the list is
            // dropped.
            ArrayList<GenericFilterResult> filterDataResult = getDataFromFilter();
            // fieldValidations returns true when there are errors, hence the negation.
            if (!fieldValidations()) {
                filterDialogInterface.onSearchClicked(filterDataResult);
                closeBaseDialog();
            }
        });
        EbkButton clearFilterBtn = rootView.findViewById(R.id.addon_generic_filter_dialog_clear_bt);
        clearFilterBtn.setVisibility(View.VISIBLE);
        // Clearing only empties the fields; the callback is not called and the dialog stays open.
        clearFilterBtn.setOnClickListener(view -> setDefaultValues());
        return rootView;
    }

    @SuppressWarnings("ConstantConditions")
    private void getArguments(StopChequesListFilterPageArgs argsData) {
        filterDialogInterface = argsData.getStopChequeFilterDialogInterface();
        firstCheque = argsData.getFirstCheque();
        lastCheque = argsData.getLastCheque();
    }

    /**
     * The callback receives a one-element list whose result is a list of two strings, first then
     * last; empty fields give empty strings, e.g. ["", "100"].
     */
    private ArrayList<GenericFilterResult> getDataFromFilter() {
        ArrayList<GenericFilterResult> filterResult = new ArrayList<>();

        ArrayList<String> chequesNumbers = new ArrayList<>();
        chequesNumbers.add(mStopChequesFirstChequeNrEt.getText());
        chequesNumbers.add(mStopChequesLastChequeNrEt.getText());
        filterResult.add(new GenericFilterResult(chequesNumbers));

        return filterResult;
    }

    private void setDefaultValues() {
        mStopChequesFirstChequeNrEt.setText("");
        mStopChequesLastChequeNrEt.setText("");
    }

    private void constructView() {
        if (firstCheque != null) {
            mStopChequesFirstChequeNrEt.setText(firstCheque);
        }

        if (lastCheque != null) {
            mStopChequesLastChequeNrEt.setText(lastCheque);
        }
    }

    private boolean fieldValidations() {
        boolean hasErrors = false;
        // The order check runs only when both fields have text; if either is empty, both errors
        // are cleared and the input passes, so a half-open range is allowed.
        if (StringUtils.isNotEmpty(mStopChequesFirstChequeNrEt.getText()) && StringUtils.isNotEmpty(mStopChequesLastChequeNrEt.getText())) {
            // Compared as numbers rather than strings, so "9" against "10" passes because 9 > 10
            // is false, while "120" against "100" fails.
            if (Double.parseDouble(mStopChequesFirstChequeNrEt.getText()) > Double.parseDouble(mStopChequesLastChequeNrEt.getText())) {
                // The first field is only marked; the message text appears under the last field.
                mStopChequesFirstChequeNrEt.showErrorMessage();
                mStopChequesLastChequeNrEt.showErrorMessage(getString(R.string.stop_cheques_filter_cheque_error));
                hasErrors = true;
            } else {
                mStopChequesFirstChequeNrEt.hideErrorMessage();
                mStopChequesLastChequeNrEt.hideErrorMessage();
            }
        } else {
            mStopChequesFirstChequeNrEt.hideErrorMessage();
            mStopChequesLastChequeNrEt.hideErrorMessage();
        }

        return hasErrors;
    }

    public class GenericFilterResult {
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

    public interface StopChequesListFilterDialogInterface extends Serializable {
        void onSearchClicked(ArrayList<GenericFilterResult> filterData);
    }

}
