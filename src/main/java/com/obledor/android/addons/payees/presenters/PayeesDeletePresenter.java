/*
 * Sends payee-deletion requests and reports their outcome to the view through Moxy's view state.
 * Each public request method stores the input's component tag, turns the input into an
 * EBMKPayeesDeleteRequest, and creates a new PayeesDeleteModel with this presenter as listener. It
 * may then show loading, builds a header map for its mode (plain, credential-backed,
 * store-and-forward or cart) and calls deletePayeeFromService. The model answers through
 * onDeletePayeeSuccess or onDeletePayeeFailed, which hide loading only once no task is pending for
 * the stored tag. A separately stored input feeds the two parameter-map builders at the end.
 */
package com.obledor.android.addons.payees.presenters;

import com.obledor.android.addons.payees.customNetwork.MobileCredentailsUtils;
import com.obledor.android.addons.payees.customNetwork.PayeesAddModel;
import com.obledor.android.addons.payees.customNetwork.PayeesDeleteModel;
import com.obledor.android.addons.payees.request.EBMKPayeesDeleteInput;
import com.obledor.android.addons.payees.request.EBMKPayeesDeleteRequest;
import com.obledor.android.addons.payees.response.EBMKPayeeDeleteResponse;
import com.obledor.android.addons.payees.views.PayeesDeleteView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class PayeesDeletePresenter extends BasePresenter<PayeesDeleteView> implements PayeesDeleteModel.PayeeDeleteModelListener {

    /**
     * Replaced by a new instance on every request, so this field refers only to the latest
     * request's model.
     */
    private PayeesDeleteModel payeesDeleteModel;
    /**
     * Set only through setEbmkDeletePayeeInput; the two map builders read it and throw a
     * NullPointerException if it was never set.
     */
    private EBMKPayeesDeleteInput payeesDeleteInput;
    /**
     * Tag of the most recent request: every request method overwrites it and both callbacks check
     * pending tasks against it, so with overlapping requests under different tags the callbacks
     * test the last tag stored.
     */
    private Integer componentTag;


    public EBMKPayeesDeleteInput getDeleteInput() {
        return payeesDeleteInput;
    }

    public void setEbmkDeletePayeeInput(EBMKPayeesDeleteInput deleteInput) {
        this.payeesDeleteInput = deleteInput;
    }


    /**
     * Hides loading only when PayeesDeleteModel reports no pending task for componentTag, so
     * loading stays visible while another request under the same tag is running; the response is
     * always forwarded.
     */
    @Override
    public void onDeletePayeeSuccess(final EBMKPayeeDeleteResponse response) {
        if (!PayeesDeleteModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onDeletePayeeSuccess(response);
    }

    /**
     * Same loading rule as the success path; the message and ErrorObj reach the view unchanged.
     */
    @Override
    public void onDeletePayeeFailed(String message, ErrorObj errorObj) {
        if (!PayeesDeleteModel.existPendingTasks(componentTag))
            getViewState().hideLoading();
        getViewState().onDeletePayeeFailed(message, errorObj);
    }

    /**
     * Deletion without credential headers: the request carries only the simulation flag and, when
     * present, the favorite id.
     */
    public void removePayeeWithoutCredentials(EBMKPayeesDeleteInput deleteInput, boolean isSimulation) {
        this.componentTag = deleteInput.getComponentTag();
        EBMKPayeesDeleteRequest request = buildRequestFromImput(deleteInput);
        payeesDeleteModel = new PayeesDeleteModel(this);
        if (!PayeesAddModel.existPendingTasks(componentTag))
            getViewState().showLoading();
        HashMap<String, String> headers = new HashMap<>();

        // String.valueOf turns the flag into "true" or "false".
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        // The favorite-id header is left out when the id is null or empty, so no blank header is
        // sent.
        if (deleteInput.getFavoriteId() != null && !deleteInput.getFavoriteId().isEmpty())
            headers.put("ITSAPP-FAVID", deleteInput.getFavoriteId());
        payeesDeleteModel.deletePayeeFromService(componentTag, false, headers, request);
    }

    /**
     * Deletion backed by mobile credentials: the token value is encrypted into an interaction id,
     * trimmed, and passed with the credential type to MobileCredentailsUtils.getExtraHeaders.
     */
    public void removePayeeFundsWithCredentials(EBMKPayeesDeleteInput deleteInput, boolean isSimulation) {
        this.componentTag = deleteInput.getComponentTag();
        EBMKPayeesDeleteRequest request = buildRequestFromImput(deleteInput);
        payeesDeleteModel = new PayeesDeleteModel(this);
        String interactionId = FetchSecretTask.encryptPasswordInteractionID(deleteInput.getTokenValue()).trim();
        if (!PayeesAddModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        // This map is extended below rather than replaced, so the credential headers travel with
        // the same simulation and favorite-id entries as the credential-free path.
        HashMap<String, String> headers = MobileCredentailsUtils.getExtraHeaders(deleteInput.getCredentialType(), interactionId);

        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        if (deleteInput.getFavoriteId() != null && !deleteInput.getFavoriteId().isEmpty())
            headers.put("ITSAPP-FAVID", deleteInput.getFavoriteId());
        payeesDeleteModel.deletePayeeFromService(componentTag, false, headers, request);
    }

    /**
     * Queues the deletion for store-and-forward: ITSAPP-SF is "true", ITSAPP-OPERID carries the
     * operation id, and the date header is added only when a date is set.
     */
    public void addToStoreAndForward(EBMKPayeesDeleteInput deleteInput) {
        this.componentTag = deleteInput.getComponentTag();
        EBMKPayeesDeleteRequest request = buildRequestFromImput(deleteInput);
        payeesDeleteModel = new PayeesDeleteModel(this);
        if (!PayeesDeleteModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-SF", "true");
        headers.put("ITSAPP-OPERID", deleteInput.getOperationId());
        if(deleteInput.getStoreAndForwardDate() != null)
            headers.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(deleteInput.getStoreAndForwardDate()));

        payeesDeleteModel.deletePayeeFromService(componentTag, false, headers, request);
    }

    /**
     * Copies extended properties, customer id, transaction id, payee id and payee account number,
     * in that order, into the request constructor; every request method builds its request here.
     */
    private EBMKPayeesDeleteRequest buildRequestFromImput(final EBMKPayeesDeleteInput deleteInput) {
        return new EBMKPayeesDeleteRequest(deleteInput.getExtendedProperties(),
                deleteInput.getCustomerId(),
                deleteInput.getTransactionId(),
                deleteInput.getId(),
                deleteInput.getPayeeAccountNumber()
        );
    }

    /**
     * Sends the deletion with ITSAPP-CART set to "2" as its only header.
     */
    public void addToCart(EBMKPayeesDeleteInput deleteInput) {
        this.componentTag = deleteInput.getComponentTag();
        EBMKPayeesDeleteRequest request = buildRequestFromImput(deleteInput);
        payeesDeleteModel = new PayeesDeleteModel(this);
        if (!PayeesDeleteModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");

        payeesDeleteModel.deletePayeeFromService(componentTag, false, headers, request);
    }

    /**
     * Like addToCart, but also names the cart entry being edited through ITSAPP-CARTID.
     */
    public void editCart(EBMKPayeesDeleteInput deleteInput) {
        this.componentTag = deleteInput.getComponentTag();
        EBMKPayeesDeleteRequest request = buildRequestFromImput(deleteInput);
        payeesDeleteModel = new PayeesDeleteModel(this);
        if (!PayeesDeleteModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");
        headers.put("ITSAPP-CARTID", deleteInput.getEditCartId());

        payeesDeleteModel.deletePayeeFromService(componentTag, false, headers, request);
    }

    /**
     * Maps key "2" to the stored input's payee id; setEbmkDeletePayeeInput must have been called
     * first.
     */
    public HashMap<String, String> builddeletePayeeSMSHashMap() {
        HashMap<String, String> params = new HashMap<>();
        params.put("2", payeesDeleteInput.getId());
        return params;
    }

    /**
     * Maps "PayeeId" to the stored input's payee id, with the same precondition.
     */
    public HashMap<String, String> buildPayeeTransactionAuthenticationHashMap() {
        HashMap<String, String> params = new HashMap<>();
        params.put("PayeeId", payeesDeleteInput.getId());
        return params;
    }
}
