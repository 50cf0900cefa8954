/*
 * Runs the stop-cheque list, detail and cancel requests and reports each outcome to one listener.
 * Every method builds a callback that forwards either the response body or the failure message and
 * ErrorObj to the matching listener pair. It then creates a Call from MobileApiInterface through
 * the NetworkService singleton and passes both to BaseModel.executeTask, along with a task id and
 * the response class. The listener is the only state and is shared by all three requests, so it
 * tells results apart by which callback method is invoked.
 */
package com.obledor.android.addons.cheques.customNetwork;

import com.obledor.android.addons.cheques.request.EBMKCancelStopChequeRequest;
import com.obledor.android.addons.cheques.request.EBMKGetStopChequeDetailRequest;
import com.obledor.android.addons.cheques.request.EBMKGetStopChequesListRequest;
import com.obledor.android.addons.cheques.response.EBMKCancelStopCheque;
import com.obledor.android.addons.cheques.response.EBMKGetStopChequeDetail;
import com.obledor.android.addons.cheques.response.EBMKGetStopChequesList;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class StopChequesListModel extends BaseModel {

    /**
     * Set once in the constructor. The callbacks use it without a null check, so a null listener
     * fails only when a response or failure arrives.
     */
    private StopChequesModelListener stopChequesModelListener;

    public StopChequesListModel(StopChequesModelListener stopChequesModelListener) {
        this.stopChequesModelListener = stopChequesModelListener;
    }

    public void getStopCheques(int taskId, EBMKGetStopChequesListRequest model) {
        BaseModelInterface<EBMKGetStopChequesList> baseModelInterface = new BaseModelInterface<EBMKGetStopChequesList>() {
            @Override
            public void onTaskSuccess(Call<EBMKGetStopChequesList> call, Response<EBMKGetStopChequesList> response) {
                // The body is forwarded as is, with no null check, so the listener receives
                // whatever Response.body() yields.
                stopChequesModelListener.onGetStopChequesSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                stopChequesModelListener.onGetStopChequesFailed(errorMessage, errorObj);
            }
        };
        // The list request is built with null headers, no custom URL and null as the last
        // argument. The detail request below differs only in passing an empty map for headers.
        Call<EBMKGetStopChequesList> call = NetworkService
                .getInstance()
                .createCustomService(null, false, MobileApiInterface.class, null)
                .doGetStopChequeList(model);

        // The task id goes to executeTask unchanged and is not used by the callbacks.
        executeTask(taskId, call, baseModelInterface, EBMKGetStopChequesList.class);
    }

    public void getStopChequesDetails(int taskId, EBMKGetStopChequeDetailRequest model) {
        BaseModelInterface<EBMKGetStopChequeDetail> baseModelInterface = new BaseModelInterface<EBMKGetStopChequeDetail>() {
            @Override
            public void onTaskSuccess(Call<EBMKGetStopChequeDetail> call, Response<EBMKGetStopChequeDetail> response) {
                stopChequesModelListener.onGetStopChequesDetailSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                stopChequesModelListener.onGetStopChequesDetailFailed(errorMessage, errorObj);
            }
        };
        Call<EBMKGetStopChequeDetail> call = NetworkService
                .getInstance()
                .createCustomService(new HashMap<String, String>(), false, MobileApiInterface.class, null)
                .doGetStopChequeDetail(model);

        executeTask(taskId, call, baseModelInterface, EBMKGetStopChequeDetail.class);
    }

    /**
     * Unlike the other two methods, the caller chooses the headers and whether a custom URL is
     * used. A map from MobileCredentialsUtils.getExtraHeaders is one possible source of headers.
     * Here the id parameter is named reference.
     */
    public void makeCancelStopCheque(Integer reference, boolean hasCustomUrl, HashMap<String,String> headers, EBMKCancelStopChequeRequest model) {
        BaseModel.BaseModelInterface baseModelInterface = new BaseModel.BaseModelInterface<EBMKCancelStopCheque>() {

            @Override
            public void onTaskSuccess(Call<EBMKCancelStopCheque> call, Response<EBMKCancelStopCheque> response) {
                stopChequesModelListener.onCancelStopChequesSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                stopChequesModelListener.onCancelStopChequesFailed(errorMessage, errorObj);
            }
        };
        Call<EBMKCancelStopCheque> call = NetworkService.getInstance().createCustomService( headers, hasCustomUrl,
                MobileApiInterface.class,null).doCancelStopCheque(model);
        executeTask(reference, call, baseModelInterface, EBMKCancelStopCheque.class);
    }

    /**
     * One success and one failure callback per request. All three failure callbacks receive the
     * same message and ErrorObj pair.
     */
    public interface StopChequesModelListener {
        void onGetStopChequesSuccess(EBMKGetStopChequesList getStopCheques);

        void onGetStopChequesFailed(String errorMessage, ErrorObj errorObj);

        void onGetStopChequesDetailSuccess(EBMKGetStopChequeDetail getStopChequesDetail);

        void onGetStopChequesDetailFailed(String errorMessage, ErrorObj errorObj);

        void onCancelStopChequesSuccess(EBMKCancelStopCheque cancelStopChequeResponse);

        void onCancelStopChequesFailed(String errorMessage, ErrorObj errorObj);
    }
}
