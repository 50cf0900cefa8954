/*
 * Fetches the available cultures. fetchCultures builds an empty request from the input's extended
 * properties and headers. When NetworkService supplies the api, it runs the call under the input's
 * component tag. CulturesTaskCallback, built around this model, receives the outcome.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.cultures.ResponseCultures;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Lists the cultures (languages and regions) the bank offers.
 */
public final class CulturesModel extends BaseModel {

    public CulturesCallback culturesListener;

    public CulturesModel(CulturesCallback culturesListener) {
        this.culturesListener = culturesListener;
    }

    public void fetchCultures(BaseInput input) {
        BaseModelInterface<ResponseCultures> handler = new CulturesTaskCallback(this);
        // The request carries only the extended properties. Nothing else is read from the input
        // for it.
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // The second argument is true, the slot CustomerFavoritesModel fills from enableCache. The
        // component tag is fetched only when the lambda runs.
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseCultures> call = api.getCultures(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface CulturesCallback {
        void onGetCulturesSuccess(Response<ResponseCultures> response);

        void onGetCulturesFailed(String message, ErrorObj error);
    }
}
