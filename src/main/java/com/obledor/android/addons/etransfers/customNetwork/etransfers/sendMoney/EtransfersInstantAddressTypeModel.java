/*
 * Loads the list of address types from the mobile API and delivers it to a listener given at
 * construction. getAddressType takes only an Id, because the endpoint call takes no request
 * object. It builds a Retrofit Call with no custom headers and caching off, and passes it with a
 * forwarding adapter to the inherited executeTask. The adapter passes the response body on
 * success, or the message and ErrorObj on failure.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.sendMoney;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.response.etransfers.sendMoney.EtransfersInstantAddressTypeResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EtransfersInstantAddressTypeModel extends BaseModel {

    /**
     * Assigned once in the constructor; both adapter methods call it.
     */
    private EtransfersInstantAddressTypeListener etransfersInstantAddressTypeListener;


    public EtransfersInstantAddressTypeModel(EtransfersInstantAddressTypeListener etransfersInstantAddressTypeListener) {
        this.etransfersInstantAddressTypeListener = etransfersInstantAddressTypeListener;
    }

    public interface EtransfersInstantAddressTypeListener {
        void onEtransfersInstantAddressTypeSuccess(EtransfersInstantAddressTypeResponse callback);

        void onEtransfersInstantAddressTypeFailed(String message, ErrorObj callback);
    }


    /**
     * Id is passed through to executeTask unchanged and is not used otherwise.
     */
    public void getAddressType(Integer Id) {


        BaseModelInterface<EtransfersInstantAddressTypeResponse> bmi = new BaseModelInterface<EtransfersInstantAddressTypeResponse>() {

            @Override
            public void onTaskSuccess(Call<EtransfersInstantAddressTypeResponse> call, Response<EtransfersInstantAddressTypeResponse> response) {
                // The body is handed over without inspection and may be null.
                etransfersInstantAddressTypeListener.onEtransfersInstantAddressTypeSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                etransfersInstantAddressTypeListener.onEtransfersInstantAddressTypeFailed(message, error);
            }
        };

        // getAddressType() has no parameters, so the only inputs are the fixed service settings:
        // null headers, no caching and a null fourth argument.
        Call<EtransfersInstantAddressTypeResponse> etransfersInstantAddressTypeCall = NetworkService.getInstance()
                .createCustomService(null, false, MobileApiInterface.class,null)
                .getAddressType();

        executeTask(Id, etransfersInstantAddressTypeCall, bmi, EtransfersInstantAddressTypeResponse.class);
    }
}
