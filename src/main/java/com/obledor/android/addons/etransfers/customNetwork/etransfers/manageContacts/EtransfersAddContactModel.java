package com.obledor.android.addons.etransfers.customNetwork.etransfers.manageContacts;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileRequest;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKInteracETransfersManageContactRequest;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersContactTypes;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersManageContact;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Model for adding an e-Transfer contact. Each method makes one MobileApiInterface call and sends
 * the result to the listener passed to the constructor. That listener must not be null, because
 * every callback dereferences it.
 */
public class EtransfersAddContactModel extends BaseModel {

    private ManageContactModelListener manageContactModelListener;

    public EtransfersAddContactModel(ManageContactModelListener callback) {
        this.manageContactModelListener = callback;
    }

    public interface ManageContactModelListener {
        void onGetProfileSuccess(EBMKInteracETransfersGetProfile ebmkInteracETransfersGetProfile);

        void onGetProfileFailed(String message, ErrorObj errorObj);

        void onAddContactSuccess(EBMKInteracETransfersManageContact ebmkInteracETransfersManageContact);

        /**
         * The failure callback is spelled onAddcontactFailed, with a lowercase c. Implementers
         * must override it under that exact name.
         */
        void onAddcontactFailed(String message, ErrorObj errorObj);

        void onGetContactTypesSuccess(EBMKInteracETransfersContactTypes ebmkInteracETransfersContactTypes);

        void onGetContactTypesFailed(String message, ErrorObj errorObj);

    }

    /**
     * This takes a primitive int token, unlike the Integer taskId of the profile methods, so a
     * null token cannot be passed here.
     */
    public void getContactTypes(int tasktoken) {
        BaseModelInterface<EBMKInteracETransfersContactTypes> callback = new BaseModelInterface<EBMKInteracETransfersContactTypes>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersContactTypes> call, Response<EBMKInteracETransfersContactTypes> response) {
                // response.body() is forwarded as is and may be null.
                manageContactModelListener.onGetContactTypesSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj errorObj) {
                manageContactModelListener.onGetContactTypesFailed(errorCode, errorObj);
            }
        };

        Call<EBMKInteracETransfersContactTypes> call = NetworkService.getInstance().
                createCustomService(null,false, MobileApiInterface.class, null).
                getContactTypes();
        executeTask(tasktoken, call, callback, EBMKInteracETransfersContactTypes.class);
    }

    /**
     * The names are crossed: this no-argument overload calls getInteracProfile() on the API, and
     * getInteracProfile(taskId, request) below calls getINTERACProfile(request). Both report
     * through onGetProfileSuccess/onGetProfileFailed.
     */
    public void getINTERACProfile(Integer taskId) {
        BaseModelInterface<EBMKInteracETransfersGetProfile> callback = new BaseModelInterface<EBMKInteracETransfersGetProfile>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersGetProfile> call, Response<EBMKInteracETransfersGetProfile> response) {
                manageContactModelListener.onGetProfileSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj errorObj) {
                manageContactModelListener.onGetProfileFailed(errorCode, errorObj);
            }
        };

        Call<EBMKInteracETransfersGetProfile> call = NetworkService.getInstance().
                createCustomService(null,false, MobileApiInterface.class, null).
                getInteracProfile();
        executeTask(taskId, call, callback, EBMKInteracETransfersGetProfile.class);
    }

    public void getInteracProfile(Integer taskId, EBMKInteracETransfersGetProfileRequest request) {
        BaseModelInterface<EBMKInteracETransfersGetProfile> callback = new BaseModelInterface<EBMKInteracETransfersGetProfile>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersGetProfile> call, Response<EBMKInteracETransfersGetProfile> response) {
                manageContactModelListener.onGetProfileSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj errorObj) {
                manageContactModelListener.onGetProfileFailed(errorCode, errorObj);
            }
        };

        Call<EBMKInteracETransfersGetProfile> call = NetworkService.getInstance().
                createCustomService(null,false, MobileApiInterface.class, null).
                getINTERACProfile(request);
        executeTask(taskId, call, callback, EBMKInteracETransfersGetProfile.class);
    }

    /**
     * Only the add-contact call takes headers and the integrity flag from the caller. The lookups
     * above send null headers with integrity off.
     */
    public void makeAddContact(Integer theTaskToken, boolean integrityEnabled, HashMap<String, String> additionalHeaders, EBMKInteracETransfersManageContactRequest request) {
        final BaseModelInterface<EBMKInteracETransfersManageContact> callback = new BaseModelInterface<EBMKInteracETransfersManageContact>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersManageContact> call, Response<EBMKInteracETransfersManageContact> response) {
                manageContactModelListener.onAddContactSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj errorObj) {
                manageContactModelListener.onAddcontactFailed(errorCode, errorObj);
            }
        };

        Call<EBMKInteracETransfersManageContact> call;

        call = NetworkService.getInstance().
                createCustomService(additionalHeaders, integrityEnabled, MobileApiInterface.class, null).
                doEtransfersAddContact(request);

        // The class passed here names the same type as the Call; change both together.
        executeTask(theTaskToken, call, callback, EBMKInteracETransfersManageContact.class);
    }
}
