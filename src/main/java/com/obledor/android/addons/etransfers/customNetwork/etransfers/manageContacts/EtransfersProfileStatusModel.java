/*
 * Requests the user's Interac profile through MobileApiInterface.getInteracProfile and reports the
 * outcome to the listener declared at the bottom of the class. The listener is fixed at
 * construction. Each call to getINTERACProfile builds a fresh callback and creates the Call with
 * null headers and device info turned off. It then hands the call, the callback and the response
 * class to the inherited executeTask under the caller's task id. Success forwards the parsed body
 * and failure forwards the message and ErrorObj unchanged.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers.manageContacts;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileRequest;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import retrofit2.Call;
import retrofit2.Response;

public class EtransfersProfileStatusModel extends BaseModel {

    /**
     * Read only inside the callbacks, so a null listener is not caught by the constructor and
     * instead throws a NullPointerException when a result is delivered.
     */
    private EtransferProfileStatusModelListener etransferProfileStatusModelListener;

    public EtransfersProfileStatusModel(EtransferProfileStatusModelListener etransferProfileStatusModelListener) {
        this.etransferProfileStatusModelListener = etransferProfileStatusModelListener;
    }

    public void getINTERACProfile(Integer taskId, EBMKInteracETransfersGetProfileRequest request) {

        BaseModelInterface<EBMKInteracETransfersGetProfile> callback = new BaseModelInterface<EBMKInteracETransfersGetProfile>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersGetProfile> call, Response<EBMKInteracETransfersGetProfile> response) {
                etransferProfileStatusModelListener.onGetProfileSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorMessage, ErrorObj error) {
                etransferProfileStatusModelListener.onGetProfileFailed(errorMessage, error);
            }
        };

        Call<EBMKInteracETransfersGetProfile> commonResponseCall = NetworkService.getInstance().createCustomService(null, false, MobileApiInterface.class, null)
                .getInteracProfile();

        // The task id and response class reach executeTask unchanged; this model adds no retry or
        // caching of its own.
        executeTask(taskId, commonResponseCall, callback, EBMKInteracETransfersGetProfile.class);
    }

    public interface EtransferProfileStatusModelListener {
        void onGetProfileSuccess(EBMKInteracETransfersGetProfile response);

        void onGetProfileFailed(String message, ErrorObj error);
    }
}
