/*
 * Fetches the country list through MobileApiInterface.getCountries and reports it to the listener
 * passed at construction. Each getCountries call builds a new callback that relays either the
 * response body or the error message with its ErrorObj. It then creates the Call with null headers
 * and device info off, and passes call, callback and response class to the inherited executeTask.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.payorPayee;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.response.etransfers.payorPayee.EBMKGetCountriesResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKGetCountriesModel extends BaseModel {
    /**
     * Set once in the constructor and never replaced, so one model instance always reports to the
     * same listener.
     */
    private EBMKGetCountriesModelListener ebmkGetCountriesModelListener;

    public EBMKGetCountriesModel(EBMKGetCountriesModelListener ebmkGetCountriesModelListener ) {
        this.ebmkGetCountriesModelListener = ebmkGetCountriesModelListener;
    }

    public void getCountries(int id){
        BaseModelInterface<EBMKGetCountriesResponse> baseModelInterface = new BaseModelInterface<EBMKGetCountriesResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKGetCountriesResponse> call, Response<EBMKGetCountriesResponse> response) {
                ebmkGetCountriesModelListener.onGetCountriesSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj error) {
                ebmkGetCountriesModelListener.onGetCountriesFailed(errorMessage, error);
            }
        };

        // The endpoint takes no request body, so the id is the only input the caller supplies.
        Call<EBMKGetCountriesResponse> call = NetworkService.getInstance().createCustomService(null,false, MobileApiInterface.class, null).getCountries();
        executeTask(id, call, baseModelInterface, EBMKGetCountriesResponse.class);
    }

    public interface EBMKGetCountriesModelListener{
        void onGetCountriesSuccess(EBMKGetCountriesResponse response);
        void onGetCountriesFailed(String message, ErrorObj error);
    }
}
