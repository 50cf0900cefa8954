/*
 * Loads and updates KYC data for a view through KycDataTask, with this presenter acting as both
 * the get and the update callback. Each entry method rejects a null input with a failure to the
 * view, stores the input's component tag, shows loading when no tasks are pending for that tag,
 * and starts the task. The two update paths differ only in the headers they send: one adds the
 * credential type and a processed token, the other sends an empty map. The four callbacks share
 * componentTag, hide loading once no tasks remain for it, and either wrap a non-null body into an
 * output object or pass null.
 */
package com.obledor.android.core.features.presenters.kyc;

import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.ContactTransactionIdConstants;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.kyc.KycDataView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.exportData.SendDataToWorkflowInput;
import com.obledor.android.core.model.input.kyc.KycInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.kyc.ResponseKycGetData;
import com.obledor.android.core.model.output.generic.GenericTransactionOutput;
import com.obledor.android.core.model.output.kyc.KycGetDataOutput;
import com.obledor.android.core.security.FetchSecretTask;

import core.KycDataTask;
import core.ResourcesHelper;

import java.util.HashMap;

import retrofit2.Response;

public class KycDataPresenter<T extends KycDataView> extends BasePresenter<T> implements KycDataTask.KycGetDataCallback, KycDataTask.KycUpdateDataCallback {

    public static final int TRANSACTION_ID = ContactTransactionIdConstants.KycTransactionContactID;
    /**
     * Holds the last tag set by any of the three entry methods, and every callback reads it.
     * Overlapping calls from different components therefore all check the most recent tag.
     */
    private Integer componentTag;

    public void getKycData(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            // Here the invalid-input text is used both as the message and inside the ErrorObj.
            getViewState().onKycGetDataFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = baseInput.getComponentTag();

        // The cast picks the get-data constructor overload, since this class implements both
        // callback interfaces.
        KycDataTask task = new KycDataTask((KycDataTask.KycGetDataCallback) this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        task.fetch(baseInput);
    }

    /**
     * Returns a new, empty map on each call.
     */
    public HashMap<String, String> getHashMapForSmsToken() {
        return new HashMap<>();
    }

    public void updateKycDataWithCredentials(KycInput baseInput) {
        if (baseInput == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onKycUpdateDataFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = baseInput.getComponentTag();

        // The cast picks the update-data constructor overload, so the task reports through the
        // update callbacks.
        KycDataTask task = new KycDataTask((KycDataTask.KycUpdateDataCallback) this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        HashMap<String, String> headers = new HashMap<>();
        // The access code type comes straight from the input. The token value goes through
        // FetchSecretTask.encryptPasswordInteractionID and has surrounding whitespace trimmed
        // before it is sent.
        headers.put("OBLEDOR-ACCESSCODETYPE", baseInput.getCredentialType());
        headers.put("ITSAPP-TOKEN", FetchSecretTask.encryptPasswordInteractionID(baseInput.getTokenValue()).trim());


        task.fetch(headers, baseInput);

    }


    public void updateKycDataWithoutCredentials(KycInput baseInput) {
        if (baseInput == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onKycUpdateDataFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = baseInput.getComponentTag();

        KycDataTask task = new KycDataTask((KycDataTask.KycUpdateDataCallback) this);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Same flow as updateKycDataWithCredentials, but the task receives an empty header map.
        HashMap<String, String> headers = new HashMap<>();


        task.fetch(headers, baseInput);

    }

    /**
     * Returns a new, empty map on each call; the input is not read.
     */
    public HashMap<String, String> buildHashMapForTransactionAuthentication(SendDataToWorkflowInput baseInput) {
        return new HashMap<>();
    }

    @Override
    public void onKycGetDataFailed(String msg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onKycGetDataFailed(msg, error);
    }

    @Override
    public void onKycGetDataSuccess(Response<ResponseKycGetData> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if (response.body() != null) {
            getViewState().onKycGetDataSuccess(new KycGetDataOutput(response.body()));
        } else {
            getViewState().onKycGetDataSuccess(null);
        }
    }

    @Override
    public void onKycUpdateDataFailed(String msg, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onKycUpdateDataFailed(msg, error);
    }

    @Override
    public void onKycUpdateDataSuccess(Response<ResponseGeneric> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Both a null response and a null body reach the view as a null output. Otherwise the body
        // and its result are wrapped together.
        if (response != null && response.body() != null) {
            getViewState().onKycUpdateDataSuccess(new GenericTransactionOutput(response.body(), response.body().getResult()));
        }else{
            getViewState().onKycUpdateDataSuccess(null);
        }
    }
}
