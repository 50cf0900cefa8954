/*
 * Sends an updated push token to the backend through UpdatePushTokenModel and passes the outcome
 * to the view state. update builds one header from the configured username, creates a model with
 * this presenter as its listener and starts the request. The model then calls back one of the two
 * listener methods. No loading indicator is shown or hidden here.
 */
package com.obledor.android.core.features.presenters.updatePushToken;

import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.updatePushToken.UpdatePushTokenView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.input.updatePushToken.UpdatePushTokenInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.updatePushToken.ResponseUpdatePushToken;
import com.obledor.android.core.model.output.updatePushToken.UpdatePushTokenOutput;

import core.UpdatePushTokenModel;

import java.util.HashMap;

import retrofit2.Response;

public class UpdatePushTokenPresenter<T extends UpdatePushTokenView> extends BasePresenter<T> implements UpdatePushTokenModel.UpdatePushTokenListener {

    public void update(UpdatePushTokenInput input) {
        HashMap<String,String> headers = new HashMap<String,String>(){{
            // The username is read from ConfigData on every call, so a change in the stored
            // username applies to the next update.
            put("ITSAPP-USER", ConfigData.getConfigUsername());
        }};

        UpdatePushTokenModel updatePushTokenModel = new UpdatePushTokenModel(this);
        updatePushTokenModel.updatePushToken(input, headers, false);
    }

    @Override
    public void onUpdatePushTokenSuccess(Response<ResponseUpdatePushToken> response) {
        // A null response sends nothing to the view. A non-null response whose body is null is
        // still wrapped and reported as success.
        if (response != null) {
            getViewState().onUpdatePushTokenSuccess(new UpdatePushTokenOutput(response.body()));
        }
    }

    @Override
    public void onUpdatePushTokenFailed(String message, ErrorObj errorObj) {
        // Failures reach the view unchanged, with the same message and error object.
        getViewState().onUpdatePushTokenFailed(message, errorObj);
    }
}
