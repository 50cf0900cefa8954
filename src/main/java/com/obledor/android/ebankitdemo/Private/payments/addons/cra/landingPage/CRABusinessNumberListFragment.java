/*
 * Shows a paged, pull-to-refresh list of the business numbers saved for one CRA payee type and
 * offers per-row actions in a bottom sheet: pay, view history and delete. onCreate reads the payee
 * type from the parent manager fragment's page data. The list is then loaded through
 * CRABusinessNumberPresenter. It loads straight away for retail users, or after the entity picker
 * reports a choice for corporate-group users. The same request is sent again on load-more and on
 * refresh, with the page index and size as filters. Deletion is handed to the manager fragment,
 * which runs a simulation and calls back here; on success this fragment builds the confirmation
 * details and advances the workflow.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.landingPage;

import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
import android.ebankit.com.uicomponents.superRecyclerView.OnMoreListener;
import android.ebankit.com.uicomponents.superRecyclerView.SuperRecyclerView;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obledor.android.addons.crapayments.EBMKFilterRequest;
import com.obledor.android.addons.crapayments.presenters.businessNumber.CRABusinessNumberPresenter;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberDeleteInput;
import com.obledor.android.addons.crapayments.request.businessNumber.EBMKCRABusinessNumberListInput;
import com.obledor.android.addons.crapayments.response.CRABusinessNumberItem;
import com.obledor.android.addons.crapayments.response.CorpTaxItem;
import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberDeleteResponse;
import com.obledor.android.addons.crapayments.response.businessNumber.EBMKCRABusinessNumberListResponse;
import com.obledor.android.addons.crapayments.util.ConvertUtils;
import com.obledor.android.addons.crapayments.views.businessNumber.CRABusinessNumberListView;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityFragment;
import com.obledor.android.ebankitdemo.components.addons.entity.EntityInterface;
import com.obledor.android.ebankitdemo.components.bottomSheet.EbkBottomSheetDialog;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class CRABusinessNumberListFragment extends BaseTransactionStep1Fragment implements EntityInterface, CRABusinessNumberListView, OnMoreListener, SwipeRefreshLayout.OnRefreshListener, CRABusinessNumberListManagerFragment.OnDeleteBusinessNumberSimulationInterface {
    /**
     * The same value is written to the manager fragment in onCreate and placed in every list and
     * delete input built here.
     */
    private static final Integer COMPONENT_TAG = CRABusinessNumberListFragment.class.hashCode();
    public static final String BUSINESS_HISTORY_PAYEE_TYPE = "businessHistoryPayeeType";
    public static final String BUSINESS_DATA_HISTORY = "businessHistoryDATA";
    public final static String ENTITY_NAME = "entityName";
    public final static String ENTITY_ID = "entityId";
    /**
     * Handed to managerFragment.setOperation just before a delete simulation starts.
     */
    public static int OPERATION_DELETE = 10;


    private SuperRelativeLayout rootView;
    private SuperRecyclerView businessNumbersRv;
    private LinearLayout linearLayoutBusinessNumber;
    /**
     * Sent as the PAGE_SIZE filter, so each request asks for at most 20 rows.
     */
    private int pageSize = 20;
    /**
     * One-based page number sent as PAGE_INDEX. It is incremented by onMoreAsked and reset to 1 by
     * a refresh or a new entity choice.
     */
    private int pageIndex = 1;
    /**
     * Rows loaded so far. Later pages are appended to this list, and the adapter is only notified,
     * not rebuilt. The list is set to null on refresh and replaced when the response arrives.
     */
    private List<CRABusinessNumberItem> craBusinessNumberItemList = new ArrayList<>();
    private CRABusinessNumberListAdapter adapter;
    /**
     * Copied from each successful response and checked by onMoreAsked before it requests another
     * page.
     */
    private boolean hasMorePages = false;
    /**
     * Set by onRefresh, so the next successful response replaces the rows instead of appending
     * them. It is cleared when the adapter is rebuilt.
     */
    private boolean isRefreshing = false;
    @InjectPresenter
    CRABusinessNumberPresenter presenter;
    /**
     * Payee type taken from the incoming page data. Its id is the PAYEE filter and selects the
     * payment page; its description goes into the list input and the history page.
     */
    private CorpTaxItem corpTaxItemToShow;
    /**
     * These three permission flags are reset and recomputed from the tapped row's roles each time
     * its bottom sheet opens.
     */
    private boolean isCanAdd = false;
    private boolean isCanViewHistory = false;
    private boolean isCanCancel = false;

    private EntityFragment entityFragment;
    private boolean isCorporateGroup;
    private EbkBottomSheetDialog bottomSheetDialog;
    /**
     * First taken from page data, then overwritten with the tapped row. Its id and entity id fill
     * the delete input.
     */
    private CRABusinessNumberItem item;
    /**
     * The row at the same position in craBusinessNumberItemList; its roles decide which options
     * the bottom sheet shows.
     */
    private CRABusinessNumberItem itemRoles;
    /**
     * The row chosen for payment, passed to the payment page as "craDataBusinessNumber".
     */
    private CRABusinessNumberItem craBusinessNumberItem;

    private CRABusinessNumberListManagerFragment managerFragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent must be a CRABusinessNumberListManagerFragment, or this cast throws.
        managerFragment = ((CRABusinessNumberListManagerFragment) getParentFragment());

        if (managerFragment != null) {
            // Registers this fragment as the manager's current view and shares its component tag,
            // so the manager's later calls act on this page.
            managerFragment.setBaseView(this);
            managerFragment.COMPONENT_TAG = COMPONENT_TAG;
            PageData pageData = managerFragment.getApplicationPage().getPageData();
            if (pageData != null) {
                HashMap<String, Object> otherData = pageData.getOtherData();
                if (otherData != null) {
                    // The payee type must be present here, because every list request reads its id
                    // and description.
                    item = (CRABusinessNumberItem) otherData.get("businessDATA");
                    corpTaxItemToShow = (CorpTaxItem) otherData.get("businessItemDATA");
                }
            }
        }

        // An empty id list removes all toolbar menu icons. The title is then set, and the manager
        // redraws the toolbar with both changes.
        ArrayList<Integer> menuIconsIds = new ArrayList<>();
        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(menuIconsIds);
        managerFragment.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getString(R.string.cra_payments_business_number_list_title));
        managerFragment.updateToolbarMenuForExistingFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addon_business_number_list, container, false);
        // Corporate-group users must choose an entity before anything is listed, so this flag
        // decides how loading starts.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        businessNumbersRv = rootView.findViewById(R.id.businessNumbers_rv);
        linearLayoutBusinessNumber = rootView.findViewById(R.id.business_number_title_area);

        if (isCorporateGroup) {
            // Loading is deferred: the picker calls pickerChanged once an entity is chosen, and
            // that call requests the list with an ENTITY_ID filter.
            initiateEntityComponent();
        } else {
            callServiceToListBusinessNumber();
        }
        businessNumbersRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        businessNumbersRv.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        // Registers onMoreAsked as the paging callback, and onRefresh as the pull-to-refresh
        // callback on the next line.
        businessNumbersRv.setupMoreListener(this, 10);
        businessNumbersRv.setRefreshListener(this);
        businessNumbersRv.setRefreshingColorResources(R.color.main_color,
                R.color.main_color,
                R.color.main_color,
                R.color.main_color);

        super.onCreateView(inflater, container, savedInstanceState);

        return rootView;
    }

    /**
     * Builds the filters in this order: page size, page index, then payee id. For example, the
     * second page of a payee type sends "20", "2" and that type's id. Corporate-group users also
     * send the entity id, but only while the picker has a selection. corpTaxItemToShow must be
     * non-null, and for corporate users entityFragment must already exist.
     */
    public void callServiceToListBusinessNumber() {
        List<EBMKFilterRequest> filter = new ArrayList<>();
        filter.add(new EBMKFilterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
        filter.add(new EBMKFilterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));
        filter.add(new EBMKFilterRequest(TransactionFiltersEnum.PAYEE.value(), String.valueOf(corpTaxItemToShow.getId())));

        if (isCorporateGroup) {
            if (entityFragment.returnedIdForPositionSelected() != null) {
                filter.add(new EBMKFilterRequest(TransactionFiltersEnum.ENTITY_ID.value(), entityFragment.returnedIdForPositionSelected()));
            }
        }

        EBMKCRABusinessNumberListInput businessNumberListInput
                = new EBMKCRABusinessNumberListInput(COMPONENT_TAG, null, filter, corpTaxItemToShow.getDescription(), TransactionIDs.EBMK_CRA_BUSINESS_NUMBER_LIST, null);
        presenter.listCRABusinessNumber(businessNumberListInput);
    }

    private void initiateEntityComponent() {
        entityFragment = EntityFragment.newInstance(getString(R.string.cra_payments_business_number_entity_message), true, this, null, false);
        // Uses replace rather than add, so calling this again after a picker error swaps in a
        // fresh picker instead of stacking a second one.
        getChildFragmentManager().beginTransaction().replace(R.id.entity_layout, entityFragment).commit();
    }

    @Override
    public void entityServiceFailed() {
        // When the entity list cannot load there is nothing to filter by, so the loader stops and
        // both the title area and the list are hidden.
        hideLoading();
        changeVisibilityComponents(View.GONE);
    }

    @Override
    public void pickerChanged() {
        if (craBusinessNumberItemList != null) {
            craBusinessNumberItemList.clear();
        } else {
            craBusinessNumberItemList = new ArrayList<>();
        }
        // Paging state is reset so that the new entity's first page is not appended to the
        // previous entity's rows.
        pageIndex = 1;
        hasMorePages = false;
        changeVisibilityComponents(View.VISIBLE);

        // Lists for the chosen entity, then rebuilds the picker if its last load failed.
        callServiceToListBusinessNumber();
        if (entityFragment.isErrorOcurred()) {
            initiateEntityComponent();
        }
    }

    @Override
    public void pickerNotSelected() {

    }

    @Override
    public void onGetListBusinessNumberSuccess(EBMKCRABusinessNumberListResponse response) {

        // The row path needs a non-empty collection and a non-null hasMorePages. Any other
        // response, including a null one, falls to the empty-state branch.
        if (response != null && response.getResult() != null && response.getResult().getCollection() != null && !response.getResult().getCollection().isEmpty() && response.getResult().getHasMorePages() != null) {
            businessNumbersRv.setVisibility(View.VISIBLE);

            if (isCorporateGroup) {
                linearLayoutBusinessNumber.setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.business_number_list).setVisibility(View.VISIBLE);
                rootView.findViewById(R.id.stateHandling).setVisibility(View.GONE);
            }

            if (craBusinessNumberItemList != null) {
                // When not refreshing, the page is appended. When refreshing, or when onRefresh
                // has set the list to null, the response collection becomes the list.
                if (!isRefreshing) {
                    if (response.getResult().getCollection() != null) {
                        craBusinessNumberItemList.addAll(response.getResult().getCollection());
                    }

                } else {
                    craBusinessNumberItemList = response.getResult().getCollection();
                }
            } else {
                craBusinessNumberItemList = response.getResult().getCollection();
            }
            hasMorePages = response.getResult().getHasMorePages();

            // Three cases: an adapter exists and no refresh is running, so it is only notified; a
            // refresh is running, so the old adapter is cleared and a new one built; no adapter
            // exists yet on the first load, so one is built. Both rebuild paths reset
            // isRefreshing, so the next load-more appends again.
            if (adapter != null) {

                if (!isRefreshing) {
                    adapter.notifyDataSetChanged();

                } else {
                    isRefreshing = false;
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    businessNumbersRv.hideMoreProgress();
                    setUpBusinessNumerList();
                }
            } else {
                isRefreshing = false;
                businessNumbersRv.hideMoreProgress();
                setUpBusinessNumerList();
            }
        } else {
            // With no rows, the list is hidden and a state view offers the add-business-number
            // action. Corporate and retail users get different message texts.
            businessNumbersRv.setVisibility(View.GONE);

            if (isCorporateGroup) {
                showStateView(ApplicationStatesUtils.getBusinessNumberView(R.string.cra_payments_empty_buisness_number, this::goToAddBusinessNumberPage));
            } else {
                showStateView(ApplicationStatesUtils.getBusinessNumberView(R.string.cra_payments_empty_buisness_number_retail, this::goToAddBusinessNumberPage));
            }

            rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
            linearLayoutBusinessNumber.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetListBusinessNumberFailed(String message, ErrorObj error) {
        // Corporate users get a generic server-error state in place of the list. Retail users see
        // the server's message in a top dialog and the same empty state, with its add action, as
        // when no rows are found.
        linearLayoutBusinessNumber.setVisibility(View.GONE);

        if (isCorporateGroup) {
            rootView.findViewById(R.id.business_number_list).setVisibility(View.GONE);
            rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);

            showErrorState(R.string.error_generic_server_error_message, null);
        } else {
            showDialogTopErrorMessage(message);
            businessNumbersRv.setVisibility(View.GONE);
            showStateView(ApplicationStatesUtils.getBusinessNumberView(R.string.cra_payments_empty_buisness_number, this::goToAddBusinessNumberPage));
            rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMoreAsked(int overallItemsCount, int itemsBeforeMore, int maxLastVisiblePosition) {
        // When more pages exist, the next one is requested; for example, after page 1 reports
        // more, pageIndex becomes 2. Otherwise the paging spinner is removed so it does not stay
        // visible.
        if (hasMorePages) {
            pageIndex++;
            callServiceToListBusinessNumber();
        } else {
            businessNumbersRv.hideMoreProgress();
        }
    }

    @Override
    public void onRefresh() {
        // The rows are dropped and paging starts again at page 1. The isRefreshing flag makes the
        // success handler rebuild the adapter from the fresh page.
        this.isRefreshing = true;
        pageIndex = 1;
        this.hasMorePages = false;
        this.craBusinessNumberItemList = null;
        callServiceToListBusinessNumber();
    }

    public void setUpBusinessNumerList() {
        // An adapter is built only when there are rows, so an empty response leaves the previous
        // adapter in place.
        if (craBusinessNumberItemList != null && !craBusinessNumberItemList.isEmpty()) {
            adapter = new CRABusinessNumberListAdapter(getActivity(), craBusinessNumberItemList, clickListenerBusiness());
            adapter.setHasStableIds(true);
            businessNumbersRv.setLayoutManager(new LinearLayoutManager(getActivity()));
            businessNumbersRv.setAdapter(adapter);
        }
    }

    public CRABusinessNumberListAdapter.ListItemClickListenerBusiness clickListenerBusiness() {
        return new CRABusinessNumberListAdapter.ListItemClickListenerBusiness() {
            @Override
            public void clickBottomOptions() {
                List<EbkBottomSheetDialog.BottomSheetItemObject> listOptions = new ArrayList<>();

                // Reads the adapter's row at its current position; the roles are then read from
                // the fragment's list at that same index, so both lists must stay in the same
                // order.
                item = adapter.getCorpTaxItemList().get(adapter.getPosition());

                if (craBusinessNumberItemList != null) {
                    itemRoles = craBusinessNumberItemList.get(adapter.getPosition());
                    // Permissions are evaluated per selected item
                    isCanAdd = false;
                    isCanViewHistory = false;
                    isCanCancel = false;
                    // A role sets a flag only when canAccess is true and its roleId matches,
                    // ignoring case. For example, an entry with "CANCANCEL" and canAccess true
                    // enables delete.
                    for (int i = 0; i < itemRoles.getRoles().size(); i++) {
                        if (itemRoles.getRoles().get(i).getCanAccess() && itemRoles.getRoles().get(i).getRoleId().equalsIgnoreCase("canAdd")) {
                            isCanAdd = true;
                        } else if (itemRoles.getRoles().get(i).getCanAccess() && itemRoles.getRoles().get(i).getRoleId().equalsIgnoreCase("canViewHistory")) {
                            isCanViewHistory = true;
                        } else if (itemRoles.getRoles().get(i).getCanAccess() && itemRoles.getRoles().get(i).getRoleId().equalsIgnoreCase("canCancel")) {
                            isCanCancel = true;
                        }
                    }

                    // Payment is offered only to retail users, even when the canAdd role is
                    // granted.
                    if (isCanAdd && !isCorporateGroup) {
                        listOptions.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.cra_payments_make_payment), view -> {
                            callPayments();
                            bottomSheetDialog.dismiss();
                        }));
                    }

                    if (isCanViewHistory) {
                        listOptions.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.cra_payments_buisness_number_history), view -> {
                            goToShowHistory();
                            bottomSheetDialog.dismiss();
                        }));
                    }

                    if (isCanCancel) {
                        listOptions.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.cra_payments_delete_buisness_number_option), view ->
                        {
                            goToDeleteScreen();
                            bottomSheetDialog.dismiss();
                        }));

                    }

                    // Kept in a field because each option's click handler dismisses the sheet
                    // through this field after its action runs.
                    bottomSheetDialog = new EbkBottomSheetDialog(listOptions);
                    bottomSheetDialog.show(getChildFragmentManager(), null);
                }
            }
        };
    }

    @Override
    public void formatSchedulingFragment(List schedulingRolesConfiguration) {

    }

    @Override
    public void showLoading() {
        super.showLoading();
        // rootView is null until onCreateView runs, so loading calls made before that only reach
        // the base class.
        if (rootView != null) {
            rootView.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        if (rootView != null) {
            rootView.hideLoadingView();
        }
    }

    /**
     * No-argument form, so it can be passed as the state view's action by method reference.
     */
    private void goToAddBusinessNumberPage() {
        goToAddBusinessNumberPage(corpTaxItemToShow);
    }

    public void goToShowHistory() {
        // The selected row is read again from the adapter at click time. The history page then
        // gets the row, the payee type's description and, for corporate users, the chosen entity's
        // name and id.
        item = adapter.getCorpTaxItemList().get(adapter.getPosition());

        ApplicationPageTag applicationPageTag = ApplicationPageTag.ADDON_CRA_PAYMENTS_BUSINESS_NUMBER_HISTORY;

        HashMap<String, Object> data = new HashMap<>();
        data.put(BUSINESS_DATA_HISTORY, item);
        data.put(BUSINESS_HISTORY_PAYEE_TYPE, corpTaxItemToShow.getDescription());
        if (isCorporateGroup) {
            data.put(ENTITY_NAME, entityFragment.returnedNameForPositionSelected());
            data.put(ENTITY_ID, entityFragment.returnedIdForPositionSelected());
        }

        PageData pageData = new PageData(null, null, null, null, data);

        goToPage(applicationPageTag, pageData, null, pageData);

    }

    /**
     * The manager fragment runs the delete simulation and calls back this fragment's simulation
     * success or failure method.
     */
    public void goToDeleteScreen() {
        managerFragment.setOperation(OPERATION_DELETE);

        EBMKCRABusinessNumberDeleteInput deleteInput = generateDeleteBusinessNumberInput();
        managerFragment.setEbmkcraBusinessNumberDeleteInput(deleteInput);
        managerFragment.callServiceSimulation(this);
    }

    /**
     * Uses item, which clickBottomOptions set to the tapped row. Customer id comes from the
     * session, and transaction id from the manager. The entity id is copied only when the row has
     * one.
     */
    private EBMKCRABusinessNumberDeleteInput generateDeleteBusinessNumberInput() {
        EBMKCRABusinessNumberDeleteInput deleteInput = new EBMKCRABusinessNumberDeleteInput();
        deleteInput.setId(item.getId());
        deleteInput.setComponentTag(COMPONENT_TAG);
        deleteInput.setCustomerId(SessionInformation.getSingleton().getCustomerId());
        deleteInput.setTransactionId(managerFragment.getTransactionId());
        if (item.getEntityId() != null) {
            deleteInput.setEntityId(item.getEntityId());
        }
        deleteInput.setExtendedProperties(null);
        return deleteInput;
    }

    @Override
    public void OnDeleteBusinessNumberSimulationSuccess(EBMKCRABusinessNumberDeleteResponse businessNumberDeleteResponse) {
        // The simulation's out parameters are converted twice: into SMS token labels stored on the
        // manager, and into the confirmation detail rows. The workflow object is stored before
        // nextPage, so the next step can read it.
        HashMap<String, String> hashMapOtpToken = ConvertUtils.generateLabelsForSMS(businessNumberDeleteResponse.getResult().getOutParametersColletion());
        managerFragment.setHashMapForSMSToken(hashMapOtpToken);

        ArrayList<Object> list = generateDetailsList(businessNumberDeleteResponse);

        TransactionWorkflowObject transactionWorkflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(managerFragment.getTransactionId(), null, getResources().getString(R.string.cra_payments_delete_buisness_number),
                list, null, getResources().getString(R.string.cra_payments_delete_buisness_number), R.drawable.delete_payee);

        managerFragment.setTransactionWorkflowObject(transactionWorkflowObject);
        managerFragment.nextPage();
    }

    @Override
    public void OnDeleteBusinessNumberSimulationFail(boolean hasMoreAttempts, String message, ErrorObj error) {
        // Only the server message is shown, and the user stays on the list.
        showDialogTopErrorMessage(message);
    }

    private ArrayList<Object> generateDetailsList(EBMKCRABusinessNumberDeleteResponse businessNumberDeleteResponse) {
        return ConvertUtils.generateConfirmDetailsList(businessNumberDeleteResponse.getResult().getOutParametersColletion());
    }

    private void goToAddBusinessNumberPage(CorpTaxItem corpTaxItemToShow) {
        ApplicationPageTag applicationPageTag = ApplicationPageTag.ADDON_CRA_PAYMENTS_ADD_BUSINESS_NUMBER;

        HashMap<String, Object> data = new HashMap<>();
        // The add page receives the payee type under "businessDATA".
        data.put("businessDATA", corpTaxItemToShow);

        PageData pageData = new PageData(null, null, null, null, data);

        goToPage(applicationPageTag, pageData, null, pageData);
    }

    private void callPayments() {

        // Stored in a field so that goToPayment can add the chosen row to the page data.
        craBusinessNumberItem = adapter.getCorpTaxItemList().get(adapter.getPosition());
        goToPayment(corpTaxItemToShow);
    }

    private void goToPayment(CorpTaxItem corpTaxItem) {
        ApplicationPageTag applicationPageTag = null;
        // Maps the payee type id to its payment page. For example, "CorpTax_RC160" opens the
        // corporation-tax instalment page.
        switch (corpTaxItem.getId()) {
            case "PayrollSourceDeduction":
                applicationPageTag = ApplicationPageTag.ADDON_CRA_PAYROLL_SOURCE_DEDUCTION_TAG;
                break;
            case "GST/HST_34FR":
                applicationPageTag = ApplicationPageTag.ADDON_GST_HST_34_FILING_AND_REMITANCE_TAG;
                break;
            case "GST/HST_RC159":
                applicationPageTag = ApplicationPageTag.ADDON_CRA_GST_HST_AMOUNT_OWING_REMITTANCE_RC159_TAG;
                break;
            case "GST/HST_RC158":
                applicationPageTag = ApplicationPageTag.ADDON_CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158_TAG;
                break;
            case "GST/HST_RC160":
                applicationPageTag = ApplicationPageTag.ADDON_CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160_TAG;
                break;
            case "CorpTax_RC158":
                applicationPageTag = ApplicationPageTag.ADDON_CRA_CORPORATION_TAX_PAYMENTS_ON_FILING_RC158_TAG;
                break;
            case "CorpTax_RC159":
                applicationPageTag = ApplicationPageTag.ADDON_CRA_CORPORATION_TAX_ARREAS_AMOUNT_OWING_RC159_TAG;
                break;
            case "CorpTax_RC160":
                applicationPageTag = ApplicationPageTag.ADDON_CRA_CORPORATION_TAX_INSTALLMENT_RC160_TAG;
                break;
        }

        HashMap<String, Object> data = new HashMap<>();
        // The payment page gets the payee type as "craData" and the chosen row as
        // "craDataBusinessNumber".
        data.put("craData", corpTaxItem);
        data.put("craDataBusinessNumber", craBusinessNumberItem);

        PageData pageData = new PageData(null, null, null, null, data);

        goToPage(applicationPageTag, pageData, null, pageData);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Toolbar settings live on the manager's application page, so on every resume this page
        // shows the navigation icon again, routes back clicks to the manager's navigationGoBack,
        // and redraws the toolbar.
        if (managerFragment.getApplicationPage() != null
                && managerFragment.getApplicationPage().getToolbarPageConfigs() != null) {
            managerFragment.getApplicationPage().getToolbarPageConfigs().setHideNavigationIcon(false);
        }
        managerFragment.setCustomBaseNavigationIconClickListener(new SafeClickListener(view -> {
            managerFragment.navigationGoBack();

        }));
        managerFragment.updateToolbarMenuForExistingFragment();
    }

    @Override
    public void fillWithData(BaseTransactionInput baseTransactionInput) {


    }

    private void changeVisibilityComponents(int visibility) {
        // The title area and the list container are always shown or hidden together: hidden when
        // the entity service fails, shown when a new entity is chosen.
        linearLayoutBusinessNumber.setVisibility(visibility);
        rootView.findViewById(R.id.business_number_list).setVisibility(visibility);
    }

}
