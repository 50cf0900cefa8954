/*
 * Loads the customer's e-statement preference list through EBMKEStatementsPreferencesListModel and
 * reports the result to the view. Every entry point records the input's component tag and sends a
 * request through a new model that has this presenter as listener. The model answers through the
 * two callbacks, which pass the body or the error to the view. Most entry points show loading only
 * when no tasks are pending for the tag, and the callbacks hide it under the same check. Two
 * request shapes are used: a full one that includes filters, and a reduced one from
 * buildRequestFromImput.
 */
package com.obledor.android.addons.estatements.presenters;

import com.obledor.android.addons.estatements.model.EBMKEStatementsPreferencesListModel;
import com.obledor.android.addons.estatements.requests.EBMKEStatementsPreferencesListInput;
import com.obledor.android.addons.estatements.requests.EBMKEStatementsPreferencesListRequest;
import com.obledor.android.addons.estatements.response.EBMKEStatementsPreferencesListResponse;
import com.obledor.android.addons.estatements.views.EBMKEStatementsPreferencesListView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.security.FetchSecretTask;

import java.util.HashMap;

import retrofit2.Response;

public class EBMKEStatementsPreferencesListPresenter extends BasePresenter<EBMKEStatementsPreferencesListView> implements EBMKEStatementsPreferencesListModel.EstatementsPreferencesListListener {

    /**
     * Replaced on each call by most entry points. getEstatementsPreferences uses a local model
     * instead and leaves this field untouched.
     */
    private EBMKEStatementsPreferencesListModel statementsPreferencesModel;
    /**
     * Tag of the latest request; the callbacks check pending tasks against it.
     */
    private Integer componentTag;
    /**
     * Held only for callers through the getter and setter; no request method reads it.
     */
    private EBMKEStatementsPreferencesListInput ebmkeStatementsPreferencesListInput;

    /**
     * Plain fetch with filters. It does not show the loading indicator, though the callbacks may
     * still hide it.
     */
    public void getEstatementsPreferences(EBMKEStatementsPreferencesListInput input) {
        componentTag = input.getComponentTag();

        // The local variable shadows the class name, so the last call in this method is an
        // instance call on this model.
        EBMKEStatementsPreferencesListModel EBMKEStatementsPreferencesListModel = new EBMKEStatementsPreferencesListModel(this);

        EBMKEStatementsPreferencesListRequest request = new EBMKEStatementsPreferencesListRequest(input.getExtendedProperties(),
                input.getFilterInputsList(),
                input.getTransactionId(),
                input.getCustomerId()
        );

        EBMKEStatementsPreferencesListModel.getEstatementsPreferencesList(componentTag, request);
    }

    /**
     * No local variable shadows the class here, so existPendingTasks is the static check. Loading
     * is hidden only when no tasks are pending for the tag, then response.body() goes to the view
     * without a null check.
     */
    @Override
    public void onEstatementPreferencesGetSuccess(Response<EBMKEStatementsPreferencesListResponse> response) {
        if (!EBMKEStatementsPreferencesListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKEStatementsPreferencesListSuccess(response.body());
    }

    /**
     * Follows the same loading rule as the success path; the reference id and error are passed on
     * unchanged.
     */
    @Override
    public void onEstatementPreferencesGetFailed(String refId, ErrorObj error) {
        if (!EBMKEStatementsPreferencesListModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onEBMKEStatementsPreferencesListFailed(refId, error);
    }

    /**
     * Sends the same full request as getEstatementsPreferences, filter inputs included. Unlike
     * that method, it shows loading first and keeps the model in the field.
     */
    public void getEstatementsPreferencesDetails(EBMKEStatementsPreferencesListInput input) {
        componentTag = input.getComponentTag();
        EBMKEStatementsPreferencesListRequest request = new EBMKEStatementsPreferencesListRequest(input.getExtendedProperties(),
                input.getFilterInputsList(),
                input.getTransactionId(),
                input.getCustomerId()
        );
        if (!EBMKEStatementsPreferencesListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        statementsPreferencesModel = new EBMKEStatementsPreferencesListModel(this);
        statementsPreferencesModel.getEstatementsPreferencesList(componentTag, request);
    }

    /**
     * Sends the reduced request from buildRequestFromImput, so no filter inputs are included.
     */
    public void makeStatementsPreferencesWithoutCredentials(EBMKEStatementsPreferencesListInput input) {
        componentTag = input.getComponentTag();
        statementsPreferencesModel = new EBMKEStatementsPreferencesListModel(this);
        EBMKEStatementsPreferencesListRequest request = buildRequestFromImput(input);

        if (!EBMKEStatementsPreferencesListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        statementsPreferencesModel.getEstatementsPreferencesList(componentTag, request);
    }

    /**
     * Encrypts and trims the token before anything else. The request itself is the same reduced
     * one as in the variant without credentials.
     */
    public void makeStatementsPreferencesWithCredentials(EBMKEStatementsPreferencesListInput input) {
        componentTag = input.getComponentTag();
        statementsPreferencesModel = new EBMKEStatementsPreferencesListModel(this);
        String encryptedTokenValue = FetchSecretTask.encryptPasswordInteractionID(input.getTokenValue()).trim();
        EBMKEStatementsPreferencesListRequest request = buildRequestFromImput(input);

        if (!EBMKEStatementsPreferencesListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        statementsPreferencesModel.getEstatementsPreferencesList(componentTag, request);
    }

    /**
     * Builds the reduced request and shows loading under the usual pending-task check before
     * sending it.
     */
    public void addToCart(EBMKEStatementsPreferencesListInput input) {
        componentTag = input.getComponentTag();
        statementsPreferencesModel = new EBMKEStatementsPreferencesListModel(this);
        EBMKEStatementsPreferencesListRequest request = buildRequestFromImput(input);
        if (!EBMKEStatementsPreferencesListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("ITSAPP-CART", "2");
        statementsPreferencesModel.getEstatementsPreferencesList(componentTag, request);
    }

    /**
     * Uses nothing from the input beyond the tag, transaction id, customer id and extended
     * properties.
     */
    public void editCart(EBMKEStatementsPreferencesListInput input) {
        componentTag = input.getComponentTag();
        EBMKEStatementsPreferencesListRequest request = buildRequestFromImput(input);
        statementsPreferencesModel = new EBMKEStatementsPreferencesListModel(this);

        if (!EBMKEStatementsPreferencesListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        statementsPreferencesModel.getEstatementsPreferencesList(componentTag, request);
    }


    /**
     * Store-and-forward entry point. It builds and sends the reduced request in the same order as
     * editCart.
     */
    public void addToStoreAndForward(EBMKEStatementsPreferencesListInput input) {

        componentTag = input.getComponentTag();
        EBMKEStatementsPreferencesListRequest request = buildRequestFromImput(input);
        statementsPreferencesModel = new EBMKEStatementsPreferencesListModel(this);

        if (!EBMKEStatementsPreferencesListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        statementsPreferencesModel.getEstatementsPreferencesList(componentTag, request);
    }

    /**
     * Returns a fresh empty map on every call.
     */
    public HashMap<String, String> buildDeleteTranferSMSHashMap() {
        return new HashMap<>();
    }

    /**
     * Also returns a fresh empty map on every call.
     */
    public HashMap<String, String> buildStatementsPreferencesTransactionAuthenticationHashMap() {
        return new HashMap<>();
    }

    public EBMKEStatementsPreferencesListInput getEbmkEStatementsPreferencesListInput() {
        return ebmkeStatementsPreferencesListInput;
    }

    public void setEbmkEStatementsPreferencesListInput(EBMKEStatementsPreferencesListInput ebmkeStatementsPreferencesListInput) {
        this.ebmkeStatementsPreferencesListInput = ebmkeStatementsPreferencesListInput;
    }

    /**
     * Uses the no-argument constructor and copies only the transaction id, customer id and
     * extended properties. Unlike the full constructor, it does not set the filter inputs.
     */
    private EBMKEStatementsPreferencesListRequest buildRequestFromImput(EBMKEStatementsPreferencesListInput input) {
        EBMKEStatementsPreferencesListRequest request = new EBMKEStatementsPreferencesListRequest();

        request.setTransactionId(input.getTransactionId());
        request.setCustomerId(input.getCustomerId());
        request.setExtendedProperties(input.getExtendedProperties());

        return request;
    }

}
