/*
 * Looks up export file types for a numeric id and reports the result to an
 * ExportFilesTypeListener. The model is its own executeTask callback. getExportFilesType creates
 * the service and the Call. onTaskSuccess and onTaskFailed pass the outcome to the listener
 * unchanged.
 */
package com.obledor.android.addons.accounts.model;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.response.ExportFilesTypeResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class ExportFilesTypeModel extends BaseModel implements BaseModel.BaseModelInterface<ExportFilesTypeResponse> {

    /**
     * Must be non-null, since both callbacks call it directly.
     */
    private ExportFilesTypeListener exportModelListener;

    public ExportFilesTypeModel(ExportFilesTypeListener exportModelListener) {
        this.exportModelListener = exportModelListener;
    }

    /**
     * The header map and showLoading configure a new service for each call. The id is the only
     * argument sent to the API method.
     */
    public void getExportFilesType(Integer taskId, boolean showLoading, HashMap<String, String> header, Integer id) {

        AccountsApiInterface apiService =
                NetworkService.getInstance().createCustomService(header, showLoading, AccountsApiInterface.class, null);

        Call<ExportFilesTypeResponse> exportFilesCall = apiService.getExportFilesType(id);

        executeTask(taskId, exportFilesCall, this, ExportFilesTypeResponse.class);
    }

    @Override
    public void onTaskSuccess(Call<ExportFilesTypeResponse> call, Response<ExportFilesTypeResponse> response) {
        // The listener gets the full Response and must read the body and status itself.
        exportModelListener.onExportFilesTypeGetSuccess(response);
    }

    @Override
    public void onTaskFailed(String message, ErrorObj errorObj) {
        exportModelListener.onExportFilesTypeGetFailed(message, errorObj);
    }

    public interface ExportFilesTypeListener {
        void onExportFilesTypeGetSuccess(Response<ExportFilesTypeResponse> response);

        void onExportFilesTypeGetFailed(String errorMessage, ErrorObj errorObj);
    }
}
