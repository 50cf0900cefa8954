/*
 * On success, stores the available group credentials in the session and then notifies
 * LoginFlowModel's aliasListener; on failure it only notifies. The stored
 * AliasAvailableCredentialsOutput copies the body's error, status, extended properties, headers
 * and group credentials.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseListGroupCredential;
import com.obledor.android.core.model.output.login.AliasAvailableCredentialsOutput;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of LoginFlowModel's request to its aliasListener.
 */
public final class AliasCredentialsCallback implements BaseModel.BaseModelInterface<ResponseListGroupCredential> {

    public final LoginFlowModel model;

    public AliasCredentialsCallback(LoginFlowModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseListGroupCredential> call, Response<ResponseListGroupCredential> response) {
        // Kept in the session: the login that follows and the workflow's credential levels read it.
        if (response.body() != null && response.body().getResult() != null) {
            SessionInformation.getSingleton().setAliasAvailableCredentialsOutput(new AliasAvailableCredentialsOutput(response.body().getError(),
                    response.body().getStatus(), response.body().getResult().getExtendedProperties(), response.body().getHeaders(),
                    response.body().getResult().getGroupCredentials()));
        }
        // Called after the session write, so the listener can read the new value. It is called
        // even when nothing was stored, which leaves any earlier session value in place.
        model.aliasListener.onGetAliasAvailableCredentialsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        // A failure leaves the session untouched.
        model.aliasListener.onGetAliasAvailableCredentialsFailed(message, errorObj);
    }
}
