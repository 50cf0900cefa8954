/*
 * Forwards the getBank outcome without changing it: a success hands on the whole Response and
 * drops the Call, and a failure hands on the message and ErrorObj.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetBank;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of GetBankModel.getBank to its bankListener.
 */
public final class GetBankTaskHandler implements BaseModel.BaseModelInterface<ResponseGetBank> {

    /**
     * bankListener is read from this model each time a result arrives, so reassigning it before
     * then redirects the result.
     */
    public final GetBankModel model;

    public GetBankTaskHandler(GetBankModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetBank> call, Response<ResponseGetBank> response) {
        model.bankListener.onGetBankSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.bankListener.onGetBankFailed(message, errorObj);
    }
}
