/*
 * Fetches the available e-document types and reports them to the view. getEDocuments builds the
 * request from the input and sends it through a new EDocumentTypesListModel. The model calls this
 * presenter back with the body or the error.
 */
package com.obledor.android.addons.estatements.presenters;

import com.obledor.android.addons.estatements.model.EDocumentTypesListModel;
import com.obledor.android.addons.estatements.requests.EDocumentTypesListInput;
import com.obledor.android.addons.estatements.requests.EDocumentTypesListRequest;
import com.obledor.android.addons.estatements.response.EDocumentTypesListResponse;
import com.obledor.android.addons.estatements.views.EDocumentTypesListView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Response;

public class EDocumentTypesListPresenter extends BasePresenter<EDocumentTypesListView>
        implements EDocumentTypesListModel.EDocumentTypesListListener {

    /**
     * Tag of the latest request, passed to the model with the request.
     */
    private Integer componentTag;

    public void getEDocuments(EDocumentTypesListInput input) {
        componentTag = input.getComponentTag();
        // Creates a new model on each call, with this presenter as its listener.
        EDocumentTypesListModel EBMKEStatementsListModel = new EDocumentTypesListModel(this);
        // Here the customer id comes before the transaction id, the reverse of the order in the
        // list and export requests.
        EDocumentTypesListRequest request = new EDocumentTypesListRequest(input.getExtendedProperties(),
                input.getCustomerId(),
                input.getTransactionId()
        );
        EBMKEStatementsListModel.getEDocumentsList(componentTag, request);
    }

    /**
     * Hides loading unconditionally, then passes the body to the view. This presenter never calls
     * showLoading itself.
     */
    @Override
    public void onEDocumentTypesGetSuccess(Response<EDocumentTypesListResponse> response) {
        getViewState().hideLoading();
        getViewState().onEDocumentTypesListSuccess(response.body());
    }

    /**
     * Passes the reference id and error to the view unchanged after hiding loading.
     */
    @Override
    public void onEDocumentTypesGetFailed(String refId, ErrorObj error) {
        getViewState().hideLoading();
        getViewState().onEDocumentTypesListFailed(refId, error);
    }
}
