/*
 * Runs three open-banking requests through ConnectToBankModel: getting a bank connection URL,
 * reading consent status, and inserting a user consent. Each request method validates its input
 * with a private check. That check reports a failure itself and returns false, so the caller
 * builds no model. Valid input gets a new model bound to the listener type for that flow, stores
 * the component tag and starts the call. The request methods here do not call showLoading, but
 * every callback calls hideLoading when BaseModel reports no pending tasks for the stored tag,
 * then forwards a mapped output or null.
 */
package com.obledor.android.core.features.presenters.openBanking;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.openBanking.ConnectToBankView;
import com.obledor.android.core.model.input.openBanking.GetConsentStatusInput;
import com.obledor.android.core.model.input.openBanking.GetUrlOpenBankingInput;
import com.obledor.android.core.model.input.openBanking.InsertUserConsentInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetConsentStatus;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetUrlOpenBanking;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.model.output.openBanking.GetConsentStatusOutput;
import com.obledor.android.core.model.output.openBanking.GetUrlOpenBankingOutput;

import core.ConnectToBankModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class ConnectToBankPresenter<T extends ConnectToBankView> extends BasePresenter<T> implements ConnectToBankModel.GetUrlOpenBankingListener, ConnectToBankModel.GetConsentStatusListener, ConnectToBankModel.InsertUserConsentListener {

    /**
     * Shared by all three flows; it holds the tag of whichever request passed validation last.
     */
    private int componentTag;

    private boolean getConsentStatusInputIsValid(GetConsentStatusInput getConsentStatusInput) {
        // Rejects a null input or a null bank id, token or bank name. The view gets the generic
        // server error text as the message, while the ErrorObj carries the invalid-input text.
        if (getConsentStatusInput == null || getConsentStatusInput.getBankId() == null || getConsentStatusInput.getToken() == null || getConsentStatusInput.getBankName() == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetConsentStatusFailed(ResourcesHelper.getResources().getString(R.string.error_generic_server_error_message), errorObj);
            return false;
        }
        return true;
    }

    private boolean getInsertUserConsentInputIsValid(InsertUserConsentInput insertUserConsentInput) {
        // Consent insertion needs only the bank id and bank name; there is no token check here.
        if (insertUserConsentInput == null || insertUserConsentInput.getBankId() == null || insertUserConsentInput.getBankName() == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onInsertUserConsentFailed(ResourcesHelper.getResources().getString(R.string.error_generic_server_error_message), errorObj);
            return false;
        }
        return true;
    }

    private boolean getUrlOpenBankingInputIsValid(GetUrlOpenBankingInput getUrlOpenBankingInput) {
        // The URL request needs a bank id, corporation id and bank name. A failure goes to the URL
        // flow's failure callback.
        if (getUrlOpenBankingInput == null || getUrlOpenBankingInput.getBankId() == null || getUrlOpenBankingInput.getCorporationId() == null || getUrlOpenBankingInput.getBankName() == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetUrlOpenBankingFailed(ResourcesHelper.getResources().getString(R.string.error_generic_server_error_message), errorObj);
            return false;
        }
        return true;
    }

    public void getConsentStatus(GetConsentStatusInput getConsentStatusInput) {
        if (getConsentStatusInputIsValid(getConsentStatusInput)) {
            // The presenter implements all three listener interfaces, so the cast fixes the
            // listener type the model receives, and with it which callback pair answers.
            ConnectToBankModel connectToBankModel = new ConnectToBankModel((ConnectToBankModel.GetConsentStatusListener) this);
            // Assigned only after validation, so rejected input leaves the previous tag unchanged.
            componentTag = getConsentStatusInput.getComponentTag();
            connectToBankModel.getConsentStatus(getConsentStatusInput);
        }
    }

    public void getUrlOpenBanking(GetUrlOpenBankingInput getUrlOpenBankingInput) {
        if (getUrlOpenBankingInputIsValid(getUrlOpenBankingInput)) {
            ConnectToBankModel connectToBankModel = new ConnectToBankModel((ConnectToBankModel.GetUrlOpenBankingListener) this);
            componentTag = getUrlOpenBankingInput.getComponentTag();
            connectToBankModel.getUrlOpenBanking(getUrlOpenBankingInput);
        }
    }

    public void insertUserConsentStatus(InsertUserConsentInput insertUserConsentInput) {
        if (getInsertUserConsentInputIsValid(insertUserConsentInput)) {
            ConnectToBankModel connectToBankModel = new ConnectToBankModel((ConnectToBankModel.InsertUserConsentListener) this);
            componentTag = insertUserConsentInput.getComponentTag();
            connectToBankModel.insertUserConsentStatus(insertUserConsentInput);
        }
    }

    @Override
    public void onGetConsentStatusFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetConsentStatusFailed(errorMessage, errorObj);
    }

    @Override
    public void onGetConsentStatusSuccess(Response<ResponseGetConsentStatus> responseGetConsentStatus) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Both a body and its result are required; the output is then built from the whole body,
        // and otherwise the view gets null.
        if (responseGetConsentStatus.body() != null && responseGetConsentStatus.body().getResult() != null) {
            GetConsentStatusOutput getConsentStatusOutput = new GetConsentStatusOutput(responseGetConsentStatus.body());
            getViewState().onGetConsentStatusSuccess(getConsentStatusOutput);
        } else {
            getViewState().onGetConsentStatusSuccess(null);
        }
    }

    @Override
    public void onGetUrlOpenBankingFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetUrlOpenBankingFailed(errorMessage, errorObj);
    }

    @Override
    public void onGetUrlOpenBankingSuccess(Response<ResponseGetUrlOpenBanking> responseGetUrlOpenBanking) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Same rule as for consent status: a missing body or result gives null, and otherwise
        // GetUrlOpenBankingOutput wraps the entire body.
        if (responseGetUrlOpenBanking.body() != null && responseGetUrlOpenBanking.body().getResult() != null) {
            GetUrlOpenBankingOutput getUrlOpenBankingOutput = new GetUrlOpenBankingOutput(responseGetUrlOpenBanking.body());
            getViewState().onGetUrlOpenBankingSuccess(getUrlOpenBankingOutput);
        } else {
            getViewState().onGetUrlOpenBankingSuccess(null);
        }
    }

    @Override
    public void onInsertUserConsentFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onInsertUserConsentFailed(errorMessage, errorObj);
    }

    @Override
    public void onInsertUserConsentSuccess(Response<ResponseGeneric> responseInsertUserConsent) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // Only the body is checked here. Extended properties are passed as null, and the body's
        // result itself becomes the output's last field.
        if (responseInsertUserConsent.body() != null) {
            GenericOutput genericOutput = new GenericOutput(responseInsertUserConsent.body().getError(), responseInsertUserConsent.body().getStatus(), null, responseInsertUserConsent.body().getHeaders(), responseInsertUserConsent.body().getResult());
            getViewState().onInsertUserConsentSuccess(genericOutput);
        } else {
            getViewState().onInsertUserConsentSuccess(null);
        }
    }
}
