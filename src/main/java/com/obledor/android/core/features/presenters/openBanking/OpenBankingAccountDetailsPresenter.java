/*
 * Loads, through ConsentAccountTransactionsModel, the transactions of an account reached through
 * an open banking consent or the detail of one transaction, and hands the view outputs built from
 * the responses. Each request stores its component tag in a field shared with all four callbacks,
 * which hide the loading indicator only when no task of that tag is still pending. A missing body
 * or result reaches the view as a null output on the success path, not as a failure, while model
 * failures pass through unchanged.
 */
package com.obledor.android.core.features.presenters.openBanking;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.openBanking.OpenBankingAccountDetailsView;
import com.obledor.android.core.model.input.openBanking.details.GetConsentAccountTransactionDetailsInput;
import com.obledor.android.core.model.input.openBanking.details.GetConsentAccountTransactionsInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.openBanking.details.ResponseGetConsentAccountTransactionDetail;
import com.obledor.android.core.model.network.response.openBanking.details.ResponseGetConsentAccountTransactions;
import com.obledor.android.core.model.output.openBanking.details.GetConsentAccountTransactionDetailsOutput;
import com.obledor.android.core.model.output.openBanking.details.GetConsentAccountTransactionsOutput;

import core.ConsentAccountTransactionsModel;

import retrofit2.Response;

/**
 * Presenter of an account at another bank (open banking): its transactions and the detail of one;
 * reports the outputs, or null, to the view.
 */
public class OpenBankingAccountDetailsPresenter<T extends OpenBankingAccountDetailsView> extends BasePresenter<T> implements
        ConsentAccountTransactionsModel.ConsentAccountTransactionsListener, ConsentAccountTransactionsModel.ConsentAccountTransactionDetailsListener {

    /**
     * Holds only the tag of the latest request; if the two kinds of request run with different
     * tags, every callback checks whichever tag was stored last.
     */
    private Integer componentTag;

    public void getConsentAccountTransactions(GetConsentAccountTransactionsInput input) {
        componentTag = input.getComponentTag();
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // The cast fixes which listener type the model receives, since this presenter implements
        // both.
        new ConsentAccountTransactionsModel((ConsentAccountTransactionsModel.ConsentAccountTransactionsListener) this).getConsentAccountTransactions(input);
    }

    public void getConsentAccountTransactionDetails(GetConsentAccountTransactionDetailsInput input) {
        componentTag = input.getComponentTag();
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Same as above, with the detail listener type.
        new ConsentAccountTransactionsModel((ConsentAccountTransactionsModel.ConsentAccountTransactionDetailsListener) this).getConsentAccountTransactionDetails(input);
    }

    /**
     * Used by every callback, so the indicator stays up while other tasks of the stored tag are
     * still pending.
     */
    private void hideLoading() {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
    }

    @Override
    public void onGetConsentAccountTransactionsSuccess(Response<ResponseGetConsentAccountTransactions> response) {
        hideLoading();
        ResponseGetConsentAccountTransactions body = response.body();
        // The view gets null, not a failure, when the body or its result is missing; otherwise the
        // output is built from the whole body.
        getViewState().onGetConsentAccountTransactionsSuccess(body != null && body.getResult() != null ? new GetConsentAccountTransactionsOutput(body) : null);
    }

    @Override
    public void onGetConsentAccountTransactionsFailed(String errorMessage, ErrorObj errorObj) {
        hideLoading();
        getViewState().onGetConsentAccountTransactionsFailed(errorMessage, errorObj);
    }

    @Override
    public void onGetConsentAccountTransactionDetailsSuccess(Response<ResponseGetConsentAccountTransactionDetail> response) {
        hideLoading();
        ResponseGetConsentAccountTransactionDetail body = response.body();
        // A missing body or result reaches the view's success callback as null.
        if (body == null || body.getResult() == null) {
            getViewState().onGetConsentAccountTransactionDetailsSuccess(null);
            return;
        }
        ResponseGetConsentAccountTransactionDetail.ConsentAccountTransactionDetailResult result = body.getResult();
        // Error, status and headers come from the body, and the extended properties and every
        // transaction field come from its result, in the order the output constructor takes them.
        getViewState().onGetConsentAccountTransactionDetailsSuccess(new GetConsentAccountTransactionDetailsOutput(body.getError(), body.getStatus(),
                result.getExtendedProperties(), body.getHeaders(), result.getTransactionId(), result.getDebtorName(), result.getDebtorAccount(),
                result.getCreditorName(), result.getCreditorAccount(), result.getMandateId(), result.getTransactionAmount(), result.getBookingDate(),
                result.getValueDate(), result.getRemittanceInformationUnstructured(), result.getBankTransactionCode()));
    }

    @Override
    public void onGetConsentAccountTransactionDetailsFailed(String errorMessage, ErrorObj errorObj) {
        hideLoading();
        getViewState().onGetConsentAccountTransactionDetailsFailed(errorMessage, errorObj);
    }
}
