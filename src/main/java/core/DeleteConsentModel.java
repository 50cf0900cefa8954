/*
 * Sends one request that revokes the given open banking consents for one bank. deleteConsent
 * builds a RequestDeleteConsent and merges the input's extra headers. It then queues the call
 * through executeTask once NetworkService supplies the api. DeleteConsentTaskHandler reports the
 * outcome to the listener.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.openBanking.DeleteConsentInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.openBankingConnect.RequestDeleteConsent;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Revokes open banking consents given to another bank.
 */
public final class DeleteConsentModel extends BaseModel {

    /**
     * Read by DeleteConsentTaskHandler when the request ends; public and not final, so it can be
     * replaced before then.
     */
    public DeleteConsentListener listener;

    public DeleteConsentModel(DeleteConsentListener listener) {
        this.listener = listener;
    }

    public void deleteConsent(DeleteConsentInput input) {
        BaseModelInterface<ResponseGeneric> handler = new DeleteConsentTaskHandler(this);
        // Unlike the other requests here, this one carries no extended properties and no session
        // customer id; the token, consents and bank come only from the input.
        RequestDeleteConsent request = new RequestDeleteConsent(input.getToken(), input.getConsents(), input.getBankId(), input.getBankName());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseGeneric> call = api.deleteConsent(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface DeleteConsentListener {
        void onDeleteConsentsSuccess(Response<ResponseGeneric> response);

        void onDeleteConsentsFailed(String message, ErrorObj error);
    }
}
