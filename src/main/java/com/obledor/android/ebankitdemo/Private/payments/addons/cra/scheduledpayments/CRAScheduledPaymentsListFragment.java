/*
 * Shows a paged list of scheduled tax payments for one chosen CAD account, over a date window and
 * an optional payee type, and lets the user edit, cancel or view each payment according to that
 * payment's roles. onCreate takes the parent manager fragment and sets a default window.
 * onCreateView wires the list and requests disclaimer content, the account chooser and the payment
 * types. Picking an account starts the first list load; presenter callbacks then append or replace
 * rows. A row action stores the row in item, and either fetches details, which lead to an edit
 * page or a generic detail page, or builds a delete input that the manager simulates before
 * calling back here. Paging flags, item, isDetailOptionSelected and the manager's filter args and
 * payee are state shared across these calls.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.scheduledpayments;

import android.ebankit.com.uicomponents.dividers.SimpleDividerItemDecoration;
import android.ebankit.com.uicomponents.pickerView.adapters.PickerAdapterItem;
import android.ebankit.com.uicomponents.superRecyclerView.OnMoreListener;
import android.ebankit.com.uicomponents.superRecyclerView.SuperRecyclerView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obledor.android.addons.crapayments.EBMKFilterRequest;
import com.obledor.android.addons.crapayments.presenters.CRAPaymentTypePresenter;
import com.obledor.android.addons.crapayments.presenters.CRAScheduledPaymentsPresenter;
import com.obledor.android.addons.crapayments.request.EBMKCRAPaymentsTypesInput;
import com.obledor.android.addons.crapayments.request.ItemCRAPaymentGstHst34;
import com.obledor.android.addons.crapayments.request.RemittanceItem;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160CorpAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160RemittanceAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAAmountOwingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAArreasAmountOwingCorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRC158CorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionInput;
import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAScheduledGSTHST34DeleteInput;
import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAScheduledPaymentsDeleteInput;
import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAScheduledPaymentsDetailInput;
import com.obledor.android.addons.crapayments.request.scheduledPayments.EBMKCRAScheduledPaymentsListInput;
import com.obledor.android.addons.crapayments.response.CorpTaxItem;
import com.obledor.android.addons.crapayments.response.EBMKCRAPaymentsTypesResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAPaymentGstHst34FileAndPayDeleteResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsDeleteResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsDetailResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsGSTHST34DetailResponse;
import com.obledor.android.addons.crapayments.response.scheduledPayments.EBMKCRAScheduledPaymentsListResponse;
import com.obledor.android.addons.crapayments.util.ConvertUtils;
import com.obledor.android.addons.crapayments.views.CRAScheduledPaymentsView;
import com.obledor.android.addons.crapayments.views.PaymentTypeView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.ebankitdemo.MobileApplicationClass;
import com.obledor.android.ebankitdemo.Private.genericDetails.objects.GenericTransactionDetailObject;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.bottomSheet.EbkBottomSheetDialog;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPickerPageArgs;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.components.stateView.ApplicationStatesUtils;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import org.joda.time.DateTime;

public class CRAScheduledPaymentsListFragment extends BaseTransactionStep1Fragment implements
        CRAScheduledPaymentsView, ProductChooserInterface, CRAScheduledPaymentsManagerFragment.OnDeleteCRAScheduledPaymentsSimulationInterface,
        OnMoreListener, SwipeRefreshLayout.OnRefreshListener, PaymentTypeView, CRAScheduledPaymentFilterFragment.CRAScheduledPaymentFilterInterface,
        ContentGroupView {
    /**
     * Held as a SuperRelativeLayout because showLoading and hideLoading use its loading overlay.
     */
    private SuperRelativeLayout rootView;

    /**
     * Operation codes that goToPage passes to managerFragment.setOperation and that goToEditScreen
     * switches on; values 0 to 7 are case labels there, so they must stay distinct.
     */
    public static final int PAYROLL_AND_SOURCE_DEDUCTION = 0;
    public static final int GST_HST_PAYMENT_FILING_REMITTANCE = 1;
    public static final int GTS_HST_AMOUNT_OWING_REMITTANCE = 2;
    public static final int GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160 = 3;
    public static final int CORPORATE_TAX_RC158 = 4;
    public static final int CORPORATE_TAX_RC159 = 5;
    public static final int CORPORATE_TAX_RC160 = 6;
    public static final int CORPORATE_TAX_GST_HST_34_FILE_PAY = 7;
    public static int OPERATION_DELETE = 8;


    /**
     * Map keys under which the edit input, or the GST/HST 34 item, is put into the PageData handed
     * to the next page.
     */
    public static final String CRA_PAYMENT_DATA = "craPaymentDATA";
    public static final String CRA_PAYMENT_DATA_GST_HST_34 = "craPaymentGSTHST34DATA";


    private ProductChooserPicker productChooserPicker;

    private CRAScheduledPaymentsAdapter adapter;

    private String accountNumber;

    private SuperRecyclerView craListRv;

    /**
     * Given to the adapter when it is built; onRefresh sets it to null, and the next list success
     * then replaces it with the response collection, so until setupList builds a new adapter the
     * adapter can hold a different list from this field.
     */
    private List<RemittanceItem> craPaymentBaseItemList = new ArrayList<>();
    private RelativeLayout nonEmptyRl;

    private ProductInfo selectedProduct;

    /**
     * Paging state: 20 rows per request, a 1-based page index, and hasMorePages copied from the
     * last non-empty response.
     */
    private int pageSize = 20;
    private int pageIndex = 1;
    private boolean hasMorePages = false;
    /**
     * Set by onRefresh, so that the next successful list response replaces the rows and rebuilds
     * the adapter instead of appending to it.
     */
    private boolean isRefreshing = false;
    /**
     * Permission flags, recomputed from the tapped row's roles each time its options sheet opens.
     */
    private boolean isCanEdit = false;
    private boolean isCanViewDetails = false;
    private boolean isCanCancel = false;
    /**
     * The row being acted on; it is set from the adapter position before a detail, edit or delete
     * call and is read by goToPage, goToDeleteScreen and the detail screens.
     */
    private RemittanceItem item;
    private CRAScheduledPaymentsManagerFragment managerFragment;
    private EBMKCRAScheduledPaymentsListInput input;

    private RemittanceItem itemRoles;
    /**
     * Chooses what a detail response leads to: true opens the generic detail screen, false opens
     * the edit screen.
     */
    private boolean isDetailOptionSelected;
    /**
     * Set by the cancel option and cleared inside goToPage, which then starts the delete flow.
     */
    private boolean isDeleteOption;


    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    private EbkBottomSheetDialog bottomSheetDialog;

    /**
     * Current search window, initially from the start of today to the end of the same day six
     * months later; the filter dialog replaces it.
     */
    private DateTime startDateTime;
    private DateTime endDateTime;

    private static final String CURRENCY_CAD = "CAD";

    private String payeeSelected = null;

    /**
     * Pairs of payment-type description and id, built from the payment-types response; shared with
     * the manager and offered as payee choices in the filter.
     */
    private List<EBMKFilterRequest> statusPayeeType = new ArrayList<>();


    /**
     * Set by onSearchClicked; the next non-empty list response resets pageIndex to 1 and clears
     * it.
     */
    private boolean isSearch;

    /**
     * Number of months, 6, that plusMonths adds to today for the end of the default window.
     */
    final private int MINUS_MONTHS = 6;

    /**
     * Filled by the PresentersBinder, which writes these fields directly, so they must stay
     * package-visible.
     */
    @InjectPresenter
    CRAScheduledPaymentsPresenter scheduledPaymentsPresenter;
    @InjectPresenter
    CRAPaymentTypePresenter paymentTypePresenter;
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    private List<CorpTaxItem> corpTaxItemList;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent must be a CRAScheduledPaymentsManagerFragment, or the cast throws
        // ClassCastException; the toolbar search action is routed to handleSearchSelect.
        managerFragment = (CRAScheduledPaymentsManagerFragment) getParentFragment();
        managerFragment.setSearchClickListner(() -> handleSearchSelect());

        // Example: created on 10 March, the window runs from 10 March 00:00:00.000 to 10 September
        // 23:59:59.059, because withTime sets 59 in the millisecond field.
        startDateTime = new DateTime().withTime(0, 0, 0, 0);
        endDateTime = new DateTime().withTime(23, 59, 59, 59).plusMonths(MINUS_MONTHS);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated first because initializeElementsFromUI looks up every view in
        // rootView; the view returned by super.onCreateView is ignored.
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_layout_scheduled_cra_payments_list_fragment, container, false);

        initializeElementsFromUI();
        managerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(getString(R.string.cra_payments_scheduled_title));

        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the search action is shown; the id list is set again on every resume, and the
        // manager then rebuilds the toolbar menu from it.
        List<Integer> idsList = new ArrayList<>();
        idsList.add(R.id.action_search);

        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(idsList);

        managerFragment.updateToolbarMenuForExistingFragment();
    }

    public void initializeElementsFromUI() {
        mTopDisclaimer = rootView.findViewById(R.id.cra_scheduled_top_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        craListRv = rootView.findViewById(R.id.scheduled_list_rv);
        nonEmptyRl = rootView.findViewById(R.id.scheduled_cra_manage_rl);

        craListRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        craListRv.addItemDecoration(new SimpleDividerItemDecoration(getActivity()));
        // Registers this fragment for paging (onMoreAsked) and pull-to-refresh (onRefresh); the 10
        // is the item threshold SuperRecyclerView uses to decide when to ask for more.
        craListRv.setupMoreListener(this, 10);
        craListRv.setRefreshListener(this);

        craListRv.setRefreshingColorResources(R.color.main_color,
                R.color.main_color, R.color.main_color,
                R.color.main_color);

        // Three independent requests: disclaimer content, the account chooser (whose selection
        // triggers the first list load) and the payment types used by the filter.
        callUmbracoContent();
        initiateProductChooser();
        getPaymentTypesList();

        // The adapter is attached over the still-empty list so the RecyclerView has an adapter
        // before any data arrives.
        adapter = new CRAScheduledPaymentsAdapter(getActivity(), craPaymentBaseItemList, bottomOptionsInterface(), detailInterface(), this);
        craListRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Loads the first page for the selected account over the current window; selectedProduct must
     * already be set, which onProductSelected does before calling this.
     */
    private void getScheduledList(){

        if(craPaymentBaseItemList != null) {
            // Cleared in place so an adapter sharing this same list empties as well.
            craPaymentBaseItemList.clear();
        }

        List<EBMKFilterRequest> listFilterRequest = new ArrayList<>();
        listFilterRequest.add(new EBMKFilterRequest(TransactionFiltersEnum.ACCOUNT_ID.value(), selectedProduct.getNumber()));
        listFilterRequest.add(new EBMKFilterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
        listFilterRequest.add(new EBMKFilterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
        listFilterRequest.add(new EBMKFilterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
        listFilterRequest.add(new EBMKFilterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));

        // The entity filter is sent only for corporate group users whose selected product has an
        // entity id.
        if (selectedProduct.getEntityId() != null && CorporateGroupsPresenter.isCorporateGroupUser()) {
            listFilterRequest.add(new EBMKFilterRequest(TransactionFiltersEnum.ENTITY_ID.value(), selectedProduct.getEntityId()));
        }

        // A payee type chosen earlier in the filter and stored on the manager carries over to this
        // reload.
        if(managerFragment.getPayeeSelected() != null){
            listFilterRequest.add(new EBMKFilterRequest(TransactionFiltersEnum.PAYEE.value(), managerFragment.getPayeeSelected()));
        }

        // Kept in the input field; the response arrives in onGetListScheduledPaymentSuccess or
        // onGetListScheduledPaymentFailed.
        input = new EBMKCRAScheduledPaymentsListInput(COMPONENT_TAG, null, listFilterRequest,
                TransactionIDs.EBMK_CRA_SCHEDULE_PAYMENTS_LIST, null);

        scheduledPaymentsPresenter.listCRAScheduledPayments(input);

    }

    /**
     * Rebuilds the adapter because the list reference may have been replaced by the response
     * collection; an empty or null list leaves the current adapter in place.
     */
    public void setupList(){

        if (craPaymentBaseItemList != null && !craPaymentBaseItemList.isEmpty()) {

            nonEmptyRl.setVisibility(View.VISIBLE);

            adapter = new CRAScheduledPaymentsAdapter(getActivity(), craPaymentBaseItemList, bottomOptionsInterface(), detailInterface(), this);
            // Stable ids are set before setAdapter because RecyclerView rejects changing them once
            // observers are registered.
            adapter.setHasStableIds(true);
            craListRv.setAdapter(adapter);

        }

    }

    private CRAScheduledPaymentsAdapter.DetailItemClickListener detailInterface() {
        return new CRAScheduledPaymentsAdapter.DetailItemClickListener() {
            @Override
            public void clickDetails() {

                // The adapter records the tapped position, and the row is read from the adapter's
                // own list.
                item = adapter.getCraPaymentBaseItemList().get(adapter.getPosition());

                goToDetailsPage(true);
            }
        };
    }
    private CRAScheduledPaymentsAdapter.ListItemClickListener bottomOptionsInterface() {
        return new CRAScheduledPaymentsAdapter.ListItemClickListener() {
            @Override
            public void clickBottomOptions() {
                List<EbkBottomSheetDialog.BottomSheetItemObject> bottomList = new ArrayList<>();
                // item comes from the adapter's list and itemRoles from this fragment's list at
                // the same position, so both lists must be in the same order.
                item = adapter.getCraPaymentBaseItemList().get(adapter.getPosition());

                if (craPaymentBaseItemList != null) {
                    itemRoles = craPaymentBaseItemList.get(adapter.getPosition());

                    // roles are per item, so the previous item's permissions must not carry over
                    isCanEdit = false;
                    isCanViewDetails = false;
                    isCanCancel = false;

                    // A role counts only when getCanAccess is true, and ids are compared ignoring
                    // case; unknown ids are ignored. Example: roles [CanEdit true, CanCancel
                    // false, CanViewDetail true] show Edit and Details but not Cancel.
                    for (int i = 0; i < itemRoles.getRoles().size(); i++) {
                        if (itemRoles.getRoles().get(i).getCanAccess() && itemRoles.getRoles().get(i).getRoleId().equalsIgnoreCase("CanEdit")) {
                            isCanEdit = true;
                        } else if (itemRoles.getRoles().get(i).getCanAccess() && itemRoles.getRoles().get(i).getRoleId().equalsIgnoreCase("CanViewDetail")) {
                            isCanViewDetails = true;
                        } else if (itemRoles.getRoles().get(i).getCanAccess() && itemRoles.getRoles().get(i).getRoleId().equalsIgnoreCase("CanCancel")) {
                            isCanCancel = true;
                        }
                    }

                    // Options appear in the order Edit, Cancel, Details; each starts its action
                    // and then dismisses the sheet held in bottomSheetDialog.
                    if (isCanEdit) {
                        bottomList.add(
                                new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.cra_scheduled_edit), view -> {
                                    goToDetailsPage(false);
                                    bottomSheetDialog.dismiss();
                                }));
                    }
                    if (isCanCancel) {
                        bottomList.add(
                                new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.cra_scheduled_cancel), view -> {
                                    // The flag must be set before goToPage, which reads it to
                                    // decide whether to start deletion.
                                    isDeleteOption = true;
                                    goToPage();
                                    bottomSheetDialog.dismiss();
                                }));
                    }
                    if (isCanViewDetails) {
                        bottomList.add(
                                new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.cra_scheduled_details), view -> {
                                    goToDetailsPage(true);
                                    bottomSheetDialog.dismiss();
                                }));
                    }

                    // When no role grants access, the sheet is shown with an empty option list.
                    bottomSheetDialog = new EbkBottomSheetDialog(bottomList);
                    bottomSheetDialog.show(getChildFragmentManager(), null);
                }

            }
        };
    }

    /**
     * Maps the row's payment type, ignoring case, to an operation code on the manager; a type not
     * listed here leaves the manager's previous operation unchanged. Example: "corptax_rc159" sets
     * CORPORATE_TAX_RC159 (5).
     */
    private void goToPage() {
        if (item.getCRAPaymentType().equalsIgnoreCase("GST/HST_RC158")) {
            managerFragment.setOperation(GST_HST_PAYMENT_FILING_REMITTANCE);
        } else if (item.getCRAPaymentType().equalsIgnoreCase("PayrollSourceDeduction")) {
            managerFragment.setOperation(PAYROLL_AND_SOURCE_DEDUCTION);
        } else if (item.getCRAPaymentType().equalsIgnoreCase("GST/HST_RC159")) {
            managerFragment.setOperation(GTS_HST_AMOUNT_OWING_REMITTANCE);
        } else if (item.getCRAPaymentType().equalsIgnoreCase("GST/HST_RC160")) {
            managerFragment.setOperation(GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160);
        } else if (item.getCRAPaymentType().equalsIgnoreCase("CorpTax_RC158")) {
            managerFragment.setOperation(CORPORATE_TAX_RC158);
        } else if (item.getCRAPaymentType().equalsIgnoreCase("CorpTax_RC159")) {
            managerFragment.setOperation(CORPORATE_TAX_RC159);
        } else if (item.getCRAPaymentType().equalsIgnoreCase("CorpTax_RC160")) {
            managerFragment.setOperation(CORPORATE_TAX_RC160);
        }else if (item.getCRAPaymentType().equalsIgnoreCase("GST/HST_34FR")) {
            managerFragment.setOperation(CORPORATE_TAX_GST_HST_34_FILE_PAY);
        }

        if (isDeleteOption) {
            // consume the flag so a later edit does not start a delete
            isDeleteOption = false;
            goToDeleteScreen();
        }
    }
    /**
     * Title for the delete confirmation, matched exactly and case-sensitively on the payment type;
     * any other type yields null.
     */
    private String returnTitleToDelete() {
        switch (item.getCRAPaymentType()) {
            case "PayrollSourceDeduction":
                return getResources().getString(R.string.cra_payroll_delete);
            case "GST/HST_34FR":
                return getResources().getString(R.string.cra_gst_hst_34_delete);
            case "GST/HST_RC158":
                return getResources().getString(R.string.cra_corp_rc158_filling_remittance_delete);
            case "GST/HST_RC159":
                return getResources().getString(R.string.cra_corp_rc159_owing_remittance_delete);
            case "GST/HST_RC160":
                return getResources().getString(R.string.cra_corp_rc160_interim_remittance_delete);
            case "CorpTax_RC158":
                return getResources().getString(R.string.cra_corp_rc158_filling_delete);
            case "CorpTax_RC159":
                return getResources().getString(R.string.cra_corp_rc159_owning_delete);
            case "CorpTax_RC160":
                return getResources().getString(R.string.cra_corp_rc160_instalment_delete);
        }

        return null;
    }

    /**
     * GST/HST 34 rows use their own delete input, carrying the entity id and row id; other types
     * use generateDeleteBusinessNumberInput. The manager then runs the simulation and reports back
     * through the OnDelete...Simulation callbacks below.
     */
    public void goToDeleteScreen(){
        if("GST/HST_34FR".equals(item.getCRAPaymentType())){
            EBMKCRAScheduledGSTHST34DeleteInput input = new EBMKCRAScheduledGSTHST34DeleteInput(COMPONENT_TAG,
                    null, null, null, managerFragment.getTransactionId(), null, selectedProduct.getEntityId(), item.getId());
            managerFragment.setEbmkcraScheduledGSTHST34DeleteInput(input);
        }else {
            EBMKCRAScheduledPaymentsDeleteInput input = generateDeleteBusinessNumberInput();
            managerFragment.setEbmkcraScheduledPaymentsDeleteInput(input);
        }
        managerFragment.callServiceSimulation(this);
    }

    /**
     * Builds the delete request for non-GST/HST 34 rows from the row id, the session's customer id
     * and the manager's transaction id; the entity id is added only when the product has one.
     */
    private EBMKCRAScheduledPaymentsDeleteInput generateDeleteBusinessNumberInput() {
        EBMKCRAScheduledPaymentsDeleteInput input = new EBMKCRAScheduledPaymentsDeleteInput();
        input.setId(item.getId());
        input.setComponentTag(COMPONENT_TAG);
        input.setCustomerid(SessionInformation.getSingleton().getCustomerId());
        input.setTransactionid(managerFragment.getTransactionId());
        input.setExtendedProperties(null);
        if (selectedProduct.getEntityId() != null) {
            input.setEntityId(selectedProduct.getEntityId());
        }
        return input;
    }

    /**
     * Re-reads the row from the adapter position, so item always matches the tapped row even if
     * the caller had not set it.
     */
    public void goToDetailsPage(boolean isDetailOption) {

        isDetailOptionSelected = isDetailOption;

        item = adapter.getCraPaymentBaseItemList().get(adapter.getPosition());

        callOperationDetailsService();
    }
    /**
     * GST/HST 34 rows use a separate service id and presenter call; their result arrives in
     * onGetDetailsGSTHST34ScheduledPaymentSuccess, while all others arrive in
     * onGetDetailsScheduledPaymentSuccess.
     */
    private void callOperationDetailsService(){
        if("GST/HST_34FR".equals(item.getCRAPaymentType())){

            EBMKCRAScheduledPaymentsDetailInput input = new EBMKCRAScheduledPaymentsDetailInput(COMPONENT_TAG, null, null, TransactionIDs.EBMK_CRA_SCHEDULE__GST_HST_34_PAYMENTS_DETAILS, item.getId(), null, selectedProduct.getEntityId());
            scheduledPaymentsPresenter.getScheduledGSTHST34Details(COMPONENT_TAG, input);

        }else {

            EBMKCRAScheduledPaymentsDetailInput input = new EBMKCRAScheduledPaymentsDetailInput(COMPONENT_TAG, null, null, TransactionIDs.EBMK_CRA_SCHEDULE_PAYMENTS_DETAILS, item.getId(), null, selectedProduct.getEntityId());
            scheduledPaymentsPresenter.detailOfCRAScheduledPayment(input);
        }
    }

    /**
     * Shows the empty state and hides the list container when there are no rows, and clears any
     * state view otherwise; a null list, as after onRefresh, changes nothing.
     */
    public void showEmptyState() {
        if (craPaymentBaseItemList != null) {
            //first we need to verify if we have items to show
            if (craPaymentBaseItemList.isEmpty()) {
                //if the list is empty show the empty state
                showStateView(ApplicationStatesUtils.getScheduledCRAEmptyList());
                nonEmptyRl.setVisibility(View.GONE);
            } else {
                //if we have items to show errors and empty state shouldn't be visible
                cleanStateView();
                nonEmptyRl.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public void showLoading() {
        // Both the base loading indicator and the root layout's overlay are shown, and hideLoading
        // hides both.
        super.showLoading();
        rootView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        rootView.hideLoadingView();
    }


    @Override
    public void onGetListScheduledPaymentSuccess(EBMKCRAScheduledPaymentsListResponse response) {
        if (response != null && response.getResult() != null && response.getResult().getHasMorePages() != null
                && response.getResult().getCollection() != null && !response.getResult().getCollection().isEmpty()) {

            // Rows are appended when the list exists and no refresh is pending; after onRefresh
            // nulls the list they replace it instead.
            if(craPaymentBaseItemList != null && !isRefreshing) {
                if (response.getResult().getCollection() != null) {
                    if (isSearch) {
                        pageIndex = 1;
                        isSearch = false;
                        craPaymentBaseItemList.addAll(response.getResult().getCollection());
                    } else {
                        craPaymentBaseItemList.addAll(response.getResult().getCollection());
                    }
                }
            }else{
                // The fragment's list now is the response collection itself, and setupList below
                // builds an adapter over it.
                craPaymentBaseItemList = response.getResult().getCollection();
            }
            // Decides whether the next onMoreAsked loads another page or only hides the progress
            // view.
            hasMorePages = response.getResult().getHasMorePages();

            // While appending, the adapter already shares this list, so a notify is enough; after
            // a refresh the old adapter is cleared and replaced through setupList.
            if (adapter!=null && !isRefreshing) {
                adapter.notifyDataSetChanged();
            }else{
                isRefreshing = false;
                if (adapter!=null){
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                }
                craListRv.hideMoreProgress();
                setupList();
            }
        } else {
            showEmptyState();
        }

        // Runs on both paths so the state view and list container follow the final row count.
        showEmptyState();
    }

    @Override
    public void onGetListScheduledPaymentFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void onGetDetailsScheduledPaymentSuccess(EBMKCRAScheduledPaymentsDetailResponse response) {

        // isDetailOptionSelected was set by goToDetailsPage just before the request was made.
        if(!isDetailOptionSelected){
            goToEditScreen(response.getResult().getItem());
        }else{
            gotoGenericDetailsScreen(response);
        }

    }

    /**
     * The parameter comes from the detail response and shadows the field; the field is set to the
     * list row only so goToPage can map its type, while the response item is what goes to the edit
     * page.
     */
    private void goToEditScreen(RemittanceItem item){

        this.item = craPaymentBaseItemList.get(adapter.getPosition());

        HashMap<String, Object> passDataBetweenFragments = new HashMap<>();
        ApplicationPageTag nextPageTag = null;

        // With isDeleteOption false this only sets the operation read by the switch below.
        goToPage();

        switch (managerFragment.getOperation()) {
            case CORPORATE_TAX_RC158:
                nextPageTag = ApplicationPageTag.ADDON_CRA_CORPORATION_TAX_PAYMENTS_ON_FILING_RC158_TAG;
                passDataBetweenFragments.put(CRA_PAYMENT_DATA, buildInputCRAPaymentFilingRC158CorporateFromDetails(item));
                break;
            case CORPORATE_TAX_RC159:
                nextPageTag = ApplicationPageTag.ADDON_CRA_CORPORATION_TAX_ARREAS_AMOUNT_OWING_RC159_TAG;
                passDataBetweenFragments.put(CRA_PAYMENT_DATA, buildInputCRAArreasAmountOwingCorporateFromDetails(item));
                break;
            case CORPORATE_TAX_RC160:
                nextPageTag = ApplicationPageTag.ADDON_CRA_CORPORATION_TAX_INSTALLMENT_RC160_TAG;
                passDataBetweenFragments.put(CRA_PAYMENT_DATA, buildInputCRA160CorpAddFromDetails(item));
                break;
            case GTS_HST_INTERIM_PAYMENTS_REMITTANCE_RC160:
                nextPageTag = ApplicationPageTag.ADDON_CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160_TAG;
                passDataBetweenFragments.put(CRA_PAYMENT_DATA, buildInputCRA160RemittanceFromDetails(item));
                break;
            case GTS_HST_AMOUNT_OWING_REMITTANCE:
                nextPageTag = ApplicationPageTag.ADDON_CRA_GST_HST_AMOUNT_OWING_REMITTANCE_RC159_TAG;
                passDataBetweenFragments.put(CRA_PAYMENT_DATA, buildInputCRAAmountOwingRemittanceFromDetails(item));
                break;
            case GST_HST_PAYMENT_FILING_REMITTANCE:
                nextPageTag = ApplicationPageTag.ADDON_CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158_TAG;
                passDataBetweenFragments.put(CRA_PAYMENT_DATA, buildInputCRAPaymentFilingRemittanceFromDetails(item));
                break;
            case PAYROLL_AND_SOURCE_DEDUCTION:
                nextPageTag = ApplicationPageTag.ADDON_CRA_PAYROLL_SOURCE_DEDUCTION_TAG;
                passDataBetweenFragments.put(CRA_PAYMENT_DATA, buildInputCRAPayrollSourceDeductionFromDetails(item));
                break;

        }

        PageData nextPageData = new PageData(null, null, null, null, passDataBetweenFragments);
        goToPage(nextPageTag, nextPageData, null, nextPageData);

    }
    /**
     * GST/HST 34 counterpart of goToEditScreen; only operation 7 leads to the edit page, with the
     * response item passed under CRA_PAYMENT_DATA_GST_HST_34.
     */
    private void goToEditScreenGSTHST34(ItemCRAPaymentGstHst34 item){

        this.item = craPaymentBaseItemList.get(adapter.getPosition());

        HashMap<String, Object> passDataBetweenFragments = new HashMap<>();
        ApplicationPageTag nextPageTag = null;

        goToPage();

        switch (managerFragment.getOperation()) {
            case CORPORATE_TAX_GST_HST_34_FILE_PAY:
                nextPageTag = ApplicationPageTag.ADDON_CRA_PAYMENTS_SCHEDULED_PAYMENTS_EDIT_PAGE_TAG;
                passDataBetweenFragments.put(CRA_PAYMENT_DATA_GST_HST_34, item);
                break;
        }

        PageData nextPageData = new PageData(null, null, null, null, passDataBetweenFragments);
        goToPage(nextPageTag, nextPageData, null, nextPageData);

    }

    /**
     * The builders below each wrap the detail item in the input type its edit page expects, using
     * this fragment's component tag and no extended properties; goToEditScreen stores the result
     * under CRA_PAYMENT_DATA.
     */
    public EBMKCRAPaymentFilingRemittanceInput buildInputCRAPaymentFilingRemittanceFromDetails(RemittanceItem item){

        EBMKCRAPaymentFilingRemittanceInput baseInput = new EBMKCRAPaymentFilingRemittanceInput();
        baseInput.setItem(item);
        baseInput.setComponentTag(COMPONENT_TAG);
        baseInput.setExtendedProperties(null);

        return baseInput;
    }
    public EBMKCRAPayrollSourceDeductionInput buildInputCRAPayrollSourceDeductionFromDetails(RemittanceItem item){

        EBMKCRAPayrollSourceDeductionInput baseInput = new EBMKCRAPayrollSourceDeductionInput();

        baseInput.setItem(item);
        baseInput.setComponentTag(COMPONENT_TAG);
        baseInput.setExtendedProperties(null);

        return baseInput;
    }

    public EBMKCRAPaymentFilingRC158CorporateInput buildInputCRAPaymentFilingRC158CorporateFromDetails(RemittanceItem item){

        EBMKCRAPaymentFilingRC158CorporateInput baseInput = new EBMKCRAPaymentFilingRC158CorporateInput();
        baseInput.setItem(item);
        baseInput.setComponentTag(COMPONENT_TAG);
        baseInput.setExtendedProperties(null);

        return baseInput;
    }

    public EBMKCRAAmountOwingRemittanceInput buildInputCRAAmountOwingRemittanceFromDetails(RemittanceItem item){

        EBMKCRAAmountOwingRemittanceInput baseInput = new EBMKCRAAmountOwingRemittanceInput();
        baseInput.setItem(item);
        baseInput.setComponentTag(COMPONENT_TAG);
        baseInput.setExtendedProperties(null);

        return baseInput;
    }

    public EBMKCRA160CorpAddInput buildInputCRA160CorpAddFromDetails(RemittanceItem item){

        EBMKCRA160CorpAddInput baseInput = new EBMKCRA160CorpAddInput();
        baseInput.setItem(item);
        baseInput.setComponentTag(COMPONENT_TAG);
        baseInput.setExtendedProperties(null);

        return baseInput;
    }

    public EBMKCRA160RemittanceAddInput buildInputCRA160RemittanceFromDetails(RemittanceItem item){

        EBMKCRA160RemittanceAddInput baseInput = new EBMKCRA160RemittanceAddInput();
        baseInput.setItem(item);
        baseInput.setComponentTag(COMPONENT_TAG);
        baseInput.setExtendedProperties(null);

        return baseInput;
    }

    public EBMKCRAArreasAmountOwingCorporateInput buildInputCRAArreasAmountOwingCorporateFromDetails(RemittanceItem item){

        EBMKCRAArreasAmountOwingCorporateInput baseInput = new EBMKCRAArreasAmountOwingCorporateInput();
        baseInput.setItem(item);
        baseInput.setComponentTag(COMPONENT_TAG);
        baseInput.setExtendedProperties(null);

        return baseInput;
    }

    /**
     * Requests the disclaimer content for this screen; the result arrives in
     * onGetContentGroupSuccess or onGetContentGroupFailed.
     */
    private void callUmbracoContent() {
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1,
                UmbracoEnum.ADDON_CRA_SCHEDULED_PAYMENTS));
    }

    /**
     * The header shows the row's currency and amount from item, not from the response; the two
     * branches differ only in the transaction id passed, which is chosen by the row's payment
     * type.
     */
    private void gotoGenericDetailsScreen(EBMKCRAScheduledPaymentsDetailResponse response) {

        GenericDetailListGroupObject detailListObject = null;

        if(item.getCRAPaymentType().equals("GST/HST_34FR")) {
             detailListObject = new GenericDetailListGroupObject(
                    item.getCurrency(),
                    item.getPaymentAmount(),
                    getString(R.string.cra_payments_scheduled_details),
                    TransactionIDs.EBMK_CRA_SCHEDULE__GST_HST_34_PAYMENTS_DETAILS,
                    getListGroups(response.getResult()));

        }else{
             detailListObject = new GenericDetailListGroupObject(
                    item.getCurrency(),
                    item.getPaymentAmount(),
                    getString(R.string.cra_payments_scheduled_details),
                    TransactionIDs.EBMK_CRA_SCHEDULE_PAYMENTS_DETAILS,
                    getListGroups(response.getResult()));

        }


        GenericTransactionDetailObject genericTransactionDetailObject =
                new GenericTransactionDetailObject(detailListObject,
                        MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.cra_payments_scheduled_details), null, false, true, getClass());

        // The detail object carries this fragment's class, and the page opens under the generic
        // details tag.
        goToPage(ApplicationPageTag.ADDON_GENERIC_DETAILS_PAGE_TAG, genericTransactionDetailObject, GenericTransactionDetailObject.class);
    }

    /**
     * Same construction as gotoGenericDetailsScreen, but the groups come from the GST/HST 34
     * detail response.
     */
    private void gotoGenericDetailsGSTHST34Screen(EBMKCRAScheduledPaymentsGSTHST34DetailResponse response) {

        GenericDetailListGroupObject detailListObject = null;

        if(item.getCRAPaymentType().equals("GST/HST_34FR")) {
            detailListObject = new GenericDetailListGroupObject(
                    item.getCurrency(),
                    item.getPaymentAmount(),
                    getString(R.string.cra_payments_scheduled_details),
                    TransactionIDs.EBMK_CRA_SCHEDULE__GST_HST_34_PAYMENTS_DETAILS,
                    getListGroups(response.getResult()));

        }else{
            detailListObject = new GenericDetailListGroupObject(
                    item.getCurrency(),
                    item.getPaymentAmount(),
                    getString(R.string.cra_payments_scheduled_details),
                    TransactionIDs.EBMK_CRA_SCHEDULE_PAYMENTS_DETAILS,
                    getListGroups(response.getResult()));

        }


        GenericTransactionDetailObject genericTransactionDetailObject =
                new GenericTransactionDetailObject(detailListObject,
                        MobileApplicationClass.getInstance().getTopActivity().getResources().getString(R.string.cra_payments_scheduled_details), null, false, true, getClass());

        goToPage(ApplicationPageTag.ADDON_GENERIC_DETAILS_PAGE_TAG, genericTransactionDetailObject, GenericTransactionDetailObject.class);
    }

    /**
     * Copies the response's groups and items field by field into the app's ListGroup and
     * DetailItemList, keeping their order; a null group list or item list throws
     * NullPointerException in the for-each.
     */
    private List<ListGroup> getListGroups(EBMKCRAScheduledPaymentsGSTHST34DetailResponse.GetDetailGSTHST34Results result){

        List<ListGroup> listGroupsGenericObject = new ArrayList<>();

        for(com.obledor.android.addons.crapayments.response.ListGroup listGroupResponse: result.getListGroups()){
            ListGroup listGroupGenericObject = new ListGroup();
            List<DetailItemList> listItemGenericObject = new ArrayList<>();

            listGroupGenericObject.setGroupLabel(listGroupResponse.getGroupLabel());
            listGroupGenericObject.setVisible(listGroupResponse.getVisible());
            listGroupGenericObject.setOrder(listGroupResponse.getOrder());

            for(com.obledor.android.addons.crapayments.response.DetailItemList listItemResponse: listGroupResponse.getDetailItemList()){
                DetailItemList listItemGeneric = new DetailItemList();

                listItemGeneric.setCustomerId(listItemResponse.getCustomerId());
                listItemGeneric.setTransactionId(listItemResponse.getTransactionId());
                listItemGeneric.setTooltip(listItemResponse.getTooltip());
                listItemGeneric.setType(listItemResponse.getType());
                listItemGeneric.setOrder(listItemResponse.getOrder());
                listItemGeneric.setVisible(listItemResponse.getVisible());
                listItemGeneric.setValue(listItemResponse.getValue());
                listItemGeneric.setLabel(listItemResponse.getLabel());
                listItemGenericObject.add(listItemGeneric);
            }

            listGroupGenericObject.setDetailItemList(listItemGenericObject);
            listGroupsGenericObject.add(listGroupGenericObject);
        }

        return listGroupsGenericObject;

    }

    /**
     * Same copy as the GST/HST 34 overload, reading groups through getListgroups on the standard
     * detail result.
     */
    private List<ListGroup> getListGroups(EBMKCRAScheduledPaymentsDetailResponse.GetDetailResults result){

        List<ListGroup> listGroupsGenericObject = new ArrayList<>();

        for(com.obledor.android.addons.crapayments.response.ListGroup listGroupResponse: result.getListgroups()){
            ListGroup listGroupGenericObject = new ListGroup();
            List<DetailItemList> listItemGenericObject = new ArrayList<>();

            listGroupGenericObject.setGroupLabel(listGroupResponse.getGroupLabel());
            listGroupGenericObject.setVisible(listGroupResponse.getVisible());
            listGroupGenericObject.setOrder(listGroupResponse.getOrder());

            for(com.obledor.android.addons.crapayments.response.DetailItemList listItemResponse: listGroupResponse.getDetailItemList()){
                DetailItemList listItemGeneric = new DetailItemList();

                listItemGeneric.setCustomerId(listItemResponse.getCustomerId());
                listItemGeneric.setTransactionId(listItemResponse.getTransactionId());
                listItemGeneric.setTooltip(listItemResponse.getTooltip());
                listItemGeneric.setType(listItemResponse.getType());
                listItemGeneric.setOrder(listItemResponse.getOrder());
                listItemGeneric.setVisible(listItemResponse.getVisible());
                listItemGeneric.setValue(listItemResponse.getValue());
                listItemGeneric.setLabel(listItemResponse.getLabel());
                listItemGenericObject.add(listItemGeneric);
            }

            listGroupGenericObject.setDetailItemList(listItemGenericObject);
            listGroupsGenericObject.add(listGroupGenericObject);
        }

        return listGroupsGenericObject;

    }


    @Override
    public void onGetDetailsScheduledPaymentFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void onGetDetailsGSTHST34ScheduledPaymentSuccess(EBMKCRAScheduledPaymentsGSTHST34DetailResponse result) {
        if(!isDetailOptionSelected){
            goToEditScreenGSTHST34(result.getResult().getItem());
        }else{
            gotoGenericDetailsGSTHST34Screen(result);
        }
    }

    @Override
    public void onGetDetailsGSTHST34ScheduledPaymentFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    /**
     * Turns the simulation's out-parameters into confirmation rows for the workflow page.
     */
    private ArrayList<Object> generateDetailsList(EBMKCRAScheduledPaymentsDeleteResponse response) {
        ArrayList<Object> list;
        list = ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
        return list;
    }
    private ArrayList<Object> generateDetailsList(EBMKCRAPaymentGstHst34FileAndPayDeleteResponse response) {
        ArrayList<Object> list;
        list = ConvertUtils.generateConfirmDetailsList(response.getResult().getOutParametersColletion());
        return list;
    }

    /**
     * Embeds the account chooser, limited to CAD accounts, in the chooser frame; its selection
     * calls back onProductSelected. The title marks it as the payment account picker.
     */
    private void initiateProductChooser() {

        int blockOperation = 18;

        ArrayList<Integer> filterAccountType = new ArrayList<>();
        filterAccountType.add(1);

        String title = getResources().getString(R.string.cra_payments_account_selection);

        ArrayList<String> listFiltersAccounts = new ArrayList<>(Collections.singletonList(CURRENCY_CAD));

        ProductChooserPickerPageArgs args = new ProductChooserPickerPageArgs(accountNumber, blockOperation,
                filterAccountType, managerFragment.getTransactionId(), title, true, listFiltersAccounts);
        productChooserPicker = ProductChooserPicker.newInstance();
        productChooserPicker.setPageArgs(args);
        productChooserPicker.setProductChooserInterface(this);

        getChildFragmentManager().beginTransaction()
                .replace(R.id.chooser_frame_scheduled_pay, productChooserPicker)
                .commit();

    }

    @Override
    public void onProductSelected(Object product) {
        // The chooser hands back an Object; it must be a ProductInfo.
        ProductInfo productInfo = (ProductInfo) product;
        accountNumber = productInfo.getNumber();
        selectedProduct = productInfo;
        // A new account starts again from page 1; getScheduledList also clears the current rows.
        pageIndex = 1;
        hasMorePages = false;
        getScheduledList();
    }


    /**
     * Builds the list request for paging and refresh. With manager filter args set, it uses their
     * dates and adds the payee if one was chosen; otherwise it uses the default window. Unlike
     * getScheduledList, no entity filter is sent.
     */
    public void getList(int componentTag, int pageIndex, int pageSize){

        List<EBMKFilterRequest> listFilter = new ArrayList<>();

        if(managerFragment.getArgs() != null && managerFragment.getPayeeSelected() != null) {
            // The filter args hold dates as values that String.valueOf turns back into strings for
            // parsing.
            DateTime dateTimeFrom = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(managerFragment.getArgs().getStartDate()));
            DateTime dateTimeTo = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(managerFragment.getArgs().getEndDate()));

            listFilter.add(new EBMKFilterRequest(TransactionFiltersEnum.ACCOUNT_ID.value(), selectedProduct.getNumber()));
            listFilter.add(new EBMKFilterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(dateTimeFrom)));
            listFilter.add(new EBMKFilterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(dateTimeTo)));
            listFilter.add(new EBMKFilterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
            listFilter.add(new EBMKFilterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));
            listFilter.add(new EBMKFilterRequest(TransactionFiltersEnum.PAYEE.value(), managerFragment.getPayeeSelected()));

        }else if(managerFragment.getArgs() != null && managerFragment.getPayeeSelected() == null){
            DateTime dateTimeFrom = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(managerFragment.getArgs().getStartDate()));
            DateTime dateTimeTo = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(managerFragment.getArgs().getEndDate()));

            listFilter.add(new EBMKFilterRequest(TransactionFiltersEnum.ACCOUNT_ID.value(), selectedProduct.getNumber()));
            listFilter.add(new EBMKFilterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(dateTimeFrom)));
            listFilter.add(new EBMKFilterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(dateTimeTo)));
            listFilter.add(new EBMKFilterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
            listFilter.add(new EBMKFilterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));
            
        } else {

            listFilter.add(new EBMKFilterRequest(TransactionFiltersEnum.ACCOUNT_ID.value(), selectedProduct.getNumber()));
            listFilter.add(new EBMKFilterRequest(TransactionFiltersEnum.DATE_FROM.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
            listFilter.add(new EBMKFilterRequest(TransactionFiltersEnum.DATE_TO.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
            listFilter.add(new EBMKFilterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
            listFilter.add(new EBMKFilterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));
        }

        input = new EBMKCRAScheduledPaymentsListInput(componentTag, null,
                listFilter, TransactionIDs.EBMK_CRA_SCHEDULE_PAYMENTS_LIST, null);

        scheduledPaymentsPresenter.listCRAScheduledPayments(input);
    }

    /**
     * Clears any empty or error state before loading the page given by the current pageIndex.
     */
    public synchronized void getScheduledCRAPayments() {

        cleanStateView();

        getList(COMPONENT_TAG, pageIndex, pageSize);
    }

    @Override
    public void onMoreAsked(int numberOfItems, int numberBeforeMore, int currentItemPos) {
        // Example: with pageIndex 2 and more pages available, page 3 is requested and appended;
        // with no more pages only the progress view is hidden.
        if (hasMorePages){
            pageIndex++;
            getScheduledCRAPayments();
        } else{
            craListRv.hideMoreProgress();
        }

    }

    @Override
    public void onRefresh() {
        // Setting the list to null together with isRefreshing makes the next success replace the
        // rows and rebuild the adapter; paging restarts at page 1.
        isRefreshing = true;
        pageIndex = 1;
        hasMorePages = false;
        craPaymentBaseItemList = null;
        getScheduledCRAPayments();
    }

    /**
     * Loads the payment types that become the payee choices in the filter; the customer id comes
     * from the session.
     */
    public void getPaymentTypesList() {
        EBMKCRAPaymentsTypesInput input = new EBMKCRAPaymentsTypesInput(COMPONENT_TAG, null, null, TransactionIDs.EBMK_CRA_PAYMENT_TYPES_LIST, null);
        input.setCustomerId(SessionInformation.getSingleton().getCustomerId());
        paymentTypePresenter.listCRAPaymentTypes(input);
    }

    @Override
    public void OnDeleteCRAScheduledPaymentsSimulationSuccess(EBMKCRAScheduledPaymentsDeleteResponse response) {
        // The SMS token labels and confirmation rows both come from the simulation's
        // out-parameters.
        managerFragment.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        ArrayList<Object> details = generateDetailsList(response);

        // The delete title is used both as the operation title and as the summary title, and again
        // for the toolbar after moving on.
        TransactionWorkflowObject workflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(managerFragment.getTransactionId(), null, returnTitleToDelete(),
                details, null, returnTitleToDelete(), FavouriteOperationsHelper.getOperationDefaultIconResId(null, managerFragment.getTransactionId(), false, false));
        managerFragment.setTransactionWorkflowObject(workflowObject);
        // Moves the manager to its next page before that page's toolbar title is set.
        managerFragment.nextPage();

        managerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(returnTitleToDelete());

    }

    @Override
    public void OnDeleteCRAScheduledPaymentsSimulationFail(boolean isDelete, String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    @Override
    public void OnDeleteCRAScheduledGSTHST34PaymentsSimulationSuccess(EBMKCRAPaymentGstHst34FileAndPayDeleteResponse response) {

        // Same flow as the standard delete simulation, fed by the GST/HST 34 response.
        managerFragment.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(response.getResult().getOutParametersColletion()));
        ArrayList<Object> details = generateDetailsList(response);

        TransactionWorkflowObject workflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(managerFragment.getTransactionId(), null, returnTitleToDelete(),
                details, null, returnTitleToDelete(), FavouriteOperationsHelper.getOperationDefaultIconResId(null, managerFragment.getTransactionId(), false, false));
        managerFragment.setTransactionWorkflowObject(workflowObject);
        managerFragment.nextPage();

        managerFragment.getApplicationPage().getToolbarPageConfigs().setTitle(returnTitleToDelete());
    }

    @Override
    public void OnDeleteCRAScheduledGSTHST34PaymentsSimulationFail(boolean isDelete, String message, ErrorObj error) {

    }

    @Override
    public void onDeleteScheduledPaymentSuccess(EBMKCRAScheduledPaymentsDeleteResponse result) {

    }

    @Override
    public void onDeleteScheduledPaymentFailed(String message, ErrorObj error) {

    }

    @Override
    public void onDeleteScheduledGSTHST34PaymentSuccess(EBMKCRAPaymentGstHst34FileAndPayDeleteResponse result) {

    }

    @Override
    public void onDeleteScheduledGSTHST34PaymentFailed(String message, ErrorObj error) {

    }

    @Override
    public void onGetListPaymentTypesSuccess(EBMKCRAPaymentsTypesResponse response) {
        // Each type becomes a filter entry keyed by its description, with its id as the value;
        // entries are appended to the existing list, so each successful call adds its types again.
        if (response.getResult() != null && response.getResult().getCollection() != null && !response.getResult().getCollection().isEmpty() ) {

            corpTaxItemList = response.getResult().getCollection();

            for (int i = 0; i < response.getResult().getCollection().size(); i++) {
                String description = response.getResult().getCollection().get(i).getDescription();
                String status = response.getResult().getCollection().get(i).getId();
                statusPayeeType.add(new EBMKFilterRequest(description, status));
            }

            // Shared with the manager so that handleSearchSelect can read it back later.
            managerFragment.setStatusPayeeType(statusPayeeType);

        }
    }

    @Override
    public void onGetListPaymentTypesFailed(String message, ErrorObj error) {
        showDialogTopErrorMessage(message);
    }

    @Override
    protected void handleSearchSelect() {

        // Null here, for instance when the payment types never loaded, makes createPickerArgs
        // reset the window and payee to defaults.
        statusPayeeType = managerFragment.getStatusPayeeType();

        createPickerArgs(statusPayeeType != null);

        // Opens the filter dialog with the args just stored on the manager; it reports back
        // through onSearchClicked.
        showDialogFragment(ApplicationPageTag.ADDON_CRA_PAYMENTS_SCHEDULES_FILTER_LIST,
                managerFragment.getArgs(), CRAScheduledPaymentsFilterPageArgs.class);

    }

    /**
     * With payee types, the args carry the current window and chosen payee; without them, the
     * payee is cleared and the window reset to today through six months ahead before the args are
     * built.
     */
    public void createPickerArgs(boolean hasStatusTypeList) {

        CRAScheduledPaymentsFilterPageArgs args;

        if (hasStatusTypeList) {

            args = new CRAScheduledPaymentsFilterPageArgs(this, statusPayeeType,
                    GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime),
                    GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime), payeeSelected);

        } else {

            payeeSelected = null;

            startDateTime = new DateTime().withTime(0, 0, 0, 0);
            endDateTime = new DateTime().withTime(23, 59, 59, 59).plusMonths(MINUS_MONTHS);

            args = new CRAScheduledPaymentsFilterPageArgs(this, null,
                    GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime),
                    GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime), null);

        }
        managerFragment.setArgs(args);
    }


    @Override
    public void onSearchClicked(ArrayList<CRAScheduledPaymentFilterFragment.GenericFilterResult> genericFilterResult, boolean isResetPressed) {

        if(genericFilterResult == null){
            payeeSelected = null;
        }

        List<EBMKFilterRequest> listFilterRequest = new ArrayList<>();

        if(!isResetPressed){

            if(craPaymentBaseItemList == null){
                craPaymentBaseItemList = new ArrayList<>();
            }
            // Rows are cleared in both lists so the search starts empty; isSearch and page 1 make
            // the next response start from the first page.
            if(!craPaymentBaseItemList.isEmpty() && !adapter.getCraPaymentBaseItemList().isEmpty()){
                adapter.getCraPaymentBaseItemList().clear();
                craPaymentBaseItemList.clear();
            }

            isSearch = true;
            pageIndex = 1;
                managerFragment.setCraPaymentBaseItemList(null);

                if (genericFilterResult.get(0).getResult() != null) {
                    ArrayList<String> listDate = (ArrayList<String>) genericFilterResult.get(0).getResult();

                    // Replaces the stored window, so later paging through getList and reopening
                    // the filter use the searched dates.
                    startDateTime = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(listDate.get(0)));
                    endDateTime = GlobalizationDateUtils.convertStringToDateTime(String.valueOf(listDate.get(1)));
                }

                // A date-only search clears the payee here and on the manager, so later pages load
                // without a payee filter.
                if(genericFilterResult.size() == 1){
                    payeeSelected = null;
                    managerFragment.setPayeeSelected(null);
                    managerFragment.setCraPaymentBaseItemList(null);

                    listFilterRequest.add(new EBMKFilterRequest(TransactionFiltersEnum.ACCOUNT_ID.value(), selectedProduct.getNumber()));
                    // This request uses the DATE_START and DATE_END filter keys, while
                    // getScheduledList and getList send DATE_FROM and DATE_TO.
                    listFilterRequest.add(new EBMKFilterRequest(TransactionFiltersEnum.DATE_START.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
                    listFilterRequest.add(new EBMKFilterRequest(TransactionFiltersEnum.DATE_END.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
                    listFilterRequest.add(new EBMKFilterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
                    listFilterRequest.add(new EBMKFilterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));

                    input = new EBMKCRAScheduledPaymentsListInput(COMPONENT_TAG, null, listFilterRequest,
                            TransactionIDs.EBMK_CRA_SCHEDULE_PAYMENTS_LIST, null);

                    scheduledPaymentsPresenter.listCRAScheduledPayments(input);
                    // Rebuilds the manager's filter args from the new window so the dialog reopens
                    // with it.
                    createPickerArgs(true);

                }else if(genericFilterResult.size() > 1) {

                    // Element 1 carries the picker items chosen for payee; its position indexes
                    // statusPayeeType.
                    ArrayList<PickerAdapterItem> listPayee = (ArrayList<PickerAdapterItem>) genericFilterResult.get(1).getResult();

                    if(!craPaymentBaseItemList.isEmpty() && !adapter.getCraPaymentBaseItemList().isEmpty()){
                        adapter.getCraPaymentBaseItemList().clear();
                        craPaymentBaseItemList.clear();
                    }

                    if (listPayee != null) {
                        // Keeps the first picked payee's description so createPickerArgs can show
                        // it when the filter reopens.
                        payeeSelected = listPayee.get(0).description;
                    }
                    // The position must lie within statusPayeeType; the entry's value, a type id,
                    // is stored on the manager so paging through getList keeps the payee, and it
                    // is sent as the PAYEE filter.
                    if (statusPayeeType.get(genericFilterResult.get(1).position) != null) {

                        managerFragment.setPayeeSelected(statusPayeeType.get(genericFilterResult.get(1).position).getValue());

                        listFilterRequest.add(new EBMKFilterRequest(TransactionFiltersEnum.PAYEE.value(), statusPayeeType.get(genericFilterResult.get(1).position).getValue()));
                    }

                    if(!craPaymentBaseItemList.isEmpty() && !adapter.getCraPaymentBaseItemList().isEmpty()){
                        adapter.getCraPaymentBaseItemList().clear();
                        craPaymentBaseItemList.clear();
                    }
                    managerFragment.setCraPaymentBaseItemList(null);

                    listFilterRequest.add(new EBMKFilterRequest(TransactionFiltersEnum.ACCOUNT_ID.value(), selectedProduct.getNumber()));
                    listFilterRequest.add(new EBMKFilterRequest(TransactionFiltersEnum.DATE_START.value(), GlobalizationDateUtils.convertDateTimeStringToServer(startDateTime)));
                    listFilterRequest.add(new EBMKFilterRequest(TransactionFiltersEnum.DATE_END.value(), GlobalizationDateUtils.convertDateTimeStringToServer(endDateTime)));
                    listFilterRequest.add(new EBMKFilterRequest(TransactionFiltersEnum.PAGE_SIZE.value(), String.valueOf(pageSize)));
                    listFilterRequest.add(new EBMKFilterRequest(TransactionFiltersEnum.PAGE_INDEX.value(), String.valueOf(pageIndex)));

                    input = new EBMKCRAScheduledPaymentsListInput(COMPONENT_TAG, null, listFilterRequest,
                            TransactionIDs.EBMK_CRA_SCHEDULE_PAYMENTS_LIST, null);

                    scheduledPaymentsPresenter.listCRAScheduledPayments(input);

                    createPickerArgs(true);
                }

        }
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup response) {
        // When content is available, it is stored on the manager and then placed into both
        // disclaimer views; otherwise both disclaimers are hidden.
        if (UmbracoUtils.isUmbracoContentAvailable(response)) {
            managerFragment.setUmbracoGroupContent(response.getResult().getContent());
            UmbracoUtils.setUmbracoContentInView(managerFragment, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(managerFragment, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);
        } else{
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj errorObj) {
        // A failed content request hides both disclaimers instead of leaving them empty.
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    @Override
    public void fillWithData(BaseTransactionInput data) {

    }

    @Override
    public void formatSchedulingFragment(List listDates) {

    }
}
