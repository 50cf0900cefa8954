/*
 * Fetches a Canadian phone prefix list over the network and reports the outcome to a listener
 * given at construction. getCanadianPrefixPhoneNumber builds a Retrofit call through
 * NetworkService, using the caller's headers and simulation flag. It wraps the listener in a
 * BaseModelInterface callback and passes the call and callback to BaseModel.executeTask under the
 * caller's task id. Results arrive only through the listener; the method itself returns nothing.
 */
package com.obledor.android.addons.defaults.customNetwork;

import com.obledor.android.addons.defaults.request.EBMKCanadianPrefixPhoneNumberListRequest;
import com.obledor.android.addons.defaults.response.EBMKCanadianPrefixPhoneNumberListResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKCanadianPrefixPhoneNumberListModel extends BaseModel {

    /**
     * The listener is used without null checks, so a null listener throws a NullPointerException
     * once either callback fires.
     */
    private CanadianPrefixPhoneNumberListModelListener canadianPrefixPhoneNumberListModelListener;

    public EBMKCanadianPrefixPhoneNumberListModel(CanadianPrefixPhoneNumberListModelListener canadianPrefixPhoneNumberListModelListener) {
        this.canadianPrefixPhoneNumberListModelListener = canadianPrefixPhoneNumberListModelListener;
    }

    public void getCanadianPrefixPhoneNumber(Integer taskId, boolean isSimulation, HashMap<String, String> customHeaders, EBMKCanadianPrefixPhoneNumberListRequest request) {
        BaseModel.BaseModelInterface callback = new BaseModelInterface<EBMKCanadianPrefixPhoneNumberListResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKCanadianPrefixPhoneNumberListResponse> call, Response<EBMKCanadianPrefixPhoneNumberListResponse> response) {
                // The body is forwarded as-is, without a null check, so the listener must handle
                // whatever body the response holds.
                canadianPrefixPhoneNumberListModelListener.onCanadianPrefixPhoneNumberListSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String message, ErrorObj errorObj) {
                canadianPrefixPhoneNumberListModelListener.onCanadianPrefixPhoneNumberListFailed(message, errorObj);
            }
        };
        // Headers and the simulation flag apply to this service instance only, so each request can
        // carry its own values.
        Call<EBMKCanadianPrefixPhoneNumberListResponse> getCanadianPrefixPhoneNumberCall = NetworkService.getInstance().createCustomService(customHeaders, isSimulation, MobileApiInterface.class, null).getCanadianPhonePrefix(request);
        // The response class passed here matches the call's type, so executeTask gets the same
        // class the callback is typed with.
        executeTask(taskId, getCanadianPrefixPhoneNumberCall, callback, EBMKCanadianPrefixPhoneNumberListResponse.class);
    }

    public interface CanadianPrefixPhoneNumberListModelListener {
        void onCanadianPrefixPhoneNumberListSuccess(EBMKCanadianPrefixPhoneNumberListResponse prefixPhoneNumberListResponse);

        void onCanadianPrefixPhoneNumberListFailed(String message, ErrorObj errorObj);

    }
}
