/*
 * Fetches currencies through CurrenciesModel and forwards the response body or an error to the
 * view. getCurrencies checks the input, records its component tag, and shows loading unless tasks
 * are already pending for that tag. It then gives the input to a new model that calls this
 * presenter back. Both callbacks hide loading under the same pending-task check before notifying
 * the view. cleanCacheCurrencies asks NetworkService to drop the response cached under the
 * currencies path.
 */
package com.obledor.android.core.features.presenters.currencies;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.currencies.CurrenciesView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.currencies.ResponseCurrencies;

import core.CurrenciesModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class CurrenciesPresenter<T extends CurrenciesView> extends BasePresenter<T> implements CurrenciesModel.CurrenciesCallback {

    private static final String TAG = CurrenciesPresenter.class.getSimpleName();
    /**
     * Written by getCurrencies and read by both callbacks for the pending-task check.
     */
    private Integer componentTag;


    public void getCurrencies(BaseInput input) {
        // A null input fails at once with code "5" and the invalid-input message; loading was
        // never shown, so nothing has to be hidden.
        if (input == null) {
            ErrorObj errorObj = new ErrorObj("5", null,
                    ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input),
                    null, false);

            getViewState().onGetCurrenciesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = input.getComponentTag();
        CurrenciesModel currencies = new CurrenciesModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        currencies.fetchCurrencies(input);
    }

    public void cleanCacheCurrencies() {
        NetworkService.cleanResponseFromCache("private/customer/currencies");
    }

    @Override
    public void onGetCurrenciesFailed(String serverMessage, ErrorObj error) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetCurrenciesFailed(serverMessage, error);
    }

    @Override
    public void onGetCurrenciesSuccess(Response<ResponseCurrencies> currenciesResponse) {
        // Loading is hidden only once no tasks remain pending for the stored tag.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null Response object gives the view null instead of throwing; a non-null one forwards
        // its body, which may itself be null.
        if (currenciesResponse != null) {
            getViewState().onGetCurrenciesSuccess(currenciesResponse.body());
        } else {
            getViewState().onGetCurrenciesSuccess(null);
        }
    }
}
