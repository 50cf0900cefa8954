/*
 * Requests exported transaction files described by an EBMKExportTransactionsRequest and hands the
 * outcome to an ExportsListener. getExports builds an anonymous BaseModelInterface per call that
 * forwards success or failure to the listener field. It then creates the service and passes the
 * Call, the callback and the taskId to executeTask.
 */
package com.obledor.android.addons.accounts.model;

import com.obledor.android.addons.accounts.customNetwork.AccountsApiInterface;
import com.obledor.android.addons.accounts.requests.EBMKExportTransactionsRequest;
import com.obledor.android.addons.accounts.response.EBMKAccountTransactionsResponse;
import com.obledor.android.addons.accounts.response.EBMKExportTransactionsResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKExportTransactionsModel extends BaseModel {
    /**
     * Set once in the constructor. Each anonymous callback reads it when a result arrives, not
     * when the request is made.
     */
    private ExportsListener exportslListener;

    public EBMKExportTransactionsModel(ExportsListener exportslListener) {
        this.exportslListener = exportslListener;
    }

    /**
     * The request object goes to getExportFiles unchanged. The taskId is passed only to
     * executeTask.
     */
    public void getExports(int taskId, EBMKExportTransactionsRequest ebmkExportTransactionsRequest) {
        // The callback exists only for this call and forwards the Retrofit Response or the failure
        // pair unchanged.
        BaseModelInterface<EBMKExportTransactionsResponse> baseModelInterface =
                new BaseModelInterface<EBMKExportTransactionsResponse>() {
                    @Override
                    public void onTaskSuccess(Call<EBMKExportTransactionsResponse> call, Response<EBMKExportTransactionsResponse> response) {
                        exportslListener.onExportsGetSuccess(response);
                    }

                    @Override
                    public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                        exportslListener.onExportsGetFailed(errorMessage, errorObj);
                    }
                };

        // The service is built with an empty header map and showLoading false, so no per-call
        // headers or loading flag can be supplied.
        AccountsApiInterface apiService =
                NetworkService.getInstance().createCustomService(new HashMap<String, String>(), false, AccountsApiInterface.class, null);
        // The Call is created inline and handed to executeTask together with the callback built
        // above.
        executeTask(taskId, apiService.getExportFiles(ebmkExportTransactionsRequest), baseModelInterface, EBMKAccountTransactionsResponse.class);
    }

    public interface ExportsListener {
        void onExportsGetSuccess(Response<EBMKExportTransactionsResponse> response);

        void onExportsGetFailed(String errorMessage, ErrorObj errorObj);
    }
}
