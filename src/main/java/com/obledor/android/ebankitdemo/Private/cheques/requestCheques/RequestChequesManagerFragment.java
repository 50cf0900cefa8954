/*
 * Runs the cheque request transaction. It lists the wizard steps, keeps a RequestChequesInput in
 * the workflow presenter, and passes that input to the presenter for execution, store-and-forward
 * scheduling, and the SMS token and authentication maps. The cheque type, branch and related
 * customer lookups each store the caller's callback in a field, call the presenter, and relay the
 * presenter's success or failure view callback to that stored callback. Each lookup keeps only one
 * callback, so a second call to the same lookup replaces the earlier one. Methods that cast the
 * workflow input expect setTransactionInput or setRequestCheques to have run first.
 */
package com.obledor.android.ebankitdemo.Private.cheques.requestCheques;

import com.obledor.android.core.features.presenters.cheques.requestCheques.RequestChequesPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.cheques.requestCheques.RequestChequesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.cheques.requestCheques.RequestChequesInput;
import com.obledor.android.core.model.input.transactions.schedule.ScheduleInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.branches.ResponseBranches;
import com.obledor.android.core.model.network.response.cheques.ResponseChequeTypes;
import com.obledor.android.core.model.network.response.cheques.ResponseRelatedCustomers;
import com.obledor.android.core.model.output.transactions.RequestChequesOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.ProductChooserInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class RequestChequesManagerFragment extends BaseTransactionManagerFragment implements RequestChequesView, ProductChooserInterface {
    @InjectPresenter
    RequestChequesPresenter requestChequesPresenter;
    /**
     * Receives selections forwarded by onProductSelected. It stays null until
     * setProductChooserInterface is called, and until then selections are dropped.
     */
    private ProductChooserInterface productChooserInterface;
    private ResponseManagerResult<ResponseChequeTypes> chequeTypesResult;
    private ResponseManagerResult<ResponseBranches> branchesResult;
    private ResponseManagerResult<ResponseRelatedCustomers> relatedCustomersResult;
    /**
     * Set by both execute methods and by addToStoreAndForward, and read by onRequestChequesSuccess
     * and onRequestChequesFailed.
     */
    private ResponseManagerResult<RequestChequesOutput> executeTransactionResult;

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        // Only the first step is specific to cheques. Steps two to four are the shared transaction
        // step fragments.
        ArrayList<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(RequestChequesStep1Fragment.class);
        pages.add(BaseTransactionStep2Fragment.class);
        pages.add(BaseTransactionStep3Fragment.class);
        pages.add(BaseTransactionStep4Fragment.class);
        return pages;
    }

    @Override
    public String getTransactionTag() {
        return "chequeRequest";
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer token, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        getTransactionWorkflowPresenter().getTransactionInput().setComponentTag(token);
        getTransactionWorkflowPresenter().getTransactionInput().setFavoriteId(transactionWorkflowObject.getFavoriteId());
        requestChequesPresenter.makeRequestCheques((RequestChequesInput) getTransactionWorkflowPresenter().getTransactionInput());
    }

    @Override
    public void executeTransactionWithCredentials(Integer token, String credentialType, String credentialToken, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        getTransactionWorkflowPresenter().getTransactionInput().setComponentTag(token);
        getTransactionWorkflowPresenter().getTransactionInput().setFavoriteId(transactionWorkflowObject.getFavoriteId());
        getTransactionWorkflowPresenter().getTransactionInput().setCredentialType(credentialType);
        getTransactionWorkflowPresenter().getTransactionInput().setTokenValue(credentialToken);
        requestChequesPresenter.makeRequestCheques((RequestChequesInput) getTransactionWorkflowPresenter().getTransactionInput());
    }

    @Override
    public void addToStoreAndForward(Integer token, TransactionWorkflowObject transactionWorkflowObject, Date selectedDate, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        getTransactionWorkflowPresenter().getTransactionInput().setComponentTag(token);
        getTransactionWorkflowPresenter().getTransactionInput().setOperationId(transactionWorkflowObject.getOperationId());
        getTransactionWorkflowPresenter().getTransactionInput().setStoreAndForwardDate(selectedDate);
        requestChequesPresenter.addToStoreAndForward((RequestChequesInput) getTransactionWorkflowPresenter().getTransactionInput());
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        return null;
    }

    /**
     * Carts are not supported here: allowToCart returns false, and this method and editCart never
     * invoke the given callback.
     */
    @Override
    public void addToCart(Integer token, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
    }

    @Override
    public void editCart(Integer token, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
    }

    @Override
    public boolean allowToCart() {
        return false;
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // Reads the checkbook type id and delivery branch from the current input, so step one must
        // have filled them.
        RequestChequesInput input = (RequestChequesInput) getTransactionWorkflowPresenter().getTransactionInput();
        return requestChequesPresenter.getHashMapForSmsToken(input.getCheckbookTypeId(), input.getDeliveryBranch());
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        return requestChequesPresenter.buildHashMapForTransactionAuthentication((RequestChequesInput) getTransactionWorkflowPresenter().getTransactionInput());
    }

    /**
     * setRequestCheques later replaces this contact-detail input with a new object. That new
     * object receives null as its last constructor argument rather than these contact details.
     */
    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetailValues) {
        getTransactionWorkflowPresenter().setTransactionInput(new RequestChequesInput(contactDetailValues));
    }

    public void setProductChooserInterface(ProductChooserInterface productChooserInterface) {
        this.productChooserInterface = productChooserInterface;
    }

    public void getChequeTypes(int accountId, ResponseManagerResult<ResponseChequeTypes> result) {

        // The stored callback gets the answer through onGetChequeTypesSuccess or
        // onGetChequeTypesFailed.
        this.chequeTypesResult = result;
        // The account id is wrapped with a null second argument. getRelatedCustomers and
        // getBranches build their input the same way.
        BaseInput input = new BaseInput(accountId, null);
        requestChequesPresenter.getChequeTypes(input);
    }

    @Override
    public void onGetChequeTypesSuccess(ResponseChequeTypes responseChequeTypes) {
        // If no lookup has stored a callback, the response is ignored. The other relay callbacks
        // follow the same rule.
        if (chequeTypesResult != null)
            chequeTypesResult.onInterfaceResultSuccess(responseChequeTypes);
    }

    @Override
    public void onGetChequeTypesFailed(String message, ErrorObj errorObj) {
        if (chequeTypesResult != null)
            chequeTypesResult.onInterfaceResultFailed(message, errorObj);
    }

    public void getRelatedCustomers(int accountId, ResponseManagerResult<ResponseRelatedCustomers> result) {

        this.relatedCustomersResult = result;
        BaseInput input = new BaseInput(accountId, null);
        requestChequesPresenter.getRelatedCustomers(input);
    }

    @Override
    public void onGetRelatedCustomersSuccess(ResponseRelatedCustomers responseRelatedCustomers) {
        if (relatedCustomersResult != null)
            relatedCustomersResult.onInterfaceResultSuccess(responseRelatedCustomers);
    }

    @Override
    public void onGetRelatedCustomersFailed(String message, ErrorObj errorObj) {
        if (relatedCustomersResult != null)
            relatedCustomersResult.onInterfaceResultFailed(message, errorObj);
    }

    public void getBranches(int accountId, ResponseManagerResult<ResponseBranches> result) {

        // The stored callback gets the answer through onBranchesSuccess or onBranchesFailed.
        this.branchesResult = result;
        BaseInput input = new BaseInput(accountId, null);
        requestChequesPresenter.getBranches(input);
    }

    @Override
    public void onBranchesSuccess(ResponseBranches responseBranches) {
        if (branchesResult != null)
            branchesResult.onInterfaceResultSuccess(responseBranches);
    }

    @Override
    public void onBranchesFailed(String message, ErrorObj errorObj) {
        if (branchesResult != null)
            branchesResult.onInterfaceResultFailed(message, errorObj);
    }

    @Override
    public void onRequestChequesSuccess(RequestChequesOutput requestChequesOutput) {
        // The output is stored before the callback runs, so it is already in place when the
        // callback reacts.
        setTransactionOutput(requestChequesOutput);
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultSuccess(requestChequesOutput);
    }

    @Override
    public void onRequestChequesFailed(String message, ErrorObj errorObj) {
        // Failure leaves the transaction output unchanged and only notifies the stored callback.
        if (executeTransactionResult != null)
            executeTransactionResult.onInterfaceResultFailed(message, errorObj);
    }

    @Override
    public void onProductSelected(Object product) {
        // Forwards the selection only when a chooser has been registered.
        if (productChooserInterface != null)
            productChooserInterface.onProductSelected(product);
    }

    public void setRequestCheques(String accountNumber, String accountCurrencyId, String chequeTypeId, String branchId, Integer noLeaves, String selectedRelatedCustomer, ScheduleInput scheduleInput) {
        // Builds a new input from the step-one fields and a null final argument, replacing any
        // input the workflow presenter held. noLeaves is boxed and passed through as it is, even
        // when null.
        RequestChequesInput requestChequesInput = new RequestChequesInput(accountNumber, accountCurrencyId, chequeTypeId, branchId, noLeaves, selectedRelatedCustomer, scheduleInput, null);
        getTransactionWorkflowPresenter().setTransactionInput(requestChequesInput);
    }

    @Override
    public int getTransactionId() {
        return 279;
    }
}
