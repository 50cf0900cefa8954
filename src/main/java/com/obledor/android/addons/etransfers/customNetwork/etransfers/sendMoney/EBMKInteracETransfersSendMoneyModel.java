/*
 * Submits a send-money request to the mobile API and reports the result to a listener given at
 * construction. getSendMoney wraps the listener in a BaseModelInterface adapter and builds a
 * Retrofit Call to getSendMoney with the caller's headers and cache flag. It hands the Call, the
 * adapter and the response class to the inherited executeTask. Success forwards the response body;
 * failure forwards the message and ErrorObj.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.sendMoney.EBMKInteracETransfersSendMoneyRequest;
import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EBMKInteracETransfersSendMoneyResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInteracETransfersSendMoneyModel extends BaseModel {

    /**
     * The field has the same name as the listener type. In an expression, Java resolves that name
     * to the field, so the callbacks below reach the instance given to the constructor.
     */
    private EBMKInteracETransfersSendMoneyListener EBMKInteracETransfersSendMoneyListener;


    public EBMKInteracETransfersSendMoneyModel(EBMKInteracETransfersSendMoneyListener EBMKInteracETransfersSendMoneyListener) {
        this.EBMKInteracETransfersSendMoneyListener = EBMKInteracETransfersSendMoneyListener;
    }

    public interface EBMKInteracETransfersSendMoneyListener {
        void onEBMKInteracETransfersSendMoneySuccess(EBMKInteracETransfersSendMoneyResponse callback);

        void onEBMKInteracETransfersSendMoneyFailed(String message, ErrorObj callback);
    }


    /**
     * Id is only forwarded to executeTask. customHeaders and canCache go straight to
     * createCustomService and are not checked here.
     */
    public void getSendMoney(Integer Id, boolean canCache, HashMap<String, String> customHeaders, EBMKInteracETransfersSendMoneyRequest sendMoneyRequest) {


        BaseModelInterface<EBMKInteracETransfersSendMoneyResponse> bmi = new BaseModelInterface<EBMKInteracETransfersSendMoneyResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersSendMoneyResponse> call, Response<EBMKInteracETransfersSendMoneyResponse> response) {
                // No null check on the body; the listener receives exactly what body() returns.
                EBMKInteracETransfersSendMoneyListener.onEBMKInteracETransfersSendMoneySuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                EBMKInteracETransfersSendMoneyListener.onEBMKInteracETransfersSendMoneyFailed(message, error);
            }
        };

        // Creating the Call does not send the request; it goes out only once the Call is executed
        // or enqueued after executeTask receives it.
        Call<EBMKInteracETransfersSendMoneyResponse> ebmkInteracETransfersSendMoneyRequestCall = NetworkService.getInstance()
                .createCustomService(customHeaders, canCache, MobileApiInterface.class,null)
                .getSendMoney(sendMoneyRequest);

        executeTask(Id, ebmkInteracETransfersSendMoneyRequestCall, bmi, EBMKInteracETransfersSendMoneyResponse.class);
    }
}
