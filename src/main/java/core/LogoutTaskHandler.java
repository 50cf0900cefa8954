/*
 * Passes each logout outcome to the listener currently set on the LogoutModel it holds: either the
 * success response or the failure message with its error.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.logout.ResponseLogout;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of LogoutModel.logout to its listener.
 */
public final class LogoutTaskHandler implements BaseModel.BaseModelInterface<ResponseLogout> {

    public final LogoutModel model;

    public LogoutTaskHandler(LogoutModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseLogout> call, Response<ResponseLogout> response) {
        // The response goes on whole, so the listener sees the status and headers as well as the
        // body.
        model.listener.onLogoutSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.listener.onLogoutFailed(message, errorObj);
    }
}
