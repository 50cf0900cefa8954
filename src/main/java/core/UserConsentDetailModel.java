/*
 * Fetches the user's consent detail list and routes the reply through
 * UserConsentDetailListTaskHandler. The request body is an empty request carrying only the input's
 * extended properties. The input's extra headers are merged onto no base headers. NetworkService
 * then receives a NetworkInterface whose serviceCall builds the Retrofit call and runs it under
 * the input's component tag.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.openBanking.ResponseUserConsentDetailList;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class UserConsentDetailModel extends BaseModel {

    public final UserConsentDetailListener listener;

    public UserConsentDetailModel(UserConsentDetailListener listener) {
        this.listener = listener;
    }

    public void getUserConsentDetailList(final BaseInput input) {
        BaseModelInterface modelInterface = new UserConsentDetailListTaskHandler(this);

        // Built before the callback, so serviceCall only captures it.
        final RequestEmpty requestEmpty = new RequestEmpty(input.getExtendedProperties());

        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());

        NetworkInterface networkInterface = new NetworkInterface() {
            @Override
            public void serviceCall(ServiceAPI serviceAPI) {
                Call<ResponseUserConsentDetailList> responseCall = serviceAPI.getUserConsentDetailList(requestEmpty);
                executeTask(input.getComponentTag(), responseCall, modelInterface);
            }
        };

        // The second argument, false, fills the slot that getCurrencySettings in
        // CultureSettingsModel fills with its useCache flag.
        NetworkService.getInstance().createWithCallback(headers, false, networkInterface);
    }

    public interface UserConsentDetailListener {
        void onGetUserConsentDetailListSuccess(Response<ResponseUserConsentDetailList> response);

        void onGetUserConsentDetailListFailed(String message, ErrorObj erroObj);
    }

}
