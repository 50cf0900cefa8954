/*
 * Loads the ID type list, which takes no request body, and reports the inner result or a failure
 * to the listener given at construction. getIDTypeList builds a callback and gets a service from
 * the NetworkService singleton with null headers and the server flag false. It then passes the
 * getIdTypeList call and the response class to executeTask.
 */
package com.obledor.android.addons.wires.customNetwork;

import com.obledor.android.addons.wires.response.EBMKWiresGetIDTypeListResponse;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EBMKWiresGetIDTypeListModel extends BaseModel {

    private WiresGetIDTypeListModelListener idTypeListModelListener;

    public interface WiresGetIDTypeListModelListener {
        /**
         * Receives the nested result type rather than the whole response, because the success
         * callback unwraps it.
         */
        void onGetIDTypeListSuccess(EBMKWiresGetIDTypeListResponse.EBMKWiresGetIDTypeListResponseResult response);

        void onGetIDTypeListFailed(String message, ErrorObj errorObj);
    }

    public EBMKWiresGetIDTypeListModel(WiresGetIDTypeListModelListener idTypeListModelListener) {
        this.idTypeListModelListener = idTypeListModelListener;
    }

    public void getIDTypeList(int requestCode) {

        BaseModelInterface<EBMKWiresGetIDTypeListResponse> callback = new BaseModelInterface<EBMKWiresGetIDTypeListResponse>() {
            @Override
            public void onTaskSuccess(Call<EBMKWiresGetIDTypeListResponse> call, Response<EBMKWiresGetIDTypeListResponse> response) {
                // getResult() unwraps the envelope, so this path needs a non-null body, and the
                // listener never sees the outer response.
                idTypeListModelListener.onGetIDTypeListSuccess(response.body().getResult());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj errorObj) {
                idTypeListModelListener.onGetIDTypeListFailed(errorMessage, errorObj);
            }
        };

        NetworkService networkService = NetworkService.getInstance();
        MobileApiInterface apiInterface = networkService.createCustomService(null, false, MobileApiInterface.class, null);

        final Call<EBMKWiresGetIDTypeListResponse> call = apiInterface.getIdTypeList();
        executeTask(requestCode, call, callback, EBMKWiresGetIDTypeListResponse.class);
    }
}
