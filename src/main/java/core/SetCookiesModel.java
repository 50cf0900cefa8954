/*
 * Sends a request that takes no body and reports the result to the callback given at construction.
 * The input supplies only its extra headers and its component tag. A SetCookiesListener routes the
 * result back through this model.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.onBoarding.ResponseSetCookies;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class SetCookiesModel extends BaseModel {

    /**
     * The only place the result arrives; the listener reaches it through this model.
     */
    public final SetCookiesCallback callback;

    public SetCookiesModel(SetCookiesCallback callback) {
        this.callback = callback;
    }

    public final void setCookies(final BaseInput input) {
        final BaseModelInterface<ResponseSetCookies> listener = new SetCookiesListener(this);
        final HashMap<String, String> headers = BaseModel.mergeHeaders(null, input.getCustomExtraHeaders());

        NetworkService.getInstance().createWithCallback(headers, false, networkService -> {
            // The service method takes no argument, so nothing from the input reaches the request
            // apart from the headers.
            Call<ResponseSetCookies> call = networkService.setCookies();
            executeTask(input.getComponentTag(), call, listener);
        });
    }

    public interface SetCookiesCallback {

        void onSetCookiesSuccess(Response<ResponseSetCookies> response);

        void onSetCookiesFailed(String tag, ErrorObj error);
    }
}
