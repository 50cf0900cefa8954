/*
 * Checks over the network whether an alias is available and reports the outcome to a single
 * listener. checkAliasAvailable builds the request from the input's extended properties and alias.
 * It passes the caller headers and the input's extra headers through a(...). Once NetworkService
 * hands over the API in its callback, it runs the call through executeTask with an
 * AliasAvailableTaskHandler built around this model.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.onBoarding.AliasAvailableInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.onBoarding.RequestAliasAvailable;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public final class AliasAvailableModel extends BaseModel {

    /**
     * Final and set once in the constructor, so every request made by this model is reported to
     * the same listener.
     */
    public final AliasAvailableListener listener;

    public interface AliasAvailableListener {
        void onAliasAvailableSuccess(Response<ResponseGenericConfirmation> response);

        void onAliasAvailableFailed(String errorMessage, ErrorObj errorObj);
    }

    public AliasAvailableModel(AliasAvailableListener listener) {
        this.listener = listener;
    }

    /**
     * customHeaders is a raw HashMap, unlike the models that pass null here; the typed map
     * produced from it and the input's headers is what reaches NetworkService.
     */
    public final void checkAliasAvailable(HashMap customHeaders, final AliasAvailableInput input) {
        BaseModelInterface<ResponseGenericConfirmation> bmi = new AliasAvailableTaskHandler(this);
        final RequestAliasAvailable requestAliasAvailable = new RequestAliasAvailable(input.getExtendedProperties(),
                input.getAlias());
        HashMap<String, String> mCustomHeaders = a(customHeaders, input.getCustomExtraHeaders());
        // The call is created and executed only inside the callback, after the API has been
        // supplied; the input's component tag goes to executeTask with the handler.
        NetworkService.getInstance().createWithCallback(mCustomHeaders, false, api -> {
            Call<ResponseGenericConfirmation> call = api.a(requestAliasAvailable);
            executeTask(input.getComponentTag(), call, bmi);
        });
    }
}
