/*
 * Forwards the outcome of InternationalCodesTask.fetch unchanged: the Response on success without
 * the Call, and the message and ErrorObj to onGetInternationalCodesError on failure.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.internationalCodes.ResponseGetInternationalCodes;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of InternationalCodesTask.fetch to its callback.
 */
public final class InternationalCodesTaskTaskHandler implements BaseModel.BaseModelInterface<ResponseGetInternationalCodes> {

    /**
     * callback is looked up on the task when a result arrives, so the task's current value is
     * used, and it must be non-null then.
     */
    public final InternationalCodesTask model;

    public InternationalCodesTaskTaskHandler(InternationalCodesTask model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetInternationalCodes> call, Response<ResponseGetInternationalCodes> response) {
        model.callback.onGetInternationalCodesSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.callback.onGetInternationalCodesError(message, errorObj);
    }
}
