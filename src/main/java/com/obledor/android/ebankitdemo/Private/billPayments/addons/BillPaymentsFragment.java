/*
 * Runs the first step of a bill payment flow inside a parent BillPaymentManager fragment: the user
 * picks a debit account, builds one or more payment items, and starts a simulation. onCreate takes
 * the manager from the parent and reads its page data, which can switch the flow into edit mode
 * for a scheduled or recurring item. onCreateView and onResume then make the local paymentItemList
 * agree with the manager's list. When that list holds one item or none, the embedded
 * AddBillPaymentStep1 form is shown; with more than one, the list and total are shown. The manager
 * also holds the current payment item, the mode flags and the selected product, and most methods
 * read or write that shared state. Continue builds an execute or edit input, stores it on the
 * manager and calls the simulation; a success callback builds a TransactionWorkflowObject and
 * moves to page CONFIRMATION_MODE.
 */
package com.obledor.android.ebankitdemo.Private.billPayments.addons;

import android.ebankit.com.uicomponents.alertView.EbkAlertButtonClickInterface;
import android.ebankit.com.uicomponents.alertView.EbkAlertButtonObject;
import android.ebankit.com.uicomponents.alertView.EbkAlertView;
import android.ebankit.com.uicomponents.button.EbkButton;
import android.ebankit.com.uicomponents.utils.SafeClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obledor.android.addons.payments.OutParametersColletion;
import com.obledor.android.addons.payments.request.EBMKEditPaymentInput;
import com.obledor.android.addons.payments.request.EBMKExecuteBillPaymentInput;
import com.obledor.android.addons.payments.response.EBMKEditPaymentResponse;
import com.obledor.android.addons.payments.response.EBMKExecutePaymentResponse;
import com.obledor.android.addons.payments.response.PaymentItem;
import com.obledor.android.addons.payments.utils.ConvertUtils;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.input.favorites.FavouriteInput;
import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.favourites.Favourite;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.ObjectDetailValue;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.utils.DateDisplayType;
import com.obledor.android.core.utils.DateType;
import com.obledor.android.core.utils.GlobalizationAmountUtils;
import com.obledor.android.core.utils.GlobalizationDateUtils;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep1Fragment;
import com.obledor.android.ebankitdemo.R;
import com.obledor.android.ebankitdemo.adapters.billpayments.addons.BillPaymentsListAdapter;
import com.obledor.android.ebankitdemo.components.bottomSheet.EbkBottomSheetDialog;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPicker;
import com.obledor.android.ebankitdemo.components.productChooser.ProductChooserPickerPageArgs;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.controller.SuperRelativeLayout;
import com.obledor.android.ebankitdemo.interfaces.ContentGroupInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.objects.PageData;
import com.obledor.android.ebankitdemo.utils.FavouriteOperationsHelper;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the listener for the account chooser, the disclaimer content load, the manager's
 * simulation results, the add-another-payment continue button and the form's empty-payee
 * callbacks, so all of these report back into this one fragment.
 */
public class BillPaymentsFragment extends BaseTransactionStep1Fragment<BaseTransactionInput> implements ProductChooserInterface, ContentGroupInterface ,
        BillPaymentManager.OnExecutePaymentSimulationInterface, AddAnotherPaymentFragment.ContinueInterface,  AddBillPaymentStep1.callEmptyViewInterface {
    public final int EDIT_MODE = 1;
    public final static int ACCOUNT_ID = 1;
    /**
     * Label id of the simulation out parameter whose value getTotalAmountLabel returns as the
     * total amount.
     */
    public static final int TOTAL_AMOUNT = 503;
    /**
     * These strings are compared with PaymentItem.getPaymentType() to tell immediate, scheduled
     * and recurring items apart.
     */
    public static final String BILL_PAYMENT_TYPE_IMMEDIATE = "Immediate";
    public static final String BILL_SCHEDULE_TYPE_RECURRING = "Recurring";
    public static final String BILL_SCHEDULE_TYPE_SCHEDULE = "Schedule";
    /**
     * Key in the page data's other-data map that holds a PaymentItem to edit. onCreate removes it
     * after reading.
     */
    public static final String SCHEDULE_DATA = "scheduledData";


    //region operation id for edit bill payment
    public static final int ADD_BILL_PAYMENT = 0;
    /**
     * Passed to the manager's setBillPaymentOperation. This class sets DELETE_BILL_PAYMENT,
     * EDIT_BILL_PAYMENT and the EBMK_PAYMENT_EDIT_* values, and reads none of them back itself.
     */
    public static final int ADD_BILL_PAYMENT_SCHEDULED = 1;
    public static final int ADD_BILL_PAYMENT_RECURRING = 2;
    public static final int DELETE_BILL_PAYMENT = 3;
    public static final int MANAGE_BILL_PAYMENT = 4;
    public static final int EDIT_BILL_PAYMENT = 5;
    public static final int EBMK_PAYMENT_EDIT_SCHEDULE = 6;
    public static final int EBMK_PAYMENT_EDIT_RECURRING = 7;
    public static final int EBMK_PAYMENT_EDIT_SCHEDULE_BILL = 8;
    //endregion


    public static final String BILL_LIST = "billList";
    /**
     * Read once in onCreate. It turns on the entity-change warning, the empty-payee state and the
     * registration for the form's empty-view callbacks.
     */
    private boolean isCorporateGroup;

    /**
     * The parent fragment, cast without a type check. onCreate and later methods dereference it
     * without null checks, so this fragment must be hosted by a BillPaymentManager.
     */
    private BillPaymentManager billPaymentManager;
    private View rootView;
    private SuperRelativeLayout mainContainerView;
    private RelativeLayout paymentsEmptyStateRl;
    private RelativeLayout paymentsNonEmptyStateRl;
    private RelativeLayout amountLayout;
    private RelativeLayout formAddPaymentLayout;
    private TextView totalAmountValue;
    private TextView payToTv;
    private RecyclerView paymentsListRv;
    private EbkButton addPaymentButton;
    private EbkButton continueExecuteBttn;
    /**
     * Replaced by every initiateAddPayment call and null before the first one. The Continue and
     * Add handlers call it whenever the form layout is visible.
     */
    private AddBillPaymentStep1 addPaymentFragment;
    /**
     * Rebuilt on every setupList call. The bottom sheet actions read the tapped row's item through
     * its getPosition().
     */
    private BillPaymentsListAdapter adapter;
    /**
     * Set only in onProductSelected. generatePaymentInput, updateCurrencyOnPaymentList and the
     * execute success callback dereference it, so the chooser must report a product before any of
     * them runs.
     */
    private ProductInfo selectedProduct;
    /**
     * Guards fillWithData so its body runs only once. removeFavourite clears it to allow another
     * pass.
     */
    private boolean hasFavouriteOrCartItem = false;
    /**
     * The local list shown by the adapter. Several methods replace it with the manager's list, and
     * others push it back to the manager.
     */
    private List<PaymentItem> paymentItemList = new ArrayList<>();
    private EBMKExecuteBillPaymentInput initialTransferData;
    private FavouriteInput selectedFavourite;
    private String accountNumber;
    private ProductChooserPicker productChooserPicker;
    private ProductChooserInterface productChooserInterface;
    private TextView mTopDisclaimer;
    private TextView mBottomDisclaimer;
    private PaymentItem paymentItem;
    /**
     * Non-null only when the page data carried a payment to edit. It hides the add button and is
     * passed to each new form instance.
     */
    private PaymentItem scheduledData;
    /**
     * Set true by setupList once more than one item is shown, and never reset in this class. It
     * suppresses the add-success message and picks page 1 instead of page 3 for editing.
     */
    private boolean isListShowed = false;
    /**
     * Account number of the last accepted product. The corporate warning's cancel action restores
     * the chooser to it.
     */
    private String lastProductSelected;
    private String accountName;
    private EbkBottomSheetDialog bottomSheetDialog;
    private RelativeLayout payeesForEntityEmptyStateRl;
    /**
     * Set by clickAndCallEmpty. The empty-payee state is shown only after the payee list has
     * reported loaded.
     */
    private boolean isPayeeListLoaded = false;
    private int billPaymentOperation = MANAGE_BILL_PAYMENT;

    /**
     * Page index handed to goToPage after a successful simulation.
     */
    public final int CONFIRMATION_MODE = 4;

    @Override
    public void fillWithData(BaseTransactionInput data) {
        // The cast throws if the workflow passes any other input type. A favourite held by the
        // workflow presenter overrides the input's account with the favourite's destination.
        initialTransferData = (EBMKExecuteBillPaymentInput) data;
        if (billPaymentManager.getTransactionWorkflowPresenter().getFavourite() != null) {
            selectedFavourite = billPaymentManager.getTransactionWorkflowPresenter().getFavourite();
            initialTransferData.setAccountId(selectedFavourite.getDestin());
        }
        fillWithData();
    }

    /**
     * Copies the favourite or cart items into the list, unless a favourite is being edited or
     * added to. When the copied list already has more than one item and no favourite is in use,
     * the manager's current item is appended. Every item is then reset to an immediate payment
     * with no date or schedule. For example, two favourite items plus a held edited item become
     * three immediate items.
     */
    private void fillWithData() {
        if (!hasFavouriteOrCartItem) {
            if (initialTransferData != null) {
                hasFavouriteOrCartItem = true;

                // With no payment items the whole block is skipped, and the guard flag stays set.
                if (initialTransferData.getPaymentItems()!=null) {
                    if (( !billPaymentManager.isEditModFav() && !billPaymentManager.isAddPaymentsToFav())) {
                        paymentItemList = initialTransferData.getPaymentItems();

                        if (paymentItemList.size()>1 && billPaymentManager.getPaymentItem() != null && !billPaymentManager.isUseFavourite()) {
                            paymentItemList.add(billPaymentManager.getPaymentItem());
                        }
                        for (int j = 0; j < paymentItemList.size(); j++) {
                            paymentItemList.get(j).setPaymentType("Immediate");
                            paymentItemList.get(j).setPaymentDate(null);
                            paymentItemList.get(j).setSchedule(null);
                        }

                        billPaymentManager.setPaymentItemList(paymentItemList);
                    }
                    // One item or none shows only the form and hides the total and list. More
                    // items go to setupList, which shows them.
                    if (paymentItemList.size() <= 1) {
                        formAddPaymentLayout.setVisibility(View.VISIBLE);
                        initiateAddPayment();
                        amountLayout.setVisibility(View.GONE);
                        paymentsNonEmptyStateRl.setVisibility(View.GONE);
                    } else {
                        setupList();
                    }
                    billPaymentManager.callUmbracoContent();
                    // The input's account is given to the chooser. initiateProductChooser still
                    // replaces it with the manager's selected product when not in edit mode.
                    accountNumber = initialTransferData.getAccountId();
                    initiateProductChooser();

                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        billPaymentManager = (BillPaymentManager) getParentFragment();

        // The manager is registered as the owner of this view and content listener before
        // super.onCreate runs.
        isCorporateGroup = CorporateGroupsPresenter.isCorporateGroupUser();
        if (billPaymentManager != null) {
            billPaymentManager.setBaseView(this);
            billPaymentManager.setContentGroupInterface(this);
            billPaymentManager.COMPONENT_TAG = COMPONENT_TAG;
        }
        super.onCreate(savedInstanceState);

        formatToolbarIcons();
        // Retaining the instance keeps these fields, including the selected product and lists,
        // across configuration changes.
        setRetainInstance(true);

        // The account comes from the page's operation when it has one, and otherwise from the
        // page's selected product number.
        PageData data =  billPaymentManager.getApplicationPage().getPageData();
        if ( data != null ) {
            if (data.getOperation() != null && data.getOperation().getAccountNumber() != null){
                accountNumber = data.getOperation().getAccountNumber();
            } else {
                accountNumber = data.getSelectedProductNumber();
            }


            applicationPage = billPaymentManager.getApplicationPage();
            HashMap<String, Object> others = data.getOtherData();
            if (others != null){

                // Whenever the other-data map exists, this overrides the account chosen just above
                // with the selected product number.
                accountNumber = data.getSelectedProductNumber();

                // Both fields take the same item. Removing the key stops a later read of this page
                // data from entering edit mode again.
                paymentItem = (PaymentItem)others.get(SCHEDULE_DATA);
                scheduledData = (PaymentItem)others.get(SCHEDULE_DATA);
                others.remove(SCHEDULE_DATA);
                // An item already held by the manager wins over the one from page data, so
                // returning to this page keeps edits in progress.
                if(billPaymentManager.getPaymentItem() == null){
                    billPaymentManager.setPaymentItem(paymentItem);
                }else{
                    paymentItem = billPaymentManager.getPaymentItem();
                }

                // Any item with a payment type enters edit mode. Recurring maps to
                // EBMK_PAYMENT_EDIT_RECURRING, Schedule to EBMK_PAYMENT_EDIT_SCHEDULE, and every
                // other type to EDIT_BILL_PAYMENT.
                if(paymentItem!= null && paymentItem.getPaymentType() != null){
                    billPaymentManager.setEditMode(true);
                    if(paymentItem.getPaymentType().equals(BILL_SCHEDULE_TYPE_RECURRING)) {
                        billPaymentOperation = EBMK_PAYMENT_EDIT_RECURRING;
                        billPaymentManager.setBillPaymentOperation(EBMK_PAYMENT_EDIT_RECURRING);
                    } else if (paymentItem.getPaymentType().equals(BILL_SCHEDULE_TYPE_SCHEDULE)){
                        billPaymentOperation = EBMK_PAYMENT_EDIT_SCHEDULE;
                        billPaymentManager.setBillPaymentOperation(EBMK_PAYMENT_EDIT_SCHEDULE);
                    } else {
                        billPaymentOperation = EDIT_BILL_PAYMENT;
                        billPaymentManager.setBillPaymentOperation(EDIT_BILL_PAYMENT);
                    }
                }
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Edit mode shows the edit title with no menu icons. Otherwise the close icon appears when
        // a favourite or cart input is loaded or a favourite is in use, and the favourite icon
        // appears in every other case.
        if(billPaymentManager.isEditMode()){
            billPaymentManager.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getResources().getString(R.string.scheduled_payments_edit_title));
            billPaymentManager.getApplicationPage().getToolbarPageConfigs().setListMenuIds(new ArrayList<>());
        }else {
            billPaymentManager.getApplicationPage().getToolbarPageConfigs().setCustomTitle(getResources().getString(R.string.bill_payments_manage));
            ArrayList<Integer> list = new ArrayList<>();
            if (initialTransferData != null || billPaymentManager.isUseFavourite()) {
                list.add(R.id.action_close);
            } else {
                list.add(R.id.action_favourite);
            }
            billPaymentManager.getApplicationPage().getToolbarPageConfigs().setListMenuIds(list);
        }

        billPaymentManager.updateToolbarMenuForExistingFragment();

        // While a favourite is being edited, both the list and the current item come from the
        // manager, and the account follows the item.
        if (billPaymentManager.isEditModFav()) {

            if (billPaymentManager.getPaymentItem() != null) {
                paymentItemList = billPaymentManager.getPaymentItemList();
                paymentItem = billPaymentManager.getPaymentItem();
                accountNumber = paymentItem.getAccountId();
                setupList();
            }
        } else {
            if (billPaymentManager.isEditMode()) {
                if (billPaymentManager.getPaymentItem() != null) {
                    paymentItem = billPaymentManager.getPaymentItem();
                    // The edited item is appended only while the first-time flag is set. Continue
                    // clears that flag, so resuming later does not add the item twice.
                    if(billPaymentManager.isFirstTimeEdit()){
                        paymentItemList.add(paymentItem);}
                    accountNumber = paymentItem.getAccountId();
                    setupList();
                }
            }else {
                if(paymentItemList == null){
                    if(billPaymentManager.getFavourite() != null){
                        hasFavouriteOrCartItem = true;
                    }
                }else{
                    // Outside edit mode the manager's list is adopted. A held current item is then
                    // stamped with the chosen account and the list is redrawn.
                    paymentItemList = billPaymentManager.getPaymentItemList();
                    setupList();
                }

                if (billPaymentManager.getPaymentItem() != null) {
                    paymentItem = billPaymentManager.getPaymentItem();
                    paymentItem.setAccountId(accountNumber);
                    setupList();
                }
            }
        }

        // Runs last so that its three-way layout decision overrides the visibility set above.
        showEmptyState();
        setCustomNavigationIconClickListener(new SafeClickListener(view -> {
            navigateToRoot();
        }));
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before initiateProductChooser and the form or list setup below, because
        // those touch these fields.
        rootView = inflater.inflate(R.layout.addons_bill_payments_start_fragment, container, false);
        mainContainerView = (SuperRelativeLayout) rootView.findViewById(R.id.bill_payment_super_relative_layout);
        paymentsEmptyStateRl = (RelativeLayout) rootView.findViewById(R.id.bill_payment_es_rl);
        paymentsNonEmptyStateRl = (RelativeLayout) rootView.findViewById(R.id.bill_payment_manage_rl);
        payToTv = (TextView) rootView.findViewById(R.id.bill_non_tv);
        paymentsListRv = (RecyclerView) rootView.findViewById(R.id.bill_payment_rv);
        addPaymentButton = (EbkButton) rootView.findViewById(R.id.bill_add_bt);
        continueExecuteBttn = (EbkButton) rootView.findViewById(R.id.bill_payment_continue_bt);
        continueExecuteBttn.setOnClickListener(getOnClickExecutePayment());
        // A payment being edited from page data cannot be joined by new payments, so the add
        // button is hidden.
        if(scheduledData != null){
            addPaymentButton.setVisibility(View.GONE);
        }
        addPaymentButton.setOnClickListener(getOnClickAddNewPayment());
        mTopDisclaimer = (TextView) rootView.findViewById(R.id.bill_pay_top_disclaimer_Tv);
        mBottomDisclaimer = (TextView) rootView.findViewById(R.id.bottom_disclaimertv);
        totalAmountValue = (TextView)  rootView.findViewById(R.id.total_amount_value);
        payeesForEntityEmptyStateRl = (RelativeLayout) rootView.findViewById(R.id.bill_payment_payee_es_rl);
        formAddPaymentLayout = (RelativeLayout) rootView.findViewById(R.id.form_layout);
        amountLayout = (RelativeLayout) rootView.findViewById(R.id.amount_ll);
        initiateProductChooser();
        formatToolbarIcons();
        billPaymentManager.callUmbracoContent();

        // Uses the manager's list size, not the local list, to choose between the single form and
        // the list.
        if(billPaymentManager.getPaymentItemList().size() <= 1){
            formAddPaymentLayout.setVisibility(View.VISIBLE);
            initiateAddPayment();
        } else {
            setupList();
        }
        // The base class is called after this view is built, and its return value is ignored in
        // favour of rootView.
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }


    private void setupList(){
        // A new adapter is bound over the local list on every call. The list and total are
        // revealed only when the manager's list has more than one item; otherwise visibility is
        // left unchanged.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        adapter = new BillPaymentsListAdapter(R.layout.addons_adapter_bill_payment_list,this,paymentItemList,billPaymentInterface());

        paymentsListRv.setLayoutManager(layoutManager);
        paymentsListRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        if (billPaymentManager.getPaymentItemList() != null && billPaymentManager.getPaymentItemList().size() > 1){
            paymentsNonEmptyStateRl.setVisibility(View.VISIBLE);
            paymentsListRv.setVisibility(View.VISIBLE);
            formAddPaymentLayout.setVisibility(View.GONE);
            amountLayout.setVisibility(View.VISIBLE);
            // The total is the sum of the manager's items in the manager's currency. For example,
            // amounts 10.5 and 20 give 30.5.
            totalAmountValue.setText(GlobalizationAmountUtils.format(returnAmount
                    (billPaymentManager.getPaymentItemList()),billPaymentManager.getCurrency(),false));
            isListShowed = true;
        }
    }

    private Double returnAmount(List<PaymentItem> list ){
        // Adds each item's amount in list order. An empty list returns 0.0.
        double sum = 0.0;
        for (int i = 0; i<list.size();i++){
            PaymentItem itemPay = list.get(i);
            sum = sum + itemPay.getAmount();
        }
        return sum;
    }

    @Override
    public void hideLoading() {
        // These can be called before onCreateView has bound the container, hence the null check.
        if (mainContainerView != null) {
            mainContainerView.hideLoadingView();
        }
    }

    @Override
    public void showLoading() {
        if (mainContainerView != null) {
            mainContainerView.showLoadingView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Clears the page data, so a later onCreate finds none and does not reuse the account or
        // the scheduled item.
        billPaymentManager.getApplicationPage().setPageData(null);
    }

    //region listeners


    /**
     * continue action button onclick listener
     */
    private View.OnClickListener getOnClickExecutePayment() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // In edit mode the first-time flag is cleared, so onResume will not append the
                // edited item again, and the edit simulation runs.
                if(billPaymentManager.isEditMode()){
                    billPaymentManager.setFirstTimeEdit(false);
                    gotoEditSimulation();
                }else{
                    // Outside edit mode a single-entry manager list is emptied before the form's
                    // item is added.
                    if (billPaymentManager.getPaymentItemList() != null && billPaymentManager.getPaymentItemList().size() == 1) {
                        billPaymentManager.getPaymentItemList().remove(0);
                    }

                    // With the form showing, its fields must validate before its payment is added
                    // and simulated. Invalid input shows a warning and stops.
                    if (formAddPaymentLayout.getVisibility() == View.VISIBLE) {
                        if (addPaymentFragment.validateFields()) {
                            addPaymentFragment.addPayment();
                            gotoSimulation();
                        } else {
                            showDialogTopWarningMessage(getResources().getString(com.obledor.android.ebankitdemo.R.string.warning_incorrect_fields));
                        }
                    } else {
                        gotoSimulation();
                    }
                }
            }
        };
    }

    private View.OnClickListener getOnClickAddNewPayment() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form's entry is validated and added, then the add page opens, and the
                // presenter favourite and the picker value are cleared. With no form showing, the
                // add page simply opens.
                if (formAddPaymentLayout.getVisibility() == View.VISIBLE) {
                    if (addPaymentFragment.validateFields()) {
                        if(billPaymentManager.getPaymentItemList() != null && billPaymentManager.getPaymentItemList().size() == 1){
                            billPaymentManager.getPaymentItemList().remove(0);
                        }

                        addPaymentFragment.addPayment();
                        addPayment();
                        billPaymentManager.getTransactionWorkflowPresenter().setFavourite(null);
                        billPaymentManager.setValueForPicker("");

                    } else {
                        showDialogTopWarningMessage(getResources().getString(com.obledor.android.ebankitdemo.R.string.warning_incorrect_fields));
                    }
                } else {
                    addPayment();
                }
            }
        };
    }

    /**
     * Navigates to the add payment page
     */
    public void addPayment() {

        // Registering as continue listener lets the add page's Continue return through
        // clickButtonContinue. The success message is shown only while the list is not displayed.
        billPaymentManager.setContinueInterface(this);
        if(!isListShowed){
            showDialogTopSuccessMessage(getString(R.string.bill_payments_add_payment_success_message));

        }
        // Page index 3 of the manager is the add payment page.
        billPaymentManager.goToPage(3);
        applicationPage.getToolbarPageConfigs().setCustomTitle(getResources().getString(R.string.bill_payments_add_bill_payment_label));
    }


    private EBMKEditPaymentInput generateNewPayment(PaymentItem paymentItem) {
        // The payment must be non-null, because its account id is read for the input. The
        // transaction id comes from the manager.
        EBMKEditPaymentInput input = new EBMKEditPaymentInput();

        input.setExtendedProperties(null);
        input.setComponentTag(COMPONENT_TAG);
        input.setPayment(paymentItem);
        input.setAccountId(paymentItem.getAccountId());
        input.setTransactionId(billPaymentManager.getTransactionId());

        return input;
    }

    private void gotoEditSimulation() {

        // Edits the manager's current item. The result arrives in
        // OnEditPaymentSimulationInterfaceSuccess or OnEditPaymentSimulationInterfaceFail on this
        // fragment.
        EBMKEditPaymentInput input = generateNewPayment(billPaymentManager.getPaymentItem());
        billPaymentManager.setEBMKEditPaymentInput(input);

        billPaymentManager.callServiceSimulation(this);
    }


    private void gotoSimulation() {
        // The stored input lets OnExecutePaymentSimulationInterfaceSuccess add the returned total
        // to the same object.
        EBMKExecuteBillPaymentInput input = generatePaymentInput();
        billPaymentManager.setEBMKExecuteBillPaymentInput(input);
        billPaymentManager.callServiceSimulation(this);
    }

    //region generate input
    private EBMKExecuteBillPaymentInput generatePaymentInput(){
        // Sends the whole local list from the current account. The currency is read from
        // selectedProduct, which must already be set.
        EBMKExecuteBillPaymentInput input = new EBMKExecuteBillPaymentInput();
        input.setComponentTag(COMPONENT_TAG);
        input.setExtendedProperties(null);
        input.setPaymentItems(paymentItemList);
        input.setAccountId(accountNumber);
        input.setTransactionId(billPaymentManager.getTransactionId());
        input.setCurrencyCode(selectedProduct.getCurrency());
        return input;
    }
    //endregion

    private ArrayList<Object> generateDetailsList(List<PaymentItem> paymentItemList, EBMKExecutePaymentResponse response){
        // The first row holds the count, then there is one row per item titled with the payee
        // name, then at most one out parameter row. For example, two items and a matching
        // parameter give four rows.
        ArrayList<Object> objectList = new ArrayList<>();
        objectList.add(new ObjectDetailValue(getResources().getString(R.string.bill_payments_payments_included), String.valueOf(paymentItemList.size())));
        for(PaymentItem item: paymentItemList){
            String first = accountNumber;
            String second = item.getPayeeAccountNumber();
            String third = GlobalizationAmountUtils.format(item.getAmount(), selectedProduct.getCurrency(), false);
            // Scheduled payments show the date chosen (the payment date), recurring ones show start
            // and end, and every other type is labelled immediate. Recurring items need a non-null
            // schedule.
            String fourth = BILL_SCHEDULE_TYPE_SCHEDULE.equals(item.getPaymentType()) ? getString(R.string.bill_payments_scheduled_payment_label, GlobalizationDateUtils.getDateStringFromDateType(item.getPaymentDate(), DateType.Short, DateDisplayType.Date)) :
                    BILL_SCHEDULE_TYPE_RECURRING.equals(item.getPaymentType()) ? getString(R.string.bill_payments_recurring_payment_label, GlobalizationDateUtils.getDateStringFromDateType(item.getSchedule().getScheduleStartDate(), DateType.Short, DateDisplayType.Date),
                            GlobalizationDateUtils.getDateStringFromDateType(item.getSchedule().getScheduleEndDate(), DateType.Short, DateDisplayType.Date))
                            : getString(R.string.bill_payments_immediate);


            StringBuilder builder = new StringBuilder();
            // Each item's value has four lines: debit account, payee account, formatted amount,
            // and the timing label from above.
            builder.append(first).append("\n").append(second).append("\n").append(third).append("\n").append(fourth);
            objectList.add(new ObjectDetailValue(item.getPayeeName(), builder.toString()));
        }

        // Only the first visible out parameter with label id 3001 is added, because the loop
        // breaks after it.
        for(int i =0; i < response.getResult().getOutParametersColletion().size(); i++){
            if(response.getResult().getOutParametersColletion().get(i).getVisible() && response.getResult().getOutParametersColletion().get(i).getLabelId() == 3001){
                objectList.add(new ObjectDetailValue(response.getResult().getOutParametersColletion().get(i).getTranslatedLabel(),response.getResult().getOutParametersColletion().get(i).getValue()));
                break;
            }
        }

        return objectList;
    }



    //region get total amount
    private String getTotalAmountLabel( EBMKExecutePaymentResponse response){
        // Returns the value of the first out parameter whose label id is TOTAL_AMOUNT. It returns
        // null when the collection is null or nothing matches.
        if( response.getResult().getOutParametersColletion()!=null ){
            for( OutParametersColletion i : response.getResult().getOutParametersColletion() ){
                if (i.getLabelId() == TOTAL_AMOUNT){
                    return i.getValue();
                }
            }
        }
        return null;
    }
    //endregion

    private BillPaymentAdapterInterface billPaymentInterface(){
        // The adapter calls this to open a bottom sheet with edit and delete options for its
        // current position.
        return () -> {
            List<EbkBottomSheetDialog.BottomSheetItemObject> list = new ArrayList<>();
            list.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.bill_payments_edit_payment_option), index -> {
                paymentItem = adapter.getPaymentItemList().get(adapter.getPosition());
                // A recurring item is edited as EDIT_BILL_PAYMENT and a scheduled one as
                // EBMK_PAYMENT_EDIT_SCHEDULE. Any other type leaves the operation set earlier.
                if (BILL_SCHEDULE_TYPE_RECURRING.equals(paymentItem.getPaymentType())) {
                    billPaymentOperation = EDIT_BILL_PAYMENT;
                    billPaymentManager.setBillPaymentOperation(EDIT_BILL_PAYMENT);
                } else if (paymentItem.getPaymentType().equals(BILL_SCHEDULE_TYPE_SCHEDULE)){
                    billPaymentOperation = EBMK_PAYMENT_EDIT_SCHEDULE;
                    billPaymentManager.setBillPaymentOperation(EBMK_PAYMENT_EDIT_SCHEDULE);
                }
                goToEditScreen();
                bottomSheetDialog.dismiss();
                adapter.notifyDataSetChanged();
            }));
            list.add(new EbkBottomSheetDialog.BottomSheetItemObject(getString(R.string.bill_payments_delete_payment), index -> {
                // Deleting removes the item locally, hands the list to the manager and recomputes
                // the total.
                billPaymentManager.setBillPaymentOperation(DELETE_BILL_PAYMENT);
                paymentItem = adapter.getPaymentItemList().get(adapter.getPosition());
                paymentItemList.remove(paymentItem);
                billPaymentManager.setPaymentItemList(paymentItemList);
                totalAmountValue.setText(GlobalizationAmountUtils.format(returnAmount
                        (billPaymentManager.getPaymentItemList()),billPaymentManager.getCurrency(),false));
                // With one item left, the list view gives way to the single form and the remove
                // flag is set. For example, deleting from three items keeps the list, and deleting
                // from two switches to the form.
                if (paymentItemList.size() == 1){
                    paymentsNonEmptyStateRl.setVisibility(View.GONE);
                    paymentsListRv.setVisibility(View.GONE);
                    amountLayout.setVisibility(View.GONE);
                    formAddPaymentLayout.setVisibility(View.VISIBLE);
                    initiateAddPayment();
                    billPaymentManager.setRemove(true);
                }else {
                    adapter.notifyDataSetChanged();
                }
                billPaymentManager.callUmbracoContent();
                bottomSheetDialog.dismiss();
            }));
            // A new sheet is created on each tap. The field is kept so that the option actions can
            // dismiss it.
            bottomSheetDialog = new EbkBottomSheetDialog(list);
            bottomSheetDialog.show(getChildFragmentManager(), null);
        };
    }

    public void goToEditScreen(){
        // In edit mode the item being edited is already held by the manager, so only the page
        // changes (page 2 edits a scheduled payment). Otherwise the row's position and item are
        // stored before going to page 1 (list shown) or page 3 (form only).
        if (billPaymentManager.isEditMode()){
            billPaymentManager.goToPage(2);
        }else{
            paymentItem = adapter.getPaymentItemList().get(adapter.getPosition());
            billPaymentManager.setPositionToEdit(adapter.getPosition());
            billPaymentManager.setPaymentItem(paymentItem);
            if (isListShowed){
                billPaymentManager.goToPage(1);
            }else{
                billPaymentManager.goToPage(3);
            }
        }
        // The title is set after the page switch, on the shared page configuration.
        applicationPage.getToolbarPageConfigs().setCustomTitle(getString(R.string.bill_payments_edit_payment));
    }

    @Override
    public void onFavouriteSelect(Favourite favourite) {
        super.onFavouriteSelect(favourite);
    }

    @Override
    protected void onToolbarFavouriteClick(int iconId) {
        // Using a favourite starts a fresh basket: the favourite mode flags are reset, the current
        // item loses its schedule and is dropped, and the manager's list is emptied.
        super.onToolbarFavouriteClick(iconId);
        billPaymentManager.setUseFavourite(true);
        billPaymentManager.setAddPaymentsToFav(false);
        billPaymentManager.setEditModFav(false);
        if(billPaymentManager.getPaymentItem() != null) {
            billPaymentManager.getPaymentItem().setSchedule(null);
            billPaymentManager.setPaymentItem(null);
        }
        if (!billPaymentManager.getPaymentItemList().isEmpty()){
            billPaymentManager.getPaymentItemList().clear();
        }
    }

    //endregion

    //region favourites functions

    @Override
    public void removeFavourite() {
        // Returns the page to a fresh state and clears the guard flag, so fillWithData can load
        // another favourite.
        super.removeFavourite();

        hasFavouriteOrCartItem = false;
        initialTransferData = null;
        billPaymentManager.getTransactionWorkflowPresenter().setFavourite(null);
        accountNumber = null;
        selectedFavourite = null;
        paymentItemList = new ArrayList<>();
        showEmptyState();
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
        // The manager's list is emptied as well as the local list, so onCreateView and onResume
        // see no items.
        billPaymentManager.getPaymentItemList().clear();
        billPaymentManager.setPayeeList(null);
        paymentsNonEmptyStateRl.setVisibility(View.GONE);
        paymentsListRv.setVisibility(View.GONE);
        paymentsListRv.setVisibility(View.GONE);
        amountLayout.setVisibility(View.GONE);
        changeToolbarItemVisibility(true);
        // A new empty form replaces the old one.
        initiateAddPayment();

       billPaymentManager.setRemove(true);
        billPaymentManager.setPaymentItem(null);
        billPaymentManager.setUseFavourite(false);


    }

    //endregion
    public void showEmptyState() {
        // There are three states. A corporate user whose payee list has loaded empty sees only the
        // empty-payee view. An empty local list shows the form with both buttons. Anything else
        // goes to setupList.
        if( isCorporateGroup && isPayeeListLoaded && billPaymentManager.getPayeeList().isEmpty()) {
            paymentsEmptyStateRl.setVisibility(View.GONE);
            paymentsNonEmptyStateRl.setVisibility(View.GONE);
            payeesForEntityEmptyStateRl.setVisibility(View.VISIBLE);
            formAddPaymentLayout.setVisibility(View.GONE);
            continueExecuteBttn.setVisibility(View.GONE);
            addPaymentButton.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);

        } else if (paymentItemList.isEmpty()) {
            formAddPaymentLayout.setVisibility(View.VISIBLE);
            addPaymentButton.setVisibility(View.VISIBLE);
            continueExecuteBttn.setVisibility(View.VISIBLE);
            paymentsNonEmptyStateRl.setVisibility(View.GONE);
            paymentsListRv.setVisibility(View.GONE);
            amountLayout.setVisibility(View.GONE);
            payeesForEntityEmptyStateRl.setVisibility(View.GONE);
        }else {
            setupList();
        }
    }


    private void initiateAddPayment() {
        // A new form instance replaces the one in the container each time. It receives the
        // selected favourite and any scheduled item being edited.
        addPaymentFragment = AddBillPaymentStep1.newInstance(billPaymentManager, true,selectedFavourite,scheduledData);
        getChildFragmentManager().beginTransaction().replace(R.id.add_payment_component, addPaymentFragment).commit();

        // Only corporate users register for clickAndCallEmpty, which drives the empty-payee state.
        if (isCorporateGroup) {
            billPaymentManager.setCallEmptyViewInterface(this);
        }
    }

    private void updateCurrencyOnPaymentList() {
        // Stamps the newly chosen account and its currency onto every existing item, so the later
        // input matches the chooser.
        if (CollectionUtils.isNotEmpty(paymentItemList)) {
            for (PaymentItem paymentItem : paymentItemList) {
                paymentItem.setCurrencyCode(selectedProduct.getCurrency());
                paymentItem.setAccountId(selectedProduct.getNumber());
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // region Product Chooser
    @Override
    public void onProductSelected(Object product) {
        // The currency and account are taken from the product at once. For corporate users after
        // the first selection, a change of entity with items already in the list shows a warning
        // instead of switching. For example, moving from entity A to B with two items asks first,
        // while a product with a null entity id switches directly.
        selectedProduct = (ProductInfo) product;
        billPaymentManager.setCurrency(selectedProduct.getCurrency());
        accountNumber = selectedProduct.getNumber();

        if (isCorporateGroup && !firstCall){
            if (selectedProduct.getEntityId() != null && !selectedProduct.getEntityId().equalsIgnoreCase(lastEntitySelected)) {
                if(!paymentItemList.isEmpty()) {
                    showCorpAccountChangeWarning(product);
                }else{
                    changeAccount(product);
                }
            }else {
                changeAccount(product);
            }
        }else {
            changeAccount(product);

        }

    }

    private void changeAccount(Object product){
        if(productChooserInterface != null){
        productChooserInterface.onProductSelected(product);}
        billPaymentManager.setSelectedProduct(selectedProduct);
        billPaymentManager.setCurrency(selectedProduct.getCurrency());
        // The total is reformatted only while it is on screen, so the new currency is shown.
        if (billPaymentManager.getPaymentItemList().size() > 1 && amountLayout.getVisibility() == View.VISIBLE){
            totalAmountValue.setText(GlobalizationAmountUtils.format(returnAmount
                    (billPaymentManager.getPaymentItemList()),billPaymentManager.getCurrency(),false));
        }
        accountName = ((ProductInfo) product).getName();
        accountNumber = ((ProductInfo) product).getNumber();
        updateCurrencyOnPaymentList();


        // For corporate users the first selection is recorded, so later entity changes are
        // compared with it. The payees of the new entity are reloaded in the form, or a form is
        // created when there are no items.
        if (isCorporateGroup) {
            firstCall = false;
            lastProductSelected = selectedProduct.getNumber();
            lastEntitySelected = selectedProduct.getEntityId();

            if (addPaymentFragment != null) {
                addPaymentFragment.callPayeesService();
            } else {
                if (billPaymentManager.getPaymentItemList().isEmpty()) {
                    initiateAddPayment();
                    billPaymentManager.setRemove(true);
                }

            }
        }
    }

    /**
     * Entity id of the last product accepted through changeAccount, compared with each new
     * selection.
     */
    private String lastEntitySelected = "";
    /**
     * True until the first corporate changeAccount, so the initial selection never shows the
     * warning.
     */
    private boolean firstCall = true;
    private void showCorpAccountChangeWarning(Object product) {
        // Confirming drops all items, resets the layout and the form fields, then switches
        // accounts.
        EbkAlertButtonClickInterface confirmInterface = () -> {
            paymentItemList.clear();
            showEmptyState();
            if(addPaymentFragment != null){
            addPaymentFragment.cleanFields();}
            if(adapter != null){
            adapter.notifyDataSetChanged();}
            changeAccount(product);
        };
        // Cancelling puts the previous account back and rebuilds the chooser on it, so it shows
        // the old selection again.
        EbkAlertButtonClickInterface escapeInterface = () -> {
            accountNumber = lastProductSelected;
            initiateProductChooser();
            closeBaseDialog();
        };

        showAlertWithTwoButtons(getResources().getString(R.string.bill_payments_warning_title),
                getResources().getString(R.string.bill_payments_warning_text),
                new EbkAlertButtonObject(getResources().getString(R.string.bill_payments_warning_continue_bt), confirmInterface),
                new EbkAlertButtonObject(getResources().getString(R.string.bill_payments_warning_cancel_bt), escapeInterface),
                EbkAlertView.AlertType.OTHER.id(), false);
    }

    private void initiateProductChooser() {
        // Outside edit mode the manager's selected product decides the preselected account. In
        // edit mode the account comes from the item being edited, falling back to the current
        // account number.
        if (billPaymentManager.getSelectedProduct() != null && !billPaymentManager.isEditMode()) {
            accountNumber = billPaymentManager.getSelectedProduct().getNumber();
        } else if (billPaymentManager.isEditMode()) {
            if (paymentItem != null && paymentItem.getAccountId() != null) {
                accountNumber = paymentItem.getAccountId();
            }
        }

        ArrayList<Integer> list = new ArrayList<>();
        list.add(1);

        // The chooser starts on the account chosen above and uses the page's first transaction id.
        // A new picker replaces the old one in the frame on each call.
        ProductChooserPickerPageArgs productChooserPageArgs = new ProductChooserPickerPageArgs(accountNumber, 18,
                list, applicationPage.getTransactionIds()[0], getResources().getString(R.string.scheduled_payments_list_select_account), true, null);
        productChooserPicker = ProductChooserPicker.newInstance();
        productChooserPicker.setPageArgs(productChooserPageArgs);
        productChooserPicker.setProductChooserInterface(this);
        getChildFragmentManager().beginTransaction().replace(R.id.chooser_bill_frame, productChooserPicker).commit();
    }
    //endregion

    //region Execute Payment Callbacks

    @Override
    public void OnExecutePaymentSimulationInterfaceSuccess(EBMKExecutePaymentResponse object) {

        //region Generating Favourite Properties
        String favId = "";

        // The favourite id stays empty when no favourite was used.
        if(selectedFavourite != null){
            favId = selectedFavourite.getiD();
        }
        //endregion

        if(billPaymentManager.getEBMKExecuteBillPaymentInput() != null) {
            // The returned total is copied into the stored input when present. SMS token labels
            // are built from the same out parameters.
            EBMKExecuteBillPaymentInput input =  billPaymentManager.getEBMKExecuteBillPaymentInput();
            if( getTotalAmountLabel(object) != null ) {
                input.setTotalAmount(getTotalAmountLabel(object));
            }
            billPaymentManager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMS(object.getResult().getOutParametersColletion()));
        }



        // The details describe the local list, which is the list that generatePaymentInput sent.
        ArrayList<Object> objectList = generateDetailsList(paymentItemList, object);

        String currency;

        // A product without a currency yields an empty currency string rather than null.
        if(selectedProduct.getCurrency() != null){
            currency = selectedProduct.getCurrency();
        }else {
            currency = "";
        }


        // The amount is the raw label value from the response and can be null.
        TransactionWorkflowObject workflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(billPaymentManager.getTransactionId(),
                getTotalAmountLabel(object),
                currency,
                objectList, favId, getResources().getString(R.string.bill_payments_detail_payment),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, billPaymentManager.getTransactionId(), false, false));
        billPaymentManager.setTransactionWorkflowObject(workflowObject);
        billPaymentManager.goToPage(CONFIRMATION_MODE);

    }

    @Override
    public void OnExecutePaymentSimulationInterfaceFail(boolean isOffline, String message, ErrorObj e) {
        // Both failure paths only show the message and stay on this page.
        showDialogTopErrorMessage(message);
    }

    @Override
    public void OnEditPaymentSimulationInterfaceSuccess(EBMKEditPaymentResponse editPaymentResponse) {
        // The edit confirmation takes its amount and currency from the edited item, not from the
        // response.
        String favId = "";

        if(selectedFavourite != null){
            favId = selectedFavourite.getiD();
        }


        if(billPaymentManager.getEBMKEditPaymentInput() != null) {
            billPaymentManager.setHashMapForSMSToken(ConvertUtils.generateLabelsForSMSToken(editPaymentResponse.getResult().getOutParametersCollection()));
        }

        ArrayList<Object> objectList = generateDetailsList(editPaymentResponse);

        TransactionWorkflowObject workflowObject = TransactionWorkflowObject.buildTransactionWorkflowObject(billPaymentManager.getTransactionId(),
                String.valueOf(paymentItem.getAmount()),
                paymentItem.getCurrencyCode(),
                objectList, favId, getResources().getString(R.string.bill_payments_detail_payment),
                FavouriteOperationsHelper.getOperationDefaultIconResId(null, billPaymentManager.getTransactionId(), false, false));
        billPaymentManager.setTransactionWorkflowObject(workflowObject);
        // The operation is set before the page change, so the confirmation page sees the
        // edit-schedule value.
        billPaymentManager.setBillPaymentOperation(EBMK_PAYMENT_EDIT_SCHEDULE_BILL);
        billPaymentManager.goToPage(CONFIRMATION_MODE);
    }

    @Override
    public void OnEditPaymentSimulationInterfaceFail(boolean isOffline, String message, ErrorObj e) {
        showDialogTopErrorMessage(message);
    }
    //endregion

    //region generate details

    private ArrayList<Object> generateDetailsList( EBMKEditPaymentResponse response){
        // The edit confirmation rows come entirely from the response's out parameters.
        return ConvertUtils.generateConfirmDetailsListEdit(response.getResult().getOutParametersCollection());
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        // When content is available it is stored on the manager and placed in both disclaimers;
        // otherwise both are hidden. Only this success path hides the loading view.
        if (UmbracoUtils.isUmbracoContentAvailable(responseContentGroup)) {
            billPaymentManager.setUmbracoGroupContent(responseContentGroup.getResult().getContent());

            UmbracoUtils.setUmbracoContentInView(billPaymentManager, mTopDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.TOPDISCLAIMER);
            UmbracoUtils.setUmbracoContentInView(billPaymentManager, mBottomDisclaimer, UmbracoUtils.UmbracoContentPositionEnum.BOTTOMDISCLAIMER);
        } else {
            mTopDisclaimer.setVisibility(View.GONE);
            mBottomDisclaimer.setVisibility(View.GONE);
        }


        hideLoading();
    }

    @Override
    public void onGetContentGroupFailed(String message, ErrorObj error) {
        // On failure both disclaimers are hidden and the loading view is left as it is.
        mTopDisclaimer.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }


    //endregion



    @Override
    public void clickButtonContinue() {
        // Called from the add another payment page: this page, which hears the simulation, is shown again first.
        billPaymentManager.goToFirstPage();
        gotoSimulation();
    }

    @Override
    public void clickAndCallEmpty(Boolean isLoaded) {
        // Stores whether the payee list has loaded and re-runs the layout choice, which can switch
        // to the empty-payee view.
        isPayeeListLoaded = isLoaded;
        showEmptyState();
    }

    @Override
    public void formatSchedulingFragment(List<GenericItem> dateList) {
        //Do Nothing
    }

    @Override
    public void clickAndCallEmptyAndMessage() {
        // Shows a generic server error state and hides the form, the list, the buttons and the
        // empty-payee view.
        paymentsEmptyStateRl.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.stateHandling).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.empty_payment_warning_iv).setVisibility(View.GONE);
        rootView.findViewById(R.id.text_payment_tv).setVisibility(View.GONE);
        rootView.findViewById(R.id.add_payment_empty).setVisibility(View.GONE);
        paymentsNonEmptyStateRl.setVisibility(View.GONE);
        payeesForEntityEmptyStateRl.setVisibility(View.GONE);
        // Rebinds the field to the general disclaimer before hiding it, so later content callbacks
        // act on that view.
        mBottomDisclaimer = (TextView) rootView.findViewById(R.id.general_bottom_disclaimer_Tv);
        showErrorState(R.string.error_generic_server_error_message, null);
        formAddPaymentLayout.setVisibility(View.GONE);
        continueExecuteBttn.setVisibility(View.GONE);
        addPaymentButton.setVisibility(View.GONE);
        mBottomDisclaimer.setVisibility(View.GONE);
    }
}
