/*
 * Sends a new picture for the customer held in the current session, as base64 text.
 * updateCustomerImage builds the request and the merged headers, then asks NetworkService for an
 * api. Inside that callback it creates the call and queues it through executeTask.
 * UpdateCustomerImageTaskHandler, built around this model, later reports the outcome through the
 * callback field.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.customerImageManagement.UpdateCustomerImageInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.customerImage.RequestUpdateCustomerImage;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Replaces the customer's picture.
 */
public final class CustomerImageManagementModel extends BaseModel {

    /**
     * Public and not final, so it may be replaced after construction; a null here fails only when
     * a result is reported.
     */
    public CustomerImageManagementModelCallback callback;

    public CustomerImageManagementModel(CustomerImageManagementModelCallback callback) {
        this.callback = callback;
    }

    public void updateCustomerImage(UpdateCustomerImageInput input) {
        BaseModelInterface<ResponseGeneric> handler = new UpdateCustomerImageTaskHandler(this);
        // The customer id is read from the session singleton at call time, not taken from the
        // input.
        RequestUpdateCustomerImage request = new RequestUpdateCustomerImage(input.getExtendedProperties(), SessionInformation.getSingleton().getCustomerId(), input.getImageBase64());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        // The call is created and queued only inside this lambda, once NetworkService supplies the
        // api; the flag is false here.
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseGeneric> call = api.updateCustomerImage(request);
            executeTask(input.getComponentTag(), call, handler);
        });
    }

    public interface CustomerImageManagementModelCallback {
        void onUpdateCustomerImageSuccess(Response<ResponseGeneric> response);

        void onUpdateCustomerImageFailed(String message, ErrorObj error);
    }
}
