/*
 * Shows the customer's account sweeps as a list and lets the user filter the list, create a sweep,
 * or edit, cancel or view one. It runs as a child of AccountSweepsListManagerFragment, which
 * performs the list, detail and delete calls and reports back through this fragment's callback
 * methods, while the three Moxy presenters load disclaimer content and the accounts offered in the
 * filter. Account loading branches: ordinary users get products directly, while corporate-group
 * users first load their groups, then each group's accounts, then products. Each action reads the
 * selected row from adapter.getPosition(), and edit and details share one detail request, told
 * apart by isDetailOptionSelected.
 */
package com.obledor.android.ebankitdemo.Private.accountSweeps.addons;

import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.accounts.Collection;
import com.obledor.android.addons.accounts.requests.FilterInputsList;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKDeleteAccountSweepsInput;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKDetailsAccountSweepsInput;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKListAccountSweepsInput;
import com.obledor.android.addons.accounts.response.ListGroups;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKDeleteAccountSweepResponse;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKDetailsAccountSweepsResponse;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKListAccountSweepsResponse;
import com.obledor.android.addons.accounts.utils.ConvertUtils;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.products.ProductsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.features.views.corporate.CorporateGroupsView;
import com.obledor.android.core.features.views.products.ProductsView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.corporate.CorporateGroupAccountsInput;
import com.obledor.android.core.model.input.products.ProductsInput;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.corporate.CorporateCustomGroup;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.network.response.customerProducts.ResponseCustomerProducts;
import com.obledor.android.core.model.output.corporate.CorporateCustomGroupsOutput;
import com.obledor.android.core.model.output.corporate.CorporateGroupAccountsOutput;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.components.bottomSheet.EbkBottomSheetDialog;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.DetailItemList;
import com.obledor.android.ebankitdemo.objects.GenericDetailListGroupObject;
import com.obledor.android.ebankitdemo.objects.ListGroup;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;
import com.google.android.gms.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class AccountSweepsListFragment extends BaseTransactionStep1Fragment implements ContentGroupView, AccountsSweepsListFilterFragment.AccountSweepsListDialogInterface, AccountSweepsListManagerFragment.OnGetEBMKListAccountSweepsInterface, ProductsView, CorporateGroupsView {


    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    @InjectPresenter
    ProductsPresenter productsPresenter;

    @InjectPresenter
    CorporateGroupsPresenter corporateGroupsPresenter;

    /**
     * Set from getParentFragment in onCreate; list, detail and delete requests and toolbar state
     * go through it, and later methods use it without a null check.
     */
    AccountSweepsListManagerFragment accountSweepsListManagerFragment;

    private RecyclerView accountSweepsRv;
    private AccountSweepsListViewAdapter adapter;
    private EbkBottomSheetDialog bottomSheetDialog;
    /**
     * The sweep the user last acted on; it is read again from the adapter's current position
     * before each action so that it matches the tapped row.
     */
    private Collection selectAccountSweep;
    /**
     * Sweeps currently shown; replaced by the server collection on a non-empty response and
     * cleared otherwise. It stays null if onCreate finds no parent manager.
     */
    private List<Collection> responseAccountSweepsList;
    private SuperRelativeLayout rootView;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    private ViewGroup mTopDisclaimerVg;
    private ViewGroup mBottomDisclaimerVg;
    private ViewGroup titleArea;
    private EbkButton continueButton;
    /**
     * Date window sent with the list request; onCreate sets it, the filter dialog may replace it,
     * and a filter result without dates sets both ends to null.
     */
    private DateTime startDateTime = null;
    private DateTime endDateTime = null;
    private boolean isEdit = false;
    private boolean isCancel = false;
    private boolean isViewDetails = false;
    /**
     * Decides what the shared detail response opens: true opens the read-only details page, false
     * opens the edit screen.
     */
    private boolean isDetailOptionSelected = false;
    private boolean isProductVisible = true;
    private ArrayList<Integer> productStatus;

    /**
     * Accounts offered in the filter dialog to non-corporate users; a new list is made on every
     * products response, and it stays empty for corporate users because that branch adds nothing
     * to it.
     */
    private List<ProductInfo> customerProductsList = new ArrayList<>();
    /**
     * Filters sent with the list request. getAccountSweepsList only appends to it, so it must be
     * empty beforehand: it starts empty, and onSearchClicked clears it before reloading.
     */
    private List<FilterInputsList> ebmkFilterRequests = new ArrayList<>();
    private boolean isCorporateGroup;
    /**
     * Account numbers gathered from every corporate group's accounts response; entries are only
     * appended, so a number repeats if two groups return the same account.
     */
    private List<String> listAccounts = new ArrayList<>();
    /**
     * De-duplicated copy of listAccounts, built when products arrive for a corporate user and
     * passed to the filter dialog.
     */
    private List<String> accountsFilter = new ArrayList<>();
    /**
     * Account the list is filtered by; while it is null, no ACCOUNT_ID entry is added to the
     * request.
     */
    private String accountNumber = null;
    private ArrayList<CorporateCustomGroup> corporateCustomGroupsList = new ArrayList<>();
    /**
     * Group id read by getCorporateGroupAccounts; it is set just before each call so that each
     * request carries its own group.
     */
    private Integer selectedCorporateGroupId;

    public AccountSweepsListFragment() {
    }

    public static AccountSweepsListFragment newInstance() {
        return new AccountSweepsListFragment();
    }

    /**
     * Requests two content groups, ADDON_ACCOUNT_SWEEPS_LIST and ADDON_CANCEL_ACCOUNT_SWEEPS;
     * their answers arrive in onGetContentGroupSuccess or onGetContentGroupFailed.
     */
    private void callUmbracoContent() {
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_ACCOUNT_SWEEPS_LIST));

        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_CANCEL_ACCOUNT_SWEEPS));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the parent to be an AccountSweepsListManagerFragment, otherwise it
        // throws ClassCastException; the fragment expects to live inside that manager, since later
        // methods use the field without checking it.
        accountSweepsListManagerFragment = (AccountSweepsListManagerFragment) getParentFragment();
        if (accountSweepsListManagerFragment != null) {
            accountSweepsListManagerFragment.setBaseView(this);
            // The manager's toolbar search action opens this fragment's filter dialog.
            accountSweepsListManagerFragment.setSearchClickListner(this::handleSearchSelect);
            accountSweepsListManagerFragment.COMPONENT_TAG = COMPONENT_TAG;
            applicationPage = accountSweepsListManagerFragment.getApplicationPage();
            responseAccountSweepsList = new ArrayList<>();

            // Only the search action is shown in the toolbar; the id list is set on the page
            // config, and the manager then refreshes the toolbar that already exists.
            List<Integer> filterList = new ArrayList<>();
            filterList.add(R.id.action_search);
            accountSweepsListManagerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(filterList);

            accountSweepsListManagerFragment.updateToolbarMenuForExistingFragment();
            // The default window spans twelve months around now, from 00:00:00.000 six months back
            // to 23:59:59.999 six months ahead, so both edge days are included in full.
            startDateTime = new DateTime().withTime(0, 0, 0, 0).minusMonths(6);
            endDateTime = new DateTime().withTime(23, 59, 59, 999).plusMonths(6);

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast expects the layout's root to be a SuperRelativeLayout, which showLoading and
        // hideLoading call.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_fragment_account_sweeps_list, container, false);
        accountSweepsRv = rootView.findViewById(R.id.accountSweeps_rv);
        // The divider needs an activity context, so it is added only while the fragment is
        // attached.
        if (getActivity() != null) {
            SimpleDividerItemDecoration pDividerSolid = new SimpleDividerItemDecoration(getActivity(), 0f, 0f);
            accountSweepsRv.addItemDecoration(pDividerSolid);
        }
        mTopDisclaimerVg = (ViewGroup) rootView.findViewById(R.id.ll_top_disclaimer_area);
        mBottomDisclaimerVg = (ViewGroup) rootView.findViewById(R.id.accounts_sweeps_bottom_disclaimer_vg);
        mTopDisclaimer = (TextView) rootView.findViewById(R.id.account_sweeps_top_disclaimer_Tv);
        mBottomDisclaimer = (TextView) rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        titleArea = rootView.findViewById(R.id.account_sweeps_top_title_area);
        continueButton = (EbkButton) rootView.findViewById(R.id.continue_footer_button);
        continueButton.setText(getString(R.string.account_sweeps_create_account_sweep));
        // This button and the empty-state action both open the create page.
        continueButton.setOnClickListener(v -> goToCreateAccountSweep());
        // The sweep list and content requests start before the account lookup; the filter dialog
        // reads the account lists only when it is opened.
        getAccountSweepsList();
        callUmbracoContent();
        // Read before getAllAccounts, which uses the flag to pick its branch; onGetProductsSuccess
        // reads it again.
        this.isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        this.getAllAccounts();

        super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    /**
     * Corporate users go from groups to the accounts of each group and then to products; other
     * users request products straight away.
     */
    private void getAllAccounts() {
        if (isCorporateGroup) {
            getCorporateCustomGroups();
        } else {
            getProducts();
        }
    }

    private void getCorporateCustomGroups() {
        BaseInput baseInput = new BaseInput(COMPONENT_TAG, null);
        corporateGroupsPresenter.getCorporateCustomGroups(baseInput);
    }

    /**
     * Runs on every resume, not only at creation: it resets the title and the search-only menu and
     * makes this fragment the manager's base view again.
     */
    @Override
    public void onResume() {
        super.onResume();
        List<Integer> filterList = new ArrayList<>();
        filterList.add(R.id.action_search);
        applicationPage.getToolbarPageConfigs().setTitle(getString(R.string.account_sweeps_manage));
        applicationPage.getToolbarPageConfigs().setListMenuIds(filterList);
        accountSweepsListManagerFragment.setBaseView(this);
    }

    @Override
    protected void handleSearchSelect() {
        // Passes the current dates in server format, the account lists and the selected account,
        // so the dialog opens with the filter in effect; this fragment is passed as the dialog's
        // callback.
        AccountSweepsListFilterPageArgs args = new AccountSweepsListFilterPageArgs(this,
                GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime),
                GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime),
                customerProductsList,
                accountsFilter,
                accountNumber);
        showDialogFragment(ApplicationPageTag.ADDON_ACCOUNT_SWEEP_FILTER_PAGE_TAG, args, AccountSweepsListFilterPageArgs.class);
    }

    private void getProducts() {
        // Requests products with type id 18 and status 1; the answer arrives in
        // onGetProductsSuccess, which handles both corporate and ordinary users.
        productStatus = new ArrayList<>();
        productStatus.add(1);
        ArrayList<Integer> customerProductTypeIdList = new ArrayList<>();
        customerProductTypeIdList.add(18);
        ProductsInput productsInput = new ProductsInput(COMPONENT_TAG, null, customerProductTypeIdList, productStatus, Boolean.TRUE, 0);
        productsPresenter.getProducts(productsInput);
    }

    @Override
    public void showLoading() {
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        rootView.hideLoadingView();
    }

    /**
     * Hides the list, the title and the bottom disclaimer, and shows the top disclaimer plus an
     * empty state whose action opens the create page.
     */
    private void setupEmptyUI() {
        accountSweepsRv.setVisibility(View.GONE);
        titleArea.setVisibility(View.GONE);
        mTopDisclaimer.setVisibility(View.VISIBLE);
        mTopDisclaimerVg.setVisibility(View.VISIBLE);
        showStateView(ApplicationStatesUtils.getAccountSweepsListEmptyState(this::goToCreateAccountSweep));
        mBottomDisclaimerVg.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    public void goToCreateAccountSweep() {
        goToPage(ApplicationPageTag.ADDON_ACCOUNT_SWEEP_CREATE_TAG, null, null);
    }

    private void getAccountSweepsList() {
        // Clears any earlier state view, such as the empty state from setupEmptyUI, before the new
        // request.
        cleanStateView();
        ebmkFilterRequests.add(new FilterInputsList(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
        ebmkFilterRequests.add(new FilterInputsList(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));

        if (accountNumber != null) {
            ebmkFilterRequests.add(new FilterInputsList(TransactionFiltersEnum.ACCOUNT_ID.value(), accountNumber));
        }
        EBMKListAccountSweepsInput ebmkEBMKListAccountSweepsInput = new EBMKListAccountSweepsInput(COMPONENT_TAG, null, ebmkFilterRequests, TransactionIDs.ACCOUNT_SWEEPS_LIST, null);
        // The manager runs the request and answers through OnGetAccountSweepsInterfaceSuccess or
        // OnGetAccountSweepsInterfaceFail on this fragment.
        accountSweepsListManagerFragment.getAccountSweepsList(ebmkEBMKListAccountSweepsInput, this);
    }

    private void populateList(EBMKListAccountSweepsResponse ebmkEBMKListAccountSweepsResponse) {
        // Each link is checked, so a null response, result or collection, or an empty collection,
        // leads to the empty state.
        if (ebmkEBMKListAccountSweepsResponse != null && ebmkEBMKListAccountSweepsResponse.getResult() != null &&
                ebmkEBMKListAccountSweepsResponse.getResult().getCollection() != null &&
                ebmkEBMKListAccountSweepsResponse.getResult().getCollection().size() > 0) {
            responseAccountSweepsList = ebmkEBMKListAccountSweepsResponse.getResult().getCollection();
            accountSweepsRv.setVisibility(View.VISIBLE);
            mBottomDisclaimerVg.setVisibility(View.VISIBLE);
            // A new adapter is built on every non-empty response; its getPosition() later supplies
            // the row for each action.
            adapter = new AccountSweepsListViewAdapter(responseAccountSweepsList, this);
            adapter.setHasStableIds(true);
            accountSweepsRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            accountSweepsRv.setAdapter(adapter);
        } else {
            // Clearing keeps the list non-null but empty, so no sweeps from an earlier response
            // remain in it.
            responseAccountSweepsList.clear();
            setupEmptyUI();
        }
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContent) {
        // Two groups are requested, so this can run twice, and each run sets the disclaimer
        // visibility again.
        if (UmbracoUtils.isUmbracoContentAvailable(responseContent)) {
            // Content is stored on the manager first, because setUmbracoContentInView is given the
            // manager as its source.
            accountSweepsListManagerFragment.setUmbracoGroupContent(responseContent.getResult().getContent());
            UmbracoUtils.setUmbracoContentInView(accountSweepsListManagerFragment, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(accountSweepsListManagerFragment, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);
            mBottomDisclaimer.setVisibility(View.VISIBLE);
            mTopDisclaimerVg.setVisibility(View.VISIBLE);

        } else {
            mTopDisclaimerVg.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }

    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj error) {
        mBottomDisclaimer.setVisibility(View.GONE);
        mTopDisclaimer.setVisibility(View.GONE);
    }

    @Override
    public void onSearchClicked(ArrayList<AccountsSweepsListFilterFragment.GenericFilterResult> response, boolean restoredDefaults) {
        // When restoredDefaults is true, the filter entries are cleared but no reload is made, and
        // the dates and account keep their values.
        if (response == null) {
            accountNumber = null;
        }
        ebmkFilterRequests.clear();
        if (!restoredDefaults) {
            // Entry 0 holds the date range as two strings, start then end; a null result clears
            // both dates.
            if (response.get(0).getResult() != null) {
                ArrayList<String> dateResults = (ArrayList<String>) response.get(0).getResult();
                startDateTime = GlobalizationDateUtils.convertStringToDateTime(dateResults.get(0));
                endDateTime = GlobalizationDateUtils.convertStringToDateTime(dateResults.get(1));

            } else {
                startDateTime = null;
                endDateTime = null;
            }
            // Entry 1, if present and set, picks an account by its position in
            // customerProductsList; for example, positionSelected 2 takes the number of the third
            // ProductInfo. Otherwise the account filter is removed.
            if (response.size() > 1 && response.get(1).getResult() != null) {
                ArrayList<ProductInfo> oldList = new ArrayList<>();
                if ((ArrayList<ProductInfo>) response.get(1).getResult() != null) {
                    for (int i = 0; i < customerProductsList.size(); i++) {
                        accountNumber = customerProductsList.get(response.get(1).getPositionSelected()).getNumber();
                    }
                }
            } else {
                accountNumber = null;
            }
            // Old rows are removed before the new request, so they are not shown while it runs.
            if (adapter != null) {
                adapter.clear();
            }
            // Called after the clear above, because getAccountSweepsList only appends filter
            // entries.
            getAccountSweepsList();
        }
    }

    /**
     * Builds the bottom sheet of actions for the tapped sweep from that sweep's roles.
     */
    public void showOptions() {
        List<EbkBottomSheetDialog.BottomSheetItemObject> optionOperationList = new ArrayList<>();
        selectAccountSweep = responseAccountSweepsList.get(adapter.getPosition());

        if (responseAccountSweepsList != null) {
            // The flags are reset on each tap, so roles of an earlier sweep do not carry over.
            isEdit = false;
            isCancel = false;
            isViewDetails = false;
            for (int i = 0; i < selectAccountSweep.getRoles().size(); i++) {
                // Role ids are compared ignoring case, and only roles with access granted count.
                // For example, roles CanEdit granted, canCancel denied and CanViewDetail granted
                // give the edit and details options but no cancel option.
                if (selectAccountSweep.getRoles().get(i).getCanAccess() && selectAccountSweep.getRoles().get(i).getRoleId().equalsIgnoreCase("CanEdit")) {
                    isEdit = true;
                } else if (selectAccountSweep.getRoles().get(i).getCanAccess() && selectAccountSweep.getRoles().get(i).getRoleId().equalsIgnoreCase("canCancel")) {
                    isCancel = true;
                } else if (selectAccountSweep.getRoles().get(i).getCanAccess() && selectAccountSweep.getRoles().get(i).getRoleId().equalsIgnoreCase("CanViewDetail")) {
                    isViewDetails = true;
                }
            }

            // Options appear in the fixed order edit, cancel, details, and each one dismisses the
            // sheet before acting.
            if (isEdit) {
                optionOperationList.add(new EbkBottomSheetDialog.BottomSheetItemObject(
                        getString(R.string.account_sweeps_edit_account_sweep_option),
                        view -> {
                            bottomSheetDialog.dismiss();
                            // Edit goes through the detail request with isDetailOptionSelected
                            // false, so the full item comes from the server before the edit screen
                            // opens.
                            showDetail(false);
                        }));
            }

            if (isCancel) {
                optionOperationList.add(new EbkBottomSheetDialog.BottomSheetItemObject(
                        getString(R.string.account_sweeps_cancel_option),
                        view -> {
                            bottomSheetDialog.dismiss();
                            gotoCancelAccountSweepConfirmScreen();
                        }));
            }

            if (isViewDetails) {
                optionOperationList.add(new EbkBottomSheetDialog.BottomSheetItemObject(
                        getString(R.string.account_sweeps_details),
                        view -> {
                            bottomSheetDialog.dismiss();
                            showDetail(true);
                        }));
            }

            // The sheet is shown even when no role grants access, and then it lists no options.
            bottomSheetDialog = new EbkBottomSheetDialog(optionOperationList);
            bottomSheetDialog.show(getChildFragmentManager(), null);
        }
    }

    public void gotoCancelAccountSweepConfirmScreen() {
        // The delete input is stored on the manager, which then runs callServiceSimulation with
        // this fragment passed in; success continues in OnGetDeleteAccountSweepsInterfaceSuccess.
        selectAccountSweep = responseAccountSweepsList.get(adapter.getPosition());
        EBMKDeleteAccountSweepsInput input = new EBMKDeleteAccountSweepsInput();
        input.setComponentTag(COMPONENT_TAG);
        input.setTransactionId(TransactionIDs.ACCOUNT_SWEEPS_DELETE);
        input.setId(selectAccountSweep.getId());
        accountSweepsListManagerFragment.setEBMKDeleteAccountSweepsInput(input);
        accountSweepsListManagerFragment.callServiceSimulation(this);

        // The toolbar switches to the cancel title as soon as the request is sent, before any
        // answer arrives.
        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.account_sweeps_cancel));
    }

    @Override
    public void fillWithData(BaseTransactionInput transactionInput) {

    }

    @Override
    public void formatSchedulingFragment(List recurrencyInput) {

    }

    /**
     * Routes the shared detail response: when isDetailOptionSelected is false it opens the edit
     * page, when true the details page.
     */
    private void gotoGenericDetailsScreen(EBMKDetailsAccountSweepsResponse ebmkDetailsAccountSweepsResponse) {
        String topTitle;
        if (!isDetailOptionSelected) {
            goToEditScreen(ebmkDetailsAccountSweepsResponse.getResult().getItem());
        } else {
            // The sweep's description becomes the page title; an empty or null description falls
            // back to the generic details string.
            if (StringUtils.isNotEmpty(ebmkDetailsAccountSweepsResponse.getResult().getItem().getDescription())) {
                topTitle = ebmkDetailsAccountSweepsResponse.getResult().getItem().getDescription();
            } else {
                topTitle = this.getString(R.string.account_sweeps_details);
            }

            GenericDetailListGroupObject genericDetailListGroupObject = new GenericDetailListGroupObject(
                    null,
                    null,
                    topTitle,
                    TransactionIDs.ACCOUNT_SWEEPS_DETAILS,
                    getListGroups(ebmkDetailsAccountSweepsResponse)
            );

            // The header string is read through the application's top activity rather than through
            // this fragment's own context.
            GenericTransactionDetailObject genericTransactionDetailObject = new GenericTransactionDetailObject(
                    genericDetailListGroupObject,
                    MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.account_sweeps_details),
                    null,
                    false,
                    true,
                    getClass()
            );
            goToPage(ApplicationPageTag.ADDON_GENERIC_DETAILS_PAGE_TAG, genericTransactionDetailObject, GenericTransactionDetailObject.class);
        }
    }

    private void goToEditScreen(Collection item) {
        // The edit page receives the item from the detail response under the key
        // editScreenDetails, not the row from the list.
        selectAccountSweep = responseAccountSweepsList.get(adapter.getPosition());
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("editScreenDetails", item);

        PageData pageData = new PageData(null, null, null, null, hashMap);
        goToPage(ApplicationPageTag.ADDON_ACCOUNT_SWEEP_EDIT_TAG, pageData, null, pageData);
    }

    @Override
    public void OnGetAccountSweepsInterfaceSuccess(EBMKListAccountSweepsResponse response) {
        // The title area is shown first, and populateList hides it again if the response is empty.
        titleArea.setVisibility(View.VISIBLE);
        populateList(response);

    }

    @Override
    public void OnGetAccountSweepsInterfaceFail(String message, ErrorObj errorObj) {
        // A failed load shows the error and then the same empty state as an empty result, with its
        // create action.
        showDialogTopErrorMessage(message);
        setupEmptyUI();
    }

    @Override
    public void OnGetAccountSweepsDetailInterfaceSuccess(EBMKDetailsAccountSweepsResponse response) {
        gotoGenericDetailsScreen(response);
    }

    @Override
    public void OnGetAccountSweepsDetailInterfaceFail(String message, ErrorObj errorObj) {
        // On a detail failure only the error is shown; the list stays as it was.
        showDialogTopErrorMessage(message);
    }

    @Override
    public void OnGetDeleteAccountSweepsInterfaceSuccess(EBMKDeleteAccountSweepResponse response) {
        // The out-parameters of the delete response feed both the SMS token labels and the confirm
        // details list.
        accountSweepsListManagerFragment.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));

        ArrayList<Object> detailsList = generateDetailsList(response);
        // The workflow object carries the manager's transaction id, the cancel title twice and the
        // details rows, and its icon is chosen from that transaction id; nextPage then moves the
        // manager to the next step.
        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(
                accountSweepsListManagerFragment.getTransactionId(), null,
                this.getResources().getString(R.string.account_sweeps_cancel), detailsList,
                null,
                this.getResources().getString(R.string.account_sweeps_cancel),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null,
                        accountSweepsListManagerFragment.getTransactionId(),
                        false, false)
        );
        accountSweepsListManagerFragment.setTransactionWorkflowObject(transactionWorkflowObject);
        accountSweepsListManagerFragment.nextPage();
    }

    private ArrayList<Object> generateDetailsList(EBMKDeleteAccountSweepResponse response) {
        // Turns the delete response's out-parameters into the rows of the confirm screen.
        return ConvertUtils.generateConfirmDetailsList(response
                .getResult()
                .getOutParametersColletion());
    }

    @Override
    public void OnGetDeleteAccountSweepsInterfaceFail(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }


    /**
     * Records which page the detail response should open, then requests details of the row at the
     * adapter's current position.
     */
    public void showDetail(boolean selection) {
        isDetailOptionSelected = selection;
        selectAccountSweep = responseAccountSweepsList.get(adapter.getPosition());
        callOperationDetailsService();
    }

    private void callOperationDetailsService() {
        // The request carries only the details transaction id and the sweep id; the answer comes
        // back in OnGetAccountSweepsDetailInterfaceSuccess.
        EBMKDetailsAccountSweepsInput input = new EBMKDetailsAccountSweepsInput(COMPONENT_TAG, null, null, TransactionIDs.ACCOUNT_SWEEPS_DETAILS, selectAccountSweep.getId());
        accountSweepsListManagerFragment.getAccountSweepsDetail(input, AccountSweepsListFragment.this);
    }

    /**
     * Copies the detail response's groups into the app's ListGroup and DetailItemList types field
     * by field, in server order; for example, two groups of three items give two ListGroups of
     * three items each, and a group with no items gets an empty item list.
     */
    private List<ListGroup> getListGroups(EBMKDetailsAccountSweepsResponse ebmkDetailsAccountSweepsResponse) {

        List<ListGroup> list = new ArrayList<>();

        for (ListGroups ebmkListGroup : ebmkDetailsAccountSweepsResponse.getResult().getListGroups()) {
            List<DetailItemList> detailItemList = new ArrayList<>();
            ListGroup listGroup = new ListGroup();

            ListGroup group = listGroup;
            group.setGroupLabel(ebmkListGroup.getGroupLabel());
            group.setVisible(ebmkListGroup.getVisible());
            group.setOrder(ebmkListGroup.getOrder());

            // The server item type has the same simple name as the app's DetailItemList, so it is
            // written out in full here.
            for (com.obledor.android.addons.accounts.response.DetailItemList ebmkDetailItemList
                    : ebmkListGroup.getDetailItemList()) {
                DetailItemList item = new DetailItemList();
                item.setCustomerId(ebmkDetailItemList.getCustomerId());
                item.setTransactionId(ebmkDetailItemList.getTransactionId());
                item.setTooltip(ebmkDetailItemList.getTooltip());
                item.setType(ebmkDetailItemList.getType());
                item.setOrder(ebmkDetailItemList.getOrder());
                item.setVisible(ebmkDetailItemList.getVisible());
                item.setValue(ebmkDetailItemList.getValue());
                item.setLabel(ebmkDetailItemList.getLabel());
                detailItemList.add(item);
            }
            group.setDetailItemList(detailItemList);
            list.add(group);
        }
        return list;
    }

    @Override
    public void onGetProductsSuccess(ResponseCustomerProducts response) {

        // A null response or result leaves customerProductsList as it was.
        if (response != null && response.getResult() != null) {
            // The list is replaced rather than appended to, so repeated responses do not duplicate
            // accounts.
            customerProductsList = new ArrayList<>();

            for (CustomerProduct customerProduct : response.getResult().getListCustomerProducts()) {

                // For ordinary users every product becomes a ProductInfo for the filter, and a
                // null status becomes an empty string.
                if (!isCorporateGroup) {
                    customerProductsList.add(new ProductInfo(customerProduct.getName(),
                            customerProduct.getNumber(),
                            customerProduct.getAvaibleBalance(),
                            customerProduct.getBalance(),
                            customerProduct.getDefault(),
                            customerProduct.getCurrency(),
                            customerProduct.getType(),
                            customerProduct.getExternalNumber(),
                            customerProduct.getVisible(),
                            customerProduct.getOrder(),
                            customerProduct.getBranchId(),
                            customerProduct.getId(),
                            customerProduct.getExtendedProperties(),
                            customerProduct.getStatus() == null ? "" : customerProduct.getStatus().toString(),
                            customerProduct.getEntityId()
                    ));
                } else {
                    // For corporate users the products are not kept; instead, on each product,
                    // every gathered group account not yet in accountsFilter is added. For
                    // example, listAccounts A, B, A gives accountsFilter A, B, and an empty
                    // product list copies nothing.
                    for (String account : listAccounts) {
                        if (!accountsFilter.contains(account)
                        ) {
                            accountsFilter.add(account);
                        }
                    }
                }
            }

        }

    }

    @Override
    public void onGetProductsFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void onGetCorporateCustomGroupsSuccess(CorporateCustomGroupsOutput output) {

        // The selected id is reset on each call, so with no groups it stays null and no accounts
        // request is sent.
        corporateCustomGroupsList = output.getCorporateCustomGroupList();
        selectedCorporateGroupId = null;

        if (!(CollectionUtils.isEmpty(corporateCustomGroupsList))) {
            for (int i = 0; i < corporateCustomGroupsList.size(); i++) {
                // The id is set before each call because getCorporateGroupAccounts reads it from
                // the field when it builds its input.
                selectedCorporateGroupId = corporateCustomGroupsList.get(i).getIdGroup();
                this.getCorporateGroupAccounts();
                // Loading is shown once per group request. It is hidden when that group's
                // accounts response arrives or fails.
                this.showLoading();
            }
        }
    }

    @Override
    public void onGetCorporateCustomGroupsFailed(String message, ErrorObj errorObj) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void onGetCorporateGroupAccountsSuccess(CorporateGroupAccountsOutput output) {
        this.hideLoading();

        // Empty account lists are skipped; otherwise the numbers are appended and products are
        // requested again, once for each group that returned accounts, and each reply refills
        // accountsFilter.
        if (!CollectionUtils.isEmpty(output.getLstAccounts())) {
            for (CustomerProduct customerProduct : new ArrayList<>(output.getLstAccounts()
            )) {

                this.listAccounts.add(customerProduct.getNumber());
            }

            if (this.listAccounts != null && !this.listAccounts.isEmpty()) {
                this.getProducts();
                this.hideLoading();
            }
        }
    }

    @Override
    public void onGetCorporateGroupAccountsFailed(String message, ErrorObj errorObj) {
        // Hides the loading view shown for this group's request before showing the error.
        this.hideLoading();
        showDialogTopErrorMessage(message);
    }

    private void getCorporateGroupAccounts() {
        ArrayList<Integer> customerProductTypeIdList = new ArrayList<>();
        customerProductTypeIdList.add(1);
        // Requests accounts with type id 1 for the selected group, passing isProductVisible and
        // the manager's transaction id converted with Integer.valueOf; replies arrive in
        // onGetCorporateGroupAccountsSuccess or onGetCorporateGroupAccountsFailed.
        CorporateGroupAccountsInput corporateGroupAccountsInput = new CorporateGroupAccountsInput(COMPONENT_TAG, null, selectedCorporateGroupId, customerProductTypeIdList, Boolean.valueOf(isProductVisible), Integer.valueOf(accountSweepsListManagerFragment.getTransactionId()));
        corporateGroupsPresenter.getCorporateGroupAccountsByIdGroup(corporateGroupAccountsInput);
    }

}
