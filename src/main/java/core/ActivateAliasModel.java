package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.registration.ActivateAndCustomizeAliasInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.registration.RequestActivateAndCustomizeAlias;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * ActivateAliasModel is a model that runs the activate and customize alias network task.
 */
public final class ActivateAliasModel extends BaseModel {


    /**
     * The Listener.
     */
    public final ActivateAliasListener listener;
    /**
     * Holds only the most recent callback, because every activateAndCustomize call replaces it.
     */
    public ActivateAndCustomizeAliasCallback task;

    /**
     * Instantiates a new Activate alias model.
     */
    public ActivateAliasModel(ActivateAliasListener listener) {
        this.listener = listener;
    }

    /**
     * Activate and customize.
     */
    public final void activateAndCustomize(String internetBanking, ActivateAndCustomizeAliasInput input) {
        // The lambda below reads this field when it runs, not when it is created. A second call
        // made before the first request starts can therefore replace it. Both callbacks report to
        // the same listener, so the outcome is the same.
        task = new ActivateAndCustomizeAliasCallback(this);

        // Credential type and alias type come from the session singleton, not from the input, so
        // they reflect the session at call time.
        final RequestActivateAndCustomizeAlias request = new RequestActivateAndCustomizeAlias(input.getExtendedProperties(), input.getAlias(), internetBanking, SessionInformation.getSingleton().getAuthCredentialType(), input.getSecurityAnswers(), input.getSecurityImage(), SessionInformation.getSingleton().getAliasType());

        HashMap<String, String> extraHeaders = mergeExtraHeaders(null, input.getCustomExtraHeaders());
        // The request is built first and captured as final, so the lambda only creates and runs
        // the call.
        NetworkService.getInstance().createWithCallback(extraHeaders, false, api -> {
            Call<ResponseGenericConfirmation> call = api.requestActivateAndCustomizeAlias(request);
            executeTask(input.getComponentTag(), call, task);
        });
    }

    /**
     * The interface Activate alias listener.
     */
    public interface ActivateAliasListener {
        /**
         * On activate and customize alias success.
         *
         * @param response the response
         */
        void onActivateAndCustomizeAliasSuccess(Response<ResponseGenericConfirmation> response);

        /**
         * On activate and customize alias failed.
         *
         * @param errorMessage the error message
         * @param errorObj     the error obj
         */
        void onActivateAndCustomizeAliasFailed(String errorMessage, ErrorObj errorObj);

    }
}
