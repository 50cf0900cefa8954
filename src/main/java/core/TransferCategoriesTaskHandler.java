/*
 * Passes both outcomes of the transfer categories lookup unchanged to TransfersInfoModel's
 * categoriesCallback. The handler holds only the model and reads the callback from it when the
 * answer arrives; on a model built with the periodicities constructor that field stays null.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Routes the result of TransfersInfoModel.getTransfersCategories to its categoriesCallback.
 */
public final class TransferCategoriesTaskHandler implements BaseModel.BaseModelInterface<ResponseGenericParameter> {

    public final TransfersInfoModel model;

    public TransferCategoriesTaskHandler(TransfersInfoModel model) {
        this.model = model;
    }

    @Override
    public void onTaskSuccess(Call<ResponseGenericParameter> call, Response<ResponseGenericParameter> response) {
        model.categoriesCallback.onGetTransferCategoriesSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        model.categoriesCallback.onGetTransferCategoriesFailed(message, errorObj);
    }
}
