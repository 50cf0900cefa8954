/*
 * Passes both outcomes of the customer image update unchanged to CustomerImageManagementModel's
 * callback. The handler keeps only the model and reads the callback from it when the answer
 * arrives, so a callback set on the model after sending still receives the result.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of CustomerImageManagementModel.updateCustomerImage to its callback.
 */
public final class UpdateCustomerImageTaskHandler implements BaseModel.BaseModelInterface<ResponseGeneric> {

    public final CustomerImageManagementModel model;

    public UpdateCustomerImageTaskHandler(CustomerImageManagementModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGeneric> call, Response<ResponseGeneric> response) {
        model.callback.onUpdateCustomerImageSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.callback.onUpdateCustomerImageFailed(message, errorObj);
    }
}
