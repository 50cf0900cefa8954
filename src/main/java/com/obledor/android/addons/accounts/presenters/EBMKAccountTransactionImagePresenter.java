/*
 * Fetches cheque images for an account code and reports them to an EBMKAccountTransactionImageView
 * through Moxy's view state. getImageCheque builds an EBMKAccountTransactionImageModel bound to
 * this presenter, shows loading unless the model already has a pending task for the tag, and
 * starts the request. The model later calls onChequeImageGetSuccess or onAChequeImageGetFailed,
 * each of which hides loading when existPendingTasks reports nothing pending for componentTag
 * before updating the view.
 */
package com.obledor.android.addons.accounts.presenters;

import com.obledor.android.addons.accounts.model.EBMKAccountTransactionImageModel;
import com.obledor.android.addons.accounts.response.EBMKAccountTransactionImageResponse;
import com.obledor.android.addons.accounts.views.EBMKAccountTransactionImageView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;
import retrofit2.Response;

@InjectViewState
public class EBMKAccountTransactionImagePresenter extends BasePresenter<EBMKAccountTransactionImageView> implements EBMKAccountTransactionImageModel.ChequeImageListener{
    private static final String TAG = EBMKAccountTransactionImagePresenter.class.getSimpleName();

    private EBMKAccountTransactionImageModel transactionImageModel;
    private Integer componentTag;

    public void getImageCheque(int tag, String accountCode) {
        transactionImageModel = new EBMKAccountTransactionImageModel(this);
        componentTag=0;
        if(!EBMKAccountTransactionImageModel.existPendingTasks(tag)) {
            getViewState().showLoading();
        }
        transactionImageModel.getChequeImages(tag, false, null, accountCode);

    }

    @Override
    public void onChequeImageGetSuccess(Response<EBMKAccountTransactionImageResponse> bmkAccountTransactionImageResponse) {
        if(!EBMKAccountTransactionImageModel.existPendingTasks(componentTag)){
            getViewState().hideLoading();
        }

        // On success the view gets only the body's result, not the whole response; a null Response
        // is passed on as null.
        if(bmkAccountTransactionImageResponse != null){
            getViewState().onEBMKAccountTransactionImageSuccess(bmkAccountTransactionImageResponse.body().getResult());
        }
        else{
            getViewState().onEBMKAccountTransactionImageSuccess(null);
        }
    }

    @Override
    public void onAChequeImageGetFailed(String responseMessage, ErrorObj errorObj) {
        if(!EBMKAccountTransactionImageModel.existPendingTasks(componentTag)){
            getViewState().hideLoading();
        }
        // The failure message and ErrorObj reach the view unchanged.
        getViewState().onEBMKAccountTransactionImageFailed(responseMessage, errorObj);
    }
}
