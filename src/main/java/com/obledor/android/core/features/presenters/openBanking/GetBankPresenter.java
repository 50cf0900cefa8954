/*
 * Loads either a single bank or the bank list through GetBankModel and maps the responses to
 * GetBankOutput or GetBanksOutput. getBank and getBanks each validate their input, build a new
 * model bound to the matching listener type, store the component tag, may show loading and start
 * the call. Both flows write the same componentTag field, so callbacks of one flow check pending
 * tasks for whatever tag the latest request of either flow stored. Each callback hides loading
 * only when BaseModel reports no pending tasks for that tag. It then forwards the mapped output,
 * or null when the body or its result is missing.
 */
package com.obledor.android.core.features.presenters.openBanking;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.openBanking.GetBankView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.openBanking.GetBankInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetBank;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetBanks;
import com.obledor.android.core.model.output.openBanking.GetBankOutput;
import com.obledor.android.core.model.output.openBanking.GetBanksOutput;

import core.GetBankModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class GetBankPresenter<T extends GetBankView> extends BasePresenter<T> implements GetBankModel.GetBanksListener, GetBankModel.GetBankListener {

    /**
     * One field shared by the single-bank and bank-list flows. For example, getBank with tag 3
     * followed by getBanks with tag 7 leaves 7 for both replies.
     */
    private Integer componentTag;

    /**
     * Routes the invalid-input error to the single-bank failure callback of the view.
     */
    private void invalidPresenterInputErrorOnGetBank() {
        ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onGetBankFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
    }

    /**
     * Same error as above, but sent to the bank-list failure callback.
     */
    private void invalidPresenterInputErrorOnGetBanks() {
        ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onGetBanksFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
    }


    public void getBank(GetBankInput input) {
        // The bank name must be neither null nor empty, while the bank id is only null-checked.
        // For example, a name of "" is rejected before any model exists.
        if (input == null || input.getBankId() == null || input.getBankName() == null || input.getBankName().isEmpty()) {
            invalidPresenterInputErrorOnGetBank();
            return;
        }

        componentTag = input.getComponentTag();
        // The cast picks the single-bank listener for the new model, because the presenter
        // implements both listener interfaces.
        GetBankModel model = new GetBankModel((GetBankModel.GetBankListener) this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        model.getBank(input);
    }

    /**
     * Listing banks needs nothing beyond a non-null input.
     */
    public void getBanks(BaseInput input) {
        if (input == null) {
            invalidPresenterInputErrorOnGetBanks();
            return;
        }

        componentTag = input.getComponentTag();
        // The cast binds the new model to the list listener, so the answer arrives at
        // onGetBanksSuccess or onGetBanksFailed.
        GetBankModel model = new GetBankModel((GetBankModel.GetBanksListener) this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        model.getBanks(input);
    }

    @Override
    public void onGetBankFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetBankFailed(errorMessage, errorObj);
    }

    @Override
    public void onGetBankSuccess(Response<ResponseGetBank> responseGetBank) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A body and a result must both exist. The output then takes error, status and headers
        // from the body, and extended properties and the source bank from the result.
        if (responseGetBank.body() != null && responseGetBank.body().getResult() != null) {
            GetBankOutput getBankOutput = new GetBankOutput(responseGetBank.body().getError(), responseGetBank.body().getStatus(), responseGetBank.body().getResult().getExtendedProperties(), responseGetBank.body().getHeaders(), responseGetBank.body().getResult().getSourceBank());
            getViewState().onGetBankSuccess(getBankOutput);
        } else {
            getViewState().onGetBankSuccess(null);
        }
    }

    @Override
    public void onGetBanksFailed(String errorMessage, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetBanksFailed(errorMessage, errorObj);
    }

    @Override
    public void onGetBanksSuccess(Response<ResponseGetBanks> responseGetBanks) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        if (responseGetBanks.body() != null && responseGetBanks.body().getResult() != null) {
            // Mirrors the single-bank mapping but takes the source bank list from the result. A
            // missing body or result sends null to the view.
            GetBanksOutput getBankOutput = new GetBanksOutput(responseGetBanks.body().getError(), responseGetBanks.body().getStatus(), responseGetBanks.body().getResult().getExtendedProperties(), responseGetBanks.body().getHeaders(), responseGetBanks.body().getResult().getSourceBanks());
            getViewState().onGetBanksSuccess(getBankOutput);
        } else {
            getViewState().onGetBanksSuccess(null);
        }
    }
}
