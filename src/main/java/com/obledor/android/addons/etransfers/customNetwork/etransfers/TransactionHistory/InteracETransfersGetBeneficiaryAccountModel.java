/*
 * Fetches beneficiary accounts for a caller-supplied request and reports the outcome to a listener
 * given at construction. getBeneficiaryAccount wraps the listener in a BaseModelInterface callback
 * and builds the Retrofit call through NetworkService's MobileApiInterface service. It then hands
 * both to the inherited executeTask under the caller's task id. The listener is the only state and
 * is fixed for the model's lifetime, so one listener receives the results of every request this
 * instance starts.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.TransactionHistory;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.TransactionHistory.InteracETransfersGetBeneficiaryAccountRequest;
import com.obledor.android.addons.etransfers.response.etransfers.TransactionHistory.InteracETransfersGetBeneficiaryAccountResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class InteracETransfersGetBeneficiaryAccountModel extends BaseModel {

    /**
     * Set only by the constructor and never null-checked, so a null listener would throw when
     * either callback method runs.
     */
    private InteracETransfersGetBeneficiaryAccountListener interacETransfersGetBeneficiaryAccountListener;

    public InteracETransfersGetBeneficiaryAccountModel(InteracETransfersGetBeneficiaryAccountListener interacETransfersGetBeneficiaryAccountListener) {
        this.interacETransfersGetBeneficiaryAccountListener = interacETransfersGetBeneficiaryAccountListener;
    }

    public void getBeneficiaryAccount(Integer taskId, InteracETransfersGetBeneficiaryAccountRequest interacETransfersGetBeneficiaryAccountRequest){

        BaseModelInterface<InteracETransfersGetBeneficiaryAccountResponse> callback = new BaseModelInterface<InteracETransfersGetBeneficiaryAccountResponse>() {
            @Override
            public void onTaskSuccess(Call<InteracETransfersGetBeneficiaryAccountResponse> call, Response<InteracETransfersGetBeneficiaryAccountResponse> response) {
                // Forwards the whole response body unchanged, so the listener gets whatever
                // Retrofit parsed, with no unwrapping.
                interacETransfersGetBeneficiaryAccountListener.onGetBeneficiaryAccountSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                interacETransfersGetBeneficiaryAccountListener.onGetBeneficiaryAccountFailed(message, error);
            }
        };

        // The header and auth-flag positions get null and false, where the history models pass
        // their caller's values, so a caller cannot give this request custom headers or the auth
        // flag.
        Call<InteracETransfersGetBeneficiaryAccountResponse> requestCall = NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class, null)
                .getBeneficiaryAccounts(interacETransfersGetBeneficiaryAccountRequest);

        // Uses the executeTask overload without a response class, unlike the other models in this
        // package.
        executeTask(taskId, requestCall, callback);

    }

    public interface InteracETransfersGetBeneficiaryAccountListener{
        void onGetBeneficiaryAccountSuccess(InteracETransfersGetBeneficiaryAccountResponse interacETransfersGetBeneficiaryAccountResponse);

        void onGetBeneficiaryAccountFailed(String message, ErrorObj error);
    }
}
