/*
 * Unlike the other models here, changeCreditLimit takes both its extra headers and the flag for
 * createWithCallback from the caller instead of fixing them. It builds a RequestChangeCreditLimit
 * from the card number, new and old limit, currency and extended properties, merges the caller's
 * headers with the input's, and runs the call through executeTask once NetworkService supplies the
 * api. ChangeCreditLimitTaskHandler routes the result to callback.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.creditCards.changeLimit.ChangeCreditCardLimitInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.changeCreditLimit.RequestChangeCreditLimit;
import com.obledor.android.core.model.network.response.changeCreditLimit.ResponseChangeCreditLimit;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Changes a credit card's limit. The headers carry the transaction's credentials.
 */
public final class ChangeCreditLimitTask extends BaseModel {

    public ChangeCreditLimitCallback callback;

    public ChangeCreditLimitTask(ChangeCreditLimitCallback callback) {
        this.callback = callback;
    }

    public void changeCreditLimit(boolean enableCache, HashMap<String, String> extraHeaders, ChangeCreditCardLimitInput input) {
        BaseModelInterface<ResponseChangeCreditLimit> handler = new ChangeCreditLimitTaskHandler(this);
        RequestChangeCreditLimit request = new RequestChangeCreditLimit(input.getCardNumber(), input.getLimit(), input.getOldLimit(), input.getCurrency(), input.getExtendedProperties());
        // extraHeaders is the first argument to mergeHeaders, where the other models pass null;
        // the input's own headers are the second.
        HashMap<String, String> headers = mergeHeaders(extraHeaders, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, enableCache, api -> {
            Call<ResponseChangeCreditLimit> call = api.changeCreditLimit(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface ChangeCreditLimitCallback {
        void onChangeCreditLimitSuccess(Response<ResponseChangeCreditLimit> response);

        void onChangeCreditLimitFailed(String message, ErrorObj error);
    }
}
