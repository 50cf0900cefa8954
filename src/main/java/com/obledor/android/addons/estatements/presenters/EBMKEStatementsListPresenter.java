/*
 * Fetches the list of e-statements and reports it to the view. getEstatements builds a request
 * from the input's extended properties, filters, account numbers, transaction id and customer id.
 * It sends the request through a new EBMKEStatementsListModel, which calls back into this
 * presenter.
 */
package com.obledor.android.addons.estatements.presenters;

import com.obledor.android.addons.estatements.model.EBMKEStatementsListModel;
import com.obledor.android.addons.estatements.requests.EBMKEStatementsListInput;
import com.obledor.android.addons.estatements.requests.EBMKEStatementsListRequest;
import com.obledor.android.addons.estatements.response.EBMKEStatementsListResponse;
import com.obledor.android.addons.estatements.views.EBMKEStatementsListView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Response;

public class EBMKEStatementsListPresenter extends BasePresenter<EBMKEStatementsListView> implements
        EBMKEStatementsListModel.EstatementsListListener {

    /**
     * Tag of the latest list request, passed to the model with the request.
     */
    private Integer componentTag;

    /**
     * Hides loading unconditionally, then hands the body to the view. No method here shows
     * loading.
     */
    @Override
    public void onEstatementGetSuccess(Response<EBMKEStatementsListResponse> response) {
        getViewState().hideLoading();
        getViewState().onEBMKEStatementsListSuccess(response.body());
    }

    /**
     * Hides loading, then passes the reference id and error to the view unchanged.
     */
    @Override
    public void onEstatementGetFailed(String refId, ErrorObj error) {
        getViewState().hideLoading();
        getViewState().onEBMKEStatementsListFailed(refId, error);
    }

    public void getEstatements(EBMKEStatementsListInput input) {
        componentTag = input.getComponentTag();
        // The local variable shadows the class name, so the call below is an instance call on this
        // model, not a static one.
        EBMKEStatementsListModel EBMKEStatementsListModel = new EBMKEStatementsListModel(this);
        EBMKEStatementsListRequest request = new EBMKEStatementsListRequest(input.getExtendedProperties(),
                input.getFilterInputsList(),
                input.getAccountsNumbers(),
                input.getTransactionId(),
                input.getCustomerId()
        );
        EBMKEStatementsListModel.getEstatementsList(componentTag, request);
    }
}
