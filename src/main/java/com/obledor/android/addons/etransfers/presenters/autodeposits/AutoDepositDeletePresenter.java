/*
 * Turns an EBMKInteracETransfersDeleteAutoDepositInput into a delete request and sends it through
 * a new AutoDepositDeleteModel. Each public request method chooses a component tag and builds a
 * header map for its mode: plain, credentialed, store-and-forward, add to cart or edit cart. The
 * model's listener callbacks hide loading once no task with the current tag is pending, then pass
 * the result to the view.
 */
package com.obledor.android.addons.etransfers.presenters.autodeposits;

import com.obledor.android.addons.etransfers.customNetwork.MobileCredentialsUtils;
import com.obledor.android.addons.etransfers.customNetwork.autodeposits.AutoDepositDeleteModel;
import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersDeleteAutoDepositInput;
import com.obledor.android.addons.etransfers.request.autodeposits.EBMKInteracETransfersDeleteAutoDepositRequest;
import com.obledor.android.addons.etransfers.response.autodeposits.EBMKInteracETransfersDeleteAutoDepositResponse;
import com.obledor.android.addons.etransfers.views.autodeposits.AutoDepositDeleteView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.GlobalizationDateUtils;

import java.util.HashMap;

import moxy.InjectViewState;

@InjectViewState
public class AutoDepositDeletePresenter extends BasePresenter<AutoDepositDeleteView> implements AutoDepositDeleteModel.AutoDepositDeleteListener {

    private AutoDepositDeleteModel autoDepositDeleteModel;
    /**
     * Written by each request method and read by both callbacks. If requests with different tags
     * overlap, the callbacks check the most recent tag, not the one that started the request.
     */
    private Integer componentTag;

    /**
     * Used only by buildBillPaymentTransactionAuthenticationHashMap; the request methods take
     * their input as a parameter instead.
     */
    private EBMKInteracETransfersDeleteAutoDepositInput ebmkInteracETransfersDeleteAutoDepositInput;

    @Override
    public void onAutoDepositDeleteSuccess(EBMKInteracETransfersDeleteAutoDepositResponse ebmkInteracETransfersAddAutoDepositResponse) {
        // Loading stays visible while another task with the same tag is still pending; the result
        // is sent to the view either way.
        if (!AutoDepositDeleteModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onAutoDepostiDeleteSuccess(ebmkInteracETransfersAddAutoDepositResponse);
    }

    @Override
    public void onAutoDepositDeleteFailed(String message, ErrorObj errorObj) {
        if (!AutoDepositDeleteModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onAutoDepostiDeleteFailed(message, errorObj);
    }

    public EBMKInteracETransfersDeleteAutoDepositInput getEbmkInteracETransfersDeleteAutoDepositInput() {
        return ebmkInteracETransfersDeleteAutoDepositInput;
    }

    public void setEbmkInteracETransfersDeleteAutoDepositInput(EBMKInteracETransfersDeleteAutoDepositInput ebmkInteracETransfersDeleteAutoDepositInput) {
        this.ebmkInteracETransfersDeleteAutoDepositInput = ebmkInteracETransfersDeleteAutoDepositInput;
    }

    private EBMKInteracETransfersDeleteAutoDepositRequest buildRequestFromInput(EBMKInteracETransfersDeleteAutoDepositInput input) {
        // Arguments follow the request constructor's order: extended properties, customer id,
        // transaction id, auto deposit id, entity id. Fields used only for headers are not copied.
        return new EBMKInteracETransfersDeleteAutoDepositRequest(
                input.getExtendedProperties(),
                input.getCustomerId(),
                input.getTransactionId(),
                input.getAutoDepositId(),
                input.getEntityId()
        );
    }

    /**
     * The setter must be called first; if the field is still null, getCustomerId throws a
     * NullPointerException. The result is a single entry, AccountId mapped to the customer id.
     */
    public HashMap<String, String> buildBillPaymentTransactionAuthenticationHashMap() {
        HashMap<String, String> hashMapToSend = new HashMap<>();
        hashMapToSend.put("AccountId", ebmkInteracETransfersDeleteAutoDepositInput.getCustomerId());
        return hashMapToSend;
    }

    public void deleteAutoDepositWithoutCredentials(EBMKInteracETransfersDeleteAutoDepositInput input, boolean isSimulation) {
        // Direct deletes always run under tag 0, so their pending-task checks are shared.
        componentTag = 0;
        EBMKInteracETransfersDeleteAutoDepositRequest request = buildRequestFromInput(input);
        autoDepositDeleteModel = new AutoDepositDeleteModel(this);

        if (!AutoDepositDeleteModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeaders = new HashMap<>();
        // String.valueOf gives "true" or "false". The boolean passed to deleteAutoDeposit is false
        // in every method here, so simulation is carried only by this header.
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        // Example: with isSimulation true and a null or empty favoriteId, the map is just
        // ITSAPP-ISSIMULATION=true. A favoriteId of F1 also adds ITSAPP-FAVID=F1.
        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            extraHeaders.put("ITSAPP-FAVID", input.getFavoriteId());
        }

        autoDepositDeleteModel.deleteAutoDeposit(componentTag, false, extraHeaders, request);
    }

    public void deleteAutoDepositWithCredentials(EBMKInteracETransfersDeleteAutoDepositInput input, boolean isSimulation) {
        componentTag = 0;
        EBMKInteracETransfersDeleteAutoDepositRequest request = buildRequestFromInput(input);
        autoDepositDeleteModel = new AutoDepositDeleteModel(this);

        // The encrypted and trimmed token, together with the credential type, seeds the header map
        // below.
        String finalInteractionId = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();

        if (!AutoDepositDeleteModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> extraHeaders = MobileCredentialsUtils.getExtraHeaders(input.getCredentialType(), finalInteractionId);
        // Added to the map from getExtraHeaders; HashMap.put replaces any entry that already uses
        // the same key.
        extraHeaders.put("ITSAPP-ISSIMULATION", String.valueOf(isSimulation));

        if (input.getFavoriteId() != null && !input.getFavoriteId().isEmpty()) {
            extraHeaders.put("ITSAPP-FAVID", input.getFavoriteId());
        }

        autoDepositDeleteModel.deleteAutoDeposit(componentTag, false, extraHeaders, request);
    }

    public void addToStoreAndForward(EBMKInteracETransfersDeleteAutoDepositInput input) {
        // Store-and-forward, add-to-cart and edit-cart requests take their tag from the input
        // instead of using 0.
        componentTag = input.getComponentTag();
        EBMKInteracETransfersDeleteAutoDepositRequest request = buildRequestFromInput(input);
        autoDepositDeleteModel = new AutoDepositDeleteModel(this);

        if (!AutoDepositDeleteModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-SF", "true");
        extraHeaders.put("ITSAPP-OPERID", input.getOperationId());

        // With a null date, only ITSAPP-SF and ITSAPP-OPERID are sent. Otherwise the date is
        // converted to the server format first.
        if (input.getStoreAndForwardDate() != null) {
            extraHeaders.put("ITSAPP-SFDATE", GlobalizationDateUtils.convertDateTimeStringToServer(input.getStoreAndForwardDate()));
        }
        autoDepositDeleteModel.deleteAutoDeposit(componentTag, false, extraHeaders, request);

    }

    public void addToCart(EBMKInteracETransfersDeleteAutoDepositInput input) {
        componentTag = input.getComponentTag();
        EBMKInteracETransfersDeleteAutoDepositRequest request = buildRequestFromInput(input);
        autoDepositDeleteModel = new AutoDepositDeleteModel(this);

        if (!AutoDepositDeleteModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeaders = new HashMap<>();
        // Sends only ITSAPP-CART with the value 2 and no simulation header.
        extraHeaders.put("ITSAPP-CART", "2");

        autoDepositDeleteModel.deleteAutoDeposit(componentTag, false, extraHeaders, request);

    }

    public void editCart(EBMKInteracETransfersDeleteAutoDepositInput input) {
        componentTag = input.getComponentTag();
        EBMKInteracETransfersDeleteAutoDepositRequest request = buildRequestFromInput(input);
        autoDepositDeleteModel = new AutoDepositDeleteModel(this);

        if (!AutoDepositDeleteModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("ITSAPP-CART", "2");
        // Same as addToCart plus the edited cart's id, which is put without a null check.
        extraHeaders.put("ITSAPP-CARTID", input.getEditCartId());

        autoDepositDeleteModel.deleteAutoDeposit(componentTag, false, extraHeaders, request);


    }


}
