/*
 * Fetches the international codes for a listener given at construction. It builds an empty request
 * carrying the input's extended properties, merges the input's custom headers with no extra
 * headers, obtains the api from NetworkService and runs the call through executeTask under the
 * input's component tag. InternationalCodesTaskHandler then passes the result to listener.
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
 * The international dialling codes, for phone contacts.
 */
public final class InternationalCodesModel extends BaseModel {

    public InternationalCodesListener listener;

    public InternationalCodesModel(InternationalCodesListener listener) {
        this.listener = listener;
    }

    /**
     * enableCache is handed straight to createWithCallback, so each caller picks the cache flag,
     * while most models here fix it per method.
     */
    public void fetchInternationalCodes(boolean enableCache, BaseInput input) {
        BaseModelInterface<ResponseGetInternationalCodes> handler = new InternationalCodesTaskHandler(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, enableCache, api -> {
            Call<ResponseGetInternationalCodes> call = api.getInternationalCodes(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface InternationalCodesListener {
        void onGetInternationalCodesSuccess(Response<ResponseGetInternationalCodes> response);

        void onGetInternationalCodesError(String message, ErrorObj error);
    }
}
