/*
 * Forwards the getBanks outcome as it is: a success passes the full Response and ignores the Call,
 * and a failure passes the message and ErrorObj.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetBanks;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of GetBankModel.getBanks to its banksListener.
 */
public final class GetBanksTaskHandler implements BaseModel.BaseModelInterface<ResponseGetBanks> {

    /**
     * banksListener is looked up on this model at delivery time. A model built with a
     * GetBankListener leaves it null.
     */
    public final GetBankModel model;

    public GetBanksTaskHandler(GetBankModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGetBanks> call, Response<ResponseGetBanks> response) {
        model.banksListener.onGetBanksSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.banksListener.onGetBanksFailed(message, errorObj);
    }
}
