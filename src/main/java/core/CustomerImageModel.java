/*
 * Fetches the picture of the customer held in the session, as base64 text. loadCustomerImage
 * builds a RequestWithCustomerNumber and merges the input's extra headers. It then queues the call
 * through executeTask once NetworkService provides the api. CustomerImageTaskHandler forwards
 * success or failure to the callback field.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestWithCustomerNumber;
import com.obledor.android.core.model.network.response.generic.ResponseBase64;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads the customer's picture, as base64 text.
 */
public final class CustomerImageModel extends BaseModel {

    public CustomerImageModelCallback callback;

    public CustomerImageModel(CustomerImageModelCallback callback) {
        this.callback = callback;
    }

    public void loadCustomerImage(BaseInput input) {
        BaseModelInterface<ResponseBase64> handler = new CustomerImageTaskHandler(this);
        // The customer id comes from SessionInformation at call time; the input adds only extended
        // properties, extra headers and the component tag.
        RequestWithCustomerNumber request = new RequestWithCustomerNumber(input.getExtendedProperties(), SessionInformation.getSingleton().getCustomerId());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // Passes true as the flag, where the update in CustomerImageManagementModel passes false.
        NetworkService.getInstance().createWithCallback(headers, true, api -> {
            Call<ResponseBase64> call = api.getCustomerImage(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface CustomerImageModelCallback {
        void onCustomerImageSuccess(Response<ResponseBase64> response);

        void onCustomerImageFailed(String message, ErrorObj error);
    }
}
