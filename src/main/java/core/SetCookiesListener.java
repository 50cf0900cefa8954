/*
 * Passes both outcomes of the cookie-setting call unchanged to SetCookiesModel's callback. Nothing
 * is kept here; the callback is read from the model when the answer arrives, so the one the model
 * holds at that moment is called.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.onBoarding.ResponseSetCookies;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the results of SetCookiesModel's request to its callback.
 */
public final class SetCookiesListener implements BaseModel.BaseModelInterface<ResponseSetCookies> {

    public final SetCookiesModel model;

    public SetCookiesListener(SetCookiesModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseSetCookies> call, Response<ResponseSetCookies> response) {
        model.callback.onSetCookiesSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.callback.onSetCookiesFailed(message, errorObj);
    }
}
