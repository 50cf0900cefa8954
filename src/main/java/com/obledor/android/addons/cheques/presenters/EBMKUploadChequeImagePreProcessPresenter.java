/*
 * Sends a cheque image pre-process upload and passes the outcome to the view.
 * buildRequestFromInput records the component tag and builds the request from the input's extended
 * properties, customer id, transaction id and item. It then passes the request to a new model
 * whose listener is this presenter. Both callbacks hide loading only when no tasks remain pending
 * for the stored tag, then forward the response, or the message and error, to the view.
 */
package com.obledor.android.addons.cheques.presenters;

import com.obledor.android.addons.cheques.customNetwork.EBMKUploadChequeImagePreProcessModel;
import com.obledor.android.addons.cheques.request.EBMKUploadChequeImagePreProcessInput;
import com.obledor.android.addons.cheques.request.EBMKUploadChequeImagePreProcessRequest;
import com.obledor.android.addons.cheques.response.EBMKUploadChequeImagePreProcessResponse;
import com.obledor.android.addons.cheques.views.EBMKUploadChequeImagePreProcessView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKUploadChequeImagePreProcessPresenter extends BasePresenter<EBMKUploadChequeImagePreProcessView>
        implements EBMKUploadChequeImagePreProcessModel.UploadChequeImageModelListener {

    private static final String TAG = EBMKUploadChequeImagePreProcessPresenter.class.getSimpleName();
    EBMKUploadChequeImagePreProcessModel ebmkUploadChequeImagePreProcessModel;
    private Integer componentTag;

    public EBMKUploadChequeImagePreProcessPresenter() {
    }

    /**
     * Despite its name, this method also sends the request. The model is a local variable, so the
     * presenter keeps no reference to it after the call. No showLoading call happens here,
     * although both callbacks may hide loading.
     */
    public void buildRequestFromInput(EBMKUploadChequeImagePreProcessInput mInput) {

        componentTag = mInput.getComponentTag();
        EBMKUploadChequeImagePreProcessModel model = new EBMKUploadChequeImagePreProcessModel(this);

        EBMKUploadChequeImagePreProcessRequest mRequest = new EBMKUploadChequeImagePreProcessRequest(
                mInput.getExtendedProperties(),
                mInput.getCustomerId(),
                mInput.getTransactionId(),
                mInput.getItem());

        model.makeUploadChequeImage(componentTag, false, null, mRequest);

    }

    @Override
    public void onUploadChequeImageSuccess(EBMKUploadChequeImagePreProcessResponse response) {
        if (!EBMKUploadChequeImagePreProcessModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onEBMKUploadChequeImagePreProcessSuccess(response);
    }

    @Override
    public void onUploadChequeImageFailed(String message, ErrorObj errorObj) {
        if (!EBMKUploadChequeImagePreProcessModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onEBMKUploadChequeImagePreProcessFailed(message, errorObj);
    }

}
