/*
 * Handles the answer to the profile selection. On success it stores the chosen profile and the
 * profile's login accounts in the session before telling the model's listener, so the listener
 * sees them already saved. Failures go straight to the listener with nothing stored.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseSelectProfile;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of SelectProfileModel.requestSelectProfile to its listener.
 */
public final class SelectProfileTaskHandler implements BaseModel.BaseModelInterface<ResponseSelectProfile> {

    public final SelectProfileModel model;

    public SelectProfileTaskHandler(SelectProfileModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseSelectProfile> call, Response<ResponseSelectProfile> response) {
        // Retrofit leaves body() null for an unsuccessful status, so such an answer saves nothing
        // here but still reaches onSelectProfileSuccess.
        if (response.body() != null && model.selectedProfile != null) {
            model.storeSelectedProfile();
        }
        // The accounts of the profile, with the ones the user may act on, are what the product
        // lists check (ProductsPresenter.hasAccessToAccount).
        if (response.body() != null && response.body().getResult() != null) {
            SessionInformation.getSingleton().setLoginAccounts(response.body().getResult().getAccounts());
        }
        model.listener.onSelectProfileSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.listener.onSelectProfileFailed(message, errorObj);
    }
}
