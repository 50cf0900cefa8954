/*
 * Fetches the core banking date. getCoreDate builds a callback that turns the base model's success
 * and failure hooks into GetCoreDateListener calls. It then obtains a MobileApiInterface from the
 * NetworkService singleton and passes the Call to executeTask under the caller's component tag.
 * The same tag is handed back in each listener call, so a presenter can match results to requests.
 */
package com.obledor.android.ebankitdemo.customNetwork.coreDate;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.ebankitdemo.customNetwork.MobileApiInterface;

import retrofit2.Call;
import retrofit2.Response;

public class CoreDateModel extends BaseModel {

    public void getCoreDate(int componentTag, final GetCoreDateListener genericTableListener) {

        BaseModelInterface callback = new BaseModelInterface<CoreDate>() {

            @Override
            public void onTaskSuccess(Call<CoreDate> call, Response<CoreDate> response) {
                // The body is forwarded exactly as Retrofit returns it, without a null check.
                genericTableListener.onGetCoreDateSuccess(componentTag, response.body());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj error) {
                genericTableListener.onGetCoreDateFailed(componentTag, errorMessage, error);
            }
        };

        MobileApiInterface mobileApiInterface = NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class, null);

        executeTask(componentTag, mobileApiInterface.getCoreDate(), callback, CoreDate.class);
    }


    /**
     * Implemented by CoreDatePresenter; componentTag echoes the value that was passed to
     * getCoreDate.
     */
    public interface GetCoreDateListener {

        void onGetCoreDateSuccess(int componentTag, CoreDate coreDate);

        void onGetCoreDateFailed(int componentTag, String errorMessage, ErrorObj errorObj);
    }
}
