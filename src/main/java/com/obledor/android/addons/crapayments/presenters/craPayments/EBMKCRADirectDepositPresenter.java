/*
 * Sends one direct deposit request per user action and routes the answer back to the bound view.
 * Each action method first copies the input's component tag into shared state. It then creates a
 * model with this presenter as listener, builds the request from the input, may show loading,
 * fills a header map for its mode and calls makeAddCRADirectDeposit. The two listener methods use
 * the same tag to decide whether to hide loading, then forward the response or error to the view.
 */
package com.obledor.android.addons.crapayments.presenters.craPayments;

import com.obledor.android.addons.crapayments.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.crapayments.customNetwork.craPayments.EBMKCRADirectDepositModel;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRADirectDepositInput;
import com.obledor.android.addons.crapayments.request.craPayments.EBMKCRADirectDepositRequest;
import com.obledor.android.addons.crapayments.response.craPayments.EBMKCRADirectDepositResponse;
import com.obledor.android.addons.crapayments.views.craPayments.EBMKCRADirectDepositView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

import moxy.InjectViewState;

@InjectViewState
public class EBMKCRADirectDepositPresenter extends BasePresenter<EBMKCRADirectDepositView> implements EBMKCRADirectDepositModel.CRADirectDepositListener {
    /**
     * Each action method replaces this with a new model, so it always holds the model of the most
     * recent call.
     */
    private EBMKCRADirectDepositModel ebmkcraDirectDepositModel;
    /**
     * Tag of the most recent action call. Both callbacks read it, so a reply to an earlier call
     * that used a different tag is checked against the newer tag.
     */
    private Integer componentTag;
    private EBMKCRADirectDepositInput ebmkcraDirectDepositInput;

    public void setEBMKCRADirectDepositInput(EBMKCRADirectDepositInput EBMKCRADirectDepositInput) {
        this.ebmkcraDirectDepositInput = EBMKCRADirectDepositInput;
    }

    /**
     * Copies extended properties, customer id, transaction id and item into the request, in that
     * constructor order. The tag, token, favorite id, cart id and store-and-forward fields used
     * elsewhere are not put in the request.
     */
    private EBMKCRADirectDepositRequest buildRequestFromImput(EBMKCRADirectDepositInput ebmkCRADirectDepositInput) {
        return new EBMKCRADirectDepositRequest(
                ebmkCRADirectDepositInput.getExtendedProperties(),
                ebmkCRADirectDepositInput.getCustomerId(),
                ebmkCRADirectDepositInput.getTransactionId(),
                ebmkCRADirectDepositInput.getItem()

        );
    }

    /**
     * Submits without credential headers. The only header is the simulation flag, sent as "true"
     * or "false" by String.valueOf.
     */
    public void makeCRADirectDepositWithoutCredentials(EBMKCRADirectDepositInput craDirectDeposit, boolean isSimulation) {
        componentTag = craDirectDeposit.getComponentTag();
        ebmkcraDirectDepositModel = new EBMKCRADirectDepositModel(this);
        EBMKCRADirectDepositRequest request = buildRequestFromImput(craDirectDeposit);

        // Loading is shown only when existPendingTasks is false for this tag. With two calls on
        // tag 7, the second skips showLoading if the first still counts as pending, so the spinner
        // appears once.
        if (!EBMKCRADirectDepositModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        ebmkcraDirectDepositModel.makeAddCRADirectDeposit(componentTag, false, headers, request);
    }

    /**
     * Returns a new, empty, mutable map on every call; nothing in this presenter fills or reads
     * it.
     */
    public HashMap<String, String> buildCRADirectDepositTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    /**
     * Same flow as the call without credentials, except that the header map comes from
     * MobileCredentialsUtils, built from the input's credential type and the processed token.
     */
    public void makeCRADirectDepositWithCredentials(EBMKCRADirectDepositInput craDirectDeposit, boolean isSimulation) {
        componentTag = craDirectDeposit.getComponentTag();
        ebmkcraDirectDepositModel = new EBMKCRADirectDepositModel(this);

        String token = craDirectDeposit.getTokenValue();
        // The token goes through FetchSecretTask.encryptPasswordInteractionID and is trimmed, so
        // leading or trailing whitespace in that result never reaches the headers.
        token = FetchSecretTask.encryptPasswordInteractionID(token).trim();

        EBMKCRADirectDepositRequest request = buildRequestFromImput(craDirectDeposit);

        if (!EBMKCRADirectDepositModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Headers are added to the returned map below, so getExtraHeaders must hand back a mutable
        // map.
        HashMap<String, String> headers = MobileCredentialsUtils.getExtraHeaders(craDirectDeposit.getCredentialType(), token);
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        // The favorite header is added only for a non-empty id; both null and "" leave it out.
        if (craDirectDeposit.getFavoriteId() != null && !craDirectDeposit.getFavoriteId().isEmpty()) {
            headers.put("ITSAPP-FAVID", craDirectDeposit.getFavoriteId());
        }
        ebmkcraDirectDepositModel.makeAddCRADirectDeposit(componentTag, false, headers, request);
    }

    /**
     * Sends the same request in cart mode, with only the cart header and no credentials or
     * simulation flag.
     */
    public void addToCart(EBMKCRADirectDepositInput craDirectDeposit) {
        componentTag = craDirectDeposit.getComponentTag();
        ebmkcraDirectDepositModel = new EBMKCRADirectDepositModel(this);
        EBMKCRADirectDepositRequest request = buildRequestFromImput(craDirectDeposit);
        if (!EBMKCRADirectDepositModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");
        ebmkcraDirectDepositModel.makeAddCRADirectDeposit(componentTag, false, headers, request);
    }

    public void editCart(EBMKCRADirectDepositInput craDirectDeposit) {
        componentTag = craDirectDeposit.getComponentTag();
        EBMKCRADirectDepositRequest request = buildRequestFromImput(craDirectDeposit);
        ebmkcraDirectDepositModel = new EBMKCRADirectDepositModel(this);

        if (!EBMKCRADirectDepositModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");
        // Same as addToCart plus the id of the cart entry being edited.
        headers.put("ITSAPP-CARTID", craDirectDeposit.getEditCartId());
        ebmkcraDirectDepositModel.makeAddCRADirectDeposit(componentTag, false, headers, request);
    }

    /**
     * Sends the request for store-and-forward. The operation id header is always set; the date
     * header is set only when a date is present.
     */
    public void addToStoreAndForward(EBMKCRADirectDepositInput craDirectDeposit) {
        componentTag = craDirectDeposit.getComponentTag();
        EBMKCRADirectDepositRequest request = buildRequestFromImput(craDirectDeposit);
        ebmkcraDirectDepositModel = new EBMKCRADirectDepositModel(this);
        if (!EBMKCRADirectDepositModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-SF", "true");
        headers.put("ITSAPP-OPERID", craDirectDeposit.getOperationId());
        if (craDirectDeposit.getStoreAndForwardDate() != null) {
            // The input date string is converted to the server format by GlobalizationDateUtils
            // before being sent.
            headers.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(craDirectDeposit.getStoreAndForwardDate()));
        }
        ebmkcraDirectDepositModel.makeAddCRADirectDeposit(componentTag, false, headers, request);
    }

    @Override
    public void onCRADirectDepositListenerSuccess(EBMKCRADirectDepositResponse response) {
        // Loading is hidden only when no task is pending for componentTag, so with overlapping
        // calls the spinner stays until the last one ends. The response is forwarded to the view
        // in every case.
        if (!EBMKCRADirectDepositModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onCRADirectDepositSuccess(response);
    }

    @Override
    public void onCRADirectDepositListenerFailed(String errorMessage, ErrorObj errorObj) {
        // Failures follow the same loading rule, and the message and ErrorObj are always passed on
        // to the view.
        if (!EBMKCRADirectDepositModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onCRADirectDepositFailed(errorMessage, errorObj);
    }
}
