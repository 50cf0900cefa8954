/*
 * Passes the open-banking URL outcome straight on: the full Response on success, ignoring the
 * Call, or the message and ErrorObj on failure.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetUrlOpenBanking;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of ConnectToBankModel.getUrlOpenBanking to its urlOpenBankingListener.
 */
public final class GetUrlOpenBankingTaskHandler implements BaseModel.BaseModelInterface<ResponseGetUrlOpenBanking> {

    /**
     * urlOpenBankingListener is read from the model at the moment a result comes in and is not
     * stored here, so whatever the model holds then receives it.
     */
    public final ConnectToBankModel model;

    public GetUrlOpenBankingTaskHandler(ConnectToBankModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetUrlOpenBanking> call, Response<ResponseGetUrlOpenBanking> response) {
        model.urlOpenBankingListener.onGetUrlOpenBankingSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.urlOpenBankingListener.onGetUrlOpenBankingFailed(message, errorObj);
    }
}
