/*
 * Fetches the country code list. getCountryCodeList posts the caller's request on a service
 * created with the caller's headers and simulation flag. executeTask then delivers the whole
 * response body or the failure to the listener.
 */
package com.obledor.android.addons.wires.customNetwork;

import com.obledor.android.addons.wires.request.EBMKWiresGetCountryCodeListRequest;
import com.obledor.android.addons.wires.response.EBMKWiresGetCountryCodeListResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;

public class WiresCountryCodeListModel extends BaseModel {

    /**
     * The field and its type share the lowercase name getCountryCodeModelListener, which is why
     * the constructor qualifies the parameter type with the class name.
     */
    private getCountryCodeModelListener getCountryCodeModelListener;


    public WiresCountryCodeListModel(WiresCountryCodeListModel.getCountryCodeModelListener getCountryCodeModelListener) {
        this.getCountryCodeModelListener = getCountryCodeModelListener;
    }

    public interface getCountryCodeModelListener {
        void onGetCountryCodeSuccess(EBMKWiresGetCountryCodeListResponse result);

        void onGetCountryCodeFailed(String message, ErrorObj error);
    }

    /**
     * Unlike WiresBankSearchModel, the request is not rebuilt; the caller's own object is what
     * gets sent.
     */
    public void getCountryCodeList(Integer taskId, boolean isSimulation, HashMap<String, String> accessCodeHashMap, EBMKWiresGetCountryCodeListRequest request) {
        BaseModelInterface<EBMKWiresGetCountryCodeListResponse> baseModelInterface = new BaseModelInterface<EBMKWiresGetCountryCodeListResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKWiresGetCountryCodeListResponse> call, retrofit2.Response<EBMKWiresGetCountryCodeListResponse> response) {
                // Success passes response.body() directly, the same envelope shape the bank search
                // and submit listeners receive.
                getCountryCodeModelListener.onGetCountryCodeSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj error) {
                getCountryCodeModelListener.onGetCountryCodeFailed(message, error);
            }
        };


        Call<EBMKWiresGetCountryCodeListResponse> countryCodeListCall =
                NetworkService
                        .getInstance()
                        .createCustomService(accessCodeHashMap, isSimulation,
                                MobileApiInterface.class, null).getCountryCodeList(request);

        executeTask(taskId, countryCodeListCall, baseModelInterface, EBMKWiresGetCountryCodeListResponse.class);
    }

}
