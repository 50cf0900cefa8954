/*
 * Relays the forget-data reasons outcome unchanged: the Response on success with the Call dropped,
 * and the message and ErrorObj on failure.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.forgetData.ResponseReasons;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of ForgetDataModel.getReasons to its reasonsCallback.
 */
public final class GetReasonsTaskHandler implements BaseModel.BaseModelInterface<ResponseReasons> {

    /**
     * ForgetDataModel sets reasonsCallback only in its GetReasonsCallback constructor. Otherwise
     * it is null, and both methods here throw NullPointerException.
     */
    public final ForgetDataModel model;

    public GetReasonsTaskHandler(ForgetDataModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseReasons> call, Response<ResponseReasons> response) {
        model.reasonsCallback.onGetReasonsSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.reasonsCallback.onGetReasonsFailed(message, errorObj);
    }
}
