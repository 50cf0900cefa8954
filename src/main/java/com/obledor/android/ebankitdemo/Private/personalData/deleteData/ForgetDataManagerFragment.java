/*
 * Runs the forget-my-data request as a four-page transaction: its own reason page, then the shared
 * base step pages. A page calls getReasons, or one of the send methods, with a callback. Each
 * method stores that callback in a field and starts a presenter call, and the presenter's view
 * method later answers the stored callback. Every send reads the SendToWorkflowInput held by the
 * workflow presenter, so setSendToWorkflowInput must run first. Each send method then adds the
 * component tag, the favourite id and whatever its action needs.
 */
package com.obledor.android.ebankitdemo.Private.personalData.deleteData;

import com.obledor.android.core.features.presenters.forgetData.GetReasonsPresenter;
import com.obledor.android.core.features.presenters.forgetData.SendToWorkflowPresenter;
import com.obledor.android.core.features.presenters.transactionWorkflow.objects.TransactionWorkflowObject;
import com.obledor.android.core.features.views.forgetData.GetReasonsView;
import com.obledor.android.core.features.views.forgetData.SendToWorkflowView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.forgetData.SendToWorkflowInput;
import com.obledor.android.core.model.network.objects.forgetData.ForgetReason;
import com.obledor.android.core.model.network.objects.generic.ContactDetailValue;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.forgetData.GetReasonsOutput;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionManagerFragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep2Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep3Fragment;
import com.obledor.android.ebankitdemo.Private.transactions.BaseTransactionStep4Fragment;
import com.obledor.android.ebankitdemo.baseComponents.BaseFragment;
import com.obledor.android.ebankitdemo.components.shortcuts.FloatingActionShortcutsManager;
import com.obledor.android.ebankitdemo.interfaces.ResponseManagerResult;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import moxy.presenter.InjectPresenter;

/**
 * The request to forget the user's data: the reason (step 1), its confirmation, the credentials
 * and the conclusion. It loads the reasons for its step and sends the request to the bank's
 * workflow.
 */
public class ForgetDataManagerFragment extends BaseTransactionManagerFragment implements SendToWorkflowView, GetReasonsView {

    /**
     * Assigned by the generated presenter binder through direct field access, so it can't be
     * private.
     */
    @InjectPresenter
    SendToWorkflowPresenter sendToWorkflowPresenter;

    @InjectPresenter
    GetReasonsPresenter getReasonsPresenter;

    /**
     * Holds the callback of the latest getReasons call; the presenter's answer goes to whichever
     * callback was stored last.
     */
    private ResponseManagerResult<List<ForgetReason>> getReasonsResult;
    /**
     * Shared by all five send actions; the answer of any send goes to the callback the last action
     * stored.
     */
    private ResponseManagerResult<BaseTransactionOutput> executeTransactionResult;

    /**
     * List order is step order; the first page is this flow's own reason page.
     */
    @Override
    public List<Class<? extends BaseFragment>> getPages() {
        ArrayList<Class<? extends BaseFragment>> pages = new ArrayList<>();
        pages.add(ForgetDataStep1Fragment.class);
        pages.add(BaseTransactionStep2Fragment.class);
        pages.add(BaseTransactionStep3Fragment.class);
        pages.add(BaseTransactionStep4Fragment.class);
        return pages;
    }

    @Override
    public int getTransactionId() {
        // Uses the presenter's own constant, so the manager and the presenter report the same
        // transaction id.
        return SendToWorkflowPresenter.TRANSACTION_ID;
    }

    @Override
    public String getTransactionTag() {
        return "forgetData";
    }

    public void getReasons(Integer componentTag, ResponseManagerResult<List<ForgetReason>> result) {
        this.getReasonsResult = result;
        // The reasons request carries only the component tag.
        getReasonsPresenter.getReasons(new BaseInput(componentTag, null));
    }

    public void setSendToWorkflowInput(SendToWorkflowInput sendToWorkflowInput) {
        // The input is kept in the workflow presenter, where the send methods and the token hash
        // maps read it back.
        getTransactionWorkflowPresenter().setTransactionInput(sendToWorkflowInput);
    }

    private SendToWorkflowInput getSendToWorkflowInput(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject) {
        // The cast assumes a SendToWorkflowInput was stored; any other input type throws
        // ClassCastException. The object is changed in place, so these values stay on it after
        // this call.
        SendToWorkflowInput input = (SendToWorkflowInput) getTransactionWorkflowPresenter().getTransactionInput();
        input.setComponentTag(componentTag);
        input.setFavoriteId(transactionWorkflowObject.getFavoriteId());
        return input;
    }

    @Override
    public void executeTransactionWithoutCredentials(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult<BaseTransactionOutput> executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        // Sent with no credential type or token.
        sendToWorkflowPresenter.sendToWorkflowWithoutCredentials(getSendToWorkflowInput(componentTag, transactionWorkflowObject));
    }

    @Override
    public void executeTransactionWithCredentials(Integer componentTag, String credentialType, String tokenValue, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult<BaseTransactionOutput> executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        SendToWorkflowInput input = getSendToWorkflowInput(componentTag, transactionWorkflowObject);
        // The credential type and token are written onto the shared input, so they remain on it
        // after this send.
        input.setCredentialType(credentialType);
        input.setTokenValue(tokenValue);
        sendToWorkflowPresenter.sendToWorkflow(input);
    }

    @Override
    public void addToStoreAndForward(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, Date storeDate, ResponseManagerResult<BaseTransactionOutput> executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        SendToWorkflowInput input = getSendToWorkflowInput(componentTag, transactionWorkflowObject);
        // Store-and-forward also needs the operation id from the workflow object and the date
        // chosen for the send.
        input.setOperationId(transactionWorkflowObject.getOperationId());
        input.setStoreAndForwardDate(storeDate);
        sendToWorkflowPresenter.addToStoreAndForward(input);
    }

    @Override
    public void addToCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult<BaseTransactionOutput> executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        sendToWorkflowPresenter.addToCart(getSendToWorkflowInput(componentTag, transactionWorkflowObject));
    }

    @Override
    public void editCart(Integer componentTag, TransactionWorkflowObject transactionWorkflowObject, ResponseManagerResult<BaseTransactionOutput> executeTransactionResult) {
        this.executeTransactionResult = executeTransactionResult;
        SendToWorkflowInput input = getSendToWorkflowInput(componentTag, transactionWorkflowObject);
        // The id of the cart entry being edited comes from the base class.
        input.setEditCartId(getCartId());
        sendToWorkflowPresenter.editCart(input);
    }

    @Override
    public HashMap<String, String> getHashMapForSmsToken() {
        // The SMS token parameters are built from the same stored input the send will use, so it
        // must be set before this runs.
        return sendToWorkflowPresenter.buildSendToWorkflowSMSHashMap((SendToWorkflowInput) getTransactionWorkflowPresenter().getTransactionInput());
    }

    @Override
    public HashMap<String, String> getHashMapForTransactionAuthentication() {
        return sendToWorkflowPresenter.buildHashMapForTransactionAuthentication((SendToWorkflowInput) getTransactionWorkflowPresenter().getTransactionInput());
    }

    /**
     * Forgetting data is not kept as a favourite: there is nothing to fill in.
     */
    @Override
    public void setTransactionInput(List<ContactDetailValue> contactDetailValues) {
    }

    @Override
    public FloatingActionShortcutsManager getFloatingButtonOptions() {
        // Returns null, so this flow supplies no shortcut options.
        return null;
    }

    @Override
    public void onGetReasonsSuccess(GetReasonsOutput response) {
        // An answer that arrives before any getReasons call is dropped.
        if (getReasonsResult != null) {
            // A null response is passed on as a null list, not an empty one.
            getReasonsResult.onInterfaceResultSuccess(response != null ? response.getListReasons() : null);
        }
    }

    @Override
    public void onGetReasonsFailed(String message, ErrorObj error) {
        if (getReasonsResult != null) {
            getReasonsResult.onInterfaceResultFailed(message, error);
        }
    }

    @Override
    public void onSendToWorkflowSuccess(BaseTransactionOutput response) {
        // The output is stored in the base class before the caller is told, so it is already set
        // when the callback runs.
        setTransactionOutput(response);
        if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultSuccess(response);
        }
    }

    @Override
    public void onSendToWorkflowFailed(String message, ErrorObj error) {
        // A failure stores no output and only forwards the message and error.
        if (executeTransactionResult != null) {
            executeTransactionResult.onInterfaceResultFailed(message, error);
        }
    }
}
