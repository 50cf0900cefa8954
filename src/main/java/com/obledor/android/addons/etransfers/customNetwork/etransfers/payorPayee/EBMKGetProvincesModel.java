/*
 * Loads provinces for an EBMKGetProvincesRequest through MobileApiInterface.getProvinces and
 * routes the outcome to the listener given at construction. getProvinces wraps that listener in a
 * per-call callback and builds the Call with null headers and device info off. It then submits the
 * call through the inherited executeTask under the supplied id. The request object goes to the
 * endpoint as given; nothing here validates it.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.payorPayee;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.payorPayee.EBMKGetProvincesRequest;
import com.obledor.android.addons.etransfers.response.etransfers.payorPayee.EBMKGetProvincesResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKGetProvincesModel extends BaseModel {
    private EBMKGetProvincesModelListener ebmkGetProvincesModelListener;

    public EBMKGetProvincesModel(EBMKGetProvincesModelListener ebmkGetProvincesModelListener ) {
        this.ebmkGetProvincesModelListener = ebmkGetProvincesModelListener;
    }

    /**
     * Each call makes its own callback, so one model can be used for several requests, but every
     * result still goes to the same listener.
     */
    public void getProvinces(int id, EBMKGetProvincesRequest request){
        BaseModelInterface<EBMKGetProvincesResponse> baseModelInterface = new BaseModelInterface<EBMKGetProvincesResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKGetProvincesResponse> call, Response<EBMKGetProvincesResponse> response) {
                // The body is forwarded without a null check, so whatever the Retrofit response
                // holds, null included, reaches onGetProvincesSuccess.
                ebmkGetProvincesModelListener.onGetProvincesSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj error) {
                ebmkGetProvincesModelListener.onGetProvincesFailed(errorMessage, error);
            }
        };

        Call<EBMKGetProvincesResponse> call = NetworkService.getInstance().createCustomService(null,false, MobileApiInterface.class, null).getProvinces(request);
        executeTask(id, call, baseModelInterface, EBMKGetProvincesResponse.class);
    }

    public interface EBMKGetProvincesModelListener{
        void onGetProvincesSuccess(EBMKGetProvincesResponse response);
        void onGetProvincesFailed(String message, ErrorObj error);
    }
}
