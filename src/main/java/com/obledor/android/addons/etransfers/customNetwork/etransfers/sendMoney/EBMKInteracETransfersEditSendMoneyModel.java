/*
 * Sends an edit to an existing send-money transfer and reports the outcome to a listener supplied
 * at construction. getEditSendMoney builds a callback adapter and a Retrofit Call to
 * editSendMoneyTransaction, using the caller's headers and cache flag. It then passes both to the
 * inherited executeTask, which decides when the adapter's success or failure method runs. The
 * listener field is the only state and is set once, in the constructor.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.sendMoney.EBMKInteracETransfersEditSendMoneyRequest;
import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EBMKInteracETransfersEditSendMoneyResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInteracETransfersEditSendMoneyModel extends BaseModel {

    /**
     * Set only in the constructor; each result of getEditSendMoney goes to this one instance.
     */
    private EBMKInteracETransfersEditSendMoneyListener ebmkInteracETransfersEditSendMoneyListener;


    public EBMKInteracETransfersEditSendMoneyModel(EBMKInteracETransfersEditSendMoneyListener ebmkInteracETransfersEditSendMoneyListener) {
        this.ebmkInteracETransfersEditSendMoneyListener = ebmkInteracETransfersEditSendMoneyListener;
    }

    /**
     * Callers implement both methods: success receives the deserialized response body, and failure
     * receives the message and ErrorObj that BaseModel hands to the adapter.
     */
    public interface EBMKInteracETransfersEditSendMoneyListener {
        void onEBMKInteracETransfersEditSendMoneySuccess(EBMKInteracETransfersEditSendMoneyResponse callback);

        void onEBMKInteracETransfersEditSendMoneyFailed(String message, ErrorObj callback);
    }


    /**
     * Id is not read here; it travels to executeTask together with the Call and the response
     * class.
     */
    public void getEditSendMoney(Integer Id, boolean canCache, HashMap<String, String> customHeaders, EBMKInteracETransfersEditSendMoneyRequest editSendMoneyRequest) {


        BaseModelInterface<EBMKInteracETransfersEditSendMoneyResponse> bmi = new BaseModelInterface<EBMKInteracETransfersEditSendMoneyResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersEditSendMoneyResponse> call, Response<EBMKInteracETransfersEditSendMoneyResponse> response) {
                // The body is forwarded without a check, so the listener must cope with whatever
                // Retrofit returns from body(), which can be null.
                ebmkInteracETransfersEditSendMoneyListener.onEBMKInteracETransfersEditSendMoneySuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                ebmkInteracETransfersEditSendMoneyListener.onEBMKInteracETransfersEditSendMoneyFailed(message, error);
            }
        };

        // Building a Retrofit Call sends nothing; a request goes out only when the Call is
        // executed or enqueued, after it reaches executeTask. The fourth argument to
        // createCustomService is null here.
        Call<EBMKInteracETransfersEditSendMoneyResponse> ebmkInteracETransfersEditSendMoneyRequestCall = NetworkService.getInstance()
                .createCustomService(customHeaders, canCache, MobileApiInterface.class, null)
                .editSendMoneyTransaction(editSendMoneyRequest);

        executeTask(Id, ebmkInteracETransfersEditSendMoneyRequestCall, bmi, EBMKInteracETransfersEditSendMoneyResponse.class);
    }
}
