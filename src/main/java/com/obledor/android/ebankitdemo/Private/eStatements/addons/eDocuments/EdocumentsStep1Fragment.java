/*
 * Shows a user's electronic statements for a date range, and lets the user filter them, tick some
 * and share them as PDF files. A chain of requests loads the data. Corporate users get their
 * groups and then each group's accounts; other users get their products and then their investment
 * accounts. The gathered account numbers lead to a document-types request, which then triggers the
 * statements-list request. The filter dialog sends back new dates, accounts, types and entity,
 * which replace the filter state and fetch the list again. Sharing collects the ticked statement
 * ids, exports them, writes each decoded file to internal storage and opens a share chooser with
 * FileProvider URIs.
 */
package com.obledor.android.ebankitdemo.Private.eStatements.addons.eDocuments;

import android.content.Intent;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.checkBox.EbkCheckBox;
import android.ebankit.com.uicomponents.pickerView.EbkPickerView;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.accounts.presenters.investmentAccounts.EBMKInvestmentAccountsPresenter;
import com.obledor.android.addons.accounts.requests.investmentAccounts.EBMKInvestmentAccountsInput;
import com.obledor.android.addons.accounts.response.investmentAccounts.EBMKInvestmentAccountsResponse;
import com.obledor.android.addons.accounts.response.investmentAccounts.InvestmentAccountItem;
import com.obledor.android.addons.accounts.views.investmentAccounts.EBMKInvestmentAccountsView;
import com.obledor.android.addons.estatements.presenters.EBMKEStatementsFilesExportPresenter;
import com.obledor.android.addons.estatements.presenters.EBMKEStatementsListPresenter;
import com.obledor.android.addons.estatements.presenters.EDocumentTypesListPresenter;
import com.obledor.android.addons.estatements.requests.EBMKEStatementsFilesExportInput;
import com.obledor.android.addons.estatements.requests.EBMKEStatementsListInput;
import com.obledor.android.addons.estatements.requests.EDocumentTypesListInput;
import com.obledor.android.addons.estatements.requests.Filter;
import com.obledor.android.addons.estatements.response.EBMKEStatementsFilesExportResponse;
import com.obledor.android.addons.estatements.response.EBMKEStatementsListResponse;
import com.obledor.android.addons.estatements.response.EDocumentTypesListResponse;
import com.obledor.android.addons.estatements.response.EStatementFile;
import com.obledor.android.addons.estatements.views.EBMKEStatementsFilesExportView;
import com.obledor.android.addons.estatements.views.EBMKEStatementsListView;
import com.obledor.android.addons.estatements.views.EDocumentTypesListView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.entities.EntitiesPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.features.views.corporate.CorporateGroupsView;
import com.obledor.android.core.features.views.entities.EntitiesView;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.corporate.CorporateGroupAccountsInput;
import com.obledor.android.core.model.input.entities.EntitiesInput;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.corporate.CorporateCustomGroup;
import com.obledor.android.core.model.network.objects.entities.Entity;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContent;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.model.output.corporate.CorporateCustomGroupsOutput;
import com.obledor.android.core.model.output.corporate.CorporateGroupAccountsOutput;
import com.obledor.android.core.model.output.entities.EntitiesOutput;
import com.obledor.android.core.utils.FileUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.Private.eStatements.addons.ObjectEstatementsAccountsDetails;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;
import com.google.android.gms.common.util.CollectionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class EdocumentsStep1Fragment extends BaseFragment implements ContentGroupView
       , CorporateGroupsView
       , ProductsView
       , EBMKEStatementsListView
       , EDocumentTypesListView
       , EdocumentsFilterFragment.EDocumentsDialogInterface
       , EBMKEStatementsFilesExportView
       , EBMKInvestmentAccountsView
       , EntitiesView {

    /**
     * The class hash serves as a fixed tag that every request input built in this fragment
     * carries.
     */
    private final static Integer COMPONENT_TAG = EdocumentsStep1Fragment.class.hashCode();

    private final static String TAG = "EdocumentsStep1Fragment";
    /**
     * Because this is constant true, a successful products load always leads on to the
     * investment-accounts request.
     */
    private final static boolean addInvestmentAccountsToRetailAccounts = true;

    public EbkPickerView accountGroupsPickerView;
    private EbkCheckBox selectAllOptionsCheckbox;
    private EdocumentsAdapter adapter;
    private LinearLayout severalAccounts;
    private RelativeLayout selectLL;
    private LinearLayout checkboxLL;
    private TextView eDocumentsSelectedMessage;
    private EdocumentsManager eDocumentsManager;
    private TextView textCheckbox;
    private TextView mTopDisclaimer;
    private EbkButton shareButton;
    private RecyclerView recycler;
    private EBMKEStatementsListResponse ebmkeStatementsListResponse;

    private EDocumentTypesListResponse edocumentTypes;
    private ArrayList<ResponseContent.ResponseContentResult> responseContentResult;

    /**
     * Rebuilt by checkboxSelected on each share; openExportFile reads it by position, so its order
     * must match the order of the export response.
     */
    private List<Integer> estatementsIds;
    private boolean isProductVisible = true;
    private boolean isCorporateGroup;
    /**
     * Both dates get a one-year window in onCreate, and both become null when the filter returns
     * no dates.
     */
    private DateTime startDateTime = null;
    private DateTime endDateTime = null;
    private boolean isAllSelected;

    private ArrayList<Integer> productStatus;

    private ArrayList<CorporateCustomGroup> corporateCustomGroupsList = new ArrayList<>();
    /**
     * Account number to value map returned by the filter dialog; its keys replace accountFilter.
     */
    private HashMap<String, Integer> accountNumbersSelected = new HashMap<>();
    /**
     * Type descriptions chosen in the filter; while this map is empty, the list request asks for
     * every type.
     */
    private HashMap<String, Integer> accountTypes = new HashMap<>();
    private HashMap<String, String> accountGroups = new HashMap<>();
    /**
     * Account identifiers sent with the list request. The account callbacks fill it without
     * duplicates, and a filter result replaces it.
     */
    private List<String> accountFilter = new ArrayList<>();
    private List<ObjectEstatementsAccountsDetails> detailsAccountsList = new ArrayList<>();
    /**
     * Retail account numbers offered to the filter dialog; unlike accountFilter it is not
     * de-duplicated.
     */
    private List<String> customerProductsNumberList = new ArrayList<>();
    /**
     * Copy of the last non-empty list response; openExportFile searches it by statement id to find
     * each file's date.
     */
    private List<EStatementFile> eStatementFiles = new ArrayList<>();
    /**
     * Every type id wrapped in double quotes, as sent in the list request.
     */
    private List<String> eDocumentsTypes = new ArrayList<>();
    /**
     * Quoted ids of the types chosen in the filter.
     */
    private List<String> eDocumentsTypesSelectedForFilter = new ArrayList<>();
    /**
     * Type descriptions shown in the filter dialog; each types response appends to this list
     * rather than replacing it.
     */
    private List<String> eDocumentsTypesList = new ArrayList<>();

    /**
     * Callback for the parent's search action.
     */
    interface SearchClickListener {
        void onSearchClicked();
    }


    @InjectPresenter
    ProductsPresenter productsPresenter;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    @InjectPresenter
    CorporateGroupsPresenter corporateGroupsPresenter;

    @InjectPresenter
    EBMKEStatementsListPresenter ebmkeStatementsListPresenter;

    @InjectPresenter
    EDocumentTypesListPresenter eDocumentTypesListPresenter;

    @InjectPresenter
    EBMKEStatementsFilesExportPresenter ebmkeStatementsFilesExportPresenter;

    @InjectPresenter
    EntitiesPresenter entitiesPresenter;

    @InjectPresenter
    EBMKInvestmentAccountsPresenter ebmkInvestmentAccountsPresenter;

    /**
     * Only meaningful while group requests are issued: the group loop sets it just before each
     * accounts request.
     */
    private Integer selectedCorporateGroupId;
    private Entity selectedEntity;
    private ArrayList<CustomerProduct> accountsCorpGrous = new ArrayList<>();
    /**
     * Group name to that group's accounts. Its key count is compared with the group count to tell
     * when every group has answered.
     */
    private HashMap<String, ArrayList<CustomerProduct>> groupsForCorporate = new HashMap<>();


    /**
     * The parent fragment must be an EdocumentsManager, or the cast below throws; the parent's
     * search action is routed to handleSearchSelect.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eDocumentsManager = (EdocumentsManager) getParentFragment();
        eDocumentsManager.setBaseView(this);
        eDocumentsManager.setSearchClickListener(this::handleSearchSelect);
        // The default window runs from six months back at 00:00:00.000 to six months ahead at
        // 23:59:59.999; for example, from 15 Mar it spans 15 Sep of last year to 15 Sep of this
        // year.
        startDateTime = new DateTime().withTime(0, 0, 0, 0).minusMonths(6);
        endDateTime = new DateTime().withTime(23, 59, 59, 999).plusMonths(6);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is inherited from BaseFragment, and the loading overlay methods below use it.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_edocuments_step1, container, false);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());

        recycler = (RecyclerView) rootView.findViewById(R.id.eDocuments_list_rv);
        recycler.setLayoutManager(layoutManager);
        selectAllOptionsCheckbox = (EbkCheckBox) rootView.findViewById(R.id.checkBox_all_options);
        mTopDisclaimer = (TextView) rootView.findViewById(R.id.eDocuments_disclaimer_Tv);
        shareButton = (EbkButton)rootView.findViewById(R.id.share_btn);
        textCheckbox = (TextView) rootView.findViewById(R.id.text_checkbox);
        // The adapter keeps a reference to detailsAccountsList, so that list is only cleared and
        // refilled in place and never reassigned.
        adapter = new EdocumentsAdapter(detailsAccountsList,this);
        textCheckbox.setText(R.string.eStatements_download_select_all_accounts);
        shareButton.setOnClickListener(v -> shareButton());

        eDocumentsSelectedMessage = (TextView) rootView.findViewById(R.id.edocuments_selected_tv);
        selectLL = (RelativeLayout) rootView.findViewById(R.id.all_Rl);
        checkboxLL = (LinearLayout) rootView.findViewById(R.id.edocuments_selected_ll);
        severalAccounts = (LinearLayout) rootView.findViewById(R.id.several_accounts_ll);
        // This must be set before getAllAccounts, which chooses the corporate or retail path from
        // it.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();

        // Three independent requests start here; only the accounts request begins the chain that
        // ends in the statements list.
        getAllAccounts();
        callEntityServices();
        callUmbracoContent();

        productStatus = new ArrayList<>();
        productStatus.add(1);

        long itemSize = 0;
        // The selected-count label starts at zero.
        updateMessageItemSelected((int) itemSize, false);

        detailsAccountsList.clear();

        // Ticking or unticking the select-all box runs allOptionsOnClick, which decides whether
        // the rows follow.
        selectAllOptionsCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            allOptionsOnClick(isChecked);
        });

        recycler.setAdapter(adapter);
        recycler.setVisibility(View.VISIBLE);

        adapter.notifyDataSetChanged();
        super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    /**
     * The loading overlay shows as soon as the list request is sent.
     */
    private void getCallEstatementsList() {
        ebmkeStatementsListPresenter.getEstatements(generateEstatementsListInput());
        showLoading();
    }

    private void getCallEDocumentType() {
        eDocumentTypesListPresenter.getEDocuments(generateEdocumentsListInput());
    }

    private void getCallEstatementsFilesExport() {
        ebmkeStatementsFilesExportPresenter.getEstatementsExport(generateEstatementsFilesExportInput());
    }

    private EDocumentTypesListInput generateEdocumentsListInput() {
        EDocumentTypesListInput eDocumentTypesListInput = new EDocumentTypesListInput();
        eDocumentTypesListInput.setComponentTag(COMPONENT_TAG);
        eDocumentTypesListInput.setTransactionId(TransactionIDs.EBMK_ESTATEMENTS_LIST);
        return eDocumentTypesListInput;
    }


    /**
     * Builds the list request from the account filter, the date window, the type ids and, for
     * corporate users, the chosen entity.
     */
    private EBMKEStatementsListInput generateEstatementsListInput() {
        EBMKEStatementsListInput input = new EBMKEStatementsListInput();
        input.setComponentTag(COMPONENT_TAG);
        input.setAccountsNumbers(accountFilter);

        List<Filter> filterInputsList = new ArrayList<>();
        filterInputsList.add(new Filter(TransactionFiltersEnum.DATE_START.value(),
                GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
        filterInputsList.add(new Filter(TransactionFiltersEnum.DATE_END.value(),
                GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));

        // The choice depends on accountTypes, which only a filter result fills, so the first load
        // asks for all types. StringUtils.join given a single list renders it as the list's text,
        // so for ids A and B the value sent is ["A", "B"].
        if (accountTypes.size() != 0) {
            filterInputsList.add(new Filter(TransactionFiltersEnum.GENERIC_STRING_LIST.value(),
                    StringUtils.join(eDocumentsTypesSelectedForFilter)));
        } else {
            filterInputsList.add(new Filter(TransactionFiltersEnum.GENERIC_STRING_LIST.value(),
                    StringUtils.join(eDocumentsTypes)));
        }

        // The entity filter is added only for corporate users who picked an entity with a
        // non-empty customer id.
        if (isCorporateGroup && selectedEntity != null && !selectedEntity.getCustomerId().isEmpty()) {
            filterInputsList.add(new Filter(TransactionFiltersEnum.ENTITY_ID.value(),
                    StringUtils.join(selectedEntity.getCustomerId())));
        }

        input.setFilterInputsList(filterInputsList);
        return input;
    }

    /**
     * Shares the ticked statements; when nothing is ticked, it shows a warning instead of
     * exporting.
     */
    public void shareButton(){
        checkboxSelected();
        if (!estatementsIds.isEmpty()) {
            getCallEstatementsFilesExport();
        } else {
            showDialogTopWarningMessage(getString(R.string.eDcouments_no_account_selected));
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        rootView.hideLoadingView();
    }

    public void callUmbracoContent() {
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(COMPONENT_TAG, UmbracoEnum.ADDON_EDOCUMENTS));
    }


    /**
     * Fills the top disclaimer from the content group, or hides it when no content is available.
     */
    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        if (UmbracoUtils.isUmbracoContentAvailable(response)) {
            responseContentResult = response.getResult().getContent();
            UmbracoUtils.setUmbracoContentInView(responseContentResult, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.EDOCUMENTSTOPDISCLAIMER);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            mTopDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj error) {
        mTopDisclaimer.setVisibility(View.GONE);
    }

    /**
     * Opens the filter dialog with the current dates, accounts, types and selections, so it starts
     * from the present state. Corporate users also get the entity list, the chosen entity and the
     * group-to-accounts map. The dialog's choices come back through onSearchClicked.
     */
    @Override
    protected void handleSearchSelect() {
        EdocumentsFilterPageArgs args;
        if (isCorporateGroup) {
            args = new EdocumentsFilterPageArgs(this, isCorporateGroup, entityTypeList,
                    selectedEntity, groupsForCorporate, eDocumentsTypesList, GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime),
                    GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime),
                    accountNumbersSelected, accountTypes);
        } else {
            args = new EdocumentsFilterPageArgs(this, customerProductsNumberList,
                    eDocumentsTypesList, GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime),
                    GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime),
                    accountNumbersSelected, accountTypes);
        }
        showDialogFragment(ApplicationPageTag.ADDON_EDOCUMENTS_FILTER_PAGE_TAG, args, EdocumentsFilterPageArgs.class);
    }

    /**
     * Starts the account-loading chain on the path that suits the user.
     */
    private void getAllAccounts() {
        if (isCorporateGroup) {
            getCorporateCustomGroups();
        } else {
            getProducts();
        }
    }

    private void getCorporateCustomGroups() {
        BaseInput input = new BaseInput(COMPONENT_TAG, null);
        corporateGroupsPresenter.getCorporateCustomGroups(input);
    }

    /**
     * Requests the customer's products; only the component tag and the true flag are set.
     */
    private void getProducts() {
        ProductsInput productsInput = new ProductsInput(COMPONENT_TAG, null,
                null, null, true, null);
        productsPresenter.getProducts(productsInput);
    }

    /**
     * Requests the accounts of selectedCorporateGroupId, read at call time, with a status list
     * holding 1, the visibility flag and the manager's transaction id.
     */
    private void getCorporateGroupAccounts() {
        ArrayList<Integer> status =  new ArrayList<>();
        status.add(1);
        CorporateGroupAccountsInput corporateGroupAccountsInput = new CorporateGroupAccountsInput(COMPONENT_TAG, null,
                selectedCorporateGroupId, status, isProductVisible,eDocumentsManager.getTransactionId());

        corporateGroupsPresenter.getCorporateGroupAccountsByIdGroup(corporateGroupAccountsInput);
    }

    /**
     * Requests investment accounts with an empty list and no other filters.
     */
    private void getInvestmentAccounts() {
        EBMKInvestmentAccountsInput ebmkInvestmentAccountsInput = new EBMKInvestmentAccountsInput(
            COMPONENT_TAG, null, new ArrayList<>(), null, null);
        ebmkInvestmentAccountsPresenter.getInvestmentAccounts(ebmkInvestmentAccountsInput);
    }

    /**
     * The entities path is cleared from the network cache before the request is sent.
     */
    private void callEntityServices() {
        NetworkService.cleanResponseFromCache("private/entities");
        final EntitiesInput entitiesInput = new EntitiesInput(COMPONENT_TAG, null, null, null);
        entitiesPresenter.getEntities(entitiesInput);
    }


    private void refreshDataSet() {
        adapter.notifyDataSetChanged();
    }

    //region ProductsView
    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts response) {
        if (response != null) {
            List<CustomerProduct> listCustomerProducts = response.getResult().getListCustomerProducts();
            for (CustomerProduct product : listCustomerProducts) {
                if (product.getType() != ProductChooserPicker.DEBIT_CARD_TAG && product.getType() != ProductChooserPicker.PREPAID_CARD_TAG) {
                    final String displayNumber = product.getType() == ProductChooserPicker.CREDIT_CARD_TAG ? product.getRelatedAccount() : product.getDisplayNumber();
                    customerProductsNumberList.add(displayNumber);
                    if (!accountFilter.contains(displayNumber)) {
                        accountFilter.add(displayNumber);
                    }
                }
            }
            if (addInvestmentAccountsToRetailAccounts) {
                getInvestmentAccounts();
            }
        }
    }

    @Override
    public void onGetProductsFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }


    @Override
    public void onGetInvestmentAccountsSuccess(EBMKInvestmentAccountsResponse response) {
        // Investment account numbers join the same lists as products; even a null response moves
        // on to the document-types request.
        if (response != null) {
            List<InvestmentAccountItem> investmentAccountsItemList = response.getResult().getItems();
            for (InvestmentAccountItem investmentAccountsItem : investmentAccountsItemList) {
                customerProductsNumberList.add(investmentAccountsItem.getAccountNumberProduct());
                if (!accountFilter.contains(investmentAccountsItem.getAccountNumberProduct())) {
                    accountFilter.add(investmentAccountsItem.getAccountNumberProduct());
                }
            }
        }
        getCallEDocumentType();
    }

    @Override
    public void onGetInvestmentAccountsFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }



    /**
     * Entities passed to the filter dialog in corporate mode; it stays empty until the entities
     * request succeeds.
     */
    protected List<Entity> entityTypeList = new ArrayList<>();

    @Override
    public void onGetEntitiesSuccess(final EntitiesOutput output) {
        entityTypeList = output.getEntityList();
    }

    @Override
    public void onGetEntitiesFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Ticking selects every row. Unticking clears the rows only when all of them are ticked, so
     * updateAllOptionsCheckBox can untick the box after one row changes without clearing the
     * others.
     */
    private void allOptionsOnClick(boolean isChecked) {
        if (isChecked){
            changeAllCheckboxsSelected(isChecked);
        } else if (allOptionsAreSelected()){
            changeAllCheckboxsSelected(isChecked);
        }
    }

    /**
     * The argument is the new checked state applied to every row.
     */
    private void changeAllCheckboxsSelected(boolean isLastAccount) {
        for (ObjectEstatementsAccountsDetails object : detailsAccountsList) {
            object.setChecked(isLastAccount);
        }
        adapter.notifyDataSetChanged();
    }

    public void updateAllOptionsCheckBox() {
        selectAllOptionsCheckbox.setChecked(allOptionsAreSelected());
    }

    /**
     * Counts ticked rows and refreshes the label inside the loop, so after the last row it shows
     * the final count. Example: with 3 rows and 2 ticked, the label shows 2 and the result is
     * false. With no rows the loop never runs, the label is left as it was, and the result is
     * true.
     */
    public boolean allOptionsAreSelected() {
        int itemsSelected = 0;
        for (ObjectEstatementsAccountsDetails object : detailsAccountsList) {
            if (object.isChecked()) {
                itemsSelected++;
            }
            if (itemsSelected == detailsAccountsList.size()) {
                updateMessageItemSelected(0, true);
            } else {
                updateMessageItemSelected(itemsSelected, false);
            }
        }
        return itemsSelected == detailsAccountsList.size();
    }

    /**
     * Shows the "all" text when every row is ticked, and the count otherwise.
     */
    public void updateMessageItemSelected(int itemsSelectedSize, boolean allChecked) {
        if (allChecked) {
            eDocumentsSelectedMessage.setText(getString(R.string.general_all));
        } else {
            eDocumentsSelectedMessage.setText(getResources().getString(R.string.eDocuments_documents_selected_label, String.valueOf(itemsSelectedSize)));
        }
    }


    /**
     * Each row is built with a null first argument, an unticked state and the same shared
     * eStatementFiles list. Row i therefore stands for file i, and checkboxSelected reads the id
     * at the row's own index.
     */
    @Override
    public void onEBMKEStatementsListSuccess(EBMKEStatementsListResponse ebmkeStatementsListResponse) {
        cleanStateView();
        detailsAccountsList.clear();
        // A response with an empty file list leads to the empty state, just as a null response
        // does.
        if (ebmkeStatementsListResponse != null && !ebmkeStatementsListResponse.getResult().getEStatementFiles().isEmpty()) {
            // The stored files are replaced only when new ones arrive; an empty result leaves the
            // previous files in place.
            eStatementFiles.clear();
            this.ebmkeStatementsListResponse = ebmkeStatementsListResponse;
            for (int i = 0; i < ebmkeStatementsListResponse.getResult().getEStatementFiles().size(); i++) {
                eStatementFiles.add(new EStatementFile(
                        ebmkeStatementsListResponse.getResult().getEStatementFiles().get(i).getEStatementId(),
                        ebmkeStatementsListResponse.getResult().getEStatementFiles().get(i).getFileDate(),
                        ebmkeStatementsListResponse.getResult().getEStatementFiles().get(i).getAccountName(),
                        ebmkeStatementsListResponse.getResult().getEStatementFiles().get(i).getAccountNumber(),
                        ebmkeStatementsListResponse.getResult().getEStatementFiles().get(i).geteDocumentTypeDescription(),
                        ebmkeStatementsListResponse.getResult().getEStatementFiles().get(i).getExtendedProperties(),
                        ebmkeStatementsListResponse.getResult().getEStatementFiles().get(i).getRoles()));

                detailsAccountsList.add(new ObjectEstatementsAccountsDetails(null, false, eStatementFiles));

            }

            selectLL.setVisibility(View.VISIBLE);
            shareButton.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.VISIBLE);
            refreshDataSet();
        } else {
            // Hides the list, the selection controls and the share button, then shows the empty
            // state.
            selectLL.setVisibility(View.VISIBLE);
            severalAccounts.setVisibility(View.GONE);
            checkboxLL.setVisibility(View.GONE);
            recycler.setVisibility(View.GONE);
            shareButton.setVisibility(View.GONE);
            showStateView(ApplicationStatesUtils.geteDocumentsEmptyState());
        }
    }

    @Override
    public void onEBMKEStatementsListFailed(String message, ErrorObj error) {
        // Same empty layout as an empty result, plus the server message.
        selectLL.setVisibility(View.VISIBLE);
        severalAccounts.setVisibility(View.GONE);
        checkboxLL.setVisibility(View.GONE);
        recycler.setVisibility(View.GONE);
        shareButton.setVisibility(View.GONE);
        showStateView(ApplicationStatesUtils.geteDocumentsEmptyState());
        showDialogTopErrorMessage(message);
    }

    @Override
    public void onEDocumentTypesListSuccess(EDocumentTypesListResponse response) {
        edocumentTypes = response;
        eDocumentsTypes = new ArrayList<>();
        for (int i = 0; i < response.getResult().getCollection().size(); i++) {
            eDocumentsTypes.add("\"" + response.getResult().getCollection().get(i).getId() + "\"");
            eDocumentsTypesList.add(edocumentTypes.getResult().getCollection().get(i).getDescription());
        }
        getCallEstatementsList();
    }

    @Override
    public void onEDocumentTypesListFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    //    region EdocumentsDialogInterface
    @Override
    public void onSearchClicked(ArrayList<EdocumentsFilterFragment.GenericFilterResult> results) {
        selectAllOptionsCheckbox.setChecked(false);
        if (results == null)
            return;

        // Position 0 holds the start and end date strings, in that order.
        if (results.get(0).getResult() != null) {
            ArrayList<String> result = (ArrayList<String>) results.get(0).getResult();
            startDateTime = GlobalizationDateUtils.convertStringToDateTime(result.get(0));
            endDateTime = GlobalizationDateUtils.convertStringToDateTime(result.get(1));
        } else {
            startDateTime = null;
            endDateTime = null;
        }

        // A null account result keeps the previous account filter.
        if (results.get(1).getResult() != null) {
            accountFilter = new ArrayList<>();
            accountNumbersSelected = (HashMap<String, Integer>) results.get(1).getResult();
            for (Map.Entry<String, Integer> entry : accountNumbersSelected.entrySet()) {
                accountFilter.add(entry.getKey());
            }

        }

        // Chosen descriptions are mapped back to type ids and quoted, in the same form as
        // eDocumentsTypes.
        if (results.get(2).getResult() != null) {
            eDocumentsTypesSelectedForFilter = new ArrayList<>();
            accountTypes = (HashMap<String, Integer>) results.get(2).getResult();
            for (Map.Entry<String, Integer> entry : accountTypes.entrySet()) {
                eDocumentsTypesSelectedForFilter.add("\"" + convertContactIdToName(entry.getKey()) + "\"");
            }
        }

        if (results.get(3).getResult() != null) {
            selectedEntity = (Entity) results.get(3).getResult();
        } else {
            selectedEntity = null;
        }

        // Each filter submission fetches the list again with the updated state.
        getCallEstatementsList();
    }

    /**
     * Looks up a type id by its description, ignoring case. If several match, the last one wins;
     * if none match, it returns an empty string. The types response must already be stored.
     */
    public String convertContactIdToName(String contact) {
        String id = "";
        for (int i = 0; i < edocumentTypes.getResult().getCollection().size(); i++) {
            if (edocumentTypes.getResult().getCollection().get(i).getDescription().equalsIgnoreCase(contact)) {
                id = edocumentTypes.getResult().getCollection().get(i).getId();
            }
        }
        return id;
    }


    @Override
    public void onEBMKEStatementsFilesExportSuccess(EBMKEStatementsFilesExportResponse response) {
        List<EBMKEStatementsFilesExportResponse.EBMKEStatementsFilesResponseResult.EStatementFile> eStatementFiles = new ArrayList<>();
        openExportFile(response.getResult().getEStatementFiles());

    }

    /**
     * Pairs response entry i with estatementsIds entry i, so the export must return files in the
     * order of the requested ids. A response longer than the id list throws.
     */
    private void openExportFile(List<EBMKEStatementsFilesExportResponse.EBMKEStatementsFilesResponseResult.EStatementFile> response) {
        ArrayList<File> fileList = new ArrayList<>();
        ArrayList<Uri> urisList = new ArrayList<>();
        for (int i = 0; i < response.size(); i++) {
            // Flag 0 is Base64.DEFAULT.
            byte[] pdfAsBytes = Base64.decode(response.get(i).getEStatement(), 0);
            Integer statementId = estatementsIds.get(i);
            Object fileDate = null;
            // The date comes from the last stored file with a matching id; with no match it stays
            // null, and the name becomes null_ followed by the id.
            for (EStatementFile statementFile : eStatementFiles) {
                if (statementId.equals(statementFile.getEStatementId())) {
                    fileDate = statementFile.getFileDate();
                }
            }
            // For example, date D and id 42 give D_42.pdf in the internal storage directory.
            String PDFFullPath = String.format("%s/%s_%s.pdf", FileUtils.getInternalStoragePath(), fileDate, statementId);
            File file = new File(PDFFullPath);
            fileList.add(file);

            // A write error is only printed; the file's URI is still added to the share list.
            try {
                new FileOutputStream(file).write(pdfAsBytes);
            } catch (IOException e) {
                e.printStackTrace();
            }

            Uri uri = null;
            // The authority is the package name plus ".provider", which must match a FileProvider
            // declared for the app.
            uri = FileProvider.getUriForFile(getActivity(), getActivity().getApplicationContext().getPackageName() + ".provider", file);

            urisList.add(uri);
        }
        try {
            // Sends every file in one multi-file intent with read permission on the URIs. Any
            // failure while starting the chooser shows a toast instead.
            Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
            emailIntent.setType("application/pdf");
            emailIntent.putExtra(android.content.Intent.EXTRA_ALLOW_MULTIPLE, true);
            emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, urisList);
            emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            emailIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            getContext().startActivity(Intent.createChooser(emailIntent, "Share PDF file"));
        } catch (Exception ex) {
            Toast.makeText(getActivity(), getResources().getString(R.string.error_install_pdf_reader), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onEBMKEStatementsFilesExportFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void onGetCorporateCustomGroupsSuccess(CorporateCustomGroupsOutput output) {
        corporateCustomGroupsList = output.getCorporateCustomGroupList();
        selectedCorporateGroupId = null;
        if (!CollectionUtils.isEmpty(corporateCustomGroupsList) && corporateCustomGroupsList.size() > 0) {
            for (int i = 0; i < corporateCustomGroupsList.size(); i++) {
                selectedCorporateGroupId = corporateCustomGroupsList.get(i).getIdGroup();
                getCorporateGroupAccounts();
            }
        }
        if (selectedCorporateGroupId == null) {
            showDialogTopErrorMessage(getString(R.string.error_generic_server_error_message));
        }
    }

    @Override
    public void onGetCorporateCustomGroupsFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void onGetCorporateGroupAccountsSuccess(CorporateGroupAccountsOutput output) {
        if (output != null) {
            accountsCorpGrous = new ArrayList<>();
            for (CustomerProduct product : output.getLstAccounts()) {
                accountsCorpGrous.add(product);
            }
            for (CustomerProduct product : accountsCorpGrous) {
                if (!accountFilter.contains(product.getId())) {
                    accountFilter.add(product.getId());
                }
            }
            groupsForCorporate.put(output.getName(), accountsCorpGrous);
            if (groupsForCorporate.keySet().size() == corporateCustomGroupsList.size()) {
                getCallEDocumentType();
            }
        }
    }

    @Override
    public void onGetCorporateGroupAccountsFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Builds the export request for the ids gathered by checkboxSelected.
     */
    private EBMKEStatementsFilesExportInput generateEstatementsFilesExportInput() {
        EBMKEStatementsFilesExportInput input = new EBMKEStatementsFilesExportInput();
        input.seteStatementIds(estatementsIds);
        input.setComponentTag(COMPONENT_TAG);
        input.setTransactionId(TransactionIDs.EBMK_ESTATEMENTS_FILES_EXPORT);
        return input;
    }

    /**
     * For each ticked row i, takes the id at index i of that row's file list. Because every row
     * shares the full file list, ticking rows 0 and 2 yields the ids of files 0 and 2.
     */
    private void checkboxSelected() {
        estatementsIds = new ArrayList<>();
        for (int i = 0; i < detailsAccountsList.size(); i++) {
            if (detailsAccountsList.get(i).isChecked()) {
                estatementsIds.add(detailsAccountsList.get(i).geteStatementFiles().get(i).getEStatementId());
            }
        }
    }

}
