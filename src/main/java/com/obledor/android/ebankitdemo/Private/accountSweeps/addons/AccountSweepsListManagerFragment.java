/*
 * Runs the account sweeps list and a three-step cancel flow as one paged transaction with id
 * ACCOUNT_SWEEPS_DELETE, linking the pages, the list presenter and the transaction workflow. Pages
 * ask for the list, a detail or a cancel simulation by passing an
 * OnGetEBMKListAccountSweepsInterface, kept in one field, so only the most recent caller gets the
 * next result. Workflow actions (add or edit cart, store-and-forward, execute with or without
 * credentials) read the delete input from the workflow presenter, set the component tag and action
 * fields, write it back, then call the presenter and keep the workflow's result callback.
 * isSimulation decides whether a cancel response goes to the page callback or to that workflow
 * callback.
 */
package com.obledor.android.ebankitdemo.Private.accountSweeps.addons;

import com.obledor.android.addons.accounts.presenters.accountSweeps.EBMKListAccountSweepsPresenter;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKDeleteAccountSweepsInput;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKDetailsAccountSweepsInput;
import com.obledor.android.addons.accounts.requests.accountSweeps.EBMKListAccountSweepsInput;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKDeleteAccountSweepResponse;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKDetailsAccountSweepsResponse;
import com.obledor.android.addons.accounts.response.accountSweeps.EBMKListAccountSweepsResponse;
import com.obledor.android.addons.accounts.views.accountSweeps.EBMKListAccountSweepsView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDate;
import com.obledor.android.ebankitdemo.customNetwork.coreDate.CoreDateView;
import com.obledor.android.ebankitdemo.interfaces.CoreDateInterface;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class AccountSweepsListManagerFragment extends BaseTransactionManagerFragment implements EBMKListAccountSweepsView, CoreDateView {
    /**
     * Receives core date results; must be set through setCoreDateInterface before such a result
     * arrives, because both core date callbacks call it without a null check.
     */
    private CoreDateInterface coreDateInterface;
    /**
     * Set to true only by executeCancelAccountSweepsSimulation and reset to false by the next
     * cancel success or failure callback, so one simulation routes exactly one response to the
     * page.
     */
    private boolean isSimulation;
    private HashMap<String, String> hashMapForSMSToken = new HashMap<>();
    /**
     * Single slot shared by list, detail and simulation requests; each request overwrites it, so
     * two overlapping requests deliver both results to the later caller.
     */
    private OnGetEBMKListAccountSweepsInterface onGetEBMKListAccountSweepsInterface;
    private SearchClickListner searchClickListner;
    /**
     * Workflow callback from the last cart, store-and-forward or execute call. Cancel successes
     * and failures outside simulation are delivered here.
     */
    private ResponseManagerResult<Object> executeTransactionResult;

    @InjectPresenter
    EBMKListAccountSweepsPresenter ebmkListAccountSweepsPresenter;
    protected Integer COMPONENT_TAG;

    /**
     * baseView may be absent, in which case loading state is silently not shown.
     */
    @Override
    public void showLoading() {
        if(baseView != null) {
            baseView.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if(baseView != null) {
            baseView.hideLoading();
        }
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        List<Class<? extends BaseFragment>> fragmentList = new ArrayList<>();
        fragmentList.add(AccountSweepsListFragment.class);// index 0
        fragmentList.add(AddonCancelAccountSweepsStep2Fragment.class);// index 1
        fragmentList.add(AddonCancelAccountSweepsStep3Fragment.class);// index 2
        fragmentList.add(AddonCancelAccountSweepsStep4Fragment.class);// index 3
        return fragmentList;
    }

    @Override
    public int getTransactionId() {
        return TransactionIDs.ACCOUNT_SWEEPS_DELETE;
    }

    @Override
    public String getTransactionTag() {
        return null;
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        EBMKDeleteAccountSweepsInput ebmkDeleteAccountSweepsInput = (EBMKDeleteAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkDeleteAccountSweepsInput.setComponentTag(componentTag);
        setEBMKDeleteAccountSweepsInput(ebmkDeleteAccountSweepsInput);
        ebmkListAccountSweepsPresenter.addToCart(ebmkDeleteAccountSweepsInput);
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        EBMKDeleteAccountSweepsInput ebmkDeleteAccountSweepsInput = (EBMKDeleteAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkDeleteAccountSweepsInput.setComponentTag(componentTag);
        ebmkDeleteAccountSweepsInput.setEditCartId(getCartId());
        setEBMKDeleteAccountSweepsInput(ebmkDeleteAccountSweepsInput);
        ebmkListAccountSweepsPresenter.editCart(ebmkDeleteAccountSweepsInput);
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date selectedDate, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKDeleteAccountSweepsInput ebmkDeleteAccountSweepsInput = (EBMKDeleteAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkDeleteAccountSweepsInput.setComponentTag(componentTag);
        ebmkDeleteAccountSweepsInput.setOperationId( transactionWorkflowObject.getOperationId());
        ebmkDeleteAccountSweepsInput.setStoreAndForwardDate(selectedDate);
        setEBMKDeleteAccountSweepsInput(ebmkDeleteAccountSweepsInput);
        ebmkListAccountSweepsPresenter.addToStoreAndForward(ebmkDeleteAccountSweepsInput);
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKDeleteAccountSweepsInput ebmkDeleteAccountSweepsInput = (EBMKDeleteAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkDeleteAccountSweepsInput.setComponentTag(componentTag);
        ebmkDeleteAccountSweepsInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKDeleteAccountSweepsInput(ebmkDeleteAccountSweepsInput);
        ebmkListAccountSweepsPresenter.makeDeleteAccountSweepsWithoutCredentials(ebmkDeleteAccountSweepsInput,false);
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String credential, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = false;
        EBMKDeleteAccountSweepsInput ebmkDeleteAccountSweepsInput = (EBMKDeleteAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkDeleteAccountSweepsInput.setComponentTag(componentTag);
        ebmkDeleteAccountSweepsInput.setCredentialType(credentialType);
        ebmkDeleteAccountSweepsInput.setTokenValue(credential);
        ebmkDeleteAccountSweepsInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKDeleteAccountSweepsInput(ebmkDeleteAccountSweepsInput);
        ebmkListAccountSweepsPresenter.makeCancelAccountSweepsWithCredentials(ebmkDeleteAccountSweepsInput,false);
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetailValues) {

    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        ebmkListAccountSweepsPresenter.setEbmkCancelAccountSweepsInput((EBMKDeleteAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput());
        return ebmkListAccountSweepsPresenter.buildCancelAccountSweepsSMSHashMap();
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        ebmkListAccountSweepsPresenter.setEbmkCancelAccountSweepsInput((EBMKDeleteAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput());
        return ebmkListAccountSweepsPresenter.buildCancelAccountSweepsTransactionAuthenticationHashMap();
    }

    public void setHashMapForSMSToken(HashMap<String, String> hashMapForSMSToken) {
        this.hashMapForSMSToken = hashMapForSMSToken;
    }

    /**
     * Stores the caller's callback before starting the request, so onGetListAccountSweepsSuccess
     * or Failed can reach it.
     */
    public void getAccountSweepsList(EBMKListAccountSweepsInput ebmkListAccountSweepsInput, OnGetEBMKListAccountSweepsInterface onGetEBMKListAccountSweepsInterface) {
        this.onGetEBMKListAccountSweepsInterface = onGetEBMKListAccountSweepsInterface;
        ebmkListAccountSweepsPresenter.getAccounSweepsList(ebmkListAccountSweepsInput);
    }

    public void getAccountSweepsDetail(EBMKDetailsAccountSweepsInput ebmkDetailsAccountSweepsInput, OnGetEBMKListAccountSweepsInterface onGetEBMKListAccountSweepsInterface) {
        this.onGetEBMKListAccountSweepsInterface = onGetEBMKListAccountSweepsInterface;
        ebmkListAccountSweepsPresenter.getAccountSweepsDetails(ebmkDetailsAccountSweepsInput);
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        if (isAddOrEditCartTransaction) {
            return null;
        } else {
            ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> bottomBarButtonTypeList = new ArrayList<>();
            bottomBarButtonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
            bottomBarButtonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
            bottomBarButtonTypeList.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);
            String referenceNumber = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
            EmailOperationObject emailOperationObject = new EmailOperationObject(null, referenceNumber);
            return FloatingActionShortcutsManager.newInstance(new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(
                    bottomBarButtonTypeList,
                    FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                    FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,
                    referenceNumber
                    , null
                    , null
                    , emailOperationObject
                    , null
                    , null
                    , null));
        }
    }

    @Override
    protected void handleSearchSelect() {
        if(searchClickListner != null) {
            searchClickListner.onSearchClicked();
        }
    }

    public void setSearchClickListner(SearchClickListner searchClickListner) {
        this.searchClickListner = searchClickListner;
    }

    /**
     * The flag is raised before the call so the response is routed to the page callback; the input
     * is sent as the workflow currently holds it, without setting a component tag.
     */
    public void executeCancelAccountSweepsSimulation() {
        isSimulation = true;
        EBMKDeleteAccountSweepsInput ebmkDeleteAccountSweepsInput = (EBMKDeleteAccountSweepsInput) getTransactionWorkflowPresenter().getTransactionInput();
        ebmkListAccountSweepsPresenter.makeDeleteAccountSweepsWithoutCredentials(ebmkDeleteAccountSweepsInput,true);
    }

    /**
     * Entry point for pages: registers the page callback, then runs the simulation.
     */
    public void callServiceSimulation(OnGetEBMKListAccountSweepsInterface onGetEBMKListAccountSweepsInterface) {
        this.onGetEBMKListAccountSweepsInterface = onGetEBMKListAccountSweepsInterface;
        executeCancelAccountSweepsSimulation();
    }

    @Override
    public void onGetListAccountSweepsSuccess(EBMKListAccountSweepsResponse result){
        onGetEBMKListAccountSweepsInterface.OnGetAccountSweepsInterfaceSuccess(result);
    }

    @Override
    public void onGetListAccountSweepsFailed(String errorDescription, ErrorObj errorObj){
        onGetEBMKListAccountSweepsInterface.OnGetAccountSweepsInterfaceFail(errorDescription, errorObj);
    }

    @Override
    public void onCancelListAccountSweepsSuccess(EBMKDeleteAccountSweepResponse result) {
        if (isSimulation) {
            isSimulation = false;
            if (result.getResult().getSuccess()) {
                onGetEBMKListAccountSweepsInterface.OnGetDeleteAccountSweepsInterfaceSuccess(result);
            } else {
                onGetEBMKListAccountSweepsInterface.OnGetDeleteAccountSweepsInterfaceFail(result.getResult().getMessage(), null);
            }
        } else {
            if(executeTransactionResult != null){
                BaseTransactionOutput transactionOutput = new BaseTransactionOutput(result);
                executeTransactionResult.onInterfaceResultSuccess(transactionOutput);
            }
        }
    }

    @Override
    public void onCancelListAccountSweepsFailed(String errorDescription, ErrorObj errorObj){
        if (isSimulation) {
            isSimulation = false;
            onGetEBMKListAccountSweepsInterface.OnGetDeleteAccountSweepsInterfaceFail(errorDescription, errorObj);
        } else if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(errorDescription, errorObj);
        }
    }

    @Override
    public void onGetListAccountSweepsDetailSuccess(EBMKDetailsAccountSweepsResponse result){
        onGetEBMKListAccountSweepsInterface.OnGetAccountSweepsDetailInterfaceSuccess(result);
    }

    @Override
    public void onGetListAccountSweepsDetailFailed(String errorDescription, ErrorObj errorObj){
        onGetEBMKListAccountSweepsInterface.OnGetAccountSweepsDetailInterfaceFail(errorDescription, errorObj);
    }

    @Override
    public void onGetCoreDateResultSuccess(CoreDate coreDate) {
        coreDateInterface.onCoreDateSuccess(coreDate);
    }

    @Override
    public void onGetCoreDateResultFailed(String errorDescription, ErrorObj errorObj) {
        coreDateInterface.onCoreDateFailed(errorDescription, errorObj);
    }

    public void setCoreDateInterface(CoreDateInterface coreDateInterface) {
        this.coreDateInterface = coreDateInterface;
    }

    /**
     * Writes the input back into the workflow presenter, where the cart, execute and hash map
     * methods read it from.
     */
    public void setEBMKDeleteAccountSweepsInput(EBMKDeleteAccountSweepsInput accountSweepsInput) {
        getTransactionWorkflowPresenter().setTransactionInput(accountSweepsInput);
    }

    /**
     * Package-private hook that lets a page react to the search action handled in
     * handleSearchSelect.
     */
    interface SearchClickListner {
        void onSearchClicked();
    }

    /**
     * One callback type serves list, delete and detail requests; each request kind triggers only
     * its own success or fail pair.
     */
    public interface OnGetEBMKListAccountSweepsInterface {
        void OnGetAccountSweepsInterfaceSuccess(EBMKListAccountSweepsResponse result);
        void OnGetAccountSweepsInterfaceFail(String errorDescription, ErrorObj errorObj);
        void OnGetDeleteAccountSweepsInterfaceSuccess(EBMKDeleteAccountSweepResponse result);
        void OnGetDeleteAccountSweepsInterfaceFail(String errorDescription, ErrorObj errorObj);
        void OnGetAccountSweepsDetailInterfaceSuccess(EBMKDetailsAccountSweepsResponse result);
        void OnGetAccountSweepsDetailInterfaceFail(String errorDescription, ErrorObj errorObj);
    }

}
