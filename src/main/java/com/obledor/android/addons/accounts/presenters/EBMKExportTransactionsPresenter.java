/*
 * Requests an export of account transactions and reports it to an EBMKExportTransactionsView.
 * getExports builds an EBMKExportTransactionsRequest from the same four fields of
 * EBMKAccountTransactionsInput that the transactions list uses, and sends it through a new
 * EBMKExportTransactionsModel under the input's component tag. Both callbacks hide loading
 * unconditionally before forwarding the response body or the failure details to the view.
 */
package com.obledor.android.addons.accounts.presenters;

import com.obledor.android.addons.accounts.model.EBMKExportTransactionsModel;
import com.obledor.android.addons.accounts.requests.EBMKAccountTransactionsInput;
import com.obledor.android.addons.accounts.requests.EBMKExportTransactionsRequest;
import com.obledor.android.addons.accounts.response.EBMKExportTransactionsResponse;
import com.obledor.android.addons.accounts.views.EBMKExportTransactionsView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;
import retrofit2.Response;

@InjectViewState
public class EBMKExportTransactionsPresenter extends BasePresenter<EBMKExportTransactionsView> implements EBMKExportTransactionsModel.ExportsListener {

    private static final String TAG = EBMKExportTransactionsPresenter.class.getSimpleName();
    private EBMKExportTransactionsModel exportTransactionsModel;
    private Integer componentTag;

    public void getExports(EBMKAccountTransactionsInput transactionsInput) {
        EBMKExportTransactionsModel exportTransactionsModel = new EBMKExportTransactionsModel(this);
        EBMKExportTransactionsRequest request = new EBMKExportTransactionsRequest(transactionsInput.getExtendedProperties(), transactionsInput.getFilterInputsList(), transactionsInput.getTransactionId(), transactionsInput.getCustomerId());
        exportTransactionsModel.getExports(transactionsInput.getComponentTag(), request);
    }

    @Override
    public void onExportsGetSuccess(Response<EBMKExportTransactionsResponse> exportTransactionsResponse) {
        getViewState().hideLoading();
        // The view receives the body as is; a null body, which Retrofit gives for an unsuccessful
        // response, is not filtered out.
        getViewState().onEBMKExportTransactionsSuccess(exportTransactionsResponse.body());
    }

    @Override
    public void onExportsGetFailed(String responseMessage, ErrorObj errorObj) {
        getViewState().hideLoading();
        // Message and ErrorObj come straight from the model.
        getViewState().onEBMKExportTransactionsFailed(responseMessage, errorObj);
    }
}
