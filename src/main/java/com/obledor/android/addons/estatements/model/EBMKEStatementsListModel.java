/*
 * Fetches the statements list and relays success or failure to an EstatementsListListener. The
 * public method builds the Call on the list endpoint with no extra headers and simulation off. It
 * wraps the listener in a BaseModelInterface adapter and submits both to BaseModel.executeTask
 * under the caller's requestId.
 */
package com.obledor.android.addons.estatements.model;

import com.obledor.android.addons.estatements.customNetwork.EstatementsApiInterface;
import com.obledor.android.addons.estatements.requests.EBMKEStatementsListRequest;
import com.obledor.android.addons.estatements.response.EBMKEStatementsListResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKEStatementsListModel extends BaseModel {

    /**
     * All results from this instance go to this one listener. The callbacks carry no requestId, so
     * overlapping requests can be told apart only by their Response.
     */
    private EstatementsListListener eStatementsListener;

    public interface EstatementsListListener {
        void onEstatementGetSuccess(Response<EBMKEStatementsListResponse> response);

        void onEstatementGetFailed(String errorMessage, ErrorObj errorObj);
    }

    public EBMKEStatementsListModel(EstatementsListListener eStatementsListener) {
        this.eStatementsListener = eStatementsListener;
    }

    /**
     * requestId is a primitive int here, so it cannot be null, unlike the Integer taken by the two
     * preferences models.
     */
    public void getEstatementsList(int requestId, EBMKEStatementsListRequest eBMKEStatementsListRequest) {

        // Each callback forwards straight to the stored listener; on success the Call argument is
        // dropped and only the Response passes through.
        BaseModelInterface<EBMKEStatementsListResponse> EBMKEStatementsListListener = new BaseModelInterface<EBMKEStatementsListResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKEStatementsListResponse> call, Response<EBMKEStatementsListResponse> response) {
                eStatementsListener.onEstatementGetSuccess(response);
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                eStatementsListener.onEstatementGetFailed(errorMessage, errorObj);
            }
        };

        // The service is requested anew for each list call with an empty header map, so no
        // access-code-type or token header is added by this class.
        Call<EBMKEStatementsListResponse> call = NetworkService.getInstance().createCustomService(
                new HashMap<>(),
                false,
                EstatementsApiInterface.class, null)
                .getEstatementList(eBMKEStatementsListRequest);

        executeTask(requestId, call, EBMKEStatementsListListener, EBMKEStatementsListResponse.class);

    }


}
