/*
 * Builds a logout request from the input's extended properties and custom headers, then gets the
 * API from NetworkService. It runs the call through executeTask with a LogoutTaskHandler, which
 * reports back through this model's listener.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.logout.LogoutInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.logout.ResponseLogout;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Ends the session on the server. The result goes to the listener through LogoutTaskHandler.
 */
public final class LogoutModel extends BaseModel {

    /**
     * LogoutTaskHandler reads this when the response arrives, not when logout is called, so a
     * listener set in between gets the result.
     */
    public LogoutListener listener;

    public LogoutModel(LogoutListener listener) {
        this.listener = listener;
    }

    public void logout(LogoutInput input) {
        BaseModelInterface<ResponseLogout> handler = new LogoutTaskHandler(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseLogout> call = api.logout(request);
            // The component tag is read only once NetworkService invokes this callback.
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface LogoutListener {
        void onLogoutSuccess(Response<ResponseLogout> response);

        void onLogoutFailed(String message, ErrorObj error);
    }
}
