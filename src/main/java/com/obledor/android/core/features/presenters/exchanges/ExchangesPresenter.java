/*
 * Requests exchanges through ExchangesModel with itself as callback and relays the outcome to
 * ExchangesView. A null input is rejected at once; otherwise loading is shown and later hidden
 * only while BaseModel reports no pending tasks for the input's component tag.
 */
package com.obledor.android.core.features.presenters.exchanges;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.exchanges.ExchangesView;
import com.obledor.android.core.model.input.exchanges.ExchangesInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.exchanges.ResponseExchanges;
import core.ExchangesModel;
import core.ResourcesHelper;
import retrofit2.Response;

public class ExchangesPresenter<T extends ExchangesView> extends BasePresenter<T> implements ExchangesModel.ExchangesCallback {

    private Integer componentTag;

    public void getExchanges(ExchangesInput input) {
        // A null input goes straight to the failure command, with no loading and no request, and
        // componentTag stays as it was.
        if (input == null) {
            String message = ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input);
            getViewState().onGetExchangesFailed(message, new ErrorObj("5", null, message, null, false));
            return;
        }
        // Stored for the callbacks, which run after this method returns and have no input of their
        // own.
        componentTag = input.getComponentTag();
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        new ExchangesModel(this).getExchanges(input);
    }

    @Override
    public void onGetExchangesSuccess(Response<ResponseExchanges> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null response or body reaches the view as null rather than as a failure.
        getViewState().onGetExchangesSuccess(response != null ? response.body() : null);
    }

    @Override
    public void onGetExchangesFailed(String message, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetExchangesFailed(message, error);
    }
}
