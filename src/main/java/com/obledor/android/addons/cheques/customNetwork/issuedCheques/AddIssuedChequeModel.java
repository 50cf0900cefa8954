/*
 * Sends add and edit requests for issued cheques through the MobileApiInterface service and
 * reports each outcome to one listener given at construction. Each public method wraps the
 * matching listener callbacks in a BaseModelInterface and builds a Retrofit Call using the
 * caller's headers and simulation flag. It then passes both to the inherited executeTask under the
 * caller's component tag. The add path reports only to the add callbacks, and the edit path only
 * to the edit callbacks.
 */
package com.obledor.android.addons.cheques.customNetwork.issuedCheques;

import com.obledor.android.addons.cheques.customNetwork.MobileApiInterface;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKAddIssuedChequeRequest;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKEditIssuedChequesRequest;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKAddIssuedCheque;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKEditIssuedCheque;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class AddIssuedChequeModel extends BaseModel {
    /**
     * Fixed at construction, so one listener receives every add and edit outcome this model
     * produces.
     */
    private final IssuedChequeModelListener issuedChequeModelListener;

    public AddIssuedChequeModel(IssuedChequeModelListener issuedChequeModelListener) {
        this.issuedChequeModelListener = issuedChequeModelListener;
    }

    /**
     * The caller chooses the headers and the simulation flag, and both go straight to
     * createCustomService with no defaults added here.
     */
    public void makeAddIssuedCheque(Integer componentTag, boolean isSimulation, HashMap<String, String> extraHeaders, EBMKAddIssuedChequeRequest addIssuedCheque) {
        BaseModelInterface<EBMKAddIssuedCheque> baseModelInterface = new BaseModelInterface<EBMKAddIssuedCheque>() {
            @Override
            public void onTaskSuccess(Call<EBMKAddIssuedCheque> call, Response<EBMKAddIssuedCheque> response) {
                // The response body is forwarded as returned, without mapping or checking it.
                issuedChequeModelListener.onAddIssuedChequeSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                issuedChequeModelListener.onAddIssuedChequeFailed(message, error);
            }
        };

        // The last argument to createCustomService is always null in this model, and the service's
        // makeAddIssuedCheque builds the Call from the request object.
        Call<EBMKAddIssuedCheque> call = NetworkService.getInstance()
                .createCustomService(extraHeaders, isSimulation, MobileApiInterface.class, null).makeAddIssuedCheque(addIssuedCheque);

        // The response class is passed alongside the call and matches the generic type of the
        // callback built above.
        executeTask(componentTag, call, baseModelInterface, EBMKAddIssuedCheque.class);
    }

    /**
     * Works like makeAddIssuedCheque, but calls doEditIssuedCheque on the service and reports
     * through the edit callbacks.
     */
    public void makeEditIssuedCheque(Integer componentTag, boolean isSimulation, HashMap<String, String> extraHeaders, EBMKEditIssuedChequesRequest editIssuedCheques) {
        BaseModelInterface<EBMKEditIssuedCheque> baseModelInterface = new BaseModelInterface<EBMKEditIssuedCheque>() {
            @Override
            public void onTaskSuccess(Call<EBMKEditIssuedCheque> call, Response<EBMKEditIssuedCheque> response) {
                issuedChequeModelListener.onEditIssuedChequeSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                // The message and ErrorObj reach the listener exactly as the callback received
                // them.
                issuedChequeModelListener.onEditIssuedChequeFailed(message, error);
            }
        };

        Call<EBMKEditIssuedCheque> call = NetworkService.getInstance()
                .createCustomService(extraHeaders, isSimulation, MobileApiInterface.class, null).doEditIssuedCheque(editIssuedCheques);

        executeTask(componentTag, call, baseModelInterface, EBMKEditIssuedCheque.class);
    }

    /**
     * Success callbacks receive the typed response body, and failure callbacks receive a message
     * with an ErrorObj.
     */
    public interface IssuedChequeModelListener {
        void onAddIssuedChequeSuccess(EBMKAddIssuedCheque issuedCheque);
        void onAddIssuedChequeFailed(String message, ErrorObj error);
        void onEditIssuedChequeSuccess(EBMKEditIssuedCheque issuedCheque);
        void onEditIssuedChequeFailed(String message, ErrorObj error);
    }
}
