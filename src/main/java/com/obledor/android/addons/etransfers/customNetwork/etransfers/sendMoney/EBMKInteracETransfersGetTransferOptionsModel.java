/*
 * Fetches the options for a send-money transfer from the mobile API and hands them to a listener
 * given at construction. getOptionsSendMoney pairs an adapter with a Retrofit Call to
 * getSendMoneyOptions, then passes both to the inherited executeTask. The adapter forwards the
 * response body or the failure. Unlike the edit and send models in this package, the service is
 * always created with no custom headers and with caching off, so callers cannot change either. The
 * listener field is the only state.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.sendMoney.EBMKInteracETransfersGetTransferOptionsRequest;
import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EBMKInteracETransfersGetTransferOptionsResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInteracETransfersGetTransferOptionsModel extends BaseModel {

    /**
     * Set once in the constructor and used by both adapter callbacks.
     */
    private EBMKInteracETransfersGetTransferOptionsListener ebmkInteracETransfersGetTransferOptionsListener;


    public EBMKInteracETransfersGetTransferOptionsModel(EBMKInteracETransfersGetTransferOptionsListener ebmkInteracETransfersGetTransferOptionsListener) {
        this.ebmkInteracETransfersGetTransferOptionsListener = ebmkInteracETransfersGetTransferOptionsListener;
    }

    /**
     * The success method receives the raw response body; the failure method receives the message
     * and ErrorObj passed to onTaskFailed.
     */
    public interface EBMKInteracETransfersGetTransferOptionsListener {
        void onEBMKInteracETransfersGetTransferOptionsSuccess(EBMKInteracETransfersGetTransferOptionsResponse callback);

        void onEBMKInteracETransfersGetTransferOptionsFailed(String message, ErrorObj callback);
    }


    /**
     * Id is not read here; it is only forwarded to executeTask with the Call and the response
     * class.
     */
    public void getOptionsSendMoney(Integer Id, EBMKInteracETransfersGetTransferOptionsRequest ebmkInteracETransfersGetTransferOptionsRequest) {

        BaseModelInterface<EBMKInteracETransfersGetTransferOptionsResponse> bmi = new BaseModelInterface<EBMKInteracETransfersGetTransferOptionsResponse>() {

            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersGetTransferOptionsResponse> call, Response<EBMKInteracETransfersGetTransferOptionsResponse> response) {
                // response.body() is passed on as is, so a null body reaches the listener
                // unchanged.
                ebmkInteracETransfersGetTransferOptionsListener.onEBMKInteracETransfersGetTransferOptionsSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                ebmkInteracETransfersGetTransferOptionsListener.onEBMKInteracETransfersGetTransferOptionsFailed(message, error);
            }
        };


        // Null headers and false for caching are fixed here, whereas getEditSendMoney and
        // getSendMoney take both from their callers. The last argument is null as in the other
        // models.
        Call<EBMKInteracETransfersGetTransferOptionsResponse> ebmkInteracETransfersGetTransferOptionsRequestCall = NetworkService.getInstance()
                .createCustomService(null, false, MobileApiInterface.class, null)
                .getSendMoneyOptions(ebmkInteracETransfersGetTransferOptionsRequest);

        executeTask(Id, ebmkInteracETransfersGetTransferOptionsRequestCall, bmi, EBMKInteracETransfersGetTransferOptionsResponse.class);
    }
}
