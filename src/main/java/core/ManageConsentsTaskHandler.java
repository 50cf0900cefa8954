/*
 * Relays a consent-management result to the manageConsentsCallback field of the ConsentsModel it
 * was given. It reads that field at the moment the result arrives.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of ConsentsModel.manageConsents to its manageConsentsCallback.
 */
public final class ManageConsentsTaskHandler implements BaseModel.BaseModelInterface<ResponseGeneric> {

    public final ConsentsModel model;

    public ManageConsentsTaskHandler(ConsentsModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        // Success and failure both go to the same callback field, so a null field throws
        // NullPointerException here instead of reporting the result.
        model.manageConsentsCallback.onManageConsentsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.manageConsentsCallback.onManageConsentsFailed(message, errorObj);
    }
}
