/*
 * Shows an account-type filter dialog and reports the user's choice through a callback. onCreate
 * copies the page arguments into fields. onCreateView inflates the layout, wires the Apply and
 * Clear buttons and calls constructView, which fills the picker from costumerAccountTypes and
 * pre-checks the row matching accountType. Apply turns the picker selection into a one-element
 * list of GenericFilterResult, passes it to the callback and closes the dialog. Clear empties the
 * rows and the preselection, then rebuilds the picker. pickerItemsList is shared state:
 * setupPicker appends to it and getSelectedAccountPosition searches it, so its order defines the
 * position that gets reported.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AccountsFilterFragment extends BaseFragment {

    public SuperRelativeLayout rootView;
    /**
     * Callback taken from the page arguments; it receives the filter result when Apply is tapped.
     */
    private AccountTypeSearchInterface searchInterface;
    /**
     * Picker rows in the same order as costumerAccountTypes; indexes into this list are the
     * positions reported in GenericFilterResult.
     */
    private ArrayList<PickerAdapterItem> pickerItemsList = new ArrayList<>();
    private EbkPickerView accoutTypePicker;
    private List<CustomerProduct> customerProducts;
    private List<ObjectDetailValue> costumerAccountTypes = new ArrayList<>();
    /**
     * Text of the account type to pre-check when the picker is built; null means no row is
     * pre-checked, and Clear sets it back to null.
     */
    private String accountType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // pageArgs must be an AccountsFilterPageArgs; any other type fails this cast with a
        // ClassCastException before the view is built.
        AccountsFilterPageArgs args = (AccountsFilterPageArgs) pageArgs;
        getArguments(args);
    }

    private void getArguments(AccountsFilterPageArgs accountsFilterPageArgs) {
        searchInterface = accountsFilterPageArgs.getAccountTypeSearchInterface();
        customerProducts = accountsFilterPageArgs.getCustomerProducts();
        costumerAccountTypes = accountsFilterPageArgs.getCostumerAccountTypes();
        accountType = accountsFilterPageArgs.accountType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_estatements_account_filter, container, false);
        rootView.hideLoadingView();

        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.filter_generic_title));
        updateToolbarMenuForExistingFragment();
        super.onCreateView(inflater, container, savedInstanceState);

        EbkButton btApply = (EbkButton) rootView.findViewById(R.id.addon_eStatments_filter_dialog_apply_bt);
        // Whether or not a row is selected, the callback receives the list from getDataFromFilter
        // and the dialog closes; with no selection the list carries position -1 instead of
        // skipping the callback.
        btApply.setOnClickListener(view -> {
            ArrayList<GenericFilterResult> genericFilterResults = getDataFromFilter();
            if (getSelectedAccountPosition() != null) {
                searchInterface.onSearchClicked(genericFilterResults);
                closeBaseDialog();
            } else {
                searchInterface.onSearchClicked(genericFilterResults);
                closeBaseDialog();
            }
        });

        EbkButton btClear = (EbkButton) rootView.findViewById(R.id.addon_eStatments_filter_dialog_clear_bt);
        // setDefaultValues must run first: setupPicker appends to pickerItemsList, so emptying it
        // beforehand keeps one row per account type, and nulling accountType stops the old choice
        // from being re-checked.
        btClear.setOnClickListener(view -> {
                    setDefaultValues();
                    constructView();
                }
        );

        constructView();

        return rootView;
    }

    public void constructView() {
        accoutTypePicker = rootView.findViewById(R.id.eStatements_account_type_picker);
        accoutTypePicker.setPickerFloatingLabelText(getResources().getString(R.string.eStatements_download_account_type));

        setupPicker();

        accoutTypePicker.setFragmentManager(getChildFragmentManager());
        accoutTypePicker.refreshUI();
    }

    /**
     * Builds one row per account type from its text, then checks every row whose description
     * exactly equals accountType (case-sensitive), so duplicate texts would all be checked.
     * Example: types A, B, C with accountType "B" give three rows with only row 1 checked.
     */
    private void setupPicker() {
        for (ObjectDetailValue objecteV : costumerAccountTypes) {
            pickerItemsList.add(new PickerAdapterItem(objecteV.getText()));
        }

        if (accountType != null){
            for(int i=0;i<pickerItemsList.size();i++){
                if(pickerItemsList.get(i).description.equals(accountType)){
                    pickerItemsList.get(i).isChecked = true;
                }
            }
        }
        accoutTypePicker.setListItems(pickerItemsList);
    }


    /**
     * Returns the index in pickerItemsList of the first selected picker item, matched with equals.
     * It returns null when nothing is selected or the item is not in the list. Example: rows A, B,
     * C with B selected give 1.
     */
    public Integer getSelectedAccountPosition() {
        if (accoutTypePicker.getSelectedItems() != null && !accoutTypePicker.getSelectedItems().isEmpty()) {
            for (int i = 0; i < pickerItemsList.size(); i++) {
                if (accoutTypePicker.getSelectedItems().get(0).equals(pickerItemsList.get(i))) {
                    return i;
                }
            }
        }
        return null;
    }


    /**
     * Always returns exactly one result. With a selection, the result object is the picker's
     * selected-item list and the position is its index. Without one, the result object is the
     * Integer -1 and the position is -1, so callers must check the runtime type of getResult
     * before using it.
     */
    private ArrayList<GenericFilterResult> getDataFromFilter() {
        List<PickerAdapterItem> selectedItems = new ArrayList<>();
        ArrayList<GenericFilterResult> genericFilterResults = new ArrayList<>();
        if (getSelectedAccountPosition() != null) {
            selectedItems = accoutTypePicker.getSelectedItems();
            genericFilterResults.add(new GenericFilterResult(selectedItems, getSelectedAccountPosition()));
        } else {
            genericFilterResults.add(new GenericFilterResult(Integer.valueOf(-1), -1));
        }
        return genericFilterResults;
    }

    /**
     * selectOption(-1) clears the picker selection; the rows themselves are rebuilt afterwards by
     * constructView.
     */
    private void setDefaultValues() {
        pickerItemsList.clear();
        accountType = null;
        accoutTypePicker.selectOption(-1);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

   public interface AccountTypeSearchInterface extends Serializable {
        void onSearchClicked(ArrayList<GenericFilterResult> accountSelected);
    }

    /**
     * Non-static inner class, so each instance keeps a reference to the enclosing fragment; it
     * pairs a result object with the picker position it came from.
     */
    public class GenericFilterResult {
        private Object result;
        private int positionSelected;

        public GenericFilterResult(Object result,int positionSelected) {
            this.result = result;
            this.positionSelected = positionSelected;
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

        public void setPositionSelecteg(int positionSelected) {
            this.positionSelected = positionSelected;
        }

    }
}
