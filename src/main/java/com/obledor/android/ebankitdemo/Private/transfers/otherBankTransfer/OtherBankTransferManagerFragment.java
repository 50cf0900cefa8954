/*
 * Drives the other-bank transfer flow: it supplies the step fragments and forwards each workflow
 * action to OtherBankTransferPresenter. Each transaction action does the same things in order. It
 * reads the OtherBankTransferInput held by the workflow presenter, sets the fields that action
 * needs, stores the input back and calls the matching presenter method. The caller's
 * ResponseManagerResult is kept in a field and answered later from the transfer success or failure
 * callback, so only the most recent caller hears the outcome. Transfer categories follow the same
 * pattern with their own callback field. Product selections are relayed to an optional listener.
 */
package com.obledor.android.ebankitdemo.Private.transfers.otherBankTransfer;

import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.presenters.transfer.otherBank.OtherBankTransferPresenter;
import com.obledor.android.core.features.views.transfer.otherBank.OtherBankTransferView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.transfers.OtherBankTransferInput;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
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

public class OtherBankTransferManagerFragment extends BaseTransactionManagerFragment implements ProductChooserInterface, OtherBankTransferView {

    @InjectPresenter
    OtherBankTransferPresenter otherBankTransferPresenter;

    private ProductChooserInterface productChooserInterface;

    /**
     * Callback for the latest getTransferCategories call; each call replaces it, so overlapping
     * requests report only to the last caller.
     */
    private ResponseManagerResult<List<GenericItem>> getTransferCategoriesResult;

    /**
     * Shared by all five transaction actions; each overwrites it before calling the presenter, and
     * both transfer callbacks answer it.
     */
    private ResponseManagerResult<Object> executeTransactionResult;

    public OtherBankTransferManagerFragment() {

    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        // Steps are listed in flow order: the transfer-specific first step, then the shared step
        // 2, 3 and 4 fragments.
        List<Class<? extends BaseFragment>> fragments = new ArrayList<>();
        fragments.add(OtherBankTransferStep1Fragment.class);
        fragments.add(BaseTransactionStep2Fragment.class);
        fragments.add(BaseTransactionStep3Fragment.class);
        fragments.add(BaseTransactionStep4Fragment.class);
        return fragments;
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        return null;
    }

    @Override
    public int getTransactionId() {
        return 6;
    }

    @Override
    public String getTransactionTag() {
        return "interbankTransfer";
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        executeTransactionResult = responseManagerResult;
        // This flag is false for direct execution and store-and-forward, and true only for
        // add-to-cart and edit-cart.
        isAddOrEditCartTransaction = false;

        // The cast assumes the workflow input was set as an OtherBankTransferInput, as
        // setTransactionInput and setOtherBankTransferInput do; any other input type throws
        // ClassCastException.
        OtherBankTransferInput otherBankTransferInput = (OtherBankTransferInput)getTransactionWorkflowPresenter().getTransactionInput();
        otherBankTransferInput.setComponentTag(componentTag);
        // Without credentials, only the favorite id is taken from the workflow object; the
        // credential variant below also sets the credential type and token value.
        otherBankTransferInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setOtherBankTransferInput(otherBankTransferInput);
        otherBankTransferPresenter.makeOtherBankTransferWithoutCredentials(otherBankTransferInput);
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String typeOfCredentialsUsed, String tokenValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        executeTransactionResult = responseManagerResult;
        isAddOrEditCartTransaction = false;

        OtherBankTransferInput otherBankTransferInput = (OtherBankTransferInput)getTransactionWorkflowPresenter().getTransactionInput();
        otherBankTransferInput.setComponentTag(componentTag);
        otherBankTransferInput.setCredentialType(typeOfCredentialsUsed);
        otherBankTransferInput.setTokenValue(tokenValue);
        otherBankTransferInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setOtherBankTransferInput(otherBankTransferInput);
        otherBankTransferPresenter.makeOtherBankTransfer(otherBankTransferInput);
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        executeTransactionResult = responseManagerResult;
        isAddOrEditCartTransaction = true;

        // Unlike execution, adding to the cart copies nothing from the workflow object, not even
        // the favorite id.
        OtherBankTransferInput otherBankTransferInput = (OtherBankTransferInput)getTransactionWorkflowPresenter().getTransactionInput();
        otherBankTransferInput.setComponentTag(componentTag);
        setOtherBankTransferInput(otherBankTransferInput);
        otherBankTransferPresenter.addToCart(otherBankTransferInput);
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        executeTransactionResult = responseManagerResult;
        isAddOrEditCartTransaction = true;

        OtherBankTransferInput otherBankTransferInput = (OtherBankTransferInput)getTransactionWorkflowPresenter().getTransactionInput();
        otherBankTransferInput.setComponentTag(componentTag);
        // Editing additionally sets the cart id returned by the inherited getCartId on the input.
        otherBankTransferInput.setEditCartId(getCartId());
        setOtherBankTransferInput(otherBankTransferInput);
        otherBankTransferPresenter.editCart(otherBankTransferInput);
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date dateToExecute, ResponseManagerResult responseManagerResult) {
        executeTransactionResult = responseManagerResult;
        isAddOrEditCartTransaction = false;

        OtherBankTransferInput otherBankTransferInput = (OtherBankTransferInput)getTransactionWorkflowPresenter().getTransactionInput();
        otherBankTransferInput.setComponentTag(componentTag);
        // Store-and-forward takes the operation id from the workflow object and the execution date
        // chosen by the caller.
        otherBankTransferInput.setOperationId(transactionWorkflowObject.getOperationId());
        otherBankTransferInput.setStoreAndForwardDate(dateToExecute);
        setOtherBankTransferInput(otherBankTransferInput);
        otherBankTransferPresenter.addToStoreAndForward(otherBankTransferInput);
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // Both hash-map builders first hand the presenter the current workflow input, so the map
        // is built from the latest step values rather than an older input.
        otherBankTransferPresenter.setOtherBankTransferInput((OtherBankTransferInput)getTransactionWorkflowPresenter().getTransactionInput());
        return otherBankTransferPresenter.buildOtherBankTransferSMSHashMap();
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        otherBankTransferPresenter.setOtherBankTransferInput((OtherBankTransferInput)getTransactionWorkflowPresenter().getTransactionInput());
        return otherBankTransferPresenter.buildOtherBankTransferTransactionAuthenticationHashMap();
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetailValueList) {
        // Starts a new input from the contact detail values, replacing whatever input the workflow
        // presenter held.
        getTransactionWorkflowPresenter().setTransactionInput(new OtherBankTransferInput(contactDetailValueList));
    }

    //---------------------------------------------------------------------
    //------- INTERFACE METHODS
    //---------------------------------------------------------------------

    @Override
    public void onGetTransferCategoriesSuccess(ResponseGenericParameter responseGenericParameter) {
        // If nobody registered through getTransferCategories, the result is dropped.
        if (getTransferCategoriesResult != null) {
            // A response without a result is still reported as success, with a null list, so
            // callers must handle null.
            List<GenericItem> genericItems = null;
            if (responseGenericParameter.getResult() != null) {
                genericItems = responseGenericParameter.getResult().getGenericItems();
            }
            getTransferCategoriesResult.onInterfaceResultSuccess(genericItems);
        }
    }

    @Override
    public void onGetTransferCategoriesFailed(String errorMessage, ErrorObj errorObj) {
        if (getTransferCategoriesResult != null) {
            getTransferCategoriesResult.onInterfaceResultFailed(errorMessage, errorObj);
        }
    }


    // --------------------------------------------------- TRANSACTION METHODS

    @Override
    public void onOtherBankTransferSuccess(BaseTransactionOutput responseOtherBankTransfer) {
        // The output is stored on the base manager before the caller's callback runs.
        setTransactionOutput(responseOtherBankTransfer);

        if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultSuccess(responseOtherBankTransfer);
        }
    }

    @Override
    public void onOtherBankTransferFailed(String errorMessage, ErrorObj errorObj) {
        // Failure stores no transaction output; only the waiting callback is told.
        if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(errorMessage, errorObj);
        }
    }

    //---------------------------------------------------------------------
    //------- SHOW LOADING AND HIDE LOADING
    //---------------------------------------------------------------------

    @Override
    public void showLoading() {
        // When baseView is null, no loading indicator is shown or hidden.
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
    public void onProductSelected(Object product) {
        // Forwards the selection to the listener set by setProductChooserInterface; with none set,
        // the selection is ignored.
        if (productChooserInterface != null) {
            productChooserInterface.onProductSelected(product);
        }
    }

    //---------------------------------------------------------------------
    //------- PUBLIC METHODS
    //---------------------------------------------------------------------

    public void setProductChooserInterface(ProductChooserInterface productChooserInterface) {
        this.productChooserInterface = productChooserInterface;
    }

    /**
     * Only the component tag goes into the request; the answer comes back through
     * onGetTransferCategoriesSuccess or onGetTransferCategoriesFailed.
     */
    public void getTransferCategories(Integer componentTag, ResponseManagerResult<List<GenericItem>> responseManagerResult){
        getTransferCategoriesResult = responseManagerResult;
        otherBankTransferPresenter.getTransfersCategories(new BaseInput(componentTag, null));
    }

    public void setOtherBankTransferInput(OtherBankTransferInput otherBankTransferInput) {
        // Every transaction action calls this after changing the input, so the workflow presenter
        // holds the input that was sent.
        getTransactionWorkflowPresenter().setTransactionInput(otherBankTransferInput);
    }
}
