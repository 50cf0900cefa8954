/*
 * Builds the extra string map that each workflow request needs and sends it with the input through
 * a ForgetDataModel. Each public entry point follows the same steps: reject null input, store the
 * component tag, create a new model with this presenter as callback, show loading if no task is
 * pending for that tag, fill the map, and call sendToWorkflow. The entry points differ only in the
 * map entries they add, such as cart, store-and-forward, credential token or favorite id. The two
 * callbacks hide loading under the same pending-task check and forward either the failure or a
 * BaseTransactionOutput.
 */
package com.obledor.android.core.features.presenters.forgetData;

import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.ContactTransactionIdConstants;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.forgetData.SendToWorkflowView;
import com.obledor.android.core.model.input.forgetData.SendToWorkflowInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.transfer.ResponseGenericTransfer;
import com.obledor.android.core.model.output.transactions.BaseTransactionOutput;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import core.ForgetDataModel;
import core.MapUtils;
import core.ResourcesHelper;

import java.util.HashMap;

import retrofit2.Response;

public class SendToWorkflowPresenter<T extends SendToWorkflowView> extends BasePresenter<T> implements ForgetDataModel.SendToWorkflowCallback {

    private final static String TAG = SendToWorkflowPresenter.class.getSimpleName();

    public static final int TRANSACTION_ID = ContactTransactionIdConstants.ForgetUserContactID;

    /**
     * Overwritten by every entry point and read by both callbacks, so overlapping requests share
     * the most recent tag.
     */
    private Integer componentTag;

    /**
     * Replaced by a new model on each request; only the latest request's model is kept here.
     */
    private ForgetDataModel forgetDataModel;

    /**
     * Shared by all entry points so a null input always produces the same failure callback, with
     * no loading shown.
     */
    private void invalidPresenterInputErrorOnSendToWorkflow() {
        ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onSendToWorkflowFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
    }

    public void addToCart(SendToWorkflowInput merchantPaymentInput) {
        if (merchantPaymentInput == null) {
            invalidPresenterInputErrorOnSendToWorkflow();
            return;
        }

        componentTag = merchantPaymentInput.getComponentTag();

        forgetDataModel = new ForgetDataModel(this);

        //Only shows the loading if there isn't a task associated to this component instance.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }


        // The map starts with one entry from MapUtils.createSingleEntryMap; addToCart sends
        // nothing else.
        HashMap<String, String> specificHashMap = MapUtils.createSingleEntryMap("ITSAPP-CART", "2");

        forgetDataModel.sendToWorkflow(specificHashMap, merchantPaymentInput);
    }

    public void addToStoreAndForward(SendToWorkflowInput merchantPaymentInput) {
        if (merchantPaymentInput == null) {
            invalidPresenterInputErrorOnSendToWorkflow();
            return;
        }

        componentTag = merchantPaymentInput.getComponentTag();

        forgetDataModel = new ForgetDataModel(this);

        //Only shows the loading if there isn't a task associated to this component instance.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // The store-and-forward request starts from its own single entry, then adds the operation
        // id and, when set, the date.
        HashMap<String, String> specificHashMap = MapUtils.createSingleEntryMap("ITSAPP-SF", "true");

        // The operation id is put without a null check, unlike the date below and the favorite id
        // in other entry points.
        specificHashMap.put("ITSAPP-OPERID", merchantPaymentInput.getOperationId());

        // The date entry is added only when a date is set. It is formatted with
        // GlobalizationDateUtils.convertDateTimeStringToServer.
        if (merchantPaymentInput.getStoreAndForwardDate() != null)
            specificHashMap.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateTimeStringToServer(merchantPaymentInput.getStoreAndForwardDate()));

        forgetDataModel.sendToWorkflow(specificHashMap, merchantPaymentInput);
    }

    public void editCart(SendToWorkflowInput merchantPaymentInput) {
        if (merchantPaymentInput == null) {
            invalidPresenterInputErrorOnSendToWorkflow();
            return;
        }

        componentTag = merchantPaymentInput.getComponentTag();

        forgetDataModel = new ForgetDataModel(this);

        //Only shows the loading if there isn't a task associated to this component instance.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Starts with the same entry as addToCart and adds the edit cart id, so the two requests
        // differ only by that id.
        HashMap<String, String> specificHashMap = MapUtils.createSingleEntryMap("ITSAPP-CART", "2");
        specificHashMap.put("ITSAPP-CARTID", merchantPaymentInput.getEditCartId());

        forgetDataModel.sendToWorkflow(specificHashMap, merchantPaymentInput);
    }

    public HashMap<String, String> buildHashMapForTransactionAuthentication(SendToWorkflowInput input) {
        return new HashMap<>();
    }

    public HashMap<String, String> buildSendToWorkflowSMSHashMap(SendToWorkflowInput input) {
        return new HashMap<>();
    }

    @Override
    public void onSendToWorkflowFailed(String message, ErrorObj errorObj) {
        //Only hides a loading if there's no pending task for this component instance
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onSendToWorkflowFailed(message, errorObj);
    }

    @Override
    public void onSendToWorkflowSuccess(Response<ResponseGenericTransfer> response) {
        //Only hides a loading if there's no pending task for this component instance
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // A present body is wrapped in a BaseTransactionOutput; a missing body gives a success
        // callback with null.
        if (response.body() != null) {
            getViewState().onSendToWorkflowSuccess(new BaseTransactionOutput(response.body()));
        } else {
            getViewState().onSendToWorkflowSuccess(null);
        }
    }

    public void sendToWorkflow(SendToWorkflowInput merchantPaymentInput) {
        if (merchantPaymentInput == null) {
            invalidPresenterInputErrorOnSendToWorkflow();
            return;
        }
        componentTag = merchantPaymentInput.getComponentTag();

        forgetDataModel = new ForgetDataModel(this);

        //Only shows the loading if there isn't a task associated to this component instance.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> specificHashMap = new HashMap<String, String>();
        specificHashMap.put("OBLEDOR-ACCESSCODETYPE", merchantPaymentInput.getCredentialType());
        // The token value is passed through FetchSecretTask.encryptPasswordInteractionID, and
        // surrounding whitespace is trimmed from the result before it is stored.
        specificHashMap.put("ITSAPP-TOKEN", FetchSecretTask.encryptPasswordInteractionID(merchantPaymentInput.getTokenValue()).trim());

        // The favorite id is added only when it is neither null nor empty, so an empty string
        // sends no favorite entry at all.
        if (merchantPaymentInput.getFavoriteId() != null && !merchantPaymentInput.getFavoriteId().isEmpty()) {
            specificHashMap.put("ITSAPP-FAVID", merchantPaymentInput.getFavoriteId());
        }

        forgetDataModel.sendToWorkflow(specificHashMap, merchantPaymentInput);
    }

    public void sendToWorkflowWithoutCredentials(SendToWorkflowInput merchantPaymentInput) {
        if (merchantPaymentInput == null) {
            invalidPresenterInputErrorOnSendToWorkflow();
            return;
        }
        componentTag = merchantPaymentInput.getComponentTag();

        forgetDataModel = new ForgetDataModel(this);

        //Only shows the loading if there isn't a task associated to this component instance.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Starts from an empty map: unlike sendToWorkflow, no credential type or token is added,
        // and the only possible entry is the favorite id.
        HashMap<String, String> specificHashMap = new HashMap<String, String>();

        if (merchantPaymentInput.getFavoriteId() != null && !merchantPaymentInput.getFavoriteId().isEmpty()) {
            specificHashMap.put("ITSAPP-FAVID", merchantPaymentInput.getFavoriteId());
        }

        forgetDataModel.sendToWorkflow(specificHashMap, merchantPaymentInput);
    }
}
