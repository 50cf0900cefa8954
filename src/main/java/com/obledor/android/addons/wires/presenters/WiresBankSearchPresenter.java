/*
 * Runs a bank search for wires. getWiresSearchBankResults copies the customer id, transaction id
 * and search text from the input into an EBMKWiresBankSearchRequest. It passes that request to a
 * new WiresBankSearchModel with no extra header map. The model replies through onSearchBankSuccess
 * or onSearchBankFailed. Each of these hides loading only when WiresBankSearchModel reports no
 * pending task for the stored componentTag, then forwards the result to the view.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.customNetwork.WiresBankSearchModel;
import com.obledor.android.addons.wires.request.EBMKWiresBankSearchInput;
import com.obledor.android.addons.wires.request.EBMKWiresBankSearchRequest;
import com.obledor.android.addons.wires.response.EBMKWiresBankSearchResponse;
import com.obledor.android.addons.wires.views.WiresSearchBankView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class WiresBankSearchPresenter extends BasePresenter<WiresSearchBankView> implements WiresBankSearchModel.SearchBankModelListener {

    WiresBankSearchModel wiresBankSearchModel;
    /**
     * Set at the start of each search and read by both callbacks to decide whether to hide
     * loading.
     */
    private Integer componentTag;

    @Override
    public void onSearchBankSuccess(EBMKWiresBankSearchResponse res) {
        if (!WiresBankSearchModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onSearchBankSuccess(res);
    }

    @Override
    public void onSearchBankFailed(String correlationId,ErrorObj errorObj) {
        if (!WiresBankSearchModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onSearchBankFailed(correlationId,errorObj);
    }

    public void getWiresSearchBankResults(EBMKWiresBankSearchInput input) {
        componentTag = input.getComponentTag();
        // Here the pending-task check runs before the model is created, so loading may show even
        // if model construction then fails.
        if (!WiresBankSearchModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        wiresBankSearchModel = new WiresBankSearchModel(this);

        EBMKWiresBankSearchRequest ebmkWiresBankSearchRequest = new EBMKWiresBankSearchRequest();
        ebmkWiresBankSearchRequest.setCustomerId(input.getCustomerId());
        ebmkWiresBankSearchRequest.setTransactionId(input.getTransactionId());
        ebmkWiresBankSearchRequest.setSearchInput(input.getSearchInput());

        // The null argument passes no extra header map with the search.
        wiresBankSearchModel.searchFinanceBank(componentTag, false, null, ebmkWiresBankSearchRequest);

    }
}
