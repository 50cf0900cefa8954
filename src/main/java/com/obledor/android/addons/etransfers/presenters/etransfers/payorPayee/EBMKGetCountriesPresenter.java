/*
 * Fetches the country list for a component and passes the outcome to the view. getCountries
 * records the component tag and shows loading only when EBMKGetCountriesModel reports no pending
 * tasks for that tag. It then starts the request on a new model that calls back into this
 * presenter. Both callbacks hide loading only when the check reports nothing pending for the
 * stored tag, and then forward the response or error to the view.
 */
package com.obledor.android.addons.etransfers.presenters.etransfers.payorPayee;

import com.obledor.android.addons.etransfers.customNetwork.etransfers.payorPayee.EBMKGetCountriesModel;
import com.obledor.android.addons.etransfers.response.etransfers.payorPayee.EBMKGetCountriesResponse;
import com.obledor.android.addons.etransfers.views.etransfers.payorPayee.EBMKGetCountriesView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class EBMKGetCountriesPresenter extends BasePresenter<EBMKGetCountriesView> implements EBMKGetCountriesModel.EBMKGetCountriesModelListener {
    private EBMKGetCountriesModel getCountriesModel;
    /**
     * Tag from the latest getCountries call; the callbacks read it, so a later call with another
     * tag changes which tag they check.
     */
    private Integer componentTag;


    @Override
    public void onGetCountriesSuccess(EBMKGetCountriesResponse response) {

        if (!EBMKGetCountriesModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetCountriesSuccess(response);
    }

    @Override
    public void onGetCountriesFailed(String message, ErrorObj errorObj) {

        if (!EBMKGetCountriesModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetCountriesFailed(message, errorObj);
    }


    public void getCountries(Integer componentTag) {

        this.componentTag = componentTag;
        if (!EBMKGetCountriesModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        getCountriesModel = new EBMKGetCountriesModel(this);
        getCountriesModel.getCountries(componentTag);
    }

}
