/*
 * Fetches a loan's payment plan and relays the outcome to the view. getLoansPaymentsPlan checks
 * the input, remembers its component tag and hands the request to a LoansPaymentsPlanModel that
 * has this presenter as its listener. The model answers through the two listener methods, which
 * hide the loader and forward the result. componentTag links a request to its callbacks.
 * cleanCacheLoanPaymentPlan separately drops the cached response for the payment plan endpoint
 * path.
 */
package com.obledor.android.core.features.presenters.loansPaymentsPlan;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.loansPaymentsPlan.LoansPaymentsPlanView;
import com.obledor.android.core.model.input.loansPaymentsPlan.LoansPaymentsPlanInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.loans.ResponsePaymentsPlan;

import core.LoansPaymentsPlanModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class LoansPaymentsPlanPresenter<T extends LoansPaymentsPlanView> extends BasePresenter<T> implements LoansPaymentsPlanModel.LoansPaymentsPlanListener {

    private static final String TAG = "LoansAccountsListPresenter";

    /**
     * Set on each request and read again in the callbacks, so a later request overwrites the tag
     * the earlier request's callbacks will check.
     */
    private Integer componentTag;

    public void getLoansPaymentsPlan(LoansPaymentsPlanInput loansPaymentsPlanInput) {

        // A null input fails at once with the invalid-input message and never shows the loader, so
        // nothing has to be hidden.
        if (loansPaymentsPlanInput == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            ((LoansPaymentsPlanView) getViewState()).onGetLoansPaymentsPlanFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = loansPaymentsPlanInput.getComponentTag();
        // The model gets this presenter as its listener, so the result returns through
        // onGetLoansPaymentsPlanFailed or onGetLoansPaymentsPlanSuccess below.
        LoansPaymentsPlanModel loansPaymentsPlanModel = new LoansPaymentsPlanModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            (getViewState()).showLoading();
        }
        loansPaymentsPlanModel.requestPaymentsPlan(loansPaymentsPlanInput);
    }


    public void cleanCacheLoanPaymentPlan() {
        NetworkService.cleanResponseFromCache("private/loans/paymentPlan");
    }


    @Override
    public void onGetLoansPaymentsPlanFailed(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            (getViewState()).hideLoading();
        }
        (getViewState()).onGetLoansPaymentsPlanFailed(error, errorObj);
    }

    @Override
    public void onGetLoansPaymentsPlanSuccess(Response<ResponsePaymentsPlan> responsePaymentsPlanResponse) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            (getViewState()).hideLoading();
        }
        // A null Response is still reported to the view as a success, with a null plan, so the
        // view has to accept null.
        if(responsePaymentsPlanResponse != null) {
            (getViewState()).onGetLoansPaymentsPlanSuccess(responsePaymentsPlanResponse.body());
        }else {
            (getViewState()).onGetLoansPaymentsPlanSuccess(null);
        }
    }
}
