/*
 * Passes a cheque types task's Response, or its message and ErrorObj, unchanged to
 * ChequeTypesTask's callback.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.cheques.ResponseChequeTypes;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of ChequeTypesTask.fetchChequeTypes to its callback.
 */
public final class ChequeTypesTaskHandler implements BaseModel.BaseModelInterface<ResponseChequeTypes> {

    /**
     * The task is kept instead of the callback itself, so the callback is looked up, and must be
     * set, only when a result arrives.
     */
    public final ChequeTypesTask model;

    public ChequeTypesTaskHandler(ChequeTypesTask model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseChequeTypes> call, Response<ResponseChequeTypes> response) {
        model.callback.onGetChequeTypesSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.callback.onGetChequeTypesFailed(message, errorObj);
    }
}
