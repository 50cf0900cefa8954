/*
 * Manager fragment that drives the workflow for fulfilling an incoming Interac e-Transfer money
 * request, hosting the step 2, 3 and 4 fragments and acting as the view of
 * EtransfersFulFillMoneyRequestPresenter. Each workflow action (add to cart, edit cart, store and
 * forward, execute with or without credentials) takes the current
 * EBMKInteracETransfersFulfillIncomingInput from the transaction workflow presenter, stamps it
 * with that action's data, stores it back and hands it to the e-Transfers presenter. The
 * presenter's answers come back through the view callbacks, which forward them to the
 * ResponseManagerResult saved by the last action or to the listener registered by
 * getInteracProfile. Page arguments read in onCreate seed the workflow input, the SMS token labels
 * and the Umbraco content.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.incomingTransfers.fulfillMoneyRequest;

import android.os.Bundle;

import com.obledor.android.addons.etransfers.presenters.etransfers.fulfillMoneyRequest.EtransfersFulFillMoneyRequestPresenter;
import com.obledor.android.addons.etransfers.request.fulFillMoneyRequest.EBMKInteracETransfersFulfillIncomingInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.fulfillMoneyRequest.EBMKInteracETransfersFulfillIncoming;
import com.obledor.android.addons.etransfers.response.fulfillMoneyRequest.EBMKInteracETransfersGetFulfillIncoming;
import com.obledor.android.addons.etransfers.views.etransfers.fulfillRequestMoney.FulfillRequestMoneyView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transfers.EtransfersBaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.bottomMenu.objects.EmailOperationObject;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;
import com.obledor.android.ebankitdemo.navigation.constants.TransactionIDs;
import com.obledor.android.ebankitdemo.objects.PageData;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

public class FulfillMoneyRequestManagerFragment extends EtransfersBaseTransactionManagerFragment implements FulfillRequestMoneyView {

    /**
     * Component tag written by FulfillMoneyRequestStep2Fragment during its onCreate.
     */
    protected Integer COMPONENT_TAG;

    @InjectPresenter
    EtransfersFulFillMoneyRequestPresenter incomingTransfersPresenter;

    private boolean isSimulation;
    /**
     * Labels from the page arguments returned by getHashMapForSmsToken; null when no matching page
     * arguments were supplied.
     */
    private HashMap<String, String> labelsForSmsToken;
    private OnFulFillRequestMoneySimulationInterface onFulFillRequestMoneySimulationInterface;
    private OngetFulFillRequestMoneyInterface ongetFulFillRequestMoneyInterface;
    /**
     * Callback from the most recent workflow action; onFulFillMoneyRequestSuccess and
     * onFulFillMoneyRequestFailed report to it, and each new action overwrites it.
     */
    private ResponseManagerResult<Object> executeTransactionResult;

    @Override
    public void showLoading() {
        // baseView is set by the step 2 fragment, so loading calls made before it registers are
        // dropped.
        if (baseView != null) baseView.showLoading();
    }

    @Override
    public void hideLoading() {
        if (baseView != null) baseView.hideLoading();
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);

        PageData pageData = getApplicationPage().getPageData();

        if (pageData != null) {
            HashMap<String, Object> otherDataHM = pageData.getOtherData();

            if (otherDataHM != null) {
                // The value stored under "umbraco_content_tag" is cast to a raw ArrayList, so
                // anything else stored under that key fails with a ClassCastException.
                setUmbracoGroupContent((ArrayList) otherDataHM.get("umbraco_content_tag"));
            }
        }

        if (pageArgs != null) {
            // The classes are compared with ==, so page arguments of a subclass of
            // AddonETransferFulfillMoneyPageArgs are ignored.
            if (applicationPage.getPageArgsClass() == AddonETransferFulfillMoneyPageArgs.class) {
                AddonETransferFulfillMoneyPageArgs args = (AddonETransferFulfillMoneyPageArgs) pageArgs;
                // Seeds the workflow object, the initial fulfill input, the SMS labels and the
                // Umbraco text and image from the arguments that opened the page.
                setTransactionWorkflowObject(args.getTransactionWorkflowObject());
                setEBMKInteracETransfersAcceptIncomingTransfer(args.getTransferAcceptInput());
                setLabelsForSmsToken(args.getLabelsForSmsToken());
                setUmbracoContent(args.getResponseContent());
                setImageUmbracoUrl(args.getImageUrl());
            }
        }
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        // Steps are shown in list order: step 2, then step 3, then step 4.
        ArrayList<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(FulfillMoneyRequestStep2Fragment.class);
        pages.add(FulfillMoneyRequestStep3Fragment.class);
        pages.add(FulfillMoneyRequestStep4Fragment.class);
        return pages;
    }

    @Override
    public String getTransactionTag() {
        return "e_transfer_fulfill_incoming_request";
    }

    @Override
    public void addToCart(Integer COMPONENT_TAG, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        executeTransactionResult = responseManagerResult;
        // Marks this as a cart flow, so getFloatingButtonOptions returns null and no share
        // shortcuts appear.
        isAddOrEditCartTransaction = true;
        EBMKInteracETransfersFulfillIncomingInput eBMKInteracETransfersFulfillIncomingInput = (EBMKInteracETransfersFulfillIncomingInput) getTransactionWorkflowPresenter().getTransactionInput();
        eBMKInteracETransfersFulfillIncomingInput.setComponentTag(COMPONENT_TAG);
        // Writes the stamped input back into the workflow presenter so later reads, such as the
        // SMS and authentication maps, see the component tag.
        setEBMKInteracETransfersAcceptIncomingTransfer(eBMKInteracETransfersFulfillIncomingInput);

        incomingTransfersPresenter.addToCart(eBMKInteracETransfersFulfillIncomingInput);
    }

    @Override
    public void editCart(Integer COMPONENT_TAG, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        executeTransactionResult = responseManagerResult;
        isAddOrEditCartTransaction = true;
        EBMKInteracETransfersFulfillIncomingInput eBMKInteracETransfersFulfillIncomingInput = (EBMKInteracETransfersFulfillIncomingInput) getTransactionWorkflowPresenter().getTransactionInput();
        eBMKInteracETransfersFulfillIncomingInput.setComponentTag(COMPONENT_TAG);
        // Besides the component tag, the input carries the cart id of the entry being edited.
        eBMKInteracETransfersFulfillIncomingInput.setEditCartId(getCartId());
        setEBMKInteracETransfersAcceptIncomingTransfer(eBMKInteracETransfersFulfillIncomingInput);

        incomingTransfersPresenter.editCart(eBMKInteracETransfersFulfillIncomingInput);
    }

    @Override
    public void addToStoreAndForward(Integer COMPONENT_TAG, TransactionWorkflowObject transactionWorkflowObject, Date storeAndForwardDate, ResponseManagerResult responseManagerResult) {
        executeTransactionResult = responseManagerResult;
        // Clears the cart flag so the confirmation screen offers share options for the scheduled
        // operation.
        isAddOrEditCartTransaction = false;
        EBMKInteracETransfersFulfillIncomingInput eBMKInteracETransfersFulfillIncomingInput = (EBMKInteracETransfersFulfillIncomingInput) getTransactionWorkflowPresenter().getTransactionInput();
        eBMKInteracETransfersFulfillIncomingInput.setComponentTag(COMPONENT_TAG);
        // The input carries the workflow's operation id and the requested execution date.
        eBMKInteracETransfersFulfillIncomingInput.setOperationId(transactionWorkflowObject.getOperationId());
        eBMKInteracETransfersFulfillIncomingInput.setStoreAndForwardDate(storeAndForwardDate);
        setEBMKInteracETransfersAcceptIncomingTransfer(eBMKInteracETransfersFulfillIncomingInput);
        incomingTransfersPresenter.addToStoreAndForward(eBMKInteracETransfersFulfillIncomingInput);
    }

    @Override
    public void executeTransactionWithCredentials(Integer COMPONENT_TAG, String credentialType, String credentialValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        executeTransactionResult = responseManagerResult;
        isAddOrEditCartTransaction = false;
        EBMKInteracETransfersFulfillIncomingInput eBMKInteracETransfersFulfillIncomingInput = (EBMKInteracETransfersFulfillIncomingInput) getTransactionWorkflowPresenter().getTransactionInput();
        eBMKInteracETransfersFulfillIncomingInput.setComponentTag(COMPONENT_TAG);
        // The credential type and value go into the input, together with the favorite id from the
        // workflow object.
        eBMKInteracETransfersFulfillIncomingInput.setCredentialType(credentialType);
        eBMKInteracETransfersFulfillIncomingInput.setTokenValue(credentialValue);
        eBMKInteracETransfersFulfillIncomingInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKInteracETransfersAcceptIncomingTransfer(eBMKInteracETransfersFulfillIncomingInput);
        incomingTransfersPresenter.makeFulFillMoneyRequestWithCredentials(eBMKInteracETransfersFulfillIncomingInput, false);
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer COMPONENT_TAG, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult responseManagerResult) {
        executeTransactionResult = responseManagerResult;
        isAddOrEditCartTransaction = false;
        EBMKInteracETransfersFulfillIncomingInput eBMKInteracETransfersFulfillIncomingInput = (EBMKInteracETransfersFulfillIncomingInput) getTransactionWorkflowPresenter().getTransactionInput();
        eBMKInteracETransfersFulfillIncomingInput.setComponentTag(COMPONENT_TAG);
        eBMKInteracETransfersFulfillIncomingInput.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        setEBMKInteracETransfersAcceptIncomingTransfer(eBMKInteracETransfersFulfillIncomingInput);
        // Same path as the credential variant, but without credential fields; only the component
        // tag and favorite id are added.
        incomingTransfersPresenter.makeFulFillMoneyRequestWithoutCredentials(eBMKInteracETransfersFulfillIncomingInput, false);
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // The presenter is given the current workflow input first; the returned labels are the
        // ones from the page arguments, not built from that input.
        incomingTransfersPresenter.setTransfersFulfillIncomingInput((EBMKInteracETransfersFulfillIncomingInput) getTransactionWorkflowPresenter().getTransactionInput());
        return getLabelsForSmsToken();
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        // The input must reach the presenter before buildTransactionAuthenticationHashMap, which
        // builds the map from it.
        incomingTransfersPresenter.setTransfersFulfillIncomingInput((EBMKInteracETransfersFulfillIncomingInput) getTransactionWorkflowPresenter().getTransactionInput());
        return incomingTransfersPresenter.buildTransactionAuthenticationHashMap();
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // Cart flows produce no operation to share, so no shortcuts manager is created.
        if (isAddOrEditCartTransaction) {
            return null;
        }
        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> options = new ArrayList<FloatingActionShortcutsManager.BottomBarButtonType>();
        options.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        options.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        options.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);
        // The operation id from the workflow output keys the PDF, e-mail and system share actions,
        // so this runs only after the transaction output exists.
        String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
        EmailOperationObject objOP = new EmailOperationObject(null, operationId);
        FloatingActionShortcutsManager.GeneralShortcutsPageArgs args = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(options, FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail, operationId, null, null, objOP, null, null, null);
        return FloatingActionShortcutsManager.newInstance(args);
    }

    /**
     * Despite its name, this stores the fulfill input as the workflow presenter's transaction
     * input; every action method calls it after stamping the input.
     */
    public void setEBMKInteracETransfersAcceptIncomingTransfer(EBMKInteracETransfersFulfillIncomingInput eBMKInteracETransfersFulfillIncomingInput) {
        getTransactionWorkflowPresenter().setTransactionInput(eBMKInteracETransfersFulfillIncomingInput);
    }

    /**
     * Registers the listener that receives both the profile and the get-fulfill responses; the
     * callbacks below dereference it without a null check, so this must be called before those
     * responses arrive.
     */
    public void getInteracProfile(Integer COMPONENT_TAG, OngetFulFillRequestMoneyInterface ongetFulFillRequestMoneyInterface) {
        this.ongetFulFillRequestMoneyInterface = ongetFulFillRequestMoneyInterface;
        incomingTransfersPresenter.getINTERACProfile(COMPONENT_TAG);
    }

    @Override
    public void onFulFillMoneyRequestSuccess(EBMKInteracETransfersFulfillIncoming response) {
        // In simulation mode the flag is reset before notifying, so the next response goes to
        // executeTransactionResult; a response with success false is reported as a failure
        // carrying its message.
        if (isSimulation) {
            isSimulation = false;
            if (response.getResult().getSuccess()) {
                onFulFillRequestMoneySimulationInterface.onFulfillRequestMoneySimulationSuccess(response);
            } else {
                onFulFillRequestMoneySimulationInterface.onFulfillRequestMoneySimulationFailed(true, response.getResult().getMessage(), null);
            }
        } else {
            if (executeTransactionResult != null) {
                // Wraps the response in a BaseTransactionOutput for the generic workflow callback;
                // if no action has stored a callback, the response is dropped.
                BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(response);
                executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
            }
        }
    }

    @Override
    public void onFulFillMoneyRequestFailed(String response, ErrorObj errorObj) {
        // Failures follow the same routing as successes: to the simulation listener with
        // finishProcess true, otherwise to the stored workflow callback if present.
        if (isSimulation) {
            isSimulation = false;
            onFulFillRequestMoneySimulationInterface.onFulfillRequestMoneySimulationFailed(true, response, errorObj);

        } else {
            if (executeTransactionResult != null) {
                executeTransactionResult.onInterfaceResultFailed(response, errorObj);
            }
        }
    }

    /////// Get Profile response

    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile response) {
        ongetFulFillRequestMoneyInterface.OnGetProfileInterfaceSuccess(response);

    }

    @Override
    public void onGetProfileFailed(String response, ErrorObj errorObj) {
        ongetFulFillRequestMoneyInterface.OnGetProfileInterfaceFail(response, errorObj);
    }

    @Override
    public void onGetFulFillMoneyRequestSuccess(EBMKInteracETransfersGetFulfillIncoming response) {
        ongetFulFillRequestMoneyInterface.onGetFulfillRequestMoneySuccess(response);
    }

    @Override
    public void onGetFulFillMoneyRequestFailed(String response, ErrorObj errorObj) {
        ongetFulFillRequestMoneyInterface.onGetFulfillRequestMoneyFailed(response, errorObj);
    }

    @Override
    public int getTransactionId() {
        return TransactionIDs.E_TRANSFER_FULFILL_INCOMING_REQUEST;
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetailList) {

    }

    public HashMap<String, String> getLabelsForSmsToken() {
        return labelsForSmsToken;
    }

    public void setLabelsForSmsToken(HashMap<String, String> labelsForSmsToken) {
        this.labelsForSmsToken = labelsForSmsToken;
    }

    /**
     * Listener for simulated fulfill results; the failure method's finishProcess flag is passed
     * true by both calls in this fragment.
     */
    public interface OnFulFillRequestMoneySimulationInterface {
        void onFulfillRequestMoneySimulationSuccess(EBMKInteracETransfersFulfillIncoming output);

        void onFulfillRequestMoneySimulationFailed(boolean finishProcess, String response, ErrorObj errorObj);
    }

    /**
     * Listener set through getInteracProfile that receives both the Interac profile lookup and the
     * money-request lookup results.
     */
    public interface OngetFulFillRequestMoneyInterface {
        void onGetFulfillRequestMoneySuccess(EBMKInteracETransfersGetFulfillIncoming output);

        void onGetFulfillRequestMoneyFailed(String response, ErrorObj errorObj);

        void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile output);

        void OnGetProfileInterfaceFail(String response, ErrorObj errorObj);


    }
}
