/*
 * Handles the INTERAC profile calls: fetching notification methods, fetching the profile in two
 * ways, and submitting profile changes. Every result goes to one ManageProfileModelListener given
 * at construction. Each method builds a callback for its own listener pair, creates a Retrofit
 * Call from MobileApiInterface through NetworkService, and runs it through BaseModel.executeTask
 * under the caller's task id. The three fetches pass null headers and false for checkSession,
 * while makeManageINTERACProfile forwards the caller's headers and flag. The listener never
 * receives the task id.
 */
package com.obledor.android.addons.etransfers.customNetwork.etransfers;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileRequest;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersManageProfileRequest;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersManageProfile;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersNotifyMethods;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class ETransfersModel extends BaseModel {

    /**
     * All four requests share this listener. The callbacks read it when results arrive, so it must
     * be non-null by then.
     */
    private ManageProfileModelListener manageProfileModelListener;

    public ETransfersModel(ManageProfileModelListener manageProfileModelListener) {
        this.manageProfileModelListener = manageProfileModelListener;
    }

    public void getNotifyMethods(int taskId) {
        BaseModelInterface<EBMKInteracETransfersNotifyMethods> callback = new BaseModelInterface<EBMKInteracETransfersNotifyMethods>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersNotifyMethods> call, Response<EBMKInteracETransfersNotifyMethods> response) {
                manageProfileModelListener.onGetNotifyMethodsSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String code, ErrorObj error) {
                manageProfileModelListener.onGetNotifyMethodsFailed(code, error);
            }
        };

        // Creating the Call sends nothing by itself; the request is issued when executeTask runs
        // it.
        Call<EBMKInteracETransfersNotifyMethods> notifyMethodsCall = NetworkService.getInstance()
                .createCustomService(null, false, MobileApiInterface.class, null)
                .getNotifyMethods();
        executeTask(taskId, notifyMethodsCall, callback, EBMKInteracETransfersNotifyMethods.class);
    }

    /**
     * Fetches the profile with no request body by calling the API's getInteracProfile. Despite the
     * similar names, this method and the one below each call the API method whose name has the
     * opposite case.
     */
    public void getINTERACProfile(Integer taskId) {
        BaseModelInterface<EBMKInteracETransfersGetProfile> callback = new BaseModelInterface<EBMKInteracETransfersGetProfile>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersGetProfile> call, Response<EBMKInteracETransfersGetProfile> response) {
                manageProfileModelListener.onGetProfileSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String code, ErrorObj error) {
                manageProfileModelListener.onGetProfileFailed(code, error);
            }
        };

        Call<EBMKInteracETransfersGetProfile> getIntracProfile = NetworkService.getInstance()
                .createCustomService(null, false, MobileApiInterface.class, null)
                .getInteracProfile();
        executeTask(taskId, getIntracProfile, callback, EBMKInteracETransfersGetProfile.class);
    }

    /**
     * Sends the given request object through the API's getINTERACProfile. Its results reach the
     * same onGetProfileSuccess and onGetProfileFailed as the body-less fetch above, so the
     * listener cannot see which of the two requests answered.
     */
    public void getInteracProfile(Integer taskId, EBMKInteracETransfersGetProfileRequest data) {
        BaseModelInterface<EBMKInteracETransfersGetProfile> callback = new BaseModelInterface<EBMKInteracETransfersGetProfile>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersGetProfile> call, Response<EBMKInteracETransfersGetProfile> response) {
                manageProfileModelListener.onGetProfileSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String code, ErrorObj error) {
                manageProfileModelListener.onGetProfileFailed(code, error);
            }
        };

        Call<EBMKInteracETransfersGetProfile> getIntracProfile = NetworkService.getInstance()
                .createCustomService(null, false, MobileApiInterface.class, null)
                .getINTERACProfile(data);
        executeTask(taskId, getIntracProfile, callback, EBMKInteracETransfersGetProfile.class);
    }

    /**
     * This is the only method here that lets the caller choose the headers and session checking.
     * The request object is passed on unchanged.
     */
    public void makeManageINTERACProfile(Integer taskId, boolean checkSession, HashMap<String, String> customHeaders,
                                         EBMKInteracETransfersManageProfileRequest data) {
        BaseModelInterface<EBMKInteracETransfersManageProfile> callback = new BaseModelInterface<EBMKInteracETransfersManageProfile>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersManageProfile> call, Response<EBMKInteracETransfersManageProfile> response) {
                manageProfileModelListener.onManageProfileSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String code, ErrorObj error) {
                manageProfileModelListener.onManageProfileFailed(code, error);
            }
        };

        Call<EBMKInteracETransfersManageProfile> manageProfileCall = NetworkService.getInstance()
                .createCustomService(customHeaders, checkSession, MobileApiInterface.class, null)
                .doManageProfile(data);
        executeTask(taskId, manageProfileCall, callback, EBMKInteracETransfersManageProfile.class);
    }


    /**
     * The listener has three success and failure pairs: one for notify methods, one shared by both
     * profile fetches, and one for profile management. Each success method receives the raw
     * response body.
     */
    public interface ManageProfileModelListener {
        void onGetNotifyMethodsSuccess(EBMKInteracETransfersNotifyMethods notifyMethods);

        void onGetNotifyMethodsFailed(String code, ErrorObj errorObj);

        void onGetProfileSuccess(EBMKInteracETransfersGetProfile interacProfile);

        void onGetProfileFailed(String code, ErrorObj errorObj);

        void onManageProfileSuccess(EBMKInteracETransfersManageProfile response);

        void onManageProfileFailed(String code, ErrorObj errorObj);
    }
}
