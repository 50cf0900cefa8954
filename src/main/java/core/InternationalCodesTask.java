/*
 * Makes the same getInternationalCodes request as InternationalCodesModel, with the same empty
 * request and header merge, but reports through InternationalCodesCallback via
 * InternationalCodesTaskTaskHandler. The request and headers are built before NetworkService
 * supplies the api, and executeTask then runs the call tagged with the input's component tag.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.internationalCodes.ResponseGetInternationalCodes;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The international dialling codes, for the presenter that lists them.
 */
public final class InternationalCodesTask extends BaseModel {

    public InternationalCodesCallback callback;

    public InternationalCodesTask(InternationalCodesCallback callback) {
        this.callback = callback;
    }

    /**
     * The caller's enableCache goes unchanged to createWithCallback. callback must be non-null by
     * the time the handler delivers a result.
     */
    public void fetch(boolean enableCache, BaseInput input) {
        BaseModelInterface<ResponseGetInternationalCodes> handler = new InternationalCodesTaskTaskHandler(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, enableCache, api -> {
            Call<ResponseGetInternationalCodes> call = api.getInternationalCodes(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    /**
     * Failure is reported through onGetInternationalCodesError, not a Failed method, matching
     * InternationalCodesModel's listener.
     */
    public interface InternationalCodesCallback {
        void onGetInternationalCodesSuccess(Response<ResponseGetInternationalCodes> response);

        void onGetInternationalCodesError(String message, ErrorObj error);
    }
}
