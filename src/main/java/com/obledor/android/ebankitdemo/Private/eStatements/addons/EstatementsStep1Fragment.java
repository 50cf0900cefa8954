/*
 * Runs the first step of the eStatements flow: it loads the customer's accounts, shows them as a
 * checkable list, and passes the ticked account numbers to the parent EstatementsManagerFragment
 * before moving on. Corporate group users first get their custom groups, which fill a picker, and
 * then the accounts of the chosen group are loaded; other users get their product list directly.
 * Presenter callbacks fill detailsAccountsList, the list the adapter was built with, so that list
 * is cleared and refilled but never replaced. A type filter dialog narrows the rows to one product
 * type, and CMS content fills the top and bottom disclaimers.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.features.views.corporate.CorporateGroupsView;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.corporate.CorporateGroupAccountsInput;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.corporate.CorporateCustomGroup;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.model.output.corporate.CorporateCustomGroupsOutput;
import com.obledor.android.core.model.output.corporate.CorporateGroupAccountsOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.eStatements.addons.eStatementsAccountsListAdapter;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.addons.AddonsUtilsCanadaLayer;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class EstatementsStep1Fragment extends BaseTransactionStep1Fragment implements ContentGroupView, CorporateGroupsView, ProductsView, AccountsFilterFragment.AccountTypeSearchInterface {
    /**
     * Tag sent with every request this fragment makes, built from the class hash so it is the same
     * for every instance.
     */
    private static final Integer COMPONENT_TAG = EstatementsStep1Fragment.class.hashCode();
    private EbkButton continueButton;
    private CheckBox selectedAllOptions;
    private TextView textCheckbox;
    private eStatementsAccountsListAdapter adapter;
    /**
     * Visible products in row order; every row built from a products or group accounts response
     * receives this one shared list.
     */
    private List<CustomerProduct> detailsList = new ArrayList<>();
    /**
     * Backing list of the adapter, with one entry per row and its checked state. It is cleared and
     * refilled in place because the adapter keeps this reference.
     */
    private List<ObjectEstatementsAccountsDetails> detailsAccountsList = new ArrayList<>();
    /**
     * Full product list of the last load, hidden products included; the type filter and its list
     * of types are built from it.
     */
    private List<CustomerProduct> customerProductsList = new ArrayList<>();
    private List<String> accountNumbers = new ArrayList<>();
    /**
     * Distinct product types offered by the filter dialog, each with a display label and the type
     * number as text.
     */
    private List<ObjectDetailValue> costumerAccountTypes = new ArrayList<>();
    /**
     * Products matching the selected filter type, shared by the filtered rows in the same way
     * detailsList is shared by the unfiltered ones.
     */
    private List<CustomerProduct> temp = new ArrayList<>();

    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    private ArrayList<ResponseContent.ResponseContentResult> responseContentResult;
    private ArrayList<Integer> productStatus;
    /**
     * Sent as the visibility flag in every group accounts request; nothing in this class changes
     * it.
     */
    private boolean isProductVisible = true;
    /**
     * Label of the last filtered type, handed back to the filter dialog so it can show the current
     * choice.
     */
    private String accountTypeSelected;

    EstatementsManagerFragment estatementsManagerFragment;

    @InjectPresenter
    CorporateGroupsPresenter corporateGroupsPresenter;
    private boolean isCorporateGroup;
    public EbkPickerView accountGroupsPickerView;
    private ArrayList<CorporateCustomGroup> corporateCustomGroupsList = new ArrayList<>();
    /**
     * Group whose accounts are loaded; it is null until a group list arrives, and again whenever
     * that list is empty.
     */
    private Integer selectedCorporateGroupId;

    @InjectPresenter
    ProductsPresenter productsPresenter;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent must be an EstatementsManagerFragment or this cast throws. The parent is then
        // told about this step, and its search listener is set to open the type filter.
        estatementsManagerFragment = (EstatementsManagerFragment) getParentFragment();
        estatementsManagerFragment.setBaseView(this);
        estatementsManagerFragment.setSearchClickListener(new SearchClickListener() {
            @Override
            public void onSearchClicked() {
                handleSearchSelect();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_estatements_step1, container, false);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        RecyclerView mRecyclerview = rootView.findViewById(R.id.statatments_list_accounts_rv);
        mRecyclerview.setLayoutManager(mLayoutManager);
        selectedAllOptions = rootView.findViewById(R.id.checkBox_all_options);
        mTopDisclaimer = rootView.findViewById(R.id.statament_disclaimer_Tv);
        continueButton = rootView.findViewById(R.id.continue_statment);
        textCheckbox = rootView.findViewById(R.id.text_several_accounts);
        // The adapter gets the row list itself, so rows that callbacks add later appear after
        // notifyDataSetChanged.
        adapter = new eStatementsAccountsListAdapter(detailsAccountsList, this);
        textCheckbox.setText(R.string.eStatements_download_select_all_accounts);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        continueButton.setOnClickListener(v -> continueButtonPage());

        accountGroupsPickerView = rootView.findViewById(R.id.corporateGroupsPicker);

        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();

        // The picker listener is set only for corporate group users, who pick a group before
        // seeing accounts.
        if(isCorporateGroup)
            initializeCorporateGroupPicker();

        productStatus = new ArrayList<>();
        productStatus.add(1);

        getAllAccounts();

        callUmbracoContent();

        // Rows still held in the fields from an earlier view of this instance are dropped here.
        detailsAccountsList.clear();
        detailsList.clear();

        selectedAllOptions.setOnCheckedChangeListener((buttonView, isChecked) -> allOptionsOnClick(isChecked));
        mRecyclerview.setAdapter(adapter);
        mRecyclerview.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    private void initializeCorporateGroupPicker() {
        // Runs when the picker label changes and ignores an empty label. The first selected
        // position indexes corporateCustomGroupsList, which works because the picker items are
        // built from that list in the same order. Select-all is reset before the new group's
        // accounts replace the rows.
        accountGroupsPickerView.setPickerLabelChangeListener(() -> {
            String currentText = accountGroupsPickerView.getLabelText();
            if(currentText != null && !currentText.isEmpty())
            {
                selectedCorporateGroupId = corporateCustomGroupsList.get(accountGroupsPickerView.getSelectedPositions().get(0)).getIdGroup();
                selectedAllOptions.setChecked(false);
                getCorporateGroupAccounts();
            }
        });
    }

    /**
     * Collects the numbers of the ticked accounts and moves to the next step only if at least one
     * was found; otherwise an error banner asks for a selection.
     */
    public void continueButtonPage() {
        getAddAccountNumberList();
        if (!accountNumbers.isEmpty()) {
            estatementsManagerFragment.nextPage();
        } else {
            showDialogTopErrorMessage(getString(R.string.eStatements_download_selected_more_accounts));
        }
    }

    public void openFilter(){
        goToPage(ApplicationPageTag.ADDON_ESTATEMENTS_FILTER_PAGE_TAG, true, AccountsFilterFragment.class, getPageData());
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        rootView.hideLoadingView();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        rootView.showLoadingView();
    }


    /**
     * Requests the CMS content group for this screen; the answer arrives in
     * onGetContentGroupSuccess or onGetContentGroupFailed.
     */
    public void callUmbracoContent() {
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(COMPONENT_TAG, UmbracoEnum.ADDON_ESTATEMENT_SELECT_ACCOUNTS));
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        // When the content is missing or the request fails, both disclaimers are hidden rather
        // than left empty.
        if (UmbracoUtils.isUmbracoContentAvailable(response)) {
            responseContentResult = response.getResult().getContent();

            UmbracoUtils.setUmbracoContentInView(responseContentResult, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(responseContentResult, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

        } else {
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String errorMessage, ErrorObj errorObj) {
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    @Override
    public void fillWithData(BaseTransactionInput transactionInput) {
    }

    @Override
    protected void handleSearchSelect() {
        getCostumerTypes();
        AccountsFilterPageArgs args = new AccountsFilterPageArgs(this, customerProductsList, costumerAccountTypes, accountTypeSelected);
        showDialogFragment(ApplicationPageTag.ADDON_ESTATEMENTS_FILTER_PAGE_TAG, args, AccountsFilterPageArgs.class);
    }

    /**
     * Corporate group users go through the group list, whose callback then loads the first group's
     * accounts; other users load their products in one request.
     */
    private void getAllAccounts() {
        if(isCorporateGroup)
            getCorporateCustomGroups();
        else
            getProducts();
    }

    private void getCorporateCustomGroups() {

        BaseInput input = new BaseInput(COMPONENT_TAG, null);
        corporateGroupsPresenter.getCorporateCustomGroups(input);
    }

    private void getProducts() {
        ProductsInput input = new ProductsInput(COMPONENT_TAG, null, null, null, true, null);
        productsPresenter.getProducts(input);
    }

    private void getCorporateGroupAccounts() {
        // Only product type 1 is requested for the group, and the transaction id comes from the
        // parent fragment.
        ArrayList<Integer> typeProductIds = new ArrayList<>();
        typeProductIds.add(1);
        CorporateGroupAccountsInput input = new CorporateGroupAccountsInput(COMPONENT_TAG, null, selectedCorporateGroupId, typeProductIds, isProductVisible, estatementsManagerFragment.getTransactionId());
        corporateGroupsPresenter.getCorporateGroupAccountsByIdGroup(input);
    }

    private void refreshDataSet() {

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts response) {
        // A null response is ignored. Each visible product is appended to detailsList and gets a
        // row built with that shared list, so three visible products give three rows and a
        // detailsList holding all three. Hidden products stay only in customerProductsList.
        if (response != null) {
            customerProductsList = response.getResult().getListCustomerProducts();
            for (CustomerProduct product :
                    response.getResult().getListCustomerProducts()) {

                if (product.getVisible()) {
                    detailsList.add(product);

                    detailsAccountsList.add(new ObjectEstatementsAccountsDetails(detailsList, null, false));
                }

            }

            refreshDataSet();

        }
    }

    @Override
    public void onGetProductsFailed(String errorMessage, ErrorObj errorObj) {

        showDialogTopErrorMessage(errorMessage);
    }


    /**
     * Ticking select-all ticks every row. Unticking it clears the rows only when all of them were
     * ticked, which is the case when the user unticks it. When updateAllOptionsCheckBox unticks it
     * because one row was unticked, the other rows keep their state.
     */
    private void allOptionsOnClick(boolean isChecked) {
        if (isChecked) {
            changeAllCheckboxsSelected(isChecked);
        } else {
            if (allOptionsAreSelected()) {
                changeAllCheckboxsSelected(isChecked);

            }
        }
    }

    private void changeAllCheckboxsSelected(boolean isChecked) {
        for (ObjectEstatementsAccountsDetails cadb : detailsAccountsList) {
            cadb.setChecked(isChecked);

        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Keeps select-all in step with the rows after a row changes; the checkbox listener then runs
     * allOptionsOnClick.
     */
    public void updateAllOptionsCheckBox() {
        selectedAllOptions.setChecked(allOptionsAreSelected());
    }

    /**
     * Counts the ticked rows and compares that count with the row count: with 3 rows and 2 ticked
     * it returns false. With no rows both counts are 0, so it returns true.
     */
    public boolean allOptionsAreSelected() {
        boolean allSelected = false;
        int countDetailsSelected = 0;
        for (ObjectEstatementsAccountsDetails accountsDetails: detailsAccountsList) {
            if (accountsDetails.isChecked()) {
                countDetailsSelected++;
            }
        }
        if (countDetailsSelected == detailsAccountsList.size()) {
            allSelected = true;
        }
        return allSelected;
    }

    @Override
    public void onSearchClicked(ArrayList<AccountsFilterFragment.GenericFilterResult> results) {
        if(results == null) return;
        if (adapter != null) {
            selectedAllOptions.setChecked(false);
            adapter.clear();
            temp.clear();
            detailsAccountsList.clear();
        }

        int position = results.get(0).getPositionSelected();
        if (position != -1) {
            for (int j = 0 ; j < customerProductsList.size(); j++) {
                // The type value stored as text is parsed back to a number. Each product of that
                // type is added to temp and gets a row, so for a value of "2" only products of
                // type 2 remain.
                int typeCustomer = Integer.parseInt(costumerAccountTypes.get(position).getValue());
                if (customerProductsList.get(j).getType().equals(typeCustomer)) {
                    accountTypeSelected = costumerAccountTypes.get(position).getText();
                    temp.add(customerProductsList.get(j));
                    detailsAccountsList.add(new ObjectEstatementsAccountsDetails(temp, null, false));
                }
            }
            refreshDataSet();
        } else {
            getAllAccounts();
        }
    }

    /**
     * Appends the number of each ticked row to accountNumbers and hands the list to the parent.
     * Row i reads entry i of the product list it was built with; because rows share one list
     * filled in row order, that entry is the row's own product.
     */
    public void getAddAccountNumberList() {
        for (int i = 0; i < detailsAccountsList.size(); i++) {
            if (detailsAccountsList.get(i).isChecked()) {
                accountNumbers.add(detailsAccountsList.get(i).getObjectDetailValue().get(i).getNumber());
                estatementsManagerFragment.setAccountNumber(accountNumbers);
            }
        }

    }

    /**
     * Linear search that parses each stored value, used to keep one entry per type.
     */
    private boolean containsProductType(int type, List<ObjectDetailValue> listCostumerAccountTypes) {
        for (ObjectDetailValue pType :
                listCostumerAccountTypes) {
            if (Integer.parseInt(pType.getValue()) == type)
                return true;
        }
        return false;
    }


    /**
     * Adds one entry for each type not yet in costumerAccountTypes, in the order products are
     * first seen. The label comes from the string resource the type maps to, and the value is the
     * type number as text, which onSearchClicked parses back.
     */
    public void getCostumerTypes() {
        for (CustomerProduct product : customerProductsList) {
            if (!containsProductType(product.getType(), costumerAccountTypes)) {
                costumerAccountTypes.add(new ObjectDetailValue(getString(AddonsUtilsCanadaLayer.getCustomerProductTypeName(product.getType()).intValue()),
                        String.valueOf(product.getType())));
            }

        }
    }

    @Override
    public void onGetCorporateCustomGroupsSuccess(CorporateCustomGroupsOutput corporateCustomGroupsOutput) {
        // The group id is reset so that an empty group list ends in the generic error instead of
        // reusing an older group.
        corporateCustomGroupsList = corporateCustomGroupsOutput.getCorporateCustomGroupList();
        selectedCorporateGroupId = null;

        if(!CollectionUtils.isEmpty(corporateCustomGroupsList) && corporateCustomGroupsList.size() > 0)
        {
            selectedCorporateGroupId = corporateCustomGroupsList.get(0).getIdGroup();

            // Picker items are built in list order, so picker position 0 is list entry 0, the
            // group already chosen above.
            ArrayList<PickerAdapterItem> accountGroupsList = new ArrayList<>();

            for(int i = 0; i < corporateCustomGroupsList.size(); i++)
            {
                accountGroupsList.add(new PickerAdapterItem(corporateCustomGroupsList.get(i).getName()));
            }

            accountGroupsPickerView.setVisibility(View.VISIBLE);
            accountGroupsPickerView.setListItems(accountGroupsList);
            accountGroupsPickerView.selectOption(0);
            accountGroupsPickerView.refreshUI();
        }

        if(selectedCorporateGroupId != null)
            getCorporateGroupAccounts();
        else
            showDialogTopErrorMessage(getString(R.string.error_generic_server_error_message));
    }

    @Override
    public void onGetCorporateCustomGroupsFailed(String errorMessage, ErrorObj errorObj) {
        showDialogTopErrorMessage(errorMessage);
    }

    @Override
    public void formatSchedulingFragment(List fromAccounts) {

    }

    @Override
    public void onGetCorporateGroupAccountsSuccess(CorporateGroupAccountsOutput corporateGroupAccountsOutput) {
        // Rows are cleared first so switching groups replaces them. On an empty result the rows
        // and the products the type filter reads stay empty, and the list is redrawn empty.
        detailsAccountsList.clear();
        detailsList.clear();
        customerProductsList.clear();
        if(!CollectionUtils.isEmpty(corporateGroupAccountsOutput.getLstAccounts())) {
            // Copied into a new list, so clearing customerProductsList on the next load does not
            // empty the output's own list.
            customerProductsList = new ArrayList(corporateGroupAccountsOutput.getLstAccounts());

            for (CustomerProduct product : customerProductsList) {

                if (product.getVisible()) {
                    detailsList.add(product);
                    detailsAccountsList.add(new ObjectEstatementsAccountsDetails(detailsList, null, false));
                }

            }

        }
        refreshDataSet();

    }

    @Override
    public void onGetCorporateGroupAccountsFailed(String errorMessage, ErrorObj errorObj) {
        showDialogTopErrorMessage(errorMessage);
    }

    /**
     * Implemented in onCreate and given to the parent through setSearchClickListener; the listener
     * opens the type filter.
     */
    interface SearchClickListener {
        void onSearchClicked();
    }
}
