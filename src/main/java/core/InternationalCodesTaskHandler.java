/*
 * Forwards the international-codes outcome from InternationalCodesModel unchanged: the Response on
 * success with the Call ignored, and the message and ErrorObj to the error method on failure.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.internationalCodes.ResponseGetInternationalCodes;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of InternationalCodesModel.fetchInternationalCodes to its listener.
 */
public final class InternationalCodesTaskHandler implements BaseModel.BaseModelInterface<ResponseGetInternationalCodes> {

    /**
     * listener is read from the model at delivery time. The model's only constructor sets it, so
     * it is null only if null was passed in.
     */
    public final InternationalCodesModel model;

    public InternationalCodesTaskHandler(InternationalCodesModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetInternationalCodes> call, Response<ResponseGetInternationalCodes> response) {
        model.listener.onGetInternationalCodesSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.listener.onGetInternationalCodesError(message, errorObj);
    }
}
