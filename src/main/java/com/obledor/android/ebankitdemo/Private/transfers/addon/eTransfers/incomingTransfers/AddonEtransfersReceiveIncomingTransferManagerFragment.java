/*
 * Drives the accept-or-decline flow for an incoming e-transfer. onCreate copies the page args into
 * the mode, item and entity fields, and getPages supplies four step fragments. Each transaction
 * workflow callback reads the stored request input from the workflow presenter, sets per-call
 * values on it, saves it back and passes it to the injected incomingTransfersPresenter. The
 * isAcceptMode flag selects the input type, transaction id and tag throughout, so it must be set
 * before any workflow call. Presenter results return through the view callbacks, which go to the
 * simulation listener or to the saved executeTransactionResult, depending on isSimulation.
 */
package com.obledor.android.ebankitdemo.Private.transfers.addon.eTransfers.incomingTransfers;

import android.os.Bundle;

import com.obledor.android.addons.etransfers.presenters.etransfers.incomingTransfers.EtransfersIncomingTransfersPresenter;
import com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAcceptInput;
import com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferDeclineInput;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAccept;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAuthorize;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferDecline;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferReceive;
import com.obledor.android.addons.etransfers.views.etransfers.incomingTransfers.IncomingTransfersView;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transfers.ETransferManagerFragment;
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

public class AddonEtransfersReceiveIncomingTransferManagerFragment extends ETransferManagerFragment implements IncomingTransfersView {

    protected Integer COMPONENT_TAG;

    //TransactionWorkflow
    private boolean isAcceptMode;


    private String description;
    private Integer account;
    /**
     * Filled from the page args in onCreate and exposed to the step fragments through its getter;
     * it stays null when the args are of another class.
     */
    private EBMKEtransfersIncomingTransferReceive incomingTransferItem;
    private String entityId;
    private String entityName;

    /**
     * Callback from the latest add, edit, store-and-forward or execute call, replaced on every
     * such call. The non-simulation accept and decline handlers report to it and drop the result
     * while it is still null.
     */
    private ResponseManagerResult<Object> executeTransactionResult;

    //INTERAC Profile
    private OnGetProfileInterface profileInterface;

    /**
     * Set by callServiceSimulation and called without a null check while isSimulation is true, so
     * a direct call to executeAcceptOrDeclineTransferSimulation needs a listener stored earlier.
     */
    private OnAcceptOrDeclineTransferSimulationInterface onAcceptOrDeclineTransferSimulationInterface;
    /**
     * Set when a simulation starts and cleared by the first accept or decline callback, so only
     * one result goes to the simulation listener.
     */
    private boolean isSimulation;

    @Override
    public void showLoading() {
        // Loading calls are skipped while baseView is null, rather than throwing.
        if (baseView != null)
            baseView.showLoading();
    }

    @Override
    public void hideLoading() {
        if (baseView != null)
            baseView.hideLoading();
    }

    //Tokens
    private HashMap<String, String> labelsForSmsToken;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PageData pageData = getApplicationPage().getPageData();
        if (pageData != null) {
            HashMap<String, Object> otherData = pageData.getOtherData();
            if (otherData != null) {
                // A missing "umbraco_content_tag" key passes null; a value that is not an
                // ArrayList fails the cast.
                setUmbracoGroupContent((ArrayList) otherData.get("umbraco_content_tag"));
            }
        }

        if (pageArgs != null) {
            // Args are read only when the page declares this args class. Otherwise isAcceptMode
            // stays false, so the fragment runs in decline mode, and the item and entity fields
            // stay null.
            if (applicationPage.getPageArgsClass() == AddonEtransferReceiverIncomingTransferPageArgs.class) {
                //accept or decline data
                AddonEtransferReceiverIncomingTransferPageArgs addonEtransferReceiverIncomingTransferPageArgs = (AddonEtransferReceiverIncomingTransferPageArgs) pageArgs;
                setAcceptMode(addonEtransferReceiverIncomingTransferPageArgs.isAcceptMode());
                setIncomingTransferItem(addonEtransferReceiverIncomingTransferPageArgs.getIncomingTransferItem());
                setEntityId(addonEtransferReceiverIncomingTransferPageArgs.getEntityId());
                setEntityName(addonEtransferReceiverIncomingTransferPageArgs.getEntityName());

            }
        }
    }

    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        // The four step fragments, in list order.
        List<Class<? extends BaseFragment>> list = new ArrayList<>();
        list.add(EtransferAcceptOrDeclineIncomingTransferStep1Fragment.class);
        list.add(EtransferAcceptOrDeclineIncomingTransferStep2Fragment.class);
        list.add(EtransferAcceptOrDeclineIncomingTransferStep3Fragment.class);
        list.add(EtransferAcceptOrDeclineIncomingTransferStep4Fragment.class);
        return list;
    }

    @Override
    public int getTransactionId() {
        // Any false value, including the default, yields the decline id.
        if (isAcceptMode)
            return TransactionIDs.E_TRANSFER_INCOMING_TRANSFER_ACCEPT;

        return TransactionIDs.E_TRANSFER_INCOMING_TRANSFER_DECLINE;
    }

    /**
     * Tag strings follow the same accept/decline split as getTransactionId.
     */
    @Override
    public String getTransactionTag() {
        if (isAcceptMode)
            return "e_transfer_incoming_transfer_accept";

        return "e_transfer_incoming_transfer_decline";
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject twObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // A true value makes getFloatingButtonOptions return no shortcuts for this transaction.
        isAddOrEditCartTransaction = true;

        if (isAcceptMode) {
            // The cast requires the workflow input to be the accept input type in accept mode, or
            // the decline type otherwise; a mismatch throws ClassCastException.
            EBMKEtransfersIncomingTransferAcceptInput input = (EBMKEtransfersIncomingTransferAcceptInput) getTransactionWorkflowPresenter().getTransactionInput();
            input.setComponentTag(componentTag);
            // The updated input is saved back to the workflow presenter before the request, so
            // later reads of the workflow input see the component tag.
            setEBMKInteracETransfersAcceptIncomingTransfer(input);
            incomingTransfersPresenter.addToCart(input);
        } else {
            EBMKEtransfersIncomingTransferDeclineInput input = (EBMKEtransfersIncomingTransferDeclineInput) getTransactionWorkflowPresenter().getTransactionInput();
            input.setComponentTag(componentTag);
            setEBMKInteracETransfersDeclineIncomingTransfer(input);
            incomingTransfersPresenter.addToCart(input);
        }
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject twObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        isAddOrEditCartTransaction = true;
        // The stored input is updated here, with the current cart id as the edit target, and then
        // sent through the presenter's add-to-cart request.
        if (isAcceptMode) {
            EBMKEtransfersIncomingTransferAcceptInput input = (EBMKEtransfersIncomingTransferAcceptInput) getTransactionWorkflowPresenter().getTransactionInput();
            input.setComponentTag(componentTag);
            // getCartId() marks which existing cart entry this request replaces.
            input.setEditCartId(getCartId());
            setEBMKInteracETransfersAcceptIncomingTransfer(input);
            incomingTransfersPresenter.addToCart(input);
        } else {
            EBMKEtransfersIncomingTransferDeclineInput input = (EBMKEtransfersIncomingTransferDeclineInput) getTransactionWorkflowPresenter().getTransactionInput();
            input.setComponentTag(componentTag);
            input.setEditCartId(getCartId());
            setEBMKInteracETransfersDeclineIncomingTransfer(input);
            incomingTransfersPresenter.addToCart(input);
        }
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject twObject, Date storeAndForwardDate, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // Store-and-forward is not a cart operation, so the share shortcuts remain available
        // afterwards.
        isAddOrEditCartTransaction = false;

        if (isAcceptMode) {
            EBMKEtransfersIncomingTransferAcceptInput input = (EBMKEtransfersIncomingTransferAcceptInput) getTransactionWorkflowPresenter().getTransactionInput();
            input.setComponentTag(componentTag);
            // The operation id comes from the workflow object, and the scheduled date is the one
            // passed in.
            input.setOperationId(twObject.getOperationId());
            input.setStoreAndForwardDate(storeAndForwardDate);
            setEBMKInteracETransfersAcceptIncomingTransfer(input);
            incomingTransfersPresenter.addToStoreAndForward(input);
        } else {
            EBMKEtransfersIncomingTransferDeclineInput input = (EBMKEtransfersIncomingTransferDeclineInput) getTransactionWorkflowPresenter().getTransactionInput();
            input.setComponentTag(componentTag);
            input.setOperationId(twObject.getOperationId());
            input.setStoreAndForwardDate(storeAndForwardDate);
            setEBMKInteracETransfersDeclineIncomingTransfer(input);
            incomingTransfersPresenter.addToStoreAndForward(input);
        }
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String tokenValue, TransactionWorkflowObject twObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // False here, and this value is passed on as the second argument of the presenter's
        // credential call below.
        isAddOrEditCartTransaction = false;

        // Run transaction
        if (isAcceptMode) {
            EBMKEtransfersIncomingTransferAcceptInput input = (EBMKEtransfersIncomingTransferAcceptInput) getTransactionWorkflowPresenter().getTransactionInput();
            input.setComponentTag(componentTag);
            input.setCredentialType(credentialType);
            input.setTokenValue(tokenValue);
            // The favorite id is copied from the workflow object on every execution.
            input.setFavoriteId(twObject.getFavoriteId());
            setEBMKInteracETransfersAcceptIncomingTransfer(input);
            // Results arrive in onAcceptTransferSuccess or onAcceptTransferFailed; with
            // isSimulation false they go to executeTransactionResult.
            incomingTransfersPresenter.makeAcceptTransferWithCredentials(input, isAddOrEditCartTransaction);
        } else {
            EBMKEtransfersIncomingTransferDeclineInput input = (EBMKEtransfersIncomingTransferDeclineInput) getTransactionWorkflowPresenter().getTransactionInput();
            input.setComponentTag(componentTag);
            input.setCredentialType(credentialType);
            input.setTokenValue(tokenValue);
            input.setFavoriteId(twObject.getFavoriteId());
            setEBMKInteracETransfersDeclineIncomingTransfer(input);
            incomingTransfersPresenter.makeDeclineTransferWithCredentials(input, isAddOrEditCartTransaction);
        }
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject twObject, ResponseManagerResult executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // Same flow as the credential path, but without credential type or token.
        isAddOrEditCartTransaction = false;

        // Run transaction
        if (isAcceptMode) {
            EBMKEtransfersIncomingTransferAcceptInput input = (EBMKEtransfersIncomingTransferAcceptInput) getTransactionWorkflowPresenter().getTransactionInput();
            input.setComponentTag(componentTag);
            input.setFavoriteId(twObject.getFavoriteId());
            setEBMKInteracETransfersAcceptIncomingTransfer(input);
            incomingTransfersPresenter.makeAcceptTransferWithoutCredentials(input, isAddOrEditCartTransaction);
        } else {
            EBMKEtransfersIncomingTransferDeclineInput input = (EBMKEtransfersIncomingTransferDeclineInput) getTransactionWorkflowPresenter().getTransactionInput();
            input.setComponentTag(componentTag);
            input.setFavoriteId(twObject.getFavoriteId());
            setEBMKInteracETransfersDeclineIncomingTransfer(input);
            incomingTransfersPresenter.makeDeclineTransferWithoutCredentials(input, isAddOrEditCartTransaction);
        }
    }

    @Override
    public void setTransactionInput(List<ContactDetailValue> selectedItems) {

    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // Pushes the current workflow input into the presenter before the SMS token step. The
        // returned labels are whatever setLabelsForSmsToken last stored, and null if it was never
        // called.
        if (isAcceptMode)
            incomingTransfersPresenter.setIncomingTransferAcceptInput((EBMKEtransfersIncomingTransferAcceptInput) getTransactionWorkflowPresenter().getTransactionInput());
        else
            incomingTransfersPresenter.setTransferDeclineInput((EBMKEtransfersIncomingTransferDeclineInput) getTransactionWorkflowPresenter().getTransactionInput());
        return getLabelsForSmsToken();
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        // The presenter builds the authentication map from the input set on the line above, so
        // that step must come first.
        if (isAcceptMode)
            incomingTransfersPresenter.setIncomingTransferAcceptInput((EBMKEtransfersIncomingTransferAcceptInput) getTransactionWorkflowPresenter().getTransactionInput());
        else
            incomingTransfersPresenter.setTransferDeclineInput((EBMKEtransfersIncomingTransferDeclineInput) getTransactionWorkflowPresenter().getTransactionInput());
        return incomingTransfersPresenter.buildTransactionAuthenticationHashMap();
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // Floating action button shortcuts
        if (isAddOrEditCartTransaction)
            return null;

        ArrayList<FloatingActionShortcutsManager.BottomBarButtonType> floatingActionMenuOptions = new ArrayList<>();
        floatingActionMenuOptions.add(FloatingActionShortcutsManager.BottomBarButtonType.SharePDF);
        floatingActionMenuOptions.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareEmail);
        floatingActionMenuOptions.add(FloatingActionShortcutsManager.BottomBarButtonType.ShareSystem);

        // Assumes the workflow already holds a transaction output whose operation id is used for
        // the PDF, email and share actions.
        String operationId = getTransactionWorkflowPresenter().getTransactionOutput().getOperationId();
        // The operation id is shared by the email object and the PDF/email config below.
        EmailOperationObject emailOperationObject = new EmailOperationObject(null, operationId);

        // Build config for floating action button
        FloatingActionShortcutsManager.GeneralShortcutsPageArgs floatingMenuConfig = new FloatingActionShortcutsManager.GeneralShortcutsPageArgs(floatingActionMenuOptions,
                FloatingActionShortcutsManager.BottomBarPDFType.OperationPDF,
                FloatingActionShortcutsManager.BottomBarEmailType.OperationEmail,
                operationId,
                null, null, emailOperationObject, null, null, null);
        return FloatingActionShortcutsManager.newInstance(floatingMenuConfig);
    }

    /**
     * Saves the input into the workflow presenter, where later steps and callbacks read it back.
     */
    public void setEBMKInteracETransfersAcceptIncomingTransfer(EBMKEtransfersIncomingTransferAcceptInput ebmkEtransfersIncomingTransferAcceptInput) {
        // Save input
        getTransactionWorkflowPresenter().setTransactionInput(ebmkEtransfersIncomingTransferAcceptInput);
    }

    public void setEBMKInteracETransfersDeclineIncomingTransfer(EBMKEtransfersIncomingTransferDeclineInput ebmkEtransfersIncomingTransferDeclineInput) {
        // Save input
        getTransactionWorkflowPresenter().setTransactionInput(ebmkEtransfersIncomingTransferDeclineInput);
    }

    /**
     * Assigned by the presenter binder above before use; each workflow method dereferences it
     * without a check.
     */
    @InjectPresenter
    EtransfersIncomingTransfersPresenter incomingTransfersPresenter;

    /**
     * The listener must be stored before the request starts, because the accept and decline
     * callbacks call it as soon as the result arrives.
     */
    public void callServiceSimulation(OnAcceptOrDeclineTransferSimulationInterface onAcceptOrDeclineTransferSimulationInterface, boolean isAcceptMode) {
        this.onAcceptOrDeclineTransferSimulationInterface = onAcceptOrDeclineTransferSimulationInterface;
        executeAcceptOrDeclineTransferSimulation(isAcceptMode);
    }

    public void executeAcceptOrDeclineTransferSimulation(boolean isAcceptMode) {
        // isSimulation is set before the request so that the result goes to the simulation
        // listener. Overwriting isAcceptMode also switches the transaction id, tag and input type
        // for later workflow calls.
        isSimulation = true;
        this.isAcceptMode = isAcceptMode;
        if (isAcceptMode) {
            // Reuses the input already saved in the workflow presenter, without setting a
            // component tag or favorite id, and passes true as the presenter's second argument.
            EBMKEtransfersIncomingTransferAcceptInput acceptInput = (EBMKEtransfersIncomingTransferAcceptInput) getTransactionWorkflowPresenter().getTransactionInput();
            incomingTransfersPresenter.makeAcceptTransferWithoutCredentials(acceptInput, true);
        } else {
            EBMKEtransfersIncomingTransferDeclineInput declineInput = (EBMKEtransfersIncomingTransferDeclineInput) getTransactionWorkflowPresenter().getTransactionInput();
            incomingTransfersPresenter.makeDeclineTransferWithoutCredentials(declineInput, true);
        }
    }

    /**
     * The profile listener is replaced on each call, and onGetProfileSuccess and
     * onGetProfileFailed call it without a null check.
     */
    public void getInteracProfile(Integer componentTag, OnGetProfileInterface profile) {
        this.profileInterface = profile;
        incomingTransfersPresenter.getINTERACProfile(componentTag);
    }

    @Override
    public void onAuthorizeTransferSuccess(EBMKEtransfersIncomingTransferAuthorize result) {

    }

    @Override
    public void onAuthorizeTransferFailed(String message, ErrorObj errorObj) {

    }

    @Override
    public void onGetIncomingTransferSuccess(EBMKEtransfersIncomingTransferReceive result) {

    }

    @Override
    public void onGetIncomingTransferFailed(String message, ErrorObj errorObj) {

    }

    @Override
    public void onAcceptTransferSuccess(EBMKEtransfersIncomingTransferAccept result) {
        // In simulation mode, a response whose result says not successful is reported as a
        // failure, with isServiceError true, the result's message and a null ErrorObj.
        if (isSimulation) {
            isSimulation = false;
            if (result.getResult().getSuccess())
                onAcceptOrDeclineTransferSimulationInterface.onAcceptTransferSimulationSuccess(result);
            else
                onAcceptOrDeclineTransferSimulationInterface.onAcceptTransferSimulationFailed(true, result.getResult().getMessage(), null);
        } else {
            if (executeTransactionResult != null) {
                // Outside simulation, the response is wrapped in a BaseTransactionOutput for the
                // workflow callback.
                BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(result);
                executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
            }
        }
    }

    @Override
    public void onAcceptTransferFailed(String message, ErrorObj error) {
        // The flag is cleared before the listener call, so a new simulation can start from inside
        // the callback.
        if (isSimulation) {
            isSimulation = false;
            onAcceptOrDeclineTransferSimulationInterface.onAcceptTransferSimulationFailed(true, message, error);

        } else if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, error);
        }

    }

    @Override
    public void onDeclineTransferSuccess(EBMKEtransfersIncomingTransferDecline result) {
        // Mirrors onAcceptTransferSuccess for the decline response and listener methods.
        if (isSimulation) {
            isSimulation = false;
            if (result.getResult().getSuccess())
                onAcceptOrDeclineTransferSimulationInterface.onDeclineTransferSimulationSuccess(result);
            else
                onAcceptOrDeclineTransferSimulationInterface.onDeclineTransferSimulationFailed(true, result.getResult().getMessage(), null);

        } else {
            if (executeTransactionResult != null) {
                BaseTransactionOutput baseTransactionOutput = new BaseTransactionOutput(result);
                executeTransactionResult.onInterfaceResultSuccess(baseTransactionOutput);
            }
        }
    }


    @Override
    public void onDeclineTransferFailed(String message, ErrorObj error) {
        // Mirrors onAcceptTransferFailed for decline.
        if (isSimulation) {
            isSimulation = false;
            onAcceptOrDeclineTransferSimulationInterface.onDeclineTransferSimulationFailed(true, message, error);
        } else if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, error);
        }
    }


    @Override
    public void onGetProfileSuccess(EBMKInteracETransfersGetProfile result) {
        // Forwards to the listener from the latest getInteracProfile call.
        profileInterface.OnGetProfileInterfaceSuccess(result);
    }

    @Override
    public void onGetProfileFailed(String message, ErrorObj error) {
        profileInterface.OnGetProfileInterfaceFail(message, error);
    }


    // region getter and setter
    public boolean isAcceptMode() {
        return isAcceptMode;
    }

    /**
     * Returned as-is by getHashMapForSmsToken, so the labels must be set before the SMS token
     * step.
     */
    public HashMap<String, String> getLabelsForSmsToken() {
        return labelsForSmsToken;
    }

    public void setLabelsForSmsToken(HashMap<String, String> labelsForSmsToken) {
        this.labelsForSmsToken = labelsForSmsToken;
    }

    /**
     * Decides which input type every workflow method casts to, so change it only before the
     * workflow input is built.
     */
    public void setAcceptMode(boolean acceptMode) {
        isAcceptMode = acceptMode;
    }

    /**
     * Null when the page args were not of the incoming-transfer class.
     */
    public EBMKEtransfersIncomingTransferReceive getIncomingTransferItem() {
        return incomingTransferItem;
    }

    public void setIncomingTransferItem(EBMKEtransfersIncomingTransferReceive incomingTransferItem) {
        this.incomingTransferItem = incomingTransferItem;
    }

    public Integer getAccount() {
        return account;
    }

    public void setAccount(Integer account) {
        this.account = account;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Entity id and name come from the page args in onCreate.
     */
    public String getEntityId() {
        return entityId;
    }

    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    // end region

    // region interface
    public interface OnAuthorizeTransferInterface {

        void onAuthorizeTransferSuccess(EBMKEtransfersIncomingTransferAuthorize result);

        void onAuthorizeTransferFailed(String message, ErrorObj error);

        void onGetIncomingTransferSuccess(EBMKEtransfersIncomingTransferReceive result);

        void onGetIncomingTransferFailed(String message, ErrorObj error);
    }

    public interface OnAcceptOrDeclineTransferSimulationInterface {

        void onAcceptTransferSimulationSuccess(EBMKEtransfersIncomingTransferAccept result);

        /**
         * Every call in this class passes true for isServiceError, including when the response
         * itself reports no success.
         */
        void onAcceptTransferSimulationFailed(boolean isServiceError, String message, ErrorObj error);

        void onDeclineTransferSimulationSuccess(EBMKEtransfersIncomingTransferDecline result);

        void onDeclineTransferSimulationFailed(boolean isServiceError, String message, ErrorObj error);
    }

    public interface OnGetProfileInterface {

        /**
         * Called on success with the profile result from getINTERACProfile.
         */
        void OnGetProfileInterfaceSuccess(EBMKInteracETransfersGetProfile result);

        void OnGetProfileInterfaceFail(String message, ErrorObj error);
    }

    // end region
}
