/*
 * Loads an account's transaction list for an EBMKAccountTransactionsOutputView. getTransactions
 * copies the extended properties, filter inputs, transaction id and customer id from an
 * EBMKAccountTransactionsInput into an EBMKAccountTransactionsRequest and sends it through a new
 * EBMKAccountTransactionsModel under the input's component tag. The model calls back
 * onTransactionsGetSuccess or onTransactionsGetFailed; both hide loading unconditionally, with no
 * pending-task check, and then pass the body or the error to the view.
 */
package com.obledor.android.addons.accounts.presenters;

import com.obledor.android.addons.accounts.model.EBMKAccountTransactionsModel;
import com.obledor.android.addons.accounts.requests.EBMKAccountTransactionsInput;
import com.obledor.android.addons.accounts.requests.EBMKAccountTransactionsRequest;
import com.obledor.android.addons.accounts.response.EBMKAccountTransactionsResponse;
import com.obledor.android.addons.accounts.views.EBMKAccountTransactionsOutputView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import moxy.InjectViewState;
import retrofit2.Response;

@InjectViewState
public class EBMKAccountTransactionsPresenter extends BasePresenter<EBMKAccountTransactionsOutputView> implements EBMKAccountTransactionsModel.TransactionslListener {

    private static final String TAG = "BMKAccountDetailPresenter";
    private EBMKAccountTransactionsModel bmkAccountTransactions;
    private Integer componentTag;

    public EBMKAccountTransactionsPresenter() {
    }

    @Override
    public void onTransactionsGetSuccess(Response<EBMKAccountTransactionsResponse> accountTransactionsResponse) {
        getViewState().hideLoading();
        // body() is called without a null check, so the Response itself must be non-null here.
        getViewState().onEBMKAccountTransactionsOutputSuccess(accountTransactionsResponse.body());

    }

    @Override
    public void onTransactionsGetFailed(String responseMessage, ErrorObj errorObj) {
        getViewState().hideLoading();
        getViewState().onEBMKAccountTransactionsOutputFailed(responseMessage, errorObj);

    }

    public void getTransactions(EBMKAccountTransactionsInput transactionsInput) {
        // The model lives only in this local and is not stored in a field.
        EBMKAccountTransactionsModel transactionsModel = new EBMKAccountTransactionsModel(this);
        EBMKAccountTransactionsRequest request = new EBMKAccountTransactionsRequest(transactionsInput.getExtendedProperties(), transactionsInput.getFilterInputsList(), transactionsInput.getTransactionId(), transactionsInput.getCustomerId());
        transactionsModel.getTransactions(transactionsInput.getComponentTag(), request);
    }
}
