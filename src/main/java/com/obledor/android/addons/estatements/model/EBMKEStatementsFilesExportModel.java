/*
 * Requests an export of statement files and forwards the result to the listener supplied at
 * construction. getEBMKEStatementsFilesExport turns that listener into a BaseModelInterface
 * adapter and creates the Call on the export endpoint with an empty header map and simulation off.
 * It then gives call, adapter and requestId to BaseModel.executeTask. The adapter only relays: it
 * neither inspects the response body nor changes the error message or ErrorObj.
 */
package com.obledor.android.addons.estatements.model;

import com.obledor.android.addons.estatements.customNetwork.EstatementsApiInterface;
import com.obledor.android.addons.estatements.requests.EBMKEStatementsFilesExportRequest;
import com.obledor.android.addons.estatements.response.EBMKEStatementsFilesExportResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKEStatementsFilesExportModel extends BaseModel {

    /**
     * The model's only state. Every request made through one instance reports to this same
     * listener.
     */
    private EBMKEStatementsFilesExportListener eStatementsListener;

    public interface EBMKEStatementsFilesExportListener {
        void onEBMKEStatementsFilesExportGetSuccess(Response<EBMKEStatementsFilesExportResponse> response);

        void onEBMKEStatementsFilesExportFailed(String errorMessage, ErrorObj errorObj);
    }

    public EBMKEStatementsFilesExportModel(EBMKEStatementsFilesExportListener eStatementsListener) {
        this.eStatementsListener = eStatementsListener;
    }

    public void getEBMKEStatementsFilesExport(int requestId, EBMKEStatementsFilesExportRequest eBMKEStatementsFilesExportRequest) {

        // The local adapter is named after the listener interface. The callbacks call the field
        // eStatementsListener, not this variable.
        BaseModelInterface<EBMKEStatementsFilesExportResponse> EBMKEStatementsFilesExportListener = new BaseModelInterface<EBMKEStatementsFilesExportResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKEStatementsFilesExportResponse> call, Response<EBMKEStatementsFilesExportResponse> response) {
                eStatementsListener.onEBMKEStatementsFilesExportGetSuccess(response);
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                eStatementsListener.onEBMKEStatementsFilesExportFailed(errorMessage, errorObj);
            }
        };

        // An empty header map and false leave the caller no way to add headers or ask for
        // simulation, unlike EBMKEStatementPreferencesModel.
        Call<EBMKEStatementsFilesExportResponse> call = NetworkService.getInstance().createCustomService(
                new HashMap<>(),
                false,
                EstatementsApiInterface.class, null).getEstatementFilesExport(eBMKEStatementsFilesExportRequest);

        executeTask(requestId, call, EBMKEStatementsFilesExportListener, EBMKEStatementsFilesExportResponse.class);

    }


}
