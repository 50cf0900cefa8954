/*
 * Runs the delete-scheduled-wire transaction and also forwards wire detail lookups for its child
 * pages. getPages sets the step order: list, confirmation, the shared step 3, then the result
 * page. Each execute path takes the EBMKWiresDeleteInput held by the workflow presenter, adds the
 * fields that path needs, stores it back and hands it to WiresScheduledPresenter; replies come
 * back to onDeleteScheduleItemSuccess or onDeleteScheduleItemFailed. The isSimulation flag sends
 * each reply either to the callback set by callServiceSimulation or to the
 * executeTransactionResult saved by the last execute call, so a delete input must be set before
 * any of these calls.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.wire.scheduled;

import com.obledor.android.addons.wires.presenters.EBMKWiresDetailPresenter;
import com.obledor.android.addons.wires.presenters.WiresScheduledPresenter;
import com.obledor.android.addons.wires.request.EBMKWiresDeleteInput;
import com.obledor.android.addons.wires.request.EBMKWiresDetailInput;
import com.obledor.android.addons.wires.response.EBMKGetWiresListResponse;
import com.obledor.android.addons.wires.response.EBMKWiresDeleteResponse;
import com.obledor.android.addons.wires.response.EBMKWiresDetailIResponse;
import com.obledor.android.addons.wires.views.EBMKWiresDetailIView;
import com.obledor.android.addons.wires.views.WireScheduledView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class ScheduledWireTransferManagerFragment extends BaseTransactionManagerFragment implements EBMKWiresDetailIView, WireScheduledView {

    private int lastTransactionID;
    private String lastStepID = "";
    private String accountNumber;

    /**
     * Returned by getHashMapForSmsToken; it starts empty and is replaced only through its setter.
     */
    private HashMap<String, String> hashMapForSMSToken = new HashMap<>();

    /**
     * Package-private because the generated presenter binder assigns these fields directly.
     */
    @InjectPresenter
    EBMKWiresDetailPresenter ebmkWiresDetailPresenter;
    @InjectPresenter
    WiresScheduledPresenter wiresScheduledPresenter;

    /**
     * Callback of the most recent execute, cart or store-and-forward call; delete replies outside
     * a simulation are delivered to it.
     */
    private ResponseManagerResult<Object> executeTransactionResult;
    private int operation;
    protected Integer COMPONENT_TAG;
    private OnGetEBMKWiresInterface onGetEBMKWiresInterface;
    private OnDeleteScheduledWireInterface onDeleteScheduledWireInterface;
    /**
     * True only between executeDeleteFundsSimulation and the next delete reply, which clears it.
     */
    private boolean isSimulation;


    @Override
    public void showLoading() {
        if (baseView != null)
            baseView.showLoading();
    }

    @Override
    public void hideLoading() {
        if (baseView != null)
            baseView.hideLoading();
    }

    /**
     * Left empty: this transaction receives its input through setEBMKWiresDeleteInput instead.
     */
    @Override
    public void setTransactionInput(List<ContactDetailValue> listsData) {
    }

    public void setEBMKWiresDeleteInput(EBMKWiresDeleteInput ebmkWiresDeleteInput) {
        getTransactionWorkflowPresenter().setTransactionInput(ebmkWiresDeleteInput);
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    @Override
    public int getTransactionId() {
        // The whole manager reports the delete transaction id, whichever page is shown.
        return TransactionIDs.EBMK_WIRES_SCHEDULED_DELETE;
    }

    @Override
    public String getTransactionTag() {
        return null;
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        return null;
    }

    /**
     * The cast expects the workflow input to be an EBMKWiresDeleteInput; the input is updated in
     * place and stored again before the presenter call. The false flag marks a real run, while
     * executeDeleteFundsSimulation passes true.
     */
    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject workflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // Clearing the cart flag lets getFloatingButtonOptions offer sharing on the result page.
        isAddOrEditCartTransaction = false;

        EBMKWiresDeleteInput deleteInput = (EBMKWiresDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
        deleteInput.setComponentTag(componentTag);
        deleteInput.setFavoriteId(workflowObject.getFavoriteId());
        setEBMKWiresDeleteInput(deleteInput);

        wiresScheduledPresenter.deleteWiresWithoutCredentials(deleteInput, false);
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String tokenValue, TransactionWorkflowObject workflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;

        EBMKWiresDeleteInput deleteInput = (EBMKWiresDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
        deleteInput.setComponentTag(componentTag);
        // Same as the path without credentials, plus the credential type and token value chosen in
        // the authentication step.
        deleteInput.setCredentialType(credentialType);
        deleteInput.setTokenValue(tokenValue);
        deleteInput.setFavoriteId(workflowObject.getFavoriteId());
        setEBMKWiresDeleteInput(deleteInput);

        wiresScheduledPresenter.deleteWiresWithCredentials(deleteInput, false);
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject workflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // Setting the flag makes getFloatingButtonOptions return null, so no share buttons appear
        // after a cart action.
        isAddOrEditCartTransaction = true;

        EBMKWiresDeleteInput deleteInput = (EBMKWiresDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
        deleteInput.setComponentTag(componentTag);
        setEBMKWiresDeleteInput(deleteInput);

        wiresScheduledPresenter.addToCart(deleteInput);
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject workflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;

        EBMKWiresDeleteInput deleteInput = (EBMKWiresDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
        deleteInput.setComponentTag(componentTag);
        // The cart entry being edited is identified by the manager's cart id.
        deleteInput.setEditCartId(getCartId());
        setEBMKWiresDeleteInput(deleteInput);

        wiresScheduledPresenter.editCart(deleteInput);
    }


    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject workflowObject, Date storeAndForwardDate, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;

        EBMKWiresDeleteInput transactionInput = (EBMKWiresDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
        transactionInput.setComponentTag(componentTag);
        // Store-and-forward sends the operation id and the scheduled date, but not the favorite id
        // that the execute paths send.
        transactionInput.setOperationId(workflowObject.getOperationId());
        transactionInput.setStoreAndForwardDate(storeAndForwardDate);
        setEBMKWiresDeleteInput(transactionInput);

        wiresScheduledPresenter.addToStoreAndForward(transactionInput);
    }

    /**
     * Before returning the token map, hands the current delete input to the presenter. If the
     * workflow input is some other type, null is returned and the presenter is left untouched.
     */
    @Override
    public HashMap<String, String> getHashMapForSmsToken() {

        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKWiresDeleteInput) {

            wiresScheduledPresenter.setEbmkWiresDeleteInput((EBMKWiresDeleteInput) getTransactionWorkflowPresenter().getTransactionInput());
            return getHashMapForSMSToken();
        }
        return null;
    }

    public HashMap<String, String> getHashMapForSMSToken() {
        return hashMapForSMSToken;
    }

    public void setHashMapForSMSToken(HashMap<String, String> hashMapForSMSToken) {
        this.hashMapForSMSToken = hashMapForSMSToken;
    }


    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {

        // Cart flows get no share options.
        if (isAddOrEditCartTransaction) {
            return null;
        }

        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> bottomButtonsOptions = new ArrayList<>();

        bottomButtonsOptions.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        bottomButtonsOptions.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        bottomButtonsOptions.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);


        // Reads the operation id from the workflow's transaction output; the PDF, email and system
        // share buttons all refer to that operation.
        String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
        EmailOperationObject emailOperObj = new EmailOperationObject(null, operationId);

        FloatingActionShortcutsManager.GeneralShortcutsPageArgs args = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(bottomButtonsOptions, FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF, FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail, operationId, null, null, emailOperObj, null, null, null);
        return FloatingActionShortcutsManager.newInstance(args);
    }


    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> transactionPages = new ArrayList<>();
        transactionPages.add(ScheduledWireTransferListFragment.class);
        transactionPages.add(ScheduledWiresTransferStep2Fragment.class);
        transactionPages.add(BaseTransactionStep3Fragment.class);
        transactionPages.add(ScheduledWiresTransferStep4Fragment.class);
        return transactionPages;
    }


    /**
     * Stores the callback before the request so the detail replies below can reach it; a later
     * call replaces it.
     */
    public void getWiresDetail(EBMKWiresDetailInput ebmkWiresDetailInput, OnGetEBMKWiresInterface onGetEBMKWiresInterface) {
        this.onGetEBMKWiresInterface = onGetEBMKWiresInterface;

        ebmkWiresDetailPresenter.getWiresDetails(ebmkWiresDetailInput);
    }

    @Override
    public void onEBMKWiresDetailISuccess(EBMKWiresDetailIResponse ebmkWiresDetailIResponse) {
        // Uses the callback saved by getWiresDetail.
        onGetEBMKWiresInterface.OnGetEBMKWiresInterfaceSuccess(ebmkWiresDetailIResponse);
    }

    @Override
    public void onEBMKWiresDetailFailed(String message, ErrorObj error) {
        onGetEBMKWiresInterface.OnGetEBMKWiresInterfaceFail(message, error);
    }

    @Override
    public void onDeleteScheduleItemSuccess(EBMKWiresDeleteResponse ebmkWiresDeleteResponse) {
        // The flag is cleared first, so the next reply is treated as a real delete unless another
        // simulation starts.
        if (isSimulation) {
            isSimulation = false;
            // A reply can arrive through the success path yet carry a failed result; the
            // simulation then reports failure with the result's message and no error object.
            if (ebmkWiresDeleteResponse.getResult().getSuccess()) {
                onDeleteScheduledWireInterface.OnDeleteScheduledWireInterfaceSimulationSuccess(ebmkWiresDeleteResponse);
            } else {
                onDeleteScheduledWireInterface.OnDeleteScheduledWireInterfaceSimulationFail(ebmkWiresDeleteResponse.getResult().getMessage(), null);
            }
        } else {
            // Outside a simulation, the response is wrapped in a BaseTransactionOutput for the
            // workflow.
            if (executeTransactionResult != null) {
                BaseTransactionOutput baseOutput = new BaseTransactionOutput(ebmkWiresDeleteResponse);
                executeTransactionResult.onInterfaceResultSuccess(baseOutput);
            }
        }
    }

    /**
     * Reads the current workflow input, so a delete input must already be set; true marks the
     * request as a simulation.
     */
    public void executeDeleteFundsSimulation() {
        isSimulation = true;
        EBMKWiresDeleteInput deleteInput = (EBMKWiresDeleteInput) getTransactionWorkflowPresenter().getTransactionInput();
        wiresScheduledPresenter.deleteWiresWithoutCredentials(deleteInput, true);
    }

    /**
     * Saves the callback, then runs the simulation; results reach the callback through
     * onDeleteScheduleItemSuccess.
     */
    public void callServiceSimulation(OnDeleteScheduledWireInterface onDeleteScheduledWireInterface) {
        this.onDeleteScheduledWireInterface = onDeleteScheduledWireInterface;
        executeDeleteFundsSimulation();
    }

    @Override
    public void onDeleteScheduleItemFailed(String message, ErrorObj error) {
        // In a simulation the failure is shown as a top error message. The saved execute callback,
        // if there is one, is told as well, because that check does not depend on the flag.
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(message);
        }

        if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, error);
        }
    }

    /**
     * List replies are not used by this manager, here or in onGetListFailed.
     */
    @Override
    public void onGetListSuccess(EBMKGetWiresListResponse ebmkGetWiresListResponse) {

    }

    @Override
    public void onGetListFailed(String errorMessage, ErrorObj errorObj) {

    }

    public interface OnDeleteScheduledWireInterface {
        void OnDeleteScheduledWireInterfaceSimulationSuccess(EBMKWiresDeleteResponse response);
        void OnDeleteScheduledWireInterfaceSimulationFail(String errorMessage, ErrorObj errorObj);

    }

    public interface OnGetEBMKWiresInterface {
        void OnGetEBMKWiresInterfaceSuccess(EBMKWiresDetailIResponse response);
        void OnGetEBMKWiresInterfaceFail(String errorMessage, ErrorObj errorObj);

    }

    /**
     * Forwards the toolbar search action to the listener registered by the list page; with none
     * registered, the tap does nothing.
     */
    @Override
    protected void handleSearchSelect() {
        if (searchClickListner != null) {
            searchClickListner.onSearchClicked();
        }
    }

    public void setSearchClickListner(ScheduledWireTransferListFragment.SearchClickListner searchClickListner) {
        this.searchClickListner = searchClickListner;
    }

    private ScheduledWireTransferListFragment.SearchClickListner searchClickListner;


    public int getLastTransactionID() {
        return lastTransactionID;
    }

    public void setLastTransactionID(int lastTransactionID) {
        this.lastTransactionID = lastTransactionID;
    }

    public String getLastStepID() {
        return lastStepID;
    }

    public void setLastStepID(String lastStepID) {
        this.lastStepID = lastStepID;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }


}
