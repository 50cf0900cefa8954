/*
 * Retrieves the available transfer methods from the mobile API and passes them to a listener set
 * at construction. getTransferTypes creates an adapter that forwards success bodies and failures
 * to that listener. It builds the Retrofit Call inline, with no custom headers and caching off,
 * and hands both to the inherited executeTask. The listener's callback names differ from the
 * model's method name: results arrive as onGetTransferMethodsSuccess or
 * onGetTransferMethodsFailed.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.transferMethods;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.response.etransfers.transferMethods.EBMKInteracEtransfersTransferMethodsResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKInteracEtransfersTransferMethodsModel extends BaseModel {

    private EBMKInteracEtransfersTransferMethodsModelListener ebmkInteracEtransfersTransferMethodsModelListener;

    /**
     * The one listener receives every result produced by getTransferTypes.
     */
    public EBMKInteracEtransfersTransferMethodsModel(EBMKInteracEtransfersTransferMethodsModelListener listener) {
        this.ebmkInteracEtransfersTransferMethodsModelListener = listener;
    }

    public interface EBMKInteracEtransfersTransferMethodsModelListener {
        void onGetTransferMethodsSuccess(EBMKInteracEtransfersTransferMethodsResponse callback);

        void onGetTransferMethodsFailed(String message, ErrorObj callback);
    }

    /**
     * Unlike the sendMoney models, id is a primitive int, so callers cannot pass null.
     */
    public void getTransferTypes(int id) {
        BaseModel.BaseModelInterface<EBMKInteracEtransfersTransferMethodsResponse> bmi = new BaseModel.BaseModelInterface<EBMKInteracEtransfersTransferMethodsResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracEtransfersTransferMethodsResponse> call, Response<EBMKInteracEtransfersTransferMethodsResponse> response) {
                // Forwards body() unchanged, including a null body.
                ebmkInteracEtransfersTransferMethodsModelListener.onGetTransferMethodsSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                ebmkInteracEtransfersTransferMethodsModelListener.onGetTransferMethodsFailed(message, error);
            }
        };

        // The Call is created and passed straight into executeTask without a local variable. No
        // request object is sent, and the service uses null headers, no caching and a null fourth
        // argument.
        executeTask(id, NetworkService.getInstance()
                .createCustomService(null, false, MobileApiInterface.class,null)
                .getTransferMethods(), bmi, EBMKInteracEtransfersTransferMethodsResponse.class);

    }
}
