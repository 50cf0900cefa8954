/*
 * Sends a customer address update in one of several modes and reports the outcome to the view.
 * Every request method builds the same request body from the input and replaces the model with a
 * new one that listens on this presenter. It shows loading unless a task is already pending for
 * the tag, then calls updateAddress with a mode-specific header map. The modes differ only in
 * their headers and, for the credentialed path, in the tag. The model answers through
 * onUpdateAddressSuccess or onUpdateAddressFailed, which hide loading once no task remains for
 * componentTag. Within this class, the stored input field is read only by the header helper.
 */
package com.obledor.android.addons.customer.canadaPost.presenters;

import com.obledor.android.addons.customer.canadaPost.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.customer.canadaPost.customNetwork.UpdateAddressModel;
import com.obledor.android.addons.customer.canadaPost.request.EBMKUpdateCustomerAddressInput;
import com.obledor.android.addons.customer.canadaPost.request.EBMKUpdateCustomerAddressRequest;
import com.obledor.android.addons.customer.canadaPost.response.EBMKUpdateCustomerAddressResponse;
import com.obledor.android.addons.customer.canadaPost.views.UpdateAddressView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

public class UpdateAddressPresenter extends BasePresenter<UpdateAddressView> implements UpdateAddressModel.UpdateAddressModelListener {


    private UpdateAddressModel updateAddressModel;
    private EBMKUpdateCustomerAddressInput ebmkUpdateCustomerAddressInput;

    /**
     * The tag stays null until a request method runs. Each request overwrites it, and the
     * callbacks check pending tasks against the latest value.
     */
    private Integer componentTag = null;

    @Override
    public void onUpdateAddressSuccess(EBMKUpdateCustomerAddressResponse updateCustomerAddressResponse) {
        if (!UpdateAddressModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onUpdateAddressSuccess(updateCustomerAddressResponse);
    }

    @Override
    public void onUpdateAddressFailed(String error_message, ErrorObj errorObj) {
        if (!UpdateAddressModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onUpdateAddressFailed(error_message, errorObj);
    }

    public EBMKUpdateCustomerAddressInput getEbmkUpdateCustomerAddressInput() {
        return ebmkUpdateCustomerAddressInput;
    }

    public void setEbmkUpdateCustomerAddressInput(EBMKUpdateCustomerAddressInput ebmkUpdateCustomerAddressInput) {
        this.ebmkUpdateCustomerAddressInput = ebmkUpdateCustomerAddressInput;
    }

    private EBMKUpdateCustomerAddressRequest buildRequestFromImput(EBMKUpdateCustomerAddressInput input) {

        // Only the extended properties, customer id, transaction id and address go into the body.
        // Favorite, cart, operation and date values are sent as headers instead.
        return new EBMKUpdateCustomerAddressRequest(input.getExtendedProperties(),
                input.getCustomerId(), input.getTransactionId(), input.getAddress());
    }

    /**
     * Reads the stored input rather than a request argument, so setEbmkUpdateCustomerAddressInput
     * must be called first. If the field is still null, getCustomerId throws a
     * NullPointerException. The customer id is sent under the AccountId key.
     */
    public HashMap<String, String> buildBillPaymentTransactionAuthenticationHashMap() {
        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("AccountId", ebmkUpdateCustomerAddressInput.getCustomerId());
        return extraHeaders;
    }

    public void updateAddressWithoutCredentials(EBMKUpdateCustomerAddressInput input,boolean isSimulation) {
        componentTag = input.getComponentTag();
        EBMKUpdateCustomerAddressRequest request = buildRequestFromImput(input);
        updateAddressModel = new UpdateAddressModel(this);
        if (!UpdateAddressModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        // The simulation flag is always sent as the text "true" or "false".
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        // The favorite id is added only when it is non-null and non-empty, so an empty string
        // sends no ITSAPP-FAVID header.
        if(input.getFavoriteId()!=null && !input.getFavoriteId().isEmpty())
            headers.put("ITSAPP-FAVID", input.getFavoriteId());
        updateAddressModel.updateAddress(componentTag, false, headers, request);
    }

    public void updateAddressWithCredentials(EBMKUpdateCustomerAddressInput input,boolean isSimulation) {
        // Unlike the other request methods, this one ignores input.getComponentTag(). The loading
        // check, the model call and the callbacks all use tag 0.
        componentTag = 0;
        EBMKUpdateCustomerAddressRequest request = buildRequestFromImput(input);
        updateAddressModel = new UpdateAddressModel(this);

        // The token is passed through encryptPasswordInteractionID and trimmed. Together with the
        // credential type, the result selects the base headers below.
        String interactionId = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();

        if (!UpdateAddressModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // The returned map is extended in place with the simulation and favorite entries, the same
        // way as in the path without credentials.
        HashMap<String, String> headers = MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), interactionId);
        headers.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));
        if(input.getFavoriteId()!=null && !input.getFavoriteId().isEmpty())
            headers.put("ITSAPP-FAVID", input.getFavoriteId());
        updateAddressModel.updateAddress(componentTag, false, headers, request);
    }

    public void addToStoreAndForward(EBMKUpdateCustomerAddressInput input) {
        componentTag = input.getComponentTag();
        EBMKUpdateCustomerAddressRequest request = buildRequestFromImput(input);
        updateAddressModel = new UpdateAddressModel(this);
        if (!UpdateAddressModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        // Store-and-forward marks the request with ITSAPP-SF set to true plus the operation id.
        // The scheduled date is added only when it is set, after conversion with
        // convertDateStringToServer.
        headers.put("ITSAPP-SF", "true");
        headers.put("ITSAPP-OPERID", input.getOperationId());
        if(input.getStoreAndForwardDate()!=null)
            headers.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateStringToServer(input.getStoreAndForwardDate()));
        updateAddressModel.updateAddress(componentTag, false, headers, request);
    }

    public void addToCart(EBMKUpdateCustomerAddressInput input) {
        componentTag = input.getComponentTag();
        EBMKUpdateCustomerAddressRequest request = buildRequestFromImput(input);
        updateAddressModel = new UpdateAddressModel(this);
        if (!UpdateAddressModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = new HashMap<>();
        // Cart mode sends only ITSAPP-CART "2", with no simulation or favorite headers.
        headers.put("ITSAPP-CART", "2");
        updateAddressModel.updateAddress(componentTag, false, headers, request);
    }

    public void editCart(EBMKUpdateCustomerAddressInput input) {
        componentTag = input.getComponentTag();
        EBMKUpdateCustomerAddressRequest request = buildRequestFromImput(input);
        updateAddressModel = new UpdateAddressModel(this);
        if (!UpdateAddressModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");
        // Sends the same cart header as addToCart, plus the id of the cart entry being edited.
        headers.put("ITSAPP-CARTID", input.getEditCartId());
        updateAddressModel.updateAddress(componentTag, false, headers, request);
    }

}
