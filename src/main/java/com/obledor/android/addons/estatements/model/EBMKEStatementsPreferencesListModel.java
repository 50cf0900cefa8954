/*
 * Loads the list of statement preferences and passes the result to the listener given at
 * construction. getEstatementsPreferencesList creates the Call on the listpreferences endpoint
 * with an empty header map and simulation disabled. It adapts the listener into a
 * BaseModelInterface and hands call, adapter and requestId to BaseModel.executeTask. Its nested
 * listener interface has the same name as the one in EBMKEStatementPreferencesModel but a
 * different response type, so code that implements it must import it from the right outer class.
 */
package com.obledor.android.addons.estatements.model;

import com.obledor.android.addons.estatements.customNetwork.EstatementsApiInterface;
import com.obledor.android.addons.estatements.requests.EBMKEStatementsPreferencesListRequest;
import com.obledor.android.addons.estatements.response.EBMKEStatementsListResponse;
import com.obledor.android.addons.estatements.response.EBMKEStatementsPreferencesListResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKEStatementsPreferencesListModel extends BaseModel {

    /**
     * Assigned once by the constructor; both adapter callbacks read it on every request made
     * through this instance.
     */
    private EstatementsPreferencesListListener eStatementsPreferencesListener;

    public interface EstatementsPreferencesListListener {
        void onEstatementPreferencesGetSuccess(Response<EBMKEStatementsPreferencesListResponse> response);

        void onEstatementPreferencesGetFailed(String errorMessage, ErrorObj errorObj);
    }

    public EBMKEStatementsPreferencesListModel(EstatementsPreferencesListListener eStatementsPreferencesListener) {
        this.eStatementsPreferencesListener = eStatementsPreferencesListener;
    }

    public void getEstatementsPreferencesList(Integer requestId, EBMKEStatementsPreferencesListRequest eBMKEStatementsPreferencesListRequest) {

        // The adapter's type parameter matches the Call's response type. Each callback relays
        // straight to the stored listener without touching the response or the error.
        BaseModelInterface<EBMKEStatementsPreferencesListResponse> EBMKEStatementsPreferencesListListener = new BaseModelInterface<EBMKEStatementsPreferencesListResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKEStatementsPreferencesListResponse> call, Response<EBMKEStatementsPreferencesListResponse> response) {
                eStatementsPreferencesListener.onEstatementPreferencesGetSuccess(response);
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                eStatementsPreferencesListener.onEstatementPreferencesGetFailed(errorMessage, errorObj);
            }
        };

        // No access-code-type or token header is added here; the preferences execute call, by
        // contrast, lets its caller supply them.
        Call<EBMKEStatementsPreferencesListResponse> call = NetworkService.getInstance().createCustomService(
                new HashMap<>(),
                false,
                EstatementsApiInterface.class, null)
                .getEstatementPreferencesList(eBMKEStatementsPreferencesListRequest);

        executeTask(requestId, call, EBMKEStatementsPreferencesListListener, EBMKEStatementsListResponse.class);

    }


}
