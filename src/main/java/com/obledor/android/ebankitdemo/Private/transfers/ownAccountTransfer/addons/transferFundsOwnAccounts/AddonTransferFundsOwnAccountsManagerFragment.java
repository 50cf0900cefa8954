/*
 * Runs the own-accounts funds transfer as a four-page transaction workflow and serves as the
 * single view for four presenters: funds transfer, content group, generic table and core date.
 * Step fragments register callback interfaces through setters, and this fragment forwards chooser,
 * content, table and date results to them. Each transaction action reads the workflow presenter's
 * current input and branches on new transfer (EBMKExecuteTransferInput) versus edit
 * (EBMKEditTransferInput). It stamps the input, stores it back and calls the matching
 * FundsTransferPresenter method. Responses return through the FundsTransferView callbacks. While
 * isSimulation is set they go to the simulation listener, and otherwise to the
 * ResponseManagerResult saved by the latest action.
 */
package com.obledor.android.ebankitdemo.Private.transfers.ownAccountTransfer.addons.transferFundsOwnAccounts;

import com.obledor.android.addons.transfers.presenters.FundsTransferPresenter;
import com.obledor.android.addons.transfers.request.EBMKEditTransferInput;
import com.obledor.android.addons.transfers.request.EBMKExecuteTransferInput;
import com.obledor.android.addons.transfers.response.EBMKEditTransfer;
import com.obledor.android.addons.transfers.response.EBMKExecuteTransfer;
import com.obledor.android.addons.transfers.response.TransferItem;
import com.obledor.android.addons.transfers.views.FundsTransferView;
import com.obledor.android.core.features.presenters.contents.ContentGroupPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.contents.ContentGroupView;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.contents.ResponseContentGroup;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.addons.SchedulingFragmentAddon;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.InsertFavouriteObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDatePresenter;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDateView;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.EBMKGetGenericTableItems;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTableModel;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTablePresenter;
import com.obledor.android.ebankitdemo.customNetwork.genericTable.GenericTableView;
import com.obledor.android.ebankitdemo.interfaces.BeneficiaryAccountChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ContentGroupInterface;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.GenericTablesInterface;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.utils.UmbracoUtils;
import com.obledor.android.ebankitdemo.utils.enums.UmbracoEnum;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class AddonTransferFundsOwnAccountsManagerFragment extends BaseTransactionManagerFragment implements FundsTransferView, ProductChooserInterface, BeneficiaryAccountChooserInterface, ContentGroupView, GenericTableView, CoreDateView {

    /**
     * The presenter fields are package-private so the binder class in this package can assign them
     * before they are used.
     */
    @InjectPresenter
    FundsTransferPresenter fundsTransferPresenter;

    /**
     * Set by a step fragment. Product and beneficiary selections are passed on to these listeners
     * and dropped without effect while a listener is null.
     */
    private ProductChooserInterface productChooserInterface;
    private BeneficiaryAccountChooserInterface beneficiaryAccountChooserInterface;

    private ContentGroupInterface contentGroupInterface;
    /**
     * When set, getTransactionId returns this item's id and ignores the currency and schedule
     * flags.
     */
    private TransferItem scheduleData;
    /**
     * Becomes true in executeTransferFundsSimulation and is cleared by whichever FundsTransferView
     * callback arrives next. That callback therefore goes to onTransferFundsInterface instead of
     * executeTransactionResult.
     */
    private boolean isSimulation;
    private boolean isCrossCurrency;
    /**
     * Compared with the SchedulingFragmentAddon constants in getTransactionId. Any value other
     * than scheduled or recurring falls through to the plain transfer id.
     */
    private int scheduleType;
    /**
     * The listener from the most recent add-to-cart, edit-cart, store-and-forward or execute call.
     * Each of those calls replaces it.
     */
    private ResponseManagerResult<Object> executeTransactionResult;
    private OnTransferFundsSimulationInterface onTransferFundsInterface;
    private GenericTablesInterface genericTablesInterface;
    private CoreDateInterface coreDateInterface;
    /**
     * Passed as the request tag to the generic-table and core-date presenters. This class never
     * assigns it, so it stays null unless set from outside.
     */
    protected Integer COMPONENT_TAG;

    @InjectPresenter
    ContentGroupPresenter contentGroupPresenter;

    @InjectPresenter
    GenericTablePresenter genericTablePresenter;

    @InjectPresenter
    CoreDatePresenter coreDatePresenter;

    /**
     * Returned as-is by getHashMapForSmsToken. It is filled only through setLabelsForSmsToken.
     */
    private HashMap<String,String> labelsForSmsToken;

    @Override
    public void showLoading() {
        // Loading calls do nothing while baseView is null, so they are harmless before the base
        // view is attached.
        if(baseView!=null)
            baseView.showLoading();
    }

    @Override
    public void hideLoading() {
        if(baseView!=null)
            baseView.hideLoading();
    }

    @Override
    public void onProductSelected(Object mProduct) {
        if(productChooserInterface!=null)
            productChooserInterface.onProductSelected(mProduct);
    }

    @Override
    public void onBeneficiaryAccountSelected(Object beneficiary) {
        if(beneficiaryAccountChooserInterface!=null)
            beneficiaryAccountChooserInterface.onBeneficiaryAccountSelected(beneficiary);
    }

    /**
     * The list order is the workflow order: custom step 1, custom step 2, the shared
     * BaseTransactionStep3Fragment, then custom step 4.
     */
    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> list = new ArrayList<>();
        list.add(AddonTransferFundsOwnAccountsStep1Fragment.class);
        list.add(AddonTransferFundsOwnAccountsStep2Fragment.class);
        list.add(BaseTransactionStep3Fragment.class);
        list.add(AddonTransferFundsOwnAccountsStep4Fragment.class);
        return list;
    }

    public void callUmbracoContent(){
        // The response arrives in onGetContentGroupSuccess, which passes it to
        // contentGroupInterface without a null check. That interface must therefore be registered
        // before this call returns a result.
        contentGroupPresenter.getContentGroup(UmbracoUtils.createGroupContentInput(-1, UmbracoEnum.ADDON_TRANSFER_FUNDS_OWN_ACCOUNTS_PAGE));
    }

    public void callGenericTableContent() {
        // Requests the recurring-frequency table using COMPONENT_TAG. Both the success and failure
        // callbacks call genericTablesInterface directly, so it has to be set before the response
        // arrives.
        genericTablePresenter.getGenericTables(COMPONENT_TAG, GenericTableModel.GenericTables.RECURRING_FREQUENCY_TABlE_ID.getTableType());
    }

    public void callCoreDate(){
        // The result goes to coreDateInterface, which is used without a null check in both
        // callbacks.
        coreDatePresenter.getCoreDate(COMPONENT_TAG);
    }

    @Override
    public int getTransactionId() {
        // Order of precedence: scheduleData wins, then cross-currency, then schedule type. For
        // example, with no scheduleData, isCrossCurrency true and scheduleType scheduled, the
        // cross-currency id is returned.
        if (scheduleData != null) {
            return scheduleData.getTransactionId();
        }
        if (isCrossCurrency) {
            return TransactionIDs.EBMK_TRANSFER_INTRA_CROSS_CURRENCY;
        } else if (scheduleType == SchedulingFragmentAddon.SCHEDULE_TYPE_SCHEDULED) {
            return TransactionIDs.EBMK_TRANSFER_INTRA_SCHEDULE;
        } else if (scheduleType == SchedulingFragmentAddon.SCHEDULE_TYPE_RECURRING) {
            return TransactionIDs.EBMK_TRANSFER_INTRA_RECURRING;
        } else {
            return TransactionIDs.EBMK_TRANSFER_INTRA_MEMBER_ID;
        }
    }

    @Override
    public ArrayList<Integer> getTransactionsIdsList() {
        // These are the four ids getTransactionId can return when scheduleData is null.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(TransactionIDs.EBMK_TRANSFER_INTRA_MEMBER_ID);
        list.add(TransactionIDs.EBMK_TRANSFER_INTRA_RECURRING);
        list.add(TransactionIDs.EBMK_TRANSFER_INTRA_SCHEDULE);
        list.add(TransactionIDs.EBMK_TRANSFER_INTRA_CROSS_CURRENCY);
        return list;
    }

    @Override
    public String getTransactionTag() {
        return "ownAccountTransfer";
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionObj, ResponseManagerResult uiInterface) {
        // Keeps the caller's listener for the response and marks the operation as a cart change,
        // which makes getFloatingButtonOptions return null later. If the input is neither transfer
        // type, no request is sent and uiInterface is never called.
        executeTransactionResult = uiInterface;
        isAddOrEditCartTransaction = true;

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteTransferInput) {
            EBMKExecuteTransferInput input = (EBMKExecuteTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
            input.setComponentTag(componentTag);
            // Writes the stamped input back into the workflow presenter, the same place it was
            // read from, and then sends it to the cart.
            setEBMKExecuteTransferInput(input);
            fundsTransferPresenter.addToCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditTransferInput) {
            EBMKEditTransferInput input = (EBMKEditTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
            input.setComponentTag(componentTag);
            setEBMKEditTransferInput(input);
            fundsTransferPresenter.addToCart(input);
        }
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionObj, ResponseManagerResult uiInterface) {
        executeTransactionResult = uiInterface;
        isAddOrEditCartTransaction = true;

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteTransferInput) {
            EBMKExecuteTransferInput input = (EBMKExecuteTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
            input.setComponentTag(componentTag);
            // Editing a cart entry also carries getCartId so the presenter updates the existing
            // entry instead of adding a new one.
            input.setEditCartId(getCartId());
            setEBMKExecuteTransferInput(input);
            fundsTransferPresenter.editCart(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditTransferInput) {
            EBMKEditTransferInput input = (EBMKEditTransferInput) getTransactionWorkflowPresenter().getTransactionInput();

            input.setComponentTag(componentTag);
            input.setEditCartId(getCartId());
            setEBMKEditTransferInput(input);
            fundsTransferPresenter.editCart(input);
        }
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionObj, Date storeForwardDate, ResponseManagerResult uiInterface) {
        executeTransactionResult = uiInterface;
        // Store-and-forward is not a cart change, so the share and favourite shortcuts stay
        // available after it succeeds.
        isAddOrEditCartTransaction = false;

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteTransferInput) {
            EBMKExecuteTransferInput input = (EBMKExecuteTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
            input.setComponentTag(componentTag);
            // The operation id comes from the workflow object, and the forward date is the one the
            // caller chose.
            input.setOperationId(transactionObj.getOperationId());
            input.setStoreAndForwardDate(storeForwardDate);
            setEBMKExecuteTransferInput(input);
            fundsTransferPresenter.addToStoreAndForward(input);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditTransferInput) {
            EBMKEditTransferInput input = (EBMKEditTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
            input.setComponentTag(componentTag);
            input.setOperationId(transactionObj.getOperationId());
            input.setStoreAndForwardDate(storeForwardDate);
            setEBMKEditTransferInput(input);
            fundsTransferPresenter.addToStoreAndForward(input);
        }
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String pin, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult uiInterface) {
        executeTransactionResult = uiInterface;
        isAddOrEditCartTransaction = false;

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteTransferInput) {
            EBMKExecuteTransferInput input = (EBMKExecuteTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
            input.setComponentTag(componentTag);
            // The PIN travels as the token value along with its credential type. The second
            // argument false marks a real execution; only executeTransferFundsSimulation passes
            // true.
            input.setCredentialType(credentialType);
            input.setTokenValue(pin);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEBMKExecuteTransferInput(input);
            fundsTransferPresenter.makeTransferFundsWithCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditTransferInput) {
            EBMKEditTransferInput input = (EBMKEditTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
            input.setComponentTag(componentTag);
            input.setCredentialType(credentialType);
            input.setTokenValue(pin);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEBMKEditTransferInput(input);
            fundsTransferPresenter.makeEditTransferFundsWithCredentials(input, false);
        }
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult uiInterface) {
        executeTransactionResult = uiInterface;
        isAddOrEditCartTransaction = false;

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteTransferInput) {
            EBMKExecuteTransferInput input = (EBMKExecuteTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
            input.setComponentTag(componentTag);
            // Same flow as the credentials path, without a credential type or token. It keeps the
            // workflow's favourite id and also passes false because this is not a simulation.
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEBMKExecuteTransferInput(input);
            fundsTransferPresenter.makeTransferFundsWithoutCredentials(input, false);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditTransferInput) {
            EBMKEditTransferInput input = (EBMKEditTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
            input.setComponentTag(componentTag);
            input.setFavoriteId(transactionWorkflowObject.getFavoriteId());
            setEBMKEditTransferInput(input);
            fundsTransferPresenter.makeEditTransferFundsWithoutCredentials(input, false);
        }
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // Gives the funds presenter the current input and clears the other input kind, so the
        // presenter holds only one. The stored SMS labels are returned for either kind. The result
        // is null when the input is neither type.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteTransferInput) {
            fundsTransferPresenter.setEBMKExecuteTransferInput((EBMKExecuteTransferInput) getTransactionWorkflowPresenter().getTransactionInput());
            fundsTransferPresenter.setEbmkEditTransferInput(null);
            return getLabelsForSmsToken();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditTransferInput) {
            fundsTransferPresenter.setEbmkEditTransferInput((EBMKEditTransferInput) getTransactionWorkflowPresenter().getTransactionInput());
            fundsTransferPresenter.setEBMKExecuteTransferInput(null);
            return getLabelsForSmsToken();
        }
        return null;
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        // Uses the same one-input-kind setup as the SMS-token method. Here the presenter builds
        // the authentication map from whichever input was just set.
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteTransferInput) {
            fundsTransferPresenter.setEBMKExecuteTransferInput((EBMKExecuteTransferInput) getTransactionWorkflowPresenter().getTransactionInput());
            fundsTransferPresenter.setEbmkEditTransferInput(null);
            return fundsTransferPresenter.buildOwnAccountTransferTransactionAuthenticationHashMap();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditTransferInput) {
            fundsTransferPresenter.setEbmkEditTransferInput((EBMKEditTransferInput) getTransactionWorkflowPresenter().getTransactionInput());
            fundsTransferPresenter.setEBMKExecuteTransferInput(null);
            return fundsTransferPresenter.buildOwnAccountTransferTransactionAuthenticationHashMap();
        }
        return null;
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // Cart additions and edits get no shortcut bar at all.
        if (isAddOrEditCartTransaction)
            return null;

        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> actions = new ArrayList<>();
        actions.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        actions.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        actions.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);
        // The AddFavourite button is offered only for new transfers. For an edit, the credit
        // account is still placed in InsertFavouriteObject, but no favourite button is added.
        String favoriteAccountToBeAdded = "";
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteTransferInput) {
            actions.add(FloatingActionShortcutsManager.BottomBarButtonType.AddFavourite);
            favoriteAccountToBeAdded = ((EBMKExecuteTransferInput) getTransactionWorkflowPresenter().getTransactionInput()).getCreditAccountNumber();
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditTransferInput) {
            favoriteAccountToBeAdded = ((EBMKEditTransferInput) getTransactionWorkflowPresenter().getTransactionInput()).getCreditAccountNumber();
        }

        // The transaction output is used without a null check, so the execution must already have
        // produced it. Its operation id drives the PDF, email and favourite shortcuts alike.
        String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
        InsertFavouriteObject insertFavouriteObject = new InsertFavouriteObject(operationId, true, false, favoriteAccountToBeAdded);
        EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);

        return FloatingActionShortcutsManager.newInstance(new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(actions, FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF, FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail, operationId, null, null, emailOperationObject, null, insertFavouriteObject, null));
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> details) {
        // When the workflow started from a cart item, the new input carries that item's
        // transaction id; otherwise the id is null.
        if (getTransactionWorkflowPresenter().getCartTransactionItem() != null) {
            this.getTransactionWorkflowPresenter().setTransactionInput(new EBMKExecuteTransferInput(details, this.getTransactionWorkflowPresenter().getCartTransactionItem().getTransactionId()));
        } else {
            this.getTransactionWorkflowPresenter().setTransactionInput(new EBMKExecuteTransferInput(details, null));
        }
    }

    public void setProductChooserInterface(ProductChooserInterface productChooserInterface) {
        this.productChooserInterface = productChooserInterface;
    }

    public void setBeneficiaryAccountChooserInterface(BeneficiaryAccountChooserInterface beneficiaryAccountChooserInterface) {
        this.beneficiaryAccountChooserInterface = beneficiaryAccountChooserInterface;
    }

    public void setContentGroupInterface(ContentGroupInterface contentGroupInterface){
        this.contentGroupInterface = contentGroupInterface;
    }

    /**
     * Both setters replace the workflow's single transaction input, so whichever setter is called
     * last decides its type.
     */
    public void setEBMKExecuteTransferInput(EBMKExecuteTransferInput ebmkExecuteTransferInput) {
        this.getTransactionWorkflowPresenter().setTransactionInput(ebmkExecuteTransferInput);
    }

    public void setEBMKEditTransferInput(EBMKEditTransferInput ebmkEditTransferInput) {
        this.getTransactionWorkflowPresenter().setTransactionInput(ebmkEditTransferInput);
    }

    public TransferItem getScheduleData() {
        return scheduleData;
    }

    public void setScheduleData(TransferItem scheduleData) {
        this.scheduleData = scheduleData;
    }

    @Override
    public void onFundsTransferSuccess(EBMKExecuteTransfer response) {
        // During a simulation, the response's own success flag picks the listener method. A
        // response whose result is unsuccessful is reported as a service failure with the server
        // message and no ErrorObj. onTransferFundsInterface is used without a check, so it must
        // have been set through callServiceSimulation.
        if(isSimulation){
            isSimulation = false;
            if(response.getResult().getSuccess()){
                this.onTransferFundsInterface.OnTransferFundsSimulationInterfaceSuccess(response);
            }else{
                this.onTransferFundsInterface.OnTransferFundsSimulationInterfaceFail(true, response.getResult().getMessage(), null);
            }
        } else if (executeTransactionResult != null) {
            // Outside a simulation, the raw response is wrapped in BaseTransactionOutput for the
            // workflow listener. If no action has registered a listener, the response is dropped.
            BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(response);
            executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
        }
    }

    @Override
    public void onFundsTransferFailed(String errorMessage, ErrorObj error) {
        if(isSimulation){
            isSimulation = false;
            // A request failure during a simulation is always flagged as a service error and keeps
            // the ErrorObj supplied by the presenter.
            this.onTransferFundsInterface.OnTransferFundsSimulationInterfaceFail(true, errorMessage, error);
        } else if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(errorMessage, error);
        }
    }

    @Override
    public void onEditFundsTransferSuccess(EBMKEditTransfer response) {
        // Mirrors onFundsTransferSuccess but uses the edit-specific simulation callbacks.
        if(isSimulation){
            isSimulation = false;
            if(response.getResult().getSuccess()){
                this.onTransferFundsInterface.OnEditTransferFundsSimulationInterfaceSuccess(response);
            }else{
                this.onTransferFundsInterface.OnEditTransferFundsSimulationInterfaceFail(true, response.getResult().getMessage(), null);
            }
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(response);
            executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
        }
    }

    @Override
    public void onEditFundsTransferFailed(String errorMessage, ErrorObj error) {
        if(isSimulation){
            isSimulation = false;
            // Same routing as onFundsTransferFailed, sent to the edit failure callback.
            this.onTransferFundsInterface.OnEditTransferFundsSimulationInterfaceFail(true, errorMessage, error);
        } else if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(errorMessage, error);
        }
    }

    public boolean isCrossCurrency() {
        return isCrossCurrency;
    }

    public void setCrossCurrency(boolean crossCurrency) {
        isCrossCurrency = crossCurrency;
    }

    @Override
    public void onGetContentGroupSuccess(ResponseContentGroup responseContentGroup) {
        // Used without a null check, so contentGroupInterface must be registered before
        // callUmbracoContent is used.
        contentGroupInterface.onGetContentGroupSuccess(responseContentGroup);
    }

    /**
     * Content failures are ignored, so contentGroupInterface receives no notification when the
     * request fails.
     */
    @Override
    public void onGetContentGroupFailed(String error, ErrorObj errorObj) {

    }

    public int getScheduleType() {
        return scheduleType;
    }

    public void setScheduleType(int scheduleType) {
        this.scheduleType = scheduleType;
    }

    public void executeTransferFundsSimulation(){
        // The flag is set before the request so the response is sent to the simulation listener.
        // It is cleared only by a FundsTransferView callback. Passing true as the second argument
        // marks the request as a simulation.
        isSimulation = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKExecuteTransferInput) {
            EBMKExecuteTransferInput input = (EBMKExecuteTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
            fundsTransferPresenter.makeTransferFundsWithoutCredentials(input, true);
        } else if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKEditTransferInput) {
            EBMKEditTransferInput input = (EBMKEditTransferInput) getTransactionWorkflowPresenter().getTransactionInput();
            fundsTransferPresenter.makeEditTransferFundsWithoutCredentials(input, true);
        }
    }

    public void callServiceSimulation(OnTransferFundsSimulationInterface onTransferFundsInterface){
        // The listener must be stored before the simulation starts, because the success and
        // failure callbacks use it directly.
        this.onTransferFundsInterface = onTransferFundsInterface;
        executeTransferFundsSimulation();
    }

    @Override
    public void onGetGenericTablesResultSuccess(EBMKGetGenericTableItems genTablesResultValue) {
        // Forwards the table result; like the failure path below, it needs genericTablesInterface
        // to be non-null.
        genericTablesInterface.onGenericTablesSuccess(genTablesResultValue);
    }

    @Override
    public void onGetGenericTablesResultFailed(String errorMessage, ErrorObj errorObj) {
        genericTablesInterface.onGenericTablesFailed(errorMessage,errorObj);
    }

    @Override
    public void onGetCoreDateResultSuccess(CoreDate coreDateResultValue) {
        // Forwards the core-date result; like the failure path below, it needs coreDateInterface
        // to be non-null.
        coreDateInterface.onCoreDateSuccess(coreDateResultValue);
    }

    @Override
    public void onGetCoreDateResultFailed(String errorMessage, ErrorObj errorObj) {
        coreDateInterface.onCoreDateFailed(errorMessage, errorObj);
    }

    public void setGenericTablesInterface(GenericTablesInterface genericTablesInterface) {
        this.genericTablesInterface = genericTablesInterface;
    }

    public void setCoreDateInterface(CoreDateInterface coreDateInterface) {
        this.coreDateInterface = coreDateInterface;
    }

    public HashMap<String, String> getLabelsForSmsToken() {
        return labelsForSmsToken;
    }

    public void setLabelsForSmsToken(HashMap<String, String> labelsForSmsToken) {
        this.labelsForSmsToken = labelsForSmsToken;
    }

    /**
     * Receives simulation results for new transfers and for edits separately. This class always
     * passes true for isServiceError. It passes a null ErrorObj when the server replied but
     * reported no success.
     */
    public interface OnTransferFundsSimulationInterface {
        void OnTransferFundsSimulationInterfaceSuccess(EBMKExecuteTransfer executedTransfer);

        void OnTransferFundsSimulationInterfaceFail(boolean isServiceError, String errorMessage, ErrorObj error);

        void OnEditTransferFundsSimulationInterfaceSuccess(EBMKEditTransfer executedTransfer);

        void OnEditTransferFundsSimulationInterfaceFail(boolean isServiceError, String errorMessage, ErrorObj error);
    }
}
