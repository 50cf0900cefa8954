/*
 * Retrieves the e-document types and reports them to an EDocumentTypesListListener.
 * getEDocumentsList builds the Call on the edocumenttypes endpoint with no extra headers and
 * simulation off, wraps the listener in a BaseModelInterface adapter, and submits call, adapter
 * and requestId to BaseModel.executeTask. The adapter only relays the Response, or the error
 * message and ErrorObj.
 */
package com.obledor.android.addons.estatements.model;

import com.obledor.android.addons.estatements.customNetwork.EstatementsApiInterface;
import com.obledor.android.addons.estatements.requests.EDocumentTypesListRequest;
import com.obledor.android.addons.estatements.response.EBMKEStatementsListResponse;
import com.obledor.android.addons.estatements.response.EDocumentTypesListResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EDocumentTypesListModel extends BaseModel {


    /**
     * Set once in the constructor; every request made through this instance reports to it.
     */
    private EDocumentTypesListListener eDocumentTypesListListener;

    public interface EDocumentTypesListListener {
        void onEDocumentTypesGetSuccess(Response<EDocumentTypesListResponse> response);

        void onEDocumentTypesGetFailed(String errorMessage, ErrorObj errorObj);
    }

    public EDocumentTypesListModel(EDocumentTypesListListener eDocumentTypesListListener) {
        this.eDocumentTypesListListener = eDocumentTypesListListener;
    }

    public void getEDocumentsList(int requestId, EDocumentTypesListRequest eDocumentTypesListRequest) {

        // The local adapter is named after the listener interface. The callbacks call the
        // lower-case field eDocumentTypesListListener, which is a different variable.
        BaseModelInterface<EDocumentTypesListResponse> EDocumentTypesListListener = new BaseModelInterface<EDocumentTypesListResponse>() {
            @Override
            public void onTaskSuccess(Call<EDocumentTypesListResponse> call, Response<EDocumentTypesListResponse> response) {
                eDocumentTypesListListener.onEDocumentTypesGetSuccess(response);
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                eDocumentTypesListListener.onEDocumentTypesGetFailed(errorMessage, errorObj);
            }
        };

        // As in the list and export models, the empty map and false mean this request never
        // carries caller-chosen headers or simulation.
        Call<EDocumentTypesListResponse> call = NetworkService.getInstance().createCustomService(
                new HashMap<>(),
                false,
                EstatementsApiInterface.class, null)
                .getEdocumentsTypes(eDocumentTypesListRequest);

        executeTask(requestId, call, EDocumentTypesListListener, EBMKEStatementsListResponse.class);

    }


}
