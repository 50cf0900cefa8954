/*
 * Loads the customer's interest rates and passes them to the view. getInterestRates checks the
 * input, stores its component tag, may show a loading indicator and starts an InterestRatesModel
 * that calls back this presenter. Both callbacks hide the indicator only when BaseModel reports no
 * pending tasks for the stored tag, then forward the error or the response body.
 * cleanCacheCustomerInterestRates removes the cached interest-rates response.
 */
package com.obledor.android.core.features.presenters.savingConstitution;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.savingConstitution.CustomerInterestRatesView;
import com.obledor.android.core.model.input.savingConstitution.InterestRatesInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.savingProducts.ResponseCustomerInterestRates;

import core.InterestRatesModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class CustomerInterestRatesPresenter<T extends CustomerInterestRatesView> extends BasePresenter<T> implements InterestRatesModel.InterestRatesListener {

    /**
     * Tag of the latest request; a second call before the first returns overwrites it, and both
     * callbacks then check the newer tag.
     */
    private Integer componentTag;
    private static final String TAG = CustomerInterestRatesPresenter.class.getSimpleName();

    public void getInterestRates(InterestRatesInput interestRatesInput) {
        // A null input fails at once with the invalid-input message, as text and inside an
        // ErrorObj; loading is never shown.
        if (interestRatesInput == null) {
            ErrorObj errorObj = new ErrorObj("5"
                    , null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetInterestRatesFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }
        componentTag = interestRatesInput.getComponentTag();
        InterestRatesModel interestRatesModel = new InterestRatesModel(this);

        // The check runs before the model starts, so loading is shown only when no tasks for this
        // tag are already pending.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        interestRatesModel.getInterestRates(interestRatesInput);
    }

    @Override
    public void onGetInterestRatesFailed(String errorMsg, ErrorObj errorObj) {
        // Hiding follows the same rule, so the indicator stays up while other tasks for the tag
        // are still pending.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetInterestRatesFailed(errorMsg, errorObj);
    }

    @Override
    public void onGetInterestRatesSuccess(Response<ResponseCustomerInterestRates> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        // A null Response reaches the view as a null body.
        if (response != null)
            getViewState().onGetInterestRatesSuccess(response.body());
        else
            getViewState().onGetInterestRatesSuccess(null);
    }

    public void cleanCacheCustomerInterestRates() {
        // Uses the same cache path as SavingConstitutionPresenter.cleanCacheCustomerInterestRates,
        // so either call clears the same entry.
        NetworkService.cleanResponseFromCache("private/customer/interestRates");
    }
}
