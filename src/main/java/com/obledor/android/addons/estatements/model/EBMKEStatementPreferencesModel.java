/*
 * Sends a preference change to the execute endpoint and reports the outcome to the listener given
 * at construction. getEstatementsPreferencesExecute wraps that listener in a BaseModelInterface
 * adapter and builds the Call through NetworkService with the caller's extra headers and
 * simulation flag. It then passes call, adapter and requestId to BaseModel.executeTask. It is the
 * only model in this package that lets the caller choose headers and simulation; the other four
 * pass an empty map and false.
 */
package com.obledor.android.addons.estatements.model;

import com.obledor.android.addons.estatements.customNetwork.EstatementsApiInterface;
import com.obledor.android.addons.estatements.requests.EBMKEStatementPreferencesRequest;
import com.obledor.android.addons.estatements.response.EBMKEStatementPreferencesResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKEStatementPreferencesModel extends BaseModel {

    /**
     * Set once in the constructor and read only inside the adapter callbacks, so a null listener
     * shows up as a NullPointerException only when a callback fires.
     */
    private EstatementsPreferencesListListener ebmkeStatementPreferencesModelListener;

    public interface EstatementsPreferencesListListener {
        void onEstatementPreferencesGetSuccess(Response<EBMKEStatementPreferencesResponse> response);

        void onEstatementPreferencesGetFailed(String errorMessage, ErrorObj errorObj);
    }

    public EBMKEStatementPreferencesModel(EstatementsPreferencesListListener ePreferencesListServiceListener) {
        this.ebmkeStatementPreferencesModelListener = ePreferencesListServiceListener;
    }

    /**
     * requestId is a boxed Integer here and reaches executeTask unchanged. extraHeaders can be the
     * map returned by MobileCredentialsUtils.getExtraHeaders.
     */
    public void getEstatementsPreferencesExecute(Integer requestId, boolean isSimulation,
                                                 HashMap<String, String> extraHeaders,
                                                 EBMKEStatementPreferencesRequest eBMKEStatementPreferencesRequest) {

        BaseModelInterface<EBMKEStatementPreferencesResponse> callResponseModelInterface = new BaseModelInterface<EBMKEStatementPreferencesResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKEStatementPreferencesResponse> call, Response<EBMKEStatementPreferencesResponse> response) {
                // The listener receives only the Response; the Call argument is not passed on.
                ebmkeStatementPreferencesModelListener.onEstatementPreferencesGetSuccess(response);
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                ebmkeStatementPreferencesModelListener.onEstatementPreferencesGetFailed(errorMessage, errorObj);
            }
        };

        // createCustomService is invoked on every request and this class keeps no reference to the
        // resulting service. The final argument is null, as in every model of this package.
        Call<EBMKEStatementPreferencesResponse> call = NetworkService.getInstance().createCustomService(
                extraHeaders,
                isSimulation,
                EstatementsApiInterface.class,
                null).getEstatementExecute(
                eBMKEStatementPreferencesRequest);

        // The response class given matches the Call's type parameter,
        // EBMKEStatementPreferencesResponse.
        executeTask(requestId, call, callResponseModelInterface, EBMKEStatementPreferencesResponse.class);

    }

}
