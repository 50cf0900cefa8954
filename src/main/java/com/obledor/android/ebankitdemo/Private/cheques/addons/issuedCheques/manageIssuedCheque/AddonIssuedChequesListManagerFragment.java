/*
 * Hosts the cancel-issued-cheque workflow and routes issued-cheque requests to
 * IssuedChequesListPresenter, across four pages: list, confirmation, step 3 and conclusion. Each
 * transaction entry point (cart, store and forward, execute with or without credentials) saves its
 * callback, adds its own fields to the workflow's current EBMKCancelIssuedChequesInput, writes it
 * back and hands it to the presenter. The presenter answers through the IssuedChequesListView
 * callbacks here. Shared state routes the answers: isSimulation decides whether a cancel answer
 * goes to the simulation listener or to executeTransactionResult, and one listener field receives
 * list, detail and history answers.
 */
package com.obledor.android.ebankitdemo.Private.cheques.addons.issuedCheques.manageIssuedCheque;

import com.obledor.android.addons.cheques.presenters.issuedCheques.IssuedChequesListPresenter;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKCancelIssuedChequesInput;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKGetIssuedChequesDetailInput;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKGetIssuedChequesListInput;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKCancelIssuedCheques;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKGetIssuedChequesDetail;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKGetIssuedChequesList;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKIssuedChequeHistory;
import com.obledor.android.addons.cheques.views.issuedCheques.IssuedChequesListView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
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

public class AddonIssuedChequesListManagerFragment extends BaseTransactionManagerFragment implements IssuedChequesListView {

    /**
     * Sent with history requests; nothing in this class assigns it, so it stays null unless set
     * from elsewhere in the package or a subclass.
     */
    protected Integer COMPONENT_TAG;
    /**
     * While set, the next cancel answer, success or failure, goes to the simulation listener; that
     * answer clears it again.
     */
    private boolean isSimulation;
    private SearchClickListner searchClickListner;
    /**
     * Starts as an empty map and changes only through setHashMapForSMSToken.
     */
    private HashMap<String, String> hashMapForSMSToken = new HashMap<>();
    /**
     * Callback from the latest transaction entry point; non-simulation cancel answers go here and
     * are dropped while it is null.
     */
    private ResponseManagerResult<Object> executeTransactionResult;
    private OnDeleteIssuedChequeSimulationInterface onDeleteIssuedChequeSimulationInterface;
    /**
     * One listener serves list, detail and history answers; each request replaces it, so two
     * requests in flight both answer to the later listener.
     */
    private OnGetIssuedChequesInterface onGetIssuedChequesInterface;

    @InjectPresenter
    IssuedChequesListPresenter issuedChequesListPresenter;

    @Override
    public void showLoading() {
        // Loading calls are ignored while baseView is null.
        if (baseView != null) {
            baseView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (baseView != null) {
            baseView.hideLoading();
        }
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        // The index in this list is the page position; reordering it changes which fragment each
        // workflow step shows.
        List<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(IssuedChequesListFragment.class); //pos 0
        pages.add(AddonDeleteIssuedChequeStep2Fragment.class); //pos 1
        pages.add(AddonDeleteIssuedChequeStep3Fragment.class); //pos 2
        pages.add(AddonDeleteIssuedChequeStep4Fragment.class); //pos 3
        return pages;
    }

    /**
     * To AddOrEdit delete issued cheque transactions
     */
    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject workflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // Marking a cart flow also makes getFloatingButtonOptions return null, so no share
        // shortcuts appear.
        isAddOrEditCartTransaction = true;
        // The workflow input must already be an EBMKCancelIssuedChequesInput; the same object is
        // updated and written back before the presenter call.
        EBMKCancelIssuedChequesInput input = (EBMKCancelIssuedChequesInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        setEBMKDeleteIssuedChequeInput(input);
        issuedChequesListPresenter.addToCart(input);
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject workflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        EBMKCancelIssuedChequesInput input = (EBMKCancelIssuedChequesInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        // Unlike addToCart, the current cart id goes on the input so the presenter edits that
        // entry instead of adding one.
        input.setEditCartId(getCartId());
        setEBMKDeleteIssuedChequeInput(input);
        issuedChequesListPresenter.editCart(input);
    }

    /**
     * To AddOrEdit store and forward delete issued cheque transactions
     */
    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject workflowObject, Date scheduleDate, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKCancelIssuedChequesInput input = (EBMKCancelIssuedChequesInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        // The operation id from the workflow object and the schedule date are copied onto the
        // input for deferred execution.
        input.setOperationId(workflowObject.getOperationId());
        input.setStoreAndForwardDate(scheduleDate);
        setEBMKDeleteIssuedChequeInput(input);
        issuedChequesListPresenter.addToStoreAndForward(input);
    }

    /**
     * To execute transaction without providing credentials
     */
    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject workflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKCancelIssuedChequesInput input = (EBMKCancelIssuedChequesInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        input.setFavoriteId(workflowObject.getFavoriteId());
        setEBMKDeleteIssuedChequeInput(input);
        // false marks a real execution; only executeCancelIssuedChequesSimulation passes true.
        issuedChequesListPresenter.makeCancelIssuedChequesWithoutCredentials(input, false);
    }


    /**
     * To execute transaction providing credentials
     */
    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String credentials, TransactionWorkflowObject workflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKCancelIssuedChequesInput input = (EBMKCancelIssuedChequesInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        // The credential type and the entered value travel on the input itself, next to the
        // favourite id.
        input.setCredentialType(credentialType);
        input.setTokenValue(credentials);
        input.setFavoriteId(workflowObject.getFavoriteId());
        setEBMKDeleteIssuedChequeInput(input);
        issuedChequesListPresenter.makeCancelIssuedChequesWithCredentials(input, false);
    }


    /**
     * Stores the input back on the workflow presenter, so later getTransactionInput calls return
     * the updated object.
     */
    public void setEBMKDeleteIssuedChequeInput(EBMKCancelIssuedChequesInput input) {
        getTransactionWorkflowPresenter().setTransactionInput(input);
    }


    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // Before the token map is read, the presenter receives the workflow's current cancel
        // input. The method name differs only in case from getHashMapForSMSToken, which returns
        // the field directly.
        issuedChequesListPresenter.setEbmkCancelIssuedChequesInput((EBMKCancelIssuedChequesInput) getTransactionWorkflowPresenter().getTransactionInput());
        return getHashMapForSMSToken();
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        // Syncs the presenter's input the same way, but always returns a new empty map.
        issuedChequesListPresenter.setEbmkCancelIssuedChequesInput((EBMKCancelIssuedChequesInput) getTransactionWorkflowPresenter().getTransactionInput());
        return new HashMap<>();
    }


    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // Returns null for cart flows. Otherwise it offers PDF, email and system sharing for the
        // operation whose id comes from the transaction output, which must exist by this point.
        if (isAddOrEditCartTransaction) return null;
        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> bottomBarButtonTypes = new ArrayList<>();
        bottomBarButtonTypes.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        bottomBarButtonTypes.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        bottomBarButtonTypes.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);
        String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
        EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);
        return FloatingActionShortcutsManager.newInstance(new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(bottomBarButtonTypes,
                FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,
                operationId,
                null,
                null,
                emailOperationObject,
                null,
                null,
                null));
    }

    @Override
    protected void handleSearchSelect() {
        // The search action is forwarded only when a listener has been registered.
        if (searchClickListner != null) {
            searchClickListner.onSearchClicked();
        }
    }

    public void setSearchClickListner(SearchClickListner searchClickListner) {
        this.searchClickListner = searchClickListner;
    }

    public void executeCancelIssuedChequesSimulation() {
        // The flag is set before the request so the answer callbacks send the result to the
        // simulation listener; the input is passed as it stands, with true marking a simulation.
        isSimulation = true;
        EBMKCancelIssuedChequesInput input = (EBMKCancelIssuedChequesInput) getTransactionWorkflowPresenter().getTransactionInput();
        issuedChequesListPresenter.makeCancelIssuedChequesWithoutCredentials(input, true);
    }

    public void callServiceSimulation(OnDeleteIssuedChequeSimulationInterface onDeleteIssuedChequeSimulationInterface){
        // The listener must be stored before the simulation starts, because both cancel callbacks
        // call it without a null check.
        this.onDeleteIssuedChequeSimulationInterface = onDeleteIssuedChequeSimulationInterface;
        executeCancelIssuedChequesSimulation();
    }

    public void getIssuedChequesList(EBMKGetIssuedChequesListInput input, OnGetIssuedChequesInterface onGetIssuedChequesInterface) {
        // Each get method replaces the shared listener before calling the presenter, so the answer
        // reaches this caller.
        this.onGetIssuedChequesInterface = onGetIssuedChequesInterface;
        issuedChequesListPresenter.getIssuedChequesList(input);
    }

    public void getIssuedChequeDetail(EBMKGetIssuedChequesDetailInput input, OnGetIssuedChequesInterface onGetIssuedChequesInterface) {
        this.onGetIssuedChequesInterface = onGetIssuedChequesInterface;
        issuedChequesListPresenter.getIssuedChequesDetails(input);
    }

    public void getIssuedChequeHistory(String operationId, OnGetIssuedChequesInterface onGetIssuedChequesInterface) {
        this.onGetIssuedChequesInterface = onGetIssuedChequesInterface;
        // History is looked up by operation id together with COMPONENT_TAG.
        issuedChequesListPresenter.getIssuedChequesHistory(COMPONENT_TAG, operationId);
    }

    @Override
    public void onDeleteIssuedChequeSuccess(EBMKCancelIssuedCheques result) {
        // A simulation answer can arrive here even when the service reports failure.
        // result.getResult().getSuccess() picks the listener method, and the failure call passes
        // the service message with no ErrorObj. Outside a simulation, the answer is wrapped in
        // BaseTransactionOutput for the workflow callback.
        if (isSimulation) {
            isSimulation = false;
            if (result.getResult().getSuccess()) {
                onDeleteIssuedChequeSimulationInterface.OnCancelIssuedChequeSimulationInterfaceSuccess(result);
            }else{
                onDeleteIssuedChequeSimulationInterface.OnCancelIssuedChequeSimulationInterfaceFail(result.getResult().getMessage(), null);
            }
        } else if (executeTransactionResult != null) {
            BaseTransactionOutput out = new BaseTransactionOutput(result);
            executeTransactionResult.onInterfaceResultSuccess(out);
        }
    }

    /**
     * Lets a page set the listener without sending a request.
     */
    public void setOnGetIssuedChequesInterface(OnGetIssuedChequesInterface onGetIssuedChequesInterface){
        this.onGetIssuedChequesInterface = onGetIssuedChequesInterface;
    }

    @Override
    public void onGetIssuedChequeSuccess(EBMKGetIssuedChequesList result) {
        // Called without a null check, so a listener must be set before any list, detail or
        // history answer arrives.
        onGetIssuedChequesInterface.OnGetIssuedChequeInterfaceSuccess(result);
    }

    @Override
    public void onGetIssuedChequeFailed(String message, ErrorObj error) {
        onGetIssuedChequesInterface.OnGetIssuedChequeInterfaceFail(message, error);
    }

    /**
     * A simulation's failure is reported through the simulation listener, an execution's to
     * executeTransactionResult.
     */
    @Override
    public void onDeleteIssuedChequeFailed(String message, ErrorObj error) {
        if (isSimulation) {
            isSimulation = false;
            onDeleteIssuedChequeSimulationInterface.OnCancelIssuedChequeSimulationInterfaceFail(message, error);
        } else if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, error);
        }
    }

    @Override
    public void onGetIssuedChequeDetailSuccess(EBMKGetIssuedChequesDetail result) {
        onGetIssuedChequesInterface.OnGetIssuedChequeDetailInterfaceSuccess(result);
    }

    @Override
    public void onGetIssuedChequeDetailFailed(String message, ErrorObj error) {
        onGetIssuedChequesInterface.OnGetIssuedChequeDetailInterfaceFail(message, error);
    }

    @Override
    public void onGetIssuedChequeHistorySuccess(EBMKIssuedChequeHistory result) {
        onGetIssuedChequesInterface.OnGetIssuedChequeHistoryInterfaceSuccess(result);
    }

    @Override
    public void onGetIssuedChequeHistoryFailed(String message, ErrorObj error) {
        onGetIssuedChequesInterface.OnGetIssuedChequeHistoryInterfaceFail(message, error);
    }

    @Override
    public int getTransactionId() {
        // Ties this manager to the cancel-issued-cheques transaction in the workflow.
        return TransactionIDs.EBMK_CANCEL_ISSUED_CHEQUES;
    }

    @Override
    public String getTransactionTag() {
        return null;
    }

    /**
     * Has no effect here; the cancel input comes only from the workflow presenter.
     */
    @Override
    public void setTransactionInput(List<ContactDetailValue> transactionOutputs) {

    }

    public void setHashMapForSMSToken(HashMap<String, String> hashMapForSMSToken) {
        this.hashMapForSMSToken = hashMapForSMSToken;
    }

    public HashMap<String, String> getHashMapForSMSToken() {
        return hashMapForSMSToken;
    }

    /**
     * Callback for the toolbar search action, registered through setSearchClickListner and invoked
     * by handleSearchSelect.
     */
    interface SearchClickListner {
        void onSearchClicked();
    }


    /**
     * Receives the outcome of a cancel simulation.
     */
    public interface OnDeleteIssuedChequeSimulationInterface {
        void OnCancelIssuedChequeSimulationInterfaceSuccess(EBMKCancelIssuedCheques result);
        void OnCancelIssuedChequeSimulationInterfaceFail(String message, ErrorObj error);
    }

    /**
     * One listener type covers list, detail and history, each with a success and a failure method.
     */
    public interface OnGetIssuedChequesInterface {
        void OnGetIssuedChequeInterfaceSuccess(EBMKGetIssuedChequesList result);
        void OnGetIssuedChequeInterfaceFail(String message, ErrorObj error);
        void OnGetIssuedChequeDetailInterfaceSuccess(EBMKGetIssuedChequesDetail result);
        void OnGetIssuedChequeDetailInterfaceFail(String message, ErrorObj error);
        void OnGetIssuedChequeHistoryInterfaceSuccess(EBMKIssuedChequeHistory result);
        void OnGetIssuedChequeHistoryInterfaceFail(String message, ErrorObj error);
    }
}
