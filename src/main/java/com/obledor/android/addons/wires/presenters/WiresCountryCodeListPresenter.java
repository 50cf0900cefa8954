/*
 * Loads the country code list for wires. getCountryCodeList builds an
 * EBMKWiresGetCountryCodeListRequest from the input's transaction and customer ids and calls a
 * model held only in a local variable. Both callbacks test for pending tasks through
 * BaseModel.existPendingTasks on the stored componentTag. They hide loading when none remain, then
 * forward either the response or the correlation id and error to the view.
 */
package com.obledor.android.addons.wires.presenters;

import com.obledor.android.addons.wires.customNetwork.WiresCountryCodeListModel;
import com.obledor.android.addons.wires.request.EBMKWiresGetCountryCodeListInput;
import com.obledor.android.addons.wires.request.EBMKWiresGetCountryCodeListRequest;
import com.obledor.android.addons.wires.response.EBMKWiresGetCountryCodeListResponse;
import com.obledor.android.addons.wires.views.WiresGetCountryCodeListView;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

public class WiresCountryCodeListPresenter extends BasePresenter<WiresGetCountryCodeListView> implements WiresCountryCodeListModel.getCountryCodeModelListener {


    /**
     * Overwritten by each getCountryCodeList call before the request starts; both callbacks read
     * it.
     */
    private Integer componentTag;

    @Override
    public void onGetCountryCodeSuccess(EBMKWiresGetCountryCodeListResponse res) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetCountryCodeSuccess(res);
    }

    @Override
    public void onGetCountryCodeFailed(String correlationId,ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onGetCountryCodeFailed(correlationId,errorObj);
    }

    public void getCountryCodeList(EBMKWiresGetCountryCodeListInput ebmkWiresGetCountryCodeListInput) {
        componentTag = ebmkWiresGetCountryCodeListInput.getComponentTag();

        WiresCountryCodeListModel model = new WiresCountryCodeListModel(this);
        if (!WiresCountryCodeListModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // Constructor arguments go transaction id first, then customer id.
        EBMKWiresGetCountryCodeListRequest ebmkWiresGetCountryCodeListRequest = new
                EBMKWiresGetCountryCodeListRequest(ebmkWiresGetCountryCodeListInput.getTransactionId(),
                ebmkWiresGetCountryCodeListInput.getCustomerId());

        // No extra header map is passed, only the tag, the false flag and the request.
        model.getCountryCodeList(componentTag, false, null, ebmkWiresGetCountryCodeListRequest);
    }
}
