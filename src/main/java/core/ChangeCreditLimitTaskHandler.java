/*
 * Forwards the outcome of a credit limit change task unchanged to ChangeCreditLimitTask's
 * callback: the Response on success, the message and ErrorObj on failure.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.changeCreditLimit.ResponseChangeCreditLimit;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of ChangeCreditLimitTask.changeCreditLimit to its callback.
 */
public final class ChangeCreditLimitTaskHandler implements BaseModel.BaseModelInterface<ResponseChangeCreditLimit> {

    /**
     * Holds the task object, not the callback, so the callback is read through this field on each
     * result and must be set when the task completes.
     */
    public final ChangeCreditLimitTask model;

    public ChangeCreditLimitTaskHandler(ChangeCreditLimitTask model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseChangeCreditLimit> call, Response<ResponseChangeCreditLimit> response) {
        model.callback.onChangeCreditLimitSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.callback.onChangeCreditLimitFailed(message, errorObj);
    }
}
