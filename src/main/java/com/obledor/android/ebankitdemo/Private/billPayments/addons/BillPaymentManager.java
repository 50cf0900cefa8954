/*
 * Hosts the bill-payment pages and sends each transaction workflow action to one of two
 * presenters. The action is execute with or without credentials, cart add or edit,
 * store-and-forward, or simulation, and the presenter is picked by the runtime type of the input
 * held in the workflow presenter. Presenter callbacks return through the view methods. While
 * isSimulation is set, a result goes to the simulation listener; otherwise it is wrapped in a
 * BaseTransactionOutput and passed to the ResponseManagerResult saved by the latest workflow call.
 * Payees, core date, generic tables and content group requests work as relays: a caller registers
 * a listener, and the matching presenter callback forwards to it, so the listener must be set
 * before the request. The pages share payment items, payees, the selected product and edit flags
 * through this fragment's getters and setters.
 */
package com.obledor.android.ebankitdemo.Private.billPayments.addons;

import com.obledor.android.addons.payees.CustomerPayee;
import com.obledor.android.addons.payees.Filters;
import com.obledor.android.addons.payees.presenters.PayeesGetPresenter;
import com.obledor.android.addons.payees.request.EBMKGetPayeesInput;
import com.obledor.android.addons.payees.response.EBMKGetPayeesResponse;
import com.obledor.android.addons.payees.views.PayeesGetView;
import com.obledor.android.addons.payments.presenters.BillPaymentExecutePresenter;
import com.obledor.android.addons.payments.presenters.EditScheduleBillPaymentPresenter;
import com.obledor.android.addons.payments.request.EBMKEditPaymentInput;
import com.obledor.android.addons.payments.request.EBMKExecuteBillPaymentInput;
import com.obledor.android.addons.payments.response.EBMKEditPaymentResponse;
import com.obledor.android.addons.payments.response.EBMKExecutePaymentResponse;
import com.obledor.android.addons.payments.response.PaymentItem;
import com.obledor.android.addons.payments.views.BillPaymentExecuteView;
import com.obledor.android.addons.payments.views.EditPaymentView;
import com.obledor.android.addons.transfers.response.ScheduledTransfer;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.corporate.CorporateGroupsPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.InsertFavouriteObject;
import com.obledor.android.ebankitdemo.components.productChooser.ProductInfo;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDatePresenter;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDateView;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTableModel;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTablePresenter;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTableView;
import com.obledor.android.ebankitdemo.interfaces.ContentGroupInterface;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.TransactionFiltersEnum;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

import retrofit2.Response;

/**
 * The fragment is its own view for six presenters, so every asynchronous result in this flow lands
 * in one of its callback methods below.
 */
public class BillPaymentManager extends BaseTransactionManagerFragment implements BillPaymentExecuteView, EditPaymentView, PayeesGetView,
        GenericTableView, CoreDateView, ContentGroupView, Serializable {

    /**
     * Tag attached to the generic-table, core-date and payees requests built here; the workflow
     * actions use the componentTag argument they receive instead.
     */
    protected Integer COMPONENT_TAG;

    /**
     * Compared against the BillPaymentsFragment constants in getTransactionId to choose the
     * transaction id reported to the workflow.
     */
    private int billPaymentOperation;

    /**
     * Handed to the OnInsertNewPayment listener by executeRefreshData; while it is null, a refresh
     * reports failure.
     */
    private PaymentItem paymentItem;
    private List<PaymentItem> paymentItemList = new ArrayList<>();

    /**
     * Replaced by every workflow entry point, so only the most recent caller gets the next
     * non-simulation result; while it is null, those results are dropped.
     */
    private ResponseManagerResult<Object> executeTransactionResult;

    /**
     * Returned unchanged by getHashMapForSmsToken for both input types; the map is not rebuilt
     * from the current input.
     */
    public HashMap<String, String> getHashMapForSMSToken() {
        return hashMapForSMSToken;
    }

    public void setHashMapForSMSToken(HashMap<String, String> hashMapForSMSToken) {
        this.hashMapForSMSToken = hashMapForSMSToken;
    }

    /**
     * Starts empty, so SMS-token parameters are an empty map until a page sets them.
     */
    private HashMap<String, String> hashMapForSMSToken = new HashMap<>();

    private boolean isEditMode;
    private boolean isEditModFav;
    private int positionToEdit;
    /**
     * Starts true and is only changed through its setter.
     */
    private boolean isFirstTimeEdit = true;
    private int scheduleType;

    private ScheduledTransfer scheduleData;
    private boolean useFavourite = false;


    private List<CustomerPayee> payeeList = new ArrayList<>();
    private boolean addPaymentsToFav = false;
    /**
     * The listener fields below are each stored by their call or set method and invoked by the
     * matching presenter callback.
     */
    private AddBillPaymentStep1.callEmptyViewInterface callEmptyViewInterface;
    private OnGetPayeesInterface onGetPayeesInterface;
    private AddAnotherPaymentFragment.ContinueInterface continueInterface;
    private OnExecutePaymentSimulationInterface onExecutePaymentSimulationInterface;
    private OnInsertNewPayment onInsertNewPayment;
    /**
     * Raised by executePaymentSimulation and lowered by the first success or failure callback from
     * either presenter, so one response is sent to the simulation path and later ones take the
     * normal workflow path.
     */
    private boolean isSimulation;
    private String currency;
    private ProductInfo selectedProduct;
    private boolean isRemove = false;
    private CoreDateInterface coreDateInterface;
    private GenericTablesInterface genericTablesInterface;
    private ContentGroupInterface contentGroupInterface;
    /**
     * Filled from the input's account id in getFloatingButtonOptions; if the input is neither
     * supported type, the previous value is kept and sent with the favourite.
     */
    private String destinationAccountNumber;
    //umbraco strings
    protected String valueForPicker= "";

    public int getBillPaymentOperation() {
        return billPaymentOperation;
    }

    public void setBillPaymentOperation(int billPaymentOperation) {
        this.billPaymentOperation = billPaymentOperation;
    }

    public PaymentItem getPaymentItem() {
        return paymentItem;
    }

    public void setPaymentItem(PaymentItem paymentItem) {
        this.paymentItem = paymentItem;
    }

    public List<PaymentItem> getPaymentItemList() {
        return paymentItemList;
    }

    public void setPaymentItemList(List<PaymentItem> paymentItemList) {
        this.paymentItemList = paymentItemList;
    }


    /**
     * Asks for the recurring frequency table; the answer arrives in
     * onGetGenericTablesResultSuccess or onGetGenericTablesResultFailed, which call
     * genericTablesInterface, so setGenericTablesInterface must run first.
     */
    public void callGenericTableContent() {
        genericTablePresenter.getGenericTables(COMPONENT_TAG, GenericTableModel.GenericTables.RECURRING_FREQUENCY_TABlE_ID.getTableType());
    }

    /**
     * The reply is forwarded to coreDateInterface, so setCoreDateInterface must be called before
     * this.
     */
    public void callCoreDate() {
        coreDatePresenter.getCoreDate(COMPONENT_TAG);
    }

    //Presenters
    @InjectPresenter
    BillPaymentExecutePresenter executePresenter;
    @InjectPresenter
    PayeesGetPresenter getPayeePresenter;
    @InjectPresenter
    EditScheduleBillPaymentPresenter editPaymentPresenter;
    @InjectPresenter
    GenericTablePresenter genericTablePresenter;
    @InjectPresenter
    CoreDatePresenter coreDatePresenter;
    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    public PayeesGetPresenter getGetPayeePresenter() {
        return getPayeePresenter;
    }

    public void setGetPayeePresenter(PayeesGetPresenter getPayeePresenter) {
        this.getPayeePresenter = getPayeePresenter;
    }

    /**
     * The workflow presenter has a single input slot shared with the edit input, so setting an
     * execute input replaces any edit input.
     */
    public void setEBMKExecuteBillPaymentInput(EBMKExecuteBillPaymentInput ebmkAddBillPaymentInput) {
        getTransactionWorkflowPresenter().setTransactionInput(ebmkAddBillPaymentInput);
    }

    /**
     * Valid only while the slot holds an execute input; any other object there makes the cast
     * throw ClassCastException.
     */
    public EBMKExecuteBillPaymentInput getEBMKExecuteBillPaymentInput() {
        return (EBMKExecuteBillPaymentInput) getTransactionWorkflowPresenter().getTransactionInput();
    }

    //region EBMKEditPaymentInput
    public void setEBMKEditPaymentInput(EBMKEditPaymentInput ebmkEditPaymentInput) {
        getTransactionWorkflowPresenter().setTransactionInput(ebmkEditPaymentInput);
    }

    /**
     * Valid only while the slot holds an edit input; an execute input there makes the cast throw
     * ClassCastException.
     */
    public EBMKEditPaymentInput getEBMKEditPaymentInput() {
        return (EBMKEditPaymentInput) getTransactionWorkflowPresenter().getTransactionInput();
    }

    @Override
    public void onBillPaymentAddSuccess(EBMKExecutePaymentResponse paymentResponse) {
        // A simulation answer that arrives here can still carry a false success flag; that case is
        // sent to the fail callback with toDisplayError true and the server message.
        if (isSimulation) {
            isSimulation = false;
            if (paymentResponse.getResult().getSuccess()) {
                onExecutePaymentSimulationInterface.OnExecutePaymentSimulationInterfaceSuccess(paymentResponse);
            } else {
                onExecutePaymentSimulationInterface.OnExecutePaymentSimulationInterfaceFail(true, paymentResponse.getResult().getMessage(), null);
            }
        } else {
            if (executeTransactionResult != null) {
                // Wrapping the raw response gives the workflow listener the same output type for
                // execute results and edit results.
                BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(paymentResponse);

                executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
            }
        }
    }

    /**
     * The content reply is forwarded to contentGroupInterface, which must be set through
     * setContentGroupInterface beforehand.
     */
    public void callUmbracoContent() {
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_ADD_BILL_PAYMENT_PAGE));
    }

    @Override
    public void onBillPaymentAddFailed(String error, ErrorObj errorObj) {
        // A failed simulation shows the error at the top of the screen and lowers the flag.
        // Execution continues below, so a workflow listener saved earlier also receives this
        // failure.
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(error);
        }

        if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(error, errorObj);
        }
    }

    /**
     * Maps the operation to a transaction id. For example, EBMK_PAYMENT_EDIT_RECURRING gives
     * EBMK_PAYMENT_EDIT_RECURRING, and EDIT_BILL_PAYMENT and EBMK_PAYMENT_EDIT_SCHEDULE_BILL both
     * give EBMK_PAYMENT_EDIT. Any value not matched, including the default 0 unless a constant
     * equals it, falls back to EBMK_PAYMENT_IMMEDIATE.
     */
    @Override
    public int getTransactionId() {
        if (billPaymentOperation == BillPaymentsFragment.ADD_BILL_PAYMENT) {
            return TransactionIDs.EBMK_PAYMENT_IMMEDIATE;
        } else if (billPaymentOperation == BillPaymentsFragment.EDIT_BILL_PAYMENT) {
            return TransactionIDs.EBMK_PAYMENT_EDIT;
        } else if (billPaymentOperation == BillPaymentsFragment.EBMK_PAYMENT_EDIT_SCHEDULE) {
            return TransactionIDs.EBMK_PAYMENT_EDIT_SCHEDULE;
        } else if (billPaymentOperation == BillPaymentsFragment.EBMK_PAYMENT_EDIT_SCHEDULE_BILL) {
            return TransactionIDs.EBMK_PAYMENT_EDIT;
        } else if (billPaymentOperation == BillPaymentsFragment.EBMK_PAYMENT_EDIT_RECURRING) {
            return TransactionIDs.EBMK_PAYMENT_EDIT_RECURRING;
        }

        return TransactionIDs.EBMK_PAYMENT_IMMEDIATE;
    }

    public int getScheduleType() {
        return scheduleType;
    }

    public void setContentGroupInterface(ContentGroupInterface contentGroupInterface) {
        this.contentGroupInterface = contentGroupInterface;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    //endregion

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        // Clearing the cart flag makes getFloatingButtonOptions build the share and favourite
        // shortcuts once this transaction finishes.
        isAddOrEditCartTransaction = false;
        this.executeTransactionResult = executeTransactionResult;

        // Both branches test the same slot, so at most one runs. If the input is neither type, no
        // request is sent and the saved listener is never called.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteBillPaymentInput) {
            EBMKExecuteBillPaymentInput executeBillPaymentInput = (EBMKExecuteBillPaymentInput) getTransactionWorkflowPresenter().getTransactionInput();
            executeBillPaymentInput.setComponentTag(componentTag);
            executeBillPaymentInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            // Writing the updated object back keeps the workflow slot and the request pointing at
            // the same input.
            setEBMKExecuteBillPaymentInput(executeBillPaymentInput);
            // Passes false here, where executePaymentSimulation passes true for the same call, so
            // this is the real execution and not a simulation.
            executePresenter.makeBillPaymentWithoutCredentials(executeBillPaymentInput, false);
        }

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditPaymentInput) {
            EBMKEditPaymentInput editBillPaymentInput = (EBMKEditPaymentInput) getTransactionWorkflowPresenter().getTransactionInput();
            editBillPaymentInput.setComponentTag(componentTag);
            editBillPaymentInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKEditPaymentInput(editBillPaymentInput);
            editPaymentPresenter.updatePaymentWithoutCredentials(editBillPaymentInput, false);
        }
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String tokenValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        // Same routing as the no-credential path, plus the credential type and token value copied
        // onto whichever input the slot holds before the credentialed presenter call.
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteBillPaymentInput) {
            EBMKExecuteBillPaymentInput executeBillPaymentInput = (EBMKExecuteBillPaymentInput) getTransactionWorkflowPresenter().getTransactionInput();
            executeBillPaymentInput.setComponentTag(componentTag);
            executeBillPaymentInput.setCredentialType(credentialType);
            executeBillPaymentInput.setTokenValue(tokenValue);
            executeBillPaymentInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKExecuteBillPaymentInput(executeBillPaymentInput);
            executePresenter.makeBillPaymentWithCredentials(executeBillPaymentInput, false);
        }

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditPaymentInput) {
            EBMKEditPaymentInput editBillPaymentInput = (EBMKEditPaymentInput) getTransactionWorkflowPresenter().getTransactionInput();
            editBillPaymentInput.setComponentTag(componentTag);
            editBillPaymentInput.setCredentialType(credentialType);
            editBillPaymentInput.setTokenValue(tokenValue);
            editBillPaymentInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());

            setEBMKEditPaymentInput(editBillPaymentInput);
            editPaymentPresenter.updatePaymentWithCredentials(editBillPaymentInput, false);
        }
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // Setting the cart flag makes getFloatingButtonOptions return null, so no share or
        // favourite shortcuts follow a cart addition; no favourite id is copied here.
        isAddOrEditCartTransaction = true;

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteBillPaymentInput) {
            EBMKExecuteBillPaymentInput executeBillPaymentInput = (EBMKExecuteBillPaymentInput) getTransactionWorkflowPresenter().getTransactionInput();
            executeBillPaymentInput.setComponentTag(componentTag);

            setEBMKExecuteBillPaymentInput(executeBillPaymentInput);
            executePresenter.addToCart(executeBillPaymentInput);
        }

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditPaymentInput) {
            EBMKEditPaymentInput editBillPaymentInput = (EBMKEditPaymentInput) getTransactionWorkflowPresenter().getTransactionInput();
            editBillPaymentInput.setComponentTag(componentTag);

            setEBMKEditPaymentInput(editBillPaymentInput);
            editPaymentPresenter.addToCart(editBillPaymentInput);
        }
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteBillPaymentInput) {
            EBMKExecuteBillPaymentInput executeBillPaymentInput = (EBMKExecuteBillPaymentInput) getTransactionWorkflowPresenter().getTransactionInput();
            executeBillPaymentInput.setComponentTag(componentTag);
            // The cart entry to replace comes from getCartId, inherited from the base transaction
            // manager.
            executeBillPaymentInput.setEditCartId(getCartId());

            setEBMKExecuteBillPaymentInput(executeBillPaymentInput);
            executePresenter.editCart(executeBillPaymentInput);
        }

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditPaymentInput) {
            EBMKEditPaymentInput editBillPaymentInput = (EBMKEditPaymentInput) getTransactionWorkflowPresenter().getTransactionInput();
            editBillPaymentInput.setComponentTag(componentTag);
            editBillPaymentInput.setEditCartId(getCartId());

            setEBMKEditPaymentInput(editBillPaymentInput);
            editPaymentPresenter.editCart(editBillPaymentInput);
        }
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date schedulesDate, ResponseManagerResult executeTransactionResult) {
        // Store-and-forward copies the workflow operation id and the scheduled date onto the input
        // before it is queued by the matching presenter.
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteBillPaymentInput) {
            EBMKExecuteBillPaymentInput executeBillPaymentInput = (EBMKExecuteBillPaymentInput) getTransactionWorkflowPresenter().getTransactionInput();
            executeBillPaymentInput.setComponentTag(componentTag);
            executeBillPaymentInput.setOperationId(transactionWorkflowObject.getOperationId());
            executeBillPaymentInput.setStoreAndForwardDate(schedulesDate);

            setEBMKExecuteBillPaymentInput(executeBillPaymentInput);
            executePresenter.addToStoreAndForward(executeBillPaymentInput);
        }

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditPaymentInput) {
            EBMKEditPaymentInput editBillPaymentInput = (EBMKEditPaymentInput) getTransactionWorkflowPresenter().getTransactionInput();
            editBillPaymentInput.setComponentTag(componentTag);
            editBillPaymentInput.setOperationId(transactionWorkflowObject.getOperationId());
            editBillPaymentInput.setStoreAndForwardDate(schedulesDate);

            setEBMKEditPaymentInput(editBillPaymentInput);
            editPaymentPresenter.addToStoreAndForward(editBillPaymentInput);
        }
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // The current input is pushed into its presenter before the stored map is returned. When
        // the slot holds neither type, the result is null.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteBillPaymentInput) {
            executePresenter.setEbmkAddBillInput((EBMKExecuteBillPaymentInput) getTransactionWorkflowPresenter().getTransactionInput());

            return getHashMapForSMSToken();
        }

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditPaymentInput) {
            editPaymentPresenter.setEbmkEditPaymentInput((EBMKEditPaymentInput) getTransactionWorkflowPresenter().getTransactionInput());

            return getHashMapForSMSToken();
        }

        return null;
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        // The presenter builds the authentication map from the input pushed just before it, so
        // that setter call has to come first.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteBillPaymentInput) {
            executePresenter.setEbmkAddBillInput((EBMKExecuteBillPaymentInput) getTransactionWorkflowPresenter().getTransactionInput());

            return executePresenter.buildBillPaymentTransactionAuthenticationHashMap();
        }

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditPaymentInput) {
            editPaymentPresenter.setEbmkEditPaymentInput((EBMKEditPaymentInput) getTransactionWorkflowPresenter().getTransactionInput());

            return editPaymentPresenter.buildEditPaymentTransactionAuthenticationHashMap();
        }
        return null;
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // For non-cart transactions, offers PDF, email and system share plus add-favourite, all
        // keyed to the finished operation id.
        if (!isAddOrEditCartTransaction) {
            List<FloatingActionShortcutsManager.BottomBarButtonType> bottomBarButtonTypeList = new ArrayList<>();

            bottomBarButtonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
            bottomBarButtonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
            bottomBarButtonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

            bottomBarButtonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.AddFavourite);

            if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteBillPaymentInput) {
                destinationAccountNumber = ((EBMKExecuteBillPaymentInput) getTransactionWorkflowPresenter().getTransactionInput()).getAccountId();
            } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditPaymentInput) {
                destinationAccountNumber = ((EBMKEditPaymentInput) getTransactionWorkflowPresenter().getTransactionInput()).getAccountId();
            }
            // Requires the workflow to already hold a transaction output, meaning the transaction
            // has completed.
            String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();

            InsertFavouriteObject insertFavouriteObject = new InsertFavouriteObject(operationId, true, false, destinationAccountNumber);
            EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);

            FloatingActionShortcutsManager.GeneralShortcutsPageArgs generalShortcutsPageArgs = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(bottomBarButtonTypeList,
                    FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                    FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,
                    operationId, null, null,
                    emailOperationObject, null, insertFavouriteObject, null);

            return FloatingActionShortcutsManager.newInstance(generalShortcutsPageArgs);
        }

        // Cart additions and cart edits get no shortcut bar.
        return  null;
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> transactionObjectList) {
        // Always builds an execute input from the contact values, replacing any edit input
        // currently in the slot.
        EBMKExecuteBillPaymentInput input = new EBMKExecuteBillPaymentInput(
                transactionObjectList);

        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        // The order of this list defines the page sequence of the flow, starting at
        // BillPaymentsFragment.
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();

        pages.add(BillPaymentsFragment.class);
        pages.add(EditBillPaymentLocal.class);
        pages.add(EditBillPaymentScheduled.class);
        pages.add(AddAnotherPaymentFragment.class);
        pages.add(ExecuteBillPaymentStep2.class);
        pages.add(ExecuteBillPaymentStep3.class);
        pages.add(ExecuteBillPaymentStep4.class);

        return pages;
    }

    @Override
    public void onGetPayeesSuccess(Response<EBMKGetPayeesResponse> result) {
        // Assumes callGetPayees registered the listener; calling executeGetPayees directly leaves
        // onGetPayeesInterface unset.
        onGetPayeesInterface.OnGetPayeesInterfaceSuccess(result);
    }

    @Override
    public void onGetPayeesFailed(String error, ErrorObj errorObj) {
        // Only the message is passed on; the ErrorObj from the presenter is replaced by null.
        onGetPayeesInterface.OnGetPayeesInterfaceFail(error, null);
    }

    public interface OnGetPayeesInterface {
        void OnGetPayeesInterfaceSuccess(Response<EBMKGetPayeesResponse> result);

        void OnGetPayeesInterfaceFail(String error, ErrorObj errorObj);
    }

    /**
     * Stores the listener first so the asynchronous payees callback can reach it.
     */
    public void callGetPayees(OnGetPayeesInterface onGetPayeesInterface) {
        this.onGetPayeesInterface = onGetPayeesInterface;
        executeGetPayees();
    }

    public void executeGetPayees() {
        int type = TransactionIDs.EBMK_GET_PAYEES;
        List<Filters> filters = new ArrayList<>();

        // For corporate-group users, the payees are filtered by the selected product's id, so
        // setSelectedProduct must have been called; other users send an empty filter list.
        if (CorporateGroupsPresenter.isCorporateGroupUser()) {
            filters.add(new Filters(TransactionFiltersEnum.ACCOUNT_ID.value(), getSelectedProduct().getId()));
        }

        EBMKGetPayeesInput ebmkGetPayeesInput = new EBMKGetPayeesInput(COMPONENT_TAG, null, filters, null, type);

        getPayeePresenter.getPayeesOwn(ebmkGetPayeesInput);
    }

    public void executePaymentSimulation() {
        // The flag is raised before the request so that whichever presenter answers routes the
        // result to the simulation listener.
        isSimulation = true;

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteBillPaymentInput) {
            EBMKExecuteBillPaymentInput ebmkAddBillPaymentInput = (EBMKExecuteBillPaymentInput) getTransactionWorkflowPresenter().getTransactionInput();
            // Simulates against the current input without copying a component tag or favourite id
            // onto it, unlike the real execution paths.
            executePresenter.makeBillPaymentWithoutCredentials(ebmkAddBillPaymentInput, true);
        }

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditPaymentInput) {
            EBMKEditPaymentInput ebmkEditPaymentInput = (EBMKEditPaymentInput) getTransactionWorkflowPresenter().getTransactionInput();
            editPaymentPresenter.updatePaymentWithoutCredentials(ebmkEditPaymentInput, true);
        }
    }

    /**
     * Stores the listener before simulating, because the callbacks call it directly.
     */
    public void callServiceSimulation(OnExecutePaymentSimulationInterface onExecutePaymentSimulationInterface) {
        this.onExecutePaymentSimulationInterface = onExecutePaymentSimulationInterface;
        executePaymentSimulation();
    }


    @Override
    public void onGetCoreDateResultSuccess(CoreDate coreDate) {
        // Forwards the core date to the listener set by setCoreDateInterface; the failure callback
        // below forwards error and ErrorObj unchanged.
        coreDateInterface.onCoreDateSuccess(coreDate);
    }

    @Override
    public void onGetCoreDateResultFailed(String error, ErrorObj errorObj) {
        coreDateInterface.onCoreDateFailed(error, errorObj);
    }

    @Override
    public void onGetGenericTablesResultSuccess(EBMKGetGenericTableItems ebmkGetGenericTableItems) {
        // Generic table items go straight to the registered listener, which must exist before
        // callGenericTableContent.
        genericTablesInterface.onGenericTablesSuccess(ebmkGetGenericTableItems);
    }

    @Override
    public void onGetGenericTablesResultFailed(String error, ErrorObj errorObj) {
        genericTablesInterface.onGenericTablesFailed(error, errorObj);
    }

    public void setGenericTablesInterface(GenericTablesInterface genericTablesInterface) {
        this.genericTablesInterface = genericTablesInterface;
    }

    public void setCoreDateInterface(CoreDateInterface coreDateInterface) {
        this.coreDateInterface = coreDateInterface;
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup contentGroup) {
        // Forwards the content group returned for callUmbracoContent to the listener set by
        // setContentGroupInterface.
        contentGroupInterface.onGetContentGroupSuccess(contentGroup);
    }

    @Override
    public void onGetContentGroupFailed(String error, ErrorObj errorObj) {
        contentGroupInterface.onGetContentGroupFailed(error, errorObj);
    }

    // region EditPaymentView

    @Override
    public void onEditPaymentSuccess(EBMKEditPaymentResponse response) {
        // Mirrors onBillPaymentAddSuccess for edit inputs, using the edit-specific methods of the
        // simulation listener.
        if (isSimulation) {
            isSimulation = false;
            if (response.getResult().getSuccess()) {
                onExecutePaymentSimulationInterface.OnEditPaymentSimulationInterfaceSuccess(response);
            } else {
                onExecutePaymentSimulationInterface.OnEditPaymentSimulationInterfaceFail(true, response.getResult().getMessage(), null);
            }
        } else {
            if (executeTransactionResult != null) {
                BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(response);

                executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
            }
        }
    }

    @Override
    public void onEditPaymentFailed(String error, ErrorObj errorObj) {
        // As with the add failure, a simulation failure shows the error and still falls through to
        // any saved workflow listener.
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(error);
        }

        if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(error, errorObj);
        }
    }

    //endregion

    public void executeRefreshData() {
        // Reports success with the current payment item; without one, it reports failure with
        // toDisplayError true and the text "error".
        if (paymentItem != null) {
            setPaymentItemList(paymentItemList);
            onInsertNewPayment.OnInsertNewPaymentSuccess(paymentItem);
        } else {
            onInsertNewPayment.OnInsertNewPaymentFail(true, "error", null);
        }
    }

    /**
     * A single listener receives simulation results for both execute and edit inputs; each input
     * type calls only its own pair of methods.
     */
    public interface OnExecutePaymentSimulationInterface {
        void OnExecutePaymentSimulationInterfaceSuccess(EBMKExecutePaymentResponse response);

        void OnExecutePaymentSimulationInterfaceFail(boolean toDisplayError, String error, ErrorObj errorObj);

        void OnEditPaymentSimulationInterfaceSuccess(EBMKEditPaymentResponse response);

        void OnEditPaymentSimulationInterfaceFail(boolean toDisplayError, String error, ErrorObj errorObj);
    }

    public interface OnInsertNewPayment {
        void OnInsertNewPaymentSuccess(PaymentItem refreshData);

        void OnInsertNewPaymentFail(boolean toDisplayError, String error, ErrorObj errorObj);
    }

    /**
     * Stores the listener before calling executeRefreshData, which uses it synchronously.
     */
    public void refreshData(OnInsertNewPayment onInsertNewPayment) {
        this.onInsertNewPayment = onInsertNewPayment;
        executeRefreshData();
    }

    public ProductInfo getSelectedProduct() {
        return selectedProduct;
    }

    public void setSelectedProduct(ProductInfo selectedProduct) {
        this.selectedProduct = selectedProduct;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
    }

    public boolean isEditModFav() {
        return isEditModFav;
    }

    public void setEditModFav(boolean editModFav) {
        isEditModFav = editModFav;
    }

    public int getPositionToEdit() {
        return positionToEdit;
    }

    public void setPositionToEdit(int positionToEdit) {
        this.positionToEdit = positionToEdit;
    }

    public boolean isFirstTimeEdit() {
        return isFirstTimeEdit;
    }

    public void setFirstTimeEdit(boolean firstTimeEdit) {
        isFirstTimeEdit = firstTimeEdit;
    }

    public List<CustomerPayee> getPayeeList() {
        return payeeList;
    }

    public void setPayeeList(List<CustomerPayee> payeeList) {
        this.payeeList = payeeList;
    }

    public boolean isAddPaymentsToFav() {
        return addPaymentsToFav;
    }

    public void setAddPaymentsToFav(boolean addPaymentsToFav) {
        this.addPaymentsToFav = addPaymentsToFav;
    }

    public AddAnotherPaymentFragment.ContinueInterface getContinueInterface() {
        return continueInterface;
    }

    public void setContinueInterface(AddAnotherPaymentFragment.ContinueInterface continueInterface) {
        this.continueInterface = continueInterface;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public AddBillPaymentStep1.callEmptyViewInterface getCallEmptyViewInterface() {
        return callEmptyViewInterface;
    }

    public void setCallEmptyViewInterface(AddBillPaymentStep1.callEmptyViewInterface callEmptyViewInterface) {
        this.callEmptyViewInterface = callEmptyViewInterface;
    }

    @Override
    public boolean onBackPressed() {
        // From the second execute step, Back returns to the first page and consumes the event
        // instead of using the base back behaviour.
        if (baseView instanceof ExecuteBillPaymentStep2) {
            goToFirstPage();
            return true;
        }

        return super.onBackPressed();
    }

    @Override
    public String getTransactionTag() {
        // Supplies no transaction tag to the base workflow.
        return null;
    }

    public boolean isRemove() {
        return isRemove;
    }

    public void setRemove(boolean remove) {
        isRemove = remove;
    }

    public String getValueForPicker() {
        return valueForPicker;
    }

    public void setValueForPicker(String valueForPicker) {
        this.valueForPicker = valueForPicker;
    }

    public boolean isUseFavourite() {
        return useFavourite;
    }

    public void setUseFavourite(boolean useFavourite) {
        this.useFavourite = useFavourite;
    }
}
