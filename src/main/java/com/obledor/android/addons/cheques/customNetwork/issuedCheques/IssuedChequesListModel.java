/*
 * Fetches the list of issued cheques, the detail or history of one cheque, and cancels issued
 * cheques, all through MobileApiInterface. Each outcome goes to a single listener. Every method
 * wraps the matching pair of listener callbacks in a BaseModelInterface, builds a Retrofit Call
 * from a custom service, and passes it to the inherited executeTask with the caller's component
 * tag and the response class. The three read methods set simulation to false and supply their own
 * headers, while the cancel method takes both the headers and the flag from its caller.
 */
package com.obledor.android.addons.cheques.customNetwork.issuedCheques;

import com.obledor.android.addons.cheques.customNetwork.MobileApiInterface;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKCancelIssuedChequesRequest;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKGetIssuedChequesDetailRequest;
import com.obledor.android.addons.cheques.request.issuedCheques.EBMKGetIssuedChequesListRequest;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKCancelIssuedCheques;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKGetIssuedChequesDetail;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKGetIssuedChequesList;
import com.obledor.android.addons.cheques.response.issuedCheques.EBMKIssuedChequeHistory;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class IssuedChequesListModel extends BaseModel {
    /**
     * Set only in the constructor and read by every callback below, so all four operations report
     * to the same listener.
     */
    private IssuedChequesModelListener issuedChequesModelListener;

    /**
     * The callbacks come in pairs of success and failure, one pair per operation, and the delete
     * pair serves makeDeleteIssuedCheque, which sends a cancel request.
     */
    public interface IssuedChequesModelListener {
        void onGetIssuedChequeSuccess(EBMKGetIssuedChequesList issuedCheques);

        void onGetIssuedChequeFailed(String message, ErrorObj error);

        void onGetIssuedChequeDetailSuccess(EBMKGetIssuedChequesDetail issuedChequeDetail);

        void onGetIssuedChequeDetailFailed(String message, ErrorObj error);

        void onDeleteIssuedChequeSuccess(EBMKCancelIssuedCheques cancelledCheques);

        void onDeleteIssuedChequeFailed(String message, ErrorObj error);

        void onGetIssuedChequeHistorySuccess(EBMKIssuedChequeHistory issuedChequeHistory);

        void onGetIssuedChequeHistoryFailed(String message, ErrorObj error);
    }

    public IssuedChequesListModel(IssuedChequesModelListener issuedChequesModelListener) {
        this.issuedChequesModelListener = issuedChequesModelListener;
    }

    /**
     * Reports through onGetIssuedChequeSuccess or onGetIssuedChequeFailed, depending on which
     * BaseModelInterface callback is invoked.
     */
    public void getIssuedCheques(int componentTag, EBMKGetIssuedChequesListRequest getIssuedChequesListRequest) {
        BaseModelInterface<EBMKGetIssuedChequesList> baseModelInterface = new BaseModelInterface<EBMKGetIssuedChequesList>() {
            @Override
            public void onTaskSuccess(Call<EBMKGetIssuedChequesList> call, Response<EBMKGetIssuedChequesList> response) {
                // The list body is handed over as returned, with no filtering or mapping here.
                issuedChequesModelListener.onGetIssuedChequeSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                issuedChequesModelListener.onGetIssuedChequeFailed(message, error);
            }
        };

        // The list request passes null for the headers, while the detail and history requests pass
        // a new empty map, and all three pass false for simulation.
        Call<EBMKGetIssuedChequesList> call =
                NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class, null)
                        .doGetIssuedChequeList(getIssuedChequesListRequest);

        executeTask(componentTag, call, baseModelInterface, EBMKGetIssuedChequesList.class);
    }

    public void getIssuedChequesDetails(int componentTag, EBMKGetIssuedChequesDetailRequest getIssuedChequesDetailRequest) {
        BaseModelInterface<EBMKGetIssuedChequesDetail> baseModelInterface = new BaseModelInterface<EBMKGetIssuedChequesDetail>() {
            @Override
            public void onTaskSuccess(Call<EBMKGetIssuedChequesDetail> call, Response<EBMKGetIssuedChequesDetail> response) {
                issuedChequesModelListener.onGetIssuedChequeDetailSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                issuedChequesModelListener.onGetIssuedChequeDetailFailed(message, error);
            }
        };

        // A new empty map is built on each call, so no header state carries over between requests.
        Call<EBMKGetIssuedChequesDetail> call =
                NetworkService.getInstance().createCustomService(new HashMap<String, String>(), false, MobileApiInterface.class, null)
                        .doGetIssuedChequeDetail(getIssuedChequesDetailRequest);

        executeTask(componentTag, call, baseModelInterface, EBMKGetIssuedChequesDetail.class);

    }

    /**
     * Needs only the cheque id, which goes straight to the service's getIssuedChequeHistory with
     * no request object around it.
     */
    public void getIssuedChequeHistory(int componentTag, String chequeId) {
        BaseModelInterface<EBMKIssuedChequeHistory> baseModelInterface = new BaseModelInterface<EBMKIssuedChequeHistory>() {
            @Override
            public void onTaskSuccess(Call<EBMKIssuedChequeHistory> call, Response<EBMKIssuedChequeHistory> response) {
                // The history body is forwarded as returned, to the history success callback.
                issuedChequesModelListener.onGetIssuedChequeHistorySuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                issuedChequesModelListener.onGetIssuedChequeHistoryFailed(message, error);
            }
        };

        Call<EBMKIssuedChequeHistory> call =
                NetworkService.getInstance().createCustomService(new HashMap<String, String>(), false, MobileApiInterface.class, null)
                        .getIssuedChequeHistory(chequeId);

        executeTask(componentTag, call, baseModelInterface, EBMKIssuedChequeHistory.class);

    }

    /**
     * The caller decides the headers and simulation flag, matching the write methods of the add
     * model. The outcome comes back through the delete callbacks.
     */
    public void makeDeleteIssuedCheque(Integer componentTag, boolean isSimulation, HashMap<String, String> extraHeaders, EBMKCancelIssuedChequesRequest cancelIssuedChequeRequest) {
        BaseModelInterface<EBMKCancelIssuedCheques> baseModelInterface = new BaseModelInterface<EBMKCancelIssuedCheques>() {
            @Override
            public void onTaskSuccess(Call<EBMKCancelIssuedCheques> call, Response<EBMKCancelIssuedCheques> response) {
                issuedChequesModelListener.onDeleteIssuedChequeSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                // The cancel failure reaches the listener with the message and ErrorObj unchanged.
                issuedChequesModelListener.onDeleteIssuedChequeFailed(message, error);
            }
        };

        Call<EBMKCancelIssuedCheques> call =
                NetworkService.getInstance().createCustomService(extraHeaders, isSimulation, MobileApiInterface.class, null)
                        .doDeleteIssuedCheque(cancelIssuedChequeRequest);

        // The response class matches the callback's generic type, as in the other methods.
        executeTask(componentTag, call, baseModelInterface, EBMKCancelIssuedCheques.class);
    }
}
