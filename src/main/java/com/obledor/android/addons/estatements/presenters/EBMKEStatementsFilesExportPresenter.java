/*
 * Requests an export of the chosen e-statement files and reports the result to the view.
 * getEstatementsExport builds the request from the input and sends it through a new
 * EBMKEStatementsFilesExportModel that has this presenter as listener. The model's callbacks hide
 * loading and pass on the body or the error.
 */
package com.obledor.android.addons.estatements.presenters;

import com.obledor.android.addons.estatements.model.EBMKEStatementsFilesExportModel;
import com.obledor.android.addons.estatements.requests.EBMKEStatementsFilesExportInput;
import com.obledor.android.addons.estatements.requests.EBMKEStatementsFilesExportRequest;
import com.obledor.android.addons.estatements.response.EBMKEStatementsFilesExportResponse;
import com.obledor.android.addons.estatements.views.EBMKEStatementsFilesExportView;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Response;

public class EBMKEStatementsFilesExportPresenter extends BasePresenter<EBMKEStatementsFilesExportView>
        implements EBMKEStatementsFilesExportModel.EBMKEStatementsFilesExportListener {

    /**
     * Tag of the latest export request, handed to the model together with the request.
     */
    private Integer componentTag;

    /**
     * Hides loading with no pending-task check and passes response.body() on as is. This presenter
     * never calls showLoading itself.
     */
    @Override
    public void onEBMKEStatementsFilesExportGetSuccess(Response<EBMKEStatementsFilesExportResponse> response) {
        getViewState().hideLoading();
        getViewState().onEBMKEStatementsFilesExportSuccess(response.body());
    }

    /**
     * Hides loading, then passes the reference id and error to the view unchanged.
     */
    @Override
    public void onEBMKEStatementsFilesExportFailed(String refId, ErrorObj error) {
        getViewState().hideLoading();
        getViewState().onEBMKEStatementsFilesExportFailed(refId, error);
    }

    public void getEstatementsExport(EBMKEStatementsFilesExportInput input) {
        componentTag = input.getComponentTag();
        // The local variable has the same name as its class. Java resolves the name to the
        // variable, so the call below is made on this new instance.
        EBMKEStatementsFilesExportModel EBMKEStatementsFilesExportModel = new EBMKEStatementsFilesExportModel(this);
        EBMKEStatementsFilesExportRequest request = new EBMKEStatementsFilesExportRequest(input.getExtendedProperties(),
                input.geteStatementIds(),
                input.getTransactionId(),
                input.getCustomerId()
        );
        EBMKEStatementsFilesExportModel.getEBMKEStatementsFilesExport(componentTag, request);
    }
}
