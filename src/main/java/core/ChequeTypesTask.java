/*
 * Sends a RequestEmpty carrying only the input's extended properties, merges in the input's extra
 * headers, and runs the call through executeTask once NetworkService supplies the api.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.response.cheques.ResponseChequeTypes;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Asks for the cheque book types that can be requested. The result goes to the callback through
 * ChequeTypesTaskHandler.
 */
public final class ChequeTypesTask extends BaseModel {

    /**
     * Public and mutable; ChequeTypesTaskHandler reads it when the result arrives, so it must be
     * non-null then.
     */
    public ChequeTypesCallback callback;

    public ChequeTypesTask(ChequeTypesCallback callback) {
        this.callback = callback;
    }

    public void fetchChequeTypes(BaseInput input) {
        BaseModelInterface<ResponseChequeTypes> handler = new ChequeTypesTaskHandler(this);
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // true in the position ChangeCreditLimitTask names enableCache; the request and handler
        // are created before this lambda, so it only issues the call.
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseChequeTypes> call = api.getChequeTypes(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface ChequeTypesCallback {
        void onGetChequeTypesSuccess(Response<ResponseChequeTypes> response);

        void onGetChequeTypesFailed(String message, ErrorObj error);
    }
}
