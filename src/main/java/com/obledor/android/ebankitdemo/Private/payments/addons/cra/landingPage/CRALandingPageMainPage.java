/*
 * Landing page for CRA payments, hosted by a CRALandingPageManagerFragment parent. On creation it
 * registers with that parent and limits the toolbar to a favourite action. On view creation it
 * requests disclaimer content and the payment-type list through its presenters and fills a picker
 * of actions. The presenters answer through the PaymentTypeView and ContentGroupView callbacks,
 * which store corpTaxItemList, build the horizontal adapter and pick the first type as
 * corpTaxItemToShow. Picker actions and favourite inputs lead to other pages through goToPage,
 * carrying the shown item or the transaction input in a PageData map. The navigation methods read
 * the adapter and the shown item, which are set only once the list has loaded.
 */
package com.obledor.android.ebankitdemo.Private.payments.addons.cra.landingPage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.crapayments.presenters.CRAPaymentTypePresenter;
import com.obledor.android.addons.crapayments.request.EBMKCRAPaymentsTypesInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160CorpAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRA160RemittanceAddInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAAmountOwingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAArreasAmountOwingCorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRC158CorporateInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPaymentFilingRemittanceInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRAPayrollSourceDeductionInput;
import com.obledor.android.addons.crapayments.response.CRABusinessNumberItem;
import com.obledor.android.addons.crapayments.response.CorpTaxItem;
import com.obledor.android.addons.crapayments.response.EBMKCRAPaymentsTypesResponse;
import com.obledor.android.addons.crapayments.views.PaymentTypeView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.components.pickerActionAdapters.AddonPickerActionAdapter;
import com.obledor.android.ebankitdemo.components.pickerActionAdapters.PickerActionSetupInfo;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.navigation.constants.ApplicationPageTag;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class CRALandingPageMainPage extends BaseTransactionStep1Fragment implements PaymentTypeView, ContentGroupView {
    public static int OPERATION_DELETE = 10;
    /**
     * Key under which the business-number pages receive their item in the PageData map.
     */
    public static final String BUSINESS_DATA = "businessDATA";
    /**
     * Key for the currently shown payment type when opening the business-number list page.
     */
    public static final String BUSINESS_ITEM_DATA = "businessItemDATA";

    private RecyclerView mPayeesRecycler;
    private LinearLayout mStateView;
    /**
     * Each of these seven fields holds the favourite input of one transaction type.
     * fillWithData(BaseTransactionInput) sets at most one of them per call, and fillWithData()
     * navigates using the first non-null one, in declaration order.
     */
    private EBMKCRAPayrollSourceDeductionInput initialFavDataPayroll;
    private EBMKCRAPaymentFilingRemittanceInput initialFavDataRC158;
    private EBMKCRAAmountOwingRemittanceInput initialFavDataRC159;
    private EBMKCRA160RemittanceAddInput initialFavDataRC160;
    private EBMKCRAPaymentFilingRC158CorporateInput initialFavRc158CorporateTax;
    private EBMKCRAArreasAmountOwingCorporateInput initialFavRc159CorporateTax;
    private EBMKCRA160CorpAddInput initialFavRc160CorporateTax;
    private CRABusinessNumberItem craBusinessNumberItem;
    private CRABusinessNumberItem item;
    private SuperRelativeLayout rootView;
    private boolean hasMorePages = false;
    private boolean isRefreshing = false;
    private boolean isCanAdd = false;
    private boolean isCanViewHistory = false;
    private boolean isCanCancel = false;
    /**
     * Created in setupPayeeList after the payment types load; it is null before that, which
     * goToAddNumberPage checks.
     */
    private CRAPaymentTypeAdapter craPaymentTypeAdapter;
    /**
     * The payment types from the last non-empty list response; the adapter is built over this same
     * list.
     */
    private List<CorpTaxItem> corpTaxItemList;
    private CorpTaxItem corpTaxItem;
    /**
     * The payment type that the make-payment and list actions act on. It is set to the first item
     * on load and replaced by the adapter's selection callback.
     */
    private CorpTaxItem corpTaxItemToShow;
    private SuperRelativeLayout mLoadingView;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    /**
     * The parent manager fragment, taken in onCreate. It owns the transaction workflow, the
     * toolbar configuration and the stored content group.
     */
    private CRALandingPageManagerFragment managerFragment;
    private FavouriteInput selectedFavourite;

    /**
     * Filled by the presenter binder before use; getPaymentTypesList and callUmbracoContent both
     * depend on it from onCreateView onward.
     */
    @InjectPresenter
    CRAPaymentTypePresenter paymentTypePresenter;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    /**
     * The slot is chosen by the type of the workflow's current transaction input, not by the type
     * of data, and data is then cast to that type. data must therefore be of the same class as the
     * workflow input. If no type matches, nothing is stored. The favourite is copied only when the
     * workflow has one, and fillWithData() then navigates.
     */
    @Override
    public void fillWithData(BaseTransactionInput data) {
        if (managerFragment.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPayrollSourceDeductionInput) {
            initialFavDataPayroll = (EBMKCRAPayrollSourceDeductionInput) data;
        } else if (managerFragment.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRemittanceInput) {
            initialFavDataRC158 = (EBMKCRAPaymentFilingRemittanceInput) data;
        } else if (managerFragment.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAAmountOwingRemittanceInput) {
            initialFavDataRC159 = (EBMKCRAAmountOwingRemittanceInput) data;
        } else if (managerFragment.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160RemittanceAddInput) {
            initialFavDataRC160 = (EBMKCRA160RemittanceAddInput) data;
        } else if (managerFragment.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAPaymentFilingRC158CorporateInput) {
            initialFavRc158CorporateTax = (EBMKCRAPaymentFilingRC158CorporateInput) data;
        } else if (managerFragment.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRAArreasAmountOwingCorporateInput) {
            initialFavRc159CorporateTax = (EBMKCRAArreasAmountOwingCorporateInput)data;
        } else if (managerFragment.getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKCRA160CorpAddInput) {
            initialFavRc160CorporateTax = (EBMKCRA160CorpAddInput)data;
        }
        if (managerFragment.getTransactionWorkflowPresenter().getFavourite() != null)
            this.selectedFavourite = managerFragment.getTransactionWorkflowPresenter().getFavourite();
        fillWithData();

    }

    /**
     * Navigates with the first stored input in the order payroll, RC158, RC159, RC160, then the
     * three corporate-tax variants, and does nothing when all are null. These fields are never
     * cleared here, so an input stored by an earlier call takes priority over a later one that is
     * checked further down.
     */
    private void fillWithData() {
        if (initialFavDataPayroll != null)
            goToFavourits(initialFavDataPayroll);
        else if (initialFavDataRC158 != null)
            goToFavourits(initialFavDataRC158);
        else if (initialFavDataRC159 != null)
            goToFavourits(initialFavDataRC159);
        else if (initialFavDataRC160 != null)
            goToFavourits(initialFavDataRC160);
        else if (initialFavRc158CorporateTax != null)
            goToFavourits(initialFavRc158CorporateTax);
        else if (initialFavRc159CorporateTax != null)
            goToFavourits(initialFavRc159CorporateTax);
        else if (initialFavRc160CorporateTax != null)
            goToFavourits(initialFavRc160CorporateTax);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent must be a CRALandingPageManagerFragment; the cast throws for any other parent
        // type.
        managerFragment = ((CRALandingPageManagerFragment) getParentFragment());
        if (managerFragment != null) {
            managerFragment.setBaseView(this);
            managerFragment.COMPONENT_TAG = COMPONENT_TAG;
        }
        // Restricts the toolbar menu to the favourite action, then asks the manager to redraw the
        // menu, because this fragment is already attached.
        List<Integer> listMenuIds = new ArrayList<>();
        listMenuIds.add(R.id.action_favourite);
        managerFragment.getApplicationPage().getToolbarPageConfigs().setListMenuIds(listMenuIds);
        managerFragment.updateToolbarMenuForExistingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = (SuperRelativeLayout) inflater.inflate(R.layout.addons_layout_cra_landing_page_main_fragment, container, false);
        mLoadingView = rootView.findViewById(R.id.loadingView);
        mPayeesRecycler = rootView.findViewById(R.id.payment_types_list);
        mStateView = rootView.findViewById(R.id.cra_payments_state_view);
        mTopDisclaimer = rootView.findViewById(R.id.cra_landing_top_disclaimer_Tv);
        mBottomDisclaimer = rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        // The content requests are sent only after the disclaimer TextViews are looked up, because
        // their callbacks show or hide those views.
        callUmbracoContent();

        RecyclerView recyclerView = rootView.findViewById(R.id.options_cra_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The options are built once here, so whether the make-payment action is offered is
        // decided when the view is created.
        recyclerView.setAdapter(new AddonPickerActionAdapter(getOptions()));

        // Starts loading payment types. The horizontal list stays empty until
        // onGetListPaymentTypesSuccess, and a failure only shows an error message.
        getPaymentTypesList();
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void showLoading() {
        // Before onCreateView sets rootView, neither the base indicator nor the layout's loading
        // view is touched.
        if (rootView != null) {
            super.showLoading();
            rootView.showLoadingView();
        }
    }

    @Override
    public void hideLoading() {
        if (rootView != null) {
            super.hideLoading();
            rootView.hideLoadingView();
        }
    }

    /**
     * Does nothing until the list has loaded; after that it opens the add page with the item at
     * the adapter's current position.
     */
    private void goToAddNumberPage() {
        if (craPaymentTypeAdapter == null)
            return;
        goToAddBusinessNumberPage(craPaymentTypeAdapter.getCorpTaxItemList().get(craPaymentTypeAdapter.getPosition()));
    }

    private void goToAddBusinessNumberPage(CorpTaxItem craBusinessNumberItem) {
        // Also makes the item at the adapter position the shown one, so later actions use it.
        corpTaxItemToShow = corpTaxItemList.get(craPaymentTypeAdapter.getPosition());
        ApplicationPageTag pageTag = ApplicationPageTag.ADDON_CRA_PAYMENTS_ADD_BUSINESS_NUMBER;
        HashMap<String, Object> pageData = new HashMap<>();
        pageData.put(BUSINESS_DATA, craBusinessNumberItem);
        // Only the extra-data map is filled; the same PageData object is passed in both data slots
        // of goToPage.
        PageData data = new PageData(null, null, null, null, pageData);
        goToPage(pageTag, data, null, data);
    }

    /**
     * The adapter calls this on a tap. The item at the adapter's current position becomes
     * corpTaxItemToShow and the tapped item is flagged as selected. Flags on earlier selections
     * are not reset here.
     */
    public CRAPaymentTypeInterface selectPayee() {
        return new CRAPaymentTypeInterface() {
            @Override
            public void onPaymentTypeSelect(CorpTaxItem corpTaxItem) {
                corpTaxItemToShow = corpTaxItemList.get(craPaymentTypeAdapter.getPosition());
                corpTaxItem.setSelected(true);
            }
        };
    }

    /**
     * Maps the payment type id to a target page. For example, "CorpTax_RC159" opens the
     * corporation-tax arrears page and "GST/HST_34FR" opens the 34 filing page. An unknown id
     * leaves the tag null and goToPage is still called. The shown item travels under "craData".
     */
    private void goToPayment(String transactionId) {
        ApplicationPageTag pageTag;
        switch (transactionId){
            case "PayrollSourceDeduction":
                pageTag = ApplicationPageTag.ADDON_CRA_PAYROLL_SOURCE_DEDUCTION_TAG;
                break;
            case "GST/HST_RC158":
                pageTag = ApplicationPageTag.ADDON_CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158_TAG;
                break;
            case "GST/HST_RC159":
                pageTag = ApplicationPageTag.ADDON_CRA_GST_HST_AMOUNT_OWING_REMITTANCE_RC159_TAG;
                break;
            case "GST/HST_RC160":
                pageTag = ApplicationPageTag.ADDON_CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160_TAG;
                break;
            case "GST/HST_34FR":
                pageTag = ApplicationPageTag.ADDON_GST_HST_34_FILING_AND_REMITANCE_TAG;
                break;
            case "CorpTax_RC158":
                pageTag = ApplicationPageTag.ADDON_CRA_CORPORATION_TAX_PAYMENTS_ON_FILING_RC158_TAG;
                break;
            case "CorpTax_RC159":
                pageTag = ApplicationPageTag.ADDON_CRA_CORPORATION_TAX_ARREAS_AMOUNT_OWING_RC159_TAG;
                break;
            case "CorpTax_RC160":
                pageTag = ApplicationPageTag.ADDON_CRA_CORPORATION_TAX_INSTALLMENT_RC160_TAG;
                break;
            default:
                pageTag = null;
        }

        HashMap<String, Object> pageData = new HashMap<>();
        pageData.put("craData", corpTaxItemToShow);
        PageData data = new PageData(null, null, null, null, pageData);
        goToPage(pageTag, data, null, data);
    }

    private void goToFavourits(BaseTransactionInput data) {
        ApplicationPageTag pageTag;
        // Requires the adapter, so this runs correctly only after the payment types have loaded;
        // it also records the adapter's current item in corpTaxItem.
        corpTaxItem = craPaymentTypeAdapter.getItemList().get(craPaymentTypeAdapter.getPosition());
        // The page is chosen from the manager's transaction id rather than the input's class. For
        // example, CRA_CORPORATE_TAX_INSTALLMENT_RC160 opens the corporation-tax installment page,
        // and an unmatched id gives a null tag.
        switch (managerFragment.getTransactionId()) {
            case TransactionIDs.CRA_PAYROOL_SOURCE_DEDUCTIONS:
                pageTag = ApplicationPageTag.ADDON_CRA_PAYROLL_SOURCE_DEDUCTION_TAG;
                break;
            case TransactionIDs.CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158:
                pageTag = ApplicationPageTag.ADDON_CRA_GST_HST_PAYMENT_FILING_REMITANCE_RC158_TAG;
                break;
            case TransactionIDs.CRA_GST_HST_PAYMENT_AMOUNT_OWING_REMITTANCE_RC159:
                pageTag = ApplicationPageTag.ADDON_CRA_GST_HST_AMOUNT_OWING_REMITTANCE_RC159_TAG;
                break;
            case TransactionIDs.CRA_CORPORATE_TAX_ARREAS_AMOUNT_OWING_RC159:
                pageTag = ApplicationPageTag.ADDON_CRA_CORPORATION_TAX_ARREAS_AMOUNT_OWING_RC159_TAG;
                break;
            case TransactionIDs.CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160:
                pageTag = ApplicationPageTag.ADDON_CRA_GST_HST_INTERIM_PAYMENTS_REMITTANCE_RC160_TAG;
                break;
            case TransactionIDs.CRA_CORPORATE_TAX_INSTALLMENT_RC160:
                pageTag = ApplicationPageTag.ADDON_CRA_CORPORATION_TAX_INSTALLMENT_RC160_TAG;
                break;
            case TransactionIDs.CRA_CORPORATE_TAX_PAYMENTS_ON_FILING_RC158:
                pageTag = ApplicationPageTag.ADDON_CRA_CORPORATION_TAX_PAYMENTS_ON_FILING_RC158_TAG;
                break;
            default:
                pageTag = null;
        }
        HashMap<String, Object> pageData = new HashMap<>();
        // The favourite input is passed under the key "transactiomID", spelled exactly this way;
        // the receiving page must read the same key.
        pageData.put("transactiomID", data);
        PageData p = new PageData(null, null, null, null, pageData);
        goToPage(pageTag, p, null, p);
    }

    public void setupPayeeList() {
        // Hides the state view once there are types to show.
        mStateView.setVisibility(View.GONE);
        final androidx.recyclerview.widget.LinearLayoutManager layoutManager = new androidx.recyclerview.widget.LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        // selectPayee supplies the selection callback; the adapter works on corpTaxItemList
        // itself, so both see the same items.
        craPaymentTypeAdapter = new CRAPaymentTypeAdapter(corpTaxItemList, selectPayee());
        mPayeesRecycler.setAdapter(craPaymentTypeAdapter);
        mPayeesRecycler.setLayoutManager(layoutManager);
    }

    public void getPaymentTypesList() {
        // Request tagged with this component's tag and the payment-types transaction id; the
        // customer id comes from the session singleton.
        EBMKCRAPaymentsTypesInput input= new EBMKCRAPaymentsTypesInput(COMPONENT_TAG, null,null, TransactionIDs.EBMK_CRA_PAYMENT_TYPES_LIST, null);
        input.setCustomerId(SessionInformation.getSingleton().getCustomerId());
        paymentTypePresenter.listCRAPaymentTypes(input);
    }

    @Override
    public void onGetListPaymentTypesSuccess(EBMKCRAPaymentsTypesResponse response) {
        // Only a non-empty collection replaces the list. An empty or missing result leaves the
        // previous list and UI as they were and shows nothing.
        if (response.getResult() != null && response.getResult().getCollection() != null && !response.getResult().getCollection().isEmpty()) {
            corpTaxItemList = response.getResult().getCollection();
            if (corpTaxItemList != null) {

                setupPayeeList();

                // Defaults to the first type, so the make-payment and list actions have an item
                // before any tap.
                corpTaxItemToShow = corpTaxItemList.get(0);
                corpTaxItemToShow.setSelected(true);
            }
        }
    }

    @Override
    public void onGetListPaymentTypesFailed(String message, ErrorObj errorObj) {
        // A failed load shows the message at the top; the state view and list are left unchanged.
        showDialogTopErrorMessage(message);

    }

    @Override
    public void formatSchedulingFragment(List list) {

    }

    private void callUmbracoContent() {
        // Two content groups are requested and both answers arrive at onGetContentGroupSuccess.
        // Whichever is handled last sets the manager's content and the disclaimers.
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(COMPONENT_TAG, UmbracoEnum.ADDON_LANDING_PAGE));
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(COMPONENT_TAG, UmbracoEnum.ADDON_CRA_REMOVE_ACCOUNT_LANDING_PAGE));
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContent) {
        // The content is stored on the manager first, and the manager is then handed to
        // setUmbracoContentInView for the top and bottom disclaimer positions. Without content,
        // both disclaimers are hidden.
        if (UmbracoUtils.isUmbracoContentAvailable(responseContent)) {
            managerFragment.setUmbracoGroupContent(responseContent.getResult().getContent());
            UmbracoUtils.setUmbracoContentInView(managerFragment, mTopDisclaimer,
                    UmbracoUtils.UmbracoContentPositionEnum.DATATOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(managerFragment, mBottomDisclaimer,
                    UmbracoUtils.UmbracoContentPositionEnum.DATABOTTOMDISCLAIMER);
        } else {
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onGetContentGroupFailed(String s, ErrorObj errorObj) {
        // A failure of either request hides both disclaimers, even if the other request filled
        // them earlier.
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }

    /**
     * Entries in display order: make payment (only for corporate-group users), add business
     * number, view business number list. Each action ignores the index it is given.
     */
    private List<PickerActionSetupInfo> getOptions() {
        List<PickerActionSetupInfo> options = new ArrayList<>();
        if (CorporateGroupsPresenter.isCorporateGroupUser())
            options.add(new PickerActionSetupInfo(-1, getString(R.string.cra_payments_make_payment), index -> {
                // Nothing happens while no payment type is shown, that is, before the list loads.
                if (corpTaxItemToShow != null)
                    goToPayment(corpTaxItemToShow.getId());
            }));
        options.add(new PickerActionSetupInfo(-1, getString(R.string.cra_payments_add_buisness_number), index -> goToAddNumberPage()));
        options.add(new PickerActionSetupInfo(-1, getString(R.string.cra_payments_view_business_number_list), index1 -> {
            // The list page receives two entries: the item field under BUSINESS_DATA and the shown
            // payment type under BUSINESS_ITEM_DATA.
            HashMap<String, Object> dataObj = new HashMap<>();
            dataObj.put(BUSINESS_DATA, item);
            dataObj.put(BUSINESS_ITEM_DATA, corpTaxItemToShow);
            ApplicationPageTag pageTag = ApplicationPageTag.ADDON_CRA_PAYMENTS_BUSINESS_NUMBER_LIST_PAGE;
            PageData data1 = new PageData(null, null, null, null, dataObj);
            goToPage(pageTag, data1, null, data1);
        }));
        return options;
    }
}
