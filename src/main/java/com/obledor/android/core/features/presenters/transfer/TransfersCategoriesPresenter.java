/*
 * Fetches the transfer categories through a TransfersInfoModel that calls back into this
 * presenter, and forwards the outcome to the view state. The component tag saved by
 * getTransfersCategories is read again in both callbacks, so loading is shown and hidden only
 * while BaseModel reports no pending tasks under that tag.
 */
package com.obledor.android.core.features.presenters.transfer;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.transfer.TransfersCategoriesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericParameter;

import core.TransfersInfoModel;

import retrofit2.Response;

public class TransfersCategoriesPresenter<T extends TransfersCategoriesView> extends BasePresenter<T> implements TransfersInfoModel.TransferCategoriesCallback {

    private static final String TAG = TransfersCategoriesPresenter.class.getSimpleName();

    /**
     * Tag of the most recent request, read by both callbacks, so a second request made before the
     * first returns replaces the tag that the first request's callback checks.
     */
    private Integer componentTag;

    public void getTransfersCategories(BaseInput transfersCategoriesInput) {
        componentTag = transfersCategoriesInput.getComponentTag();
        TransfersInfoModel transfersInfoModel = new TransfersInfoModel(this);

        // Loading is shown only when BaseModel reports no pending task for this tag, and this
        // check runs before the new model's request is started.
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().showLoading();

        transfersInfoModel.getTransfersCategories(transfersCategoriesInput);
    }

    public void cleanCacheTransferCategories() {
        NetworkService.cleanResponseFromCache("private/transfers/categories");
    }

    @Override
    public void onGetTransferCategoriesFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetTransferCategoriesFailed(errorMessage, errorObj);
    }

    @Override
    public void onGetTransferCategoriesSuccess(Response<ResponseGenericParameter> response) {
        if (!BaseModel.existPendingTasks(componentTag))
            getViewState().hideLoading();

        getViewState().onGetTransferCategoriesSuccess(response.body());
    }
}
