/*
 * Runs the four-page cheque-decision transaction, sending each execution path to
 * DecisionChequesPresenter and routing the presenter's add-decision callbacks back to the caller.
 * All execute, cart and store-and-forward methods follow one pattern: they read the add input from
 * the transaction workflow presenter, stamp the component tag and any path-specific fields on it,
 * write it back, and then call the matching presenter method. A separate simulation path, started
 * by callServiceSimulation, sets isSimulation so that the next add response goes to a simulation
 * listener instead of the workflow's result callback. isAddOrEditCartTransaction, set by each
 * path, decides whether share buttons are offered after completion.
 */
package com.obledor.android.ebankitdemo.Private.ChequeReconciliation.addons.decisionCheques;

import com.obledor.android.addons.cheques.presenters.DecisionChequesPresenter;
import com.obledor.android.addons.cheques.request.decisionCheques.EBMKDecisionChequesAddInput;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesAddResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesDecisionsResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesListResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesReturnOptionsResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisionChequesStatusResponse;
import com.obledor.android.addons.cheques.response.decisionCheques.EBMKDecisioningChequesImageResponse;
import com.obledor.android.addons.cheques.views.DecisionChequesView;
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

public class DecisionChequesManagerFragment extends BaseTransactionManagerFragment implements DecisionChequesView {

    protected Integer COMPONENT_TAG;
    /**
     * Package-private so the presenter binder can assign it directly.
     */
    @InjectPresenter
    DecisionChequesPresenter presenter;
    /**
     * Holds the callback from the most recent execute, cart or store-and-forward call, and
     * receives the outcome in the add-decision callbacks.
     */
    private ResponseManagerResult<Object> executeTransactionResult;
    /**
     * Only stored and returned here; it is filled from outside through the setter.
     */
    private HashMap<String, String> hashMapForSMSToken;
    private SearchClickListner searchClickListner;
    /**
     * Is true from executeTransaction until the first add success or failure callback, and selects
     * which listener gets that response.
     */
    private boolean isSimulation;
    private OnAddDecisionChequesSimulationInterface onAddDecisionChequesSimulationInterface;

    public HashMap<String, String> getHashMapForSMSToken() {
        return hashMapForSMSToken;
    }

    public void setHashMapForSMSToken(HashMap<String, String> hashMapForSMSToken) {
        this.hashMapForSMSToken = hashMapForSMSToken;
    }

    /**
     * The workflow presenter's input is the shared store that every path below reads back and
     * casts.
     */
    public void setEbmkDecisionChequesAddInput(EBMKDecisionChequesAddInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer COMPONENT_TAG, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.isAddOrEditCartTransaction = false;
        this.executeTransactionResult = executeTransactionResult;

        // Assumes the workflow input is an EBMKDecisionChequesAddInput; any other input type
        // throws ClassCastException here.
        EBMKDecisionChequesAddInput ebmkDecisionChequesAddInput = (EBMKDecisionChequesAddInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkDecisionChequesAddInput.setComponentTag(COMPONENT_TAG);
        ebmkDecisionChequesAddInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEbmkDecisionChequesAddInput(ebmkDecisionChequesAddInput);

        // Passes false here, while the simulation path in executeTransaction passes true for the
        // same call.
        presenter.makeDecisionChequesWithoutCredentials(ebmkDecisionChequesAddInput, false);
    }

    @Override
    public void executeTransactionWithCredentials(Integer COMPONENT_TAG, String credentialType, String otpValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.isAddOrEditCartTransaction = false;
        this.executeTransactionResult = executeTransactionResult;

        EBMKDecisionChequesAddInput ebmkDecisionChequesAddInput = (EBMKDecisionChequesAddInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkDecisionChequesAddInput.setComponentTag(COMPONENT_TAG);
        ebmkDecisionChequesAddInput.setCredentialType(credentialType);
        ebmkDecisionChequesAddInput.setTokenValue(otpValue);
        ebmkDecisionChequesAddInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEbmkDecisionChequesAddInput(ebmkDecisionChequesAddInput);

        presenter.makeDecisionChequesWithCredentials(ebmkDecisionChequesAddInput, false);
    }

    @Override
    public void addToCart(Integer COMPONENT_TAG, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        this.isAddOrEditCartTransaction = true;
        EBMKDecisionChequesAddInput ebmkDecisionChequesAddInput = (EBMKDecisionChequesAddInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkDecisionChequesAddInput.setComponentTag(COMPONENT_TAG);
        setEbmkDecisionChequesAddInput(ebmkDecisionChequesAddInput);
        presenter.addToCart(ebmkDecisionChequesAddInput);
    }

    @Override
    public void editCart(Integer COMPONENT_TAG, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        this.isAddOrEditCartTransaction = true;
        EBMKDecisionChequesAddInput ebmkDecisionChequesAddInput = (EBMKDecisionChequesAddInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkDecisionChequesAddInput.setComponentTag(COMPONENT_TAG);
        ebmkDecisionChequesAddInput.setEditCartId(getCartId());
        setEbmkDecisionChequesAddInput(ebmkDecisionChequesAddInput);
        presenter.editCart(ebmkDecisionChequesAddInput);

    }

    @Override
    public void addToStoreAndForward(Integer COMPONENT_TAG, TransactionWorkflowObject transactionWorkflowObject, Date storeAndForwardDate, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        this.isAddOrEditCartTransaction = false;
        EBMKDecisionChequesAddInput ebmkDecisionChequesAddInput = (EBMKDecisionChequesAddInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkDecisionChequesAddInput.setComponentTag(COMPONENT_TAG);
        ebmkDecisionChequesAddInput.setOperationId(transactionWorkflowObject.getOperationId());
        ebmkDecisionChequesAddInput.setStoreAndForwardDate(storeAndForwardDate);
        setEbmkDecisionChequesAddInput(ebmkDecisionChequesAddInput);
        presenter.addToStoreAndForward(ebmkDecisionChequesAddInput);
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        presenter.setEbmkDecisionChequesAddInput((EBMKDecisionChequesAddInput) getTransactionWorkflowPresenter().getTransactionInput());
        return getHashMapForSMSToken();
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        presenter.setEbmkDecisionChequesAddInput((EBMKDecisionChequesAddInput) getTransactionWorkflowPresenter().getTransactionInput());
        return presenter.getHashMapForAuth();
    }

    /**
     * Reads the operation id from the workflow output, so the output must already exist; this only
     * happens when the last path was not a cart one.
     */
    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        if (isAddOrEditCartTransaction) {
            return null;
        } else {
            ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> list = new ArrayList<FloatingActionShortcutsManager.BottomBarButtonType>();
            list.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
            list.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
            list.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);
            String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
            EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);
            return FloatingActionShortcutsManager.newInstance(
                    new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(
                            list, FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                            FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail, operationId,
                            null, null, emailOperationObject, null, null, null
                    )
            );
        }

    }

    /**
     * The order is the step order: selection, confirmation, the shared step 3 page, then
     * conclusion.
     */
    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> pageList = new ArrayList<>();
        pageList.add(DecisionChequesStep1Fragment.class);
        pageList.add(DecisionChequesStep2Fragment.class);
        pageList.add(BaseTransactionStep3Fragment.class);
        pageList.add(DecisionChequesStep4Fragment.class);
        return pageList;
    }

    @Override
    public int getTransactionId() {
        return TransactionIDs.EBMK_DECISION_CHEQUES_LIST_EXECUTE;
    }

    @Override
    public String getTransactionTag() {
        return null;
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> transactionInput) {

    }

    /**
     * Example: after callServiceSimulation, isSimulation is true. A response whose result succeeds
     * goes to the simulation success method, and a failed result goes to the fail method with
     * showDialog true and the result message in the code argument. The flag is cleared first, so
     * the next response goes to executeTransactionResult instead.
     */
    @Override
    public void onAddDecisioningChequesSuccess(EBMKDecisionChequesAddResponse response) {
        if (isSimulation) {
            isSimulation = false;
            if (response.getResult().getSuccess()) {
                onAddDecisionChequesSimulationInterface.OnAddDecisionChequesSimulationSuccess(response);
            } else {
                onAddDecisionChequesSimulationInterface.OnAddDecisionChequesSimulationFail(true, response.getResult().getMessage(), null);
            }
        } else {
            if (executeTransactionResult != null) {
                BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(response);
                executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
            }
        }
    }

    @Override
    public void onAddDecisioningChequesFailed(String message, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            showDialogTopErrorMessage(message);
        }
        if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, error);
        }
    }

    @Override
    public void onGetDecisioningChequesListSuccess(EBMKDecisionChequesListResponse response) {

    }

    @Override
    public void onGetDecisioningChequesListFailed(String message, ErrorObj error) {

    }

    @Override
    public void onGetDecisioningChequesStatusSuccess(EBMKDecisionChequesStatusResponse response) {

    }

    @Override
    public void onGetDecisioningChequesStatusFailed(String message, ErrorObj error) {

    }

    @Override
    public void onGetDecisioningChequesImageSuccess(EBMKDecisioningChequesImageResponse response) {

    }

    @Override
    public void onGetDecisioningChequesImageFailed(String message, ErrorObj error) {

    }

    @Override
    public void onGetDecisioningChequesDecisionOptionSuccess(EBMKDecisionChequesDecisionsResponse response) {

    }

    @Override
    public void onGetDecisioningChequesDecisionOptionFailed(String message, ErrorObj error) {

    }

    @Override
    public void onGetDecisioningChequesReturnOptionsSuccess(EBMKDecisionChequesReturnOptionsResponse response) {

    }

    @Override
    public void onGetDecisioningChequesReturnOptionsFailed(String message, ErrorObj error) {

    }

    /**
     * The listener must be stored before the call goes out, since the success callback calls it
     * without a null check.
     */
    public void callServiceSimulation(OnAddDecisionChequesSimulationInterface onAddDecisionChequesSimulationInterface) {
        this.onAddDecisionChequesSimulationInterface = onAddDecisionChequesSimulationInterface;
        executeTransaction();
    }

    /**
     * Raises the simulation flag before the type check, so with an input of another type no
     * request is sent.
     */
    public void executeTransaction() {
        isSimulation = true;
        if (getTransactionWorkflowPresenter().getTransactionInput() instanceof EBMKDecisionChequesAddInput) {
            EBMKDecisionChequesAddInput ebmkDecisionChequesAddInput = (EBMKDecisionChequesAddInput) getTransactionWorkflowPresenter().getTransactionInput();
            presenter.makeDecisionChequesWithoutCredentials(ebmkDecisionChequesAddInput, true);
        }
    }

    @Override
    protected void handleSearchSelect() {
        if (searchClickListner != null)
            searchClickListner.onSearchClicked();
    }

    public void setSearchClickListner(SearchClickListner searchClickListner) {
        this.searchClickListner = searchClickListner;
    }

    /**
     * Receives simulation outcomes; on failure, code carries the result message rather than a
     * separate code value.
     */
    public interface OnAddDecisionChequesSimulationInterface {

        void OnAddDecisionChequesSimulationSuccess(EBMKDecisionChequesAddResponse simulationResponse);

        void OnAddDecisionChequesSimulationFail(boolean showDialog, String code, ErrorObj error);

    }

    interface SearchClickListner {
        void onSearchClicked();
    }
}
