package com.obledor.android.addons.etransfers.customNetwork.etransfers.manageContacts;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileRequest;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKGetInteracContactsRequest;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKInteracETransfersDeleteContactRequest;
import com.obledor.android.addons.etransfers.request.etransfers.manageContacts.EBMKInteracETransfersDetailContactRequest;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDeleteContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersDetailContact;
import com.obledor.android.addons.etransfers.response.etransfers.manageContacts.EBMKInteracETransfersGetContacts;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Model for the contacts list, covering delete, list, detail and profile lookups. Each result goes
 * to the one listener from the constructor, which must not be null because every callback
 * dereferences it.
 */
public class EtransfersManageContactsListModel extends BaseModel {

    private EtransferContactsModelListener etransferContactsModelListener;

    public EtransfersManageContactsListModel(EtransferContactsModelListener callback) {
        this.etransferContactsModelListener = callback;
    }

    public interface EtransferContactsModelListener {
        void onDeleteEtransferContactSuccess(EBMKInteracETransfersDeleteContact ebmkInteracETransfersDeleteContact);

        void onDeleteEtransferContactFailed(String message, ErrorObj errorObj);

        void onGetEtransferContactsSuccess(EBMKInteracETransfersGetContacts ebmkInteracETransfersGetContacts);

        void onGetEtransferContactsFailed(String message, ErrorObj errorObj);

        void onGetEtransferContactsDetailSuccess(EBMKInteracETransfersDetailContact ebmkInteracETransfersDetailContact);

        void onGetEtransferContactsDetailFailed(String message, ErrorObj errorObj);

        void onGetProfileSuccess(EBMKInteracETransfersGetProfile ebmkInteracETransfersGetProfile);

        void onGetProfileFailed(String message, ErrorObj errorObj);

    }


    /**
     * Delete is the only call here whose headers and integrity flag come from the caller. The
     * lookups below use fixed values.
     */
    public void makeDeleteEtransferContact(Integer theTaskToken, boolean integrityEnabled, HashMap<String, String> additionalHeaders, EBMKInteracETransfersDeleteContactRequest request) {
        final BaseModelInterface<EBMKInteracETransfersDeleteContact> callback = new BaseModelInterface<EBMKInteracETransfersDeleteContact>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersDeleteContact> call, Response<EBMKInteracETransfersDeleteContact> response) {
                // The body is passed on unchecked and may be null.
                etransferContactsModelListener.onDeleteEtransferContactSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj errorObj) {
                // The listener's message argument receives the errorCode string from onTaskFailed,
                // not a separate text.
                etransferContactsModelListener.onDeleteEtransferContactFailed(errorCode, errorObj);
            }
        };

        Call<EBMKInteracETransfersDeleteContact> call;
        call = NetworkService.getInstance().
                createCustomService(additionalHeaders, integrityEnabled, MobileApiInterface.class, null).
                doDeleteEtransferContact(request);

        executeTask(theTaskToken, call, callback, EBMKInteracETransfersDeleteContact.class);
    }

    /**
     * The page argument is a primitive int, as is tasktoken, so neither can be null here.
     */
    public void getEtransferContacts(int tasktoken, int page, int pageSize, EBMKGetInteracContactsRequest request) {
        BaseModelInterface<EBMKInteracETransfersGetContacts> callback = new BaseModelInterface<EBMKInteracETransfersGetContacts>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersGetContacts> call, Response<EBMKInteracETransfersGetContacts> response) {
                etransferContactsModelListener.onGetEtransferContactsSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj errorObj) {
                etransferContactsModelListener.onGetEtransferContactsFailed(errorCode, errorObj);
            }
        };

        Call<EBMKInteracETransfersGetContacts> call = NetworkService.getInstance().
                createCustomService(null,false, MobileApiInterface.class, null).
                getEtransfersContacts(request);
        executeTask(tasktoken, call, callback, EBMKInteracETransfersGetContacts.class);
    }

    public void getEtransferContactssDetails(int tasktoken, EBMKInteracETransfersDetailContactRequest request) {
        BaseModelInterface<EBMKInteracETransfersDetailContact> callback = new BaseModelInterface<EBMKInteracETransfersDetailContact>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersDetailContact> call, Response<EBMKInteracETransfersDetailContact> response) {
                etransferContactsModelListener.onGetEtransferContactsDetailSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj errorObj) {
                etransferContactsModelListener.onGetEtransferContactsDetailFailed(errorCode, errorObj);
            }
        };

        // Unlike the other lookups, this one passes an empty HashMap rather than null as
        // additional headers. Both are handed to createCustomService as given, so any difference
        // between them lies there.
        Call<EBMKInteracETransfersDetailContact> call = NetworkService.getInstance()
                .createCustomService(new HashMap<String, String>(), false, MobileApiInterface.class, null)
                .getEtransfersContactDetail(request);
        executeTask(tasktoken, call, callback, EBMKInteracETransfersDetailContact.class);
    }

    /**
     * The names are crossed: this no-argument overload calls getInteracProfile() on the API, while
     * getINTERACProfile(taskId, request) below calls getINTERACProfile(request). Both feed
     * onGetProfileSuccess/onGetProfileFailed, so the callback alone does not show which one ran.
     */
    public void getInteracProfile(Integer taskId) {
        BaseModelInterface<EBMKInteracETransfersGetProfile> callback = new BaseModelInterface<EBMKInteracETransfersGetProfile>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersGetProfile> call, Response<EBMKInteracETransfersGetProfile> response) {
                etransferContactsModelListener.onGetProfileSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj errorObj) {
                etransferContactsModelListener.onGetProfileFailed(errorCode, errorObj);
            }
        };

        Call<EBMKInteracETransfersGetProfile> call = NetworkService.getInstance().
                createCustomService(null,false, MobileApiInterface.class, null).
                getInteracProfile();
        executeTask(taskId, call, callback, EBMKInteracETransfersGetProfile.class);
    }

    public void getINTERACProfile(Integer taskId, EBMKInteracETransfersGetProfileRequest request) {
        BaseModelInterface<EBMKInteracETransfersGetProfile> callback = new BaseModelInterface<EBMKInteracETransfersGetProfile>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersGetProfile> call, Response<EBMKInteracETransfersGetProfile> response) {
                etransferContactsModelListener.onGetProfileSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj errorObj) {
                etransferContactsModelListener.onGetProfileFailed(errorCode, errorObj);
            }
        };

        Call<EBMKInteracETransfersGetProfile> call = NetworkService.getInstance().
                createCustomService(null,false, MobileApiInterface.class, null).
                getINTERACProfile(request);
        // The class passed to executeTask matches the Call's type parameter; keep them in step.
        executeTask(taskId, call, callback, EBMKInteracETransfersGetProfile.class);
    }
}
