/*
 * Fetches the currencies available for wires. getWiresCurrencies sets componentTag and shows
 * loading when WiresCurrenciesModel has no pending task for that tag. It then fills a
 * WiresCurrenciesRequest with the transaction and customer ids and hands it to a new model. The
 * success and failure callbacks apply the same pending-task check before hiding loading, then pass
 * the response or error to the view.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.customNetwork.WiresCurrenciesModel;
import com.obledor.android.addons.wires.request.WiresCurrenciesInput;
import com.obledor.android.addons.wires.request.WiresCurrenciesRequest;
import com.obledor.android.addons.wires.response.WiresCurrenciesResponse;
import com.obledor.android.addons.wires.views.WiresCurrenciesView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class WiresCurrenciesPresenter extends BasePresenter<WiresCurrenciesView> implements WiresCurrenciesModel.WiresCurrenciesModelListener {

    private Integer componentTag;
    private WiresCurrenciesModel wiresCurrenciesModel;

    @Override
    public void onWiresCurrenciesSuccess(WiresCurrenciesResponse res) {
        if (!WiresCurrenciesModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onWiresCurrenciesSuccess(res);
    }

    @Override
    public void onWiresCurrenciesFailed(String correlationId,ErrorObj errorObj) {
        if (!WiresCurrenciesModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onWiresCurrenciesFailed(correlationId,errorObj);
    }

    public void getWiresCurrencies(WiresCurrenciesInput wiresCurrenciesInput) {
        componentTag = wiresCurrenciesInput.getComponentTag();
        if (!WiresCurrenciesModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        WiresCurrenciesRequest request = new WiresCurrenciesRequest();
        request.setTransactionId(wiresCurrenciesInput.getTransactionId());
        request.setCustomerId(wiresCurrenciesInput.getCustomerId());
        wiresCurrenciesModel = new WiresCurrenciesModel(this);
        // This model call takes only the tag and the request, with no header map or boolean flag.
        wiresCurrenciesModel.getWiresCurrencies(componentTag, request);
    }
}
