package com.obledor.android.addons.etransfers.customNetwork.etransfers.incomingTransfers;

import com.obledor.android.addons.etransfers.customNetwork.MobileApiInterface;
import com.obledor.android.addons.etransfers.request.etransfers.EBMKInteracETransfersGetProfileRequest;
import com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAcceptRequest;
import com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAuthorizeRequest;
import com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferDeclineRequest;
import com.obledor.android.addons.etransfers.request.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferReceiveRequest;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKInteracETransfersGetProfile;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAccept;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferAuthorize;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferDecline;
import com.obledor.android.addons.etransfers.response.etransfers.incomingTransfers.EBMKEtransfersIncomingTransferReceive;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Model for the incoming e-Transfer screens. Each public method builds one MobileApiInterface call
 * and hands it to executeTask. Every outcome goes to the single listener given at construction.
 */
public class EtransfersIncomingTransfersModel extends BaseModel {

    private IncomingTransfersListener incomingTransfersListener;

    /**
     * Every success and failure callback dereferences the listener, so it must not be null. A null
     * listener fails only later, as a NullPointerException inside a callback.
     */
    public EtransfersIncomingTransfersModel(IncomingTransfersListener incomingTransfersListener) {
        this.incomingTransfersListener = incomingTransfersListener;
    }

    /**
     * Each request has a success/failure pair. On failure, the string passed on as message is the
     * errorCode from onTaskFailed, sent together with the ErrorObj.
     */
    public interface IncomingTransfersListener {
        void onGetProfileSuccess(EBMKInteracETransfersGetProfile ebmkInteracETransfersGetProfile);

        void onGetProfileFailed(String message, ErrorObj errorObj);

        void onGetIncomingTransferSuccess(EBMKEtransfersIncomingTransferReceive ebmkEtransfersIncomingTransferReceive);

        void onGetIncomingTransferFailed(String message, ErrorObj errorObj);

        void onAuthorizeTransferSuccess(EBMKEtransfersIncomingTransferAuthorize ebmkEtransfersIncomingTransferAuthorize);

        void onAuthorizeTransferFailed(String message, ErrorObj errorObj);

        void onAcceptTransferSuccess(EBMKEtransfersIncomingTransferAccept ebmkEtransfersIncomingTransferAccept);

        void onAcceptTransferFailed(String message, ErrorObj errorObj);

        void onDeclineTransferSuccess(EBMKEtransfersIncomingTransferDecline ebmkEtransfersIncomingTransferDecline);

        void onDeclineTransferFailed(String message, ErrorObj errorObj);
    }


    /**
     * The model method names and the API method names are crossed. This overload with a request
     * calls getINTERACProfile(request) on the interface, while getINTERACProfile(taskId) below
     * calls getInteracProfile(). Keep that in mind when renaming either side.
     */
    public void getInteracProfile(Integer taskId, EBMKInteracETransfersGetProfileRequest request) {
        BaseModelInterface<EBMKInteracETransfersGetProfile> callback = new BaseModelInterface<EBMKInteracETransfersGetProfile>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersGetProfile> call, Response<EBMKInteracETransfersGetProfile> response) {
                // The body is forwarded unchecked. Retrofit's body() can be null, in which case
                // the listener receives null.
                incomingTransfersListener.onGetProfileSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj errorObj) {
                incomingTransfersListener.onGetProfileFailed(errorCode, errorObj);
            }
        };

        // Lookups go out with null additional headers and integrity turned off. Only the transfer
        // actions below take those two values from the caller.
        Call<EBMKInteracETransfersGetProfile> call = NetworkService.getInstance().
                createCustomService(null,false, MobileApiInterface.class, null).
                getINTERACProfile(request);
        executeTask(taskId, call, callback, EBMKInteracETransfersGetProfile.class);
    }


    /**
     * This reports through the same onGetProfileSuccess/onGetProfileFailed pair as the overload
     * above, so the callback alone does not show which of the two ran.
     */
    public void getINTERACProfile(Integer taskId) {
        BaseModelInterface<EBMKInteracETransfersGetProfile> callback = new BaseModelInterface<EBMKInteracETransfersGetProfile>() {
            @Override
            public void onTaskSuccess(Call<EBMKInteracETransfersGetProfile> call, Response<EBMKInteracETransfersGetProfile> response) {
                incomingTransfersListener.onGetProfileSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj errorObj) {
                incomingTransfersListener.onGetProfileFailed(errorCode, errorObj);
            }
        };

        Call<EBMKInteracETransfersGetProfile> call = NetworkService.getInstance().
                createCustomService(null,false, MobileApiInterface.class, null).
                getInteracProfile();
        executeTask(taskId, call, callback, EBMKInteracETransfersGetProfile.class);
    }

    public void getReceiveIncomingTransfer(Integer taskId, EBMKEtransfersIncomingTransferReceiveRequest request) {
        BaseModelInterface<EBMKEtransfersIncomingTransferReceive> callback = new BaseModelInterface<EBMKEtransfersIncomingTransferReceive>() {
            @Override
            public void onTaskSuccess(Call<EBMKEtransfersIncomingTransferReceive> call, Response<EBMKEtransfersIncomingTransferReceive> response) {
                incomingTransfersListener.onGetIncomingTransferSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj errorObj) {
                incomingTransfersListener.onGetIncomingTransferFailed(errorCode, errorObj);
            }
        };

        Call<EBMKEtransfersIncomingTransferReceive> call = NetworkService.getInstance().
                createCustomService(null,false, MobileApiInterface.class, null).
                doEtransfersGetIncomingTransfer(request);
        executeTask(taskId, call, callback, EBMKEtransfersIncomingTransferReceive.class);
    }


    /**
     * Authorize, accept and decline share one shape. The caller's additional headers and integrity
     * flag go straight to createCustomService, so choosing them is up to the caller, not this
     * model.
     */
    public void makeAuthorizeEtransfer(Integer theTaskToken, boolean integrityEnabled, HashMap<String, String> additionalHeaders, EBMKEtransfersIncomingTransferAuthorizeRequest request) {
        final BaseModelInterface<EBMKEtransfersIncomingTransferAuthorize> callback = new BaseModelInterface<EBMKEtransfersIncomingTransferAuthorize>() {
            @Override
            public void onTaskSuccess(Call<EBMKEtransfersIncomingTransferAuthorize> call, Response<EBMKEtransfersIncomingTransferAuthorize> response) {
                incomingTransfersListener.onAuthorizeTransferSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj errorObj) {
                incomingTransfersListener.onAuthorizeTransferFailed(errorCode, errorObj);
            }
        };

        Call<EBMKEtransfersIncomingTransferAuthorize> call;

        call = NetworkService.getInstance().
                createCustomService(additionalHeaders, integrityEnabled, MobileApiInterface.class, null).
                doEtransfersAuthorizeTransfer(request);

        // The class passed to executeTask names the same type as the Call's type parameter; keep
        // the two in step when either changes.
        executeTask(theTaskToken, call, callback, EBMKEtransfersIncomingTransferAuthorize.class);
    }


    public void makeAcceptEtransfer(Integer theTaskToken, boolean integrityEnabled, HashMap<String, String> additionalHeaders, EBMKEtransfersIncomingTransferAcceptRequest request) {
        final BaseModelInterface<EBMKEtransfersIncomingTransferAccept> callback = new BaseModelInterface<EBMKEtransfersIncomingTransferAccept>() {
            @Override
            public void onTaskSuccess(Call<EBMKEtransfersIncomingTransferAccept> call, Response<EBMKEtransfersIncomingTransferAccept> response) {
                incomingTransfersListener.onAcceptTransferSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj errorObj) {
                incomingTransfersListener.onAcceptTransferFailed(errorCode, errorObj);
            }
        };

        Call<EBMKEtransfersIncomingTransferAccept> call;

        call = NetworkService.getInstance().
                createCustomService(additionalHeaders, integrityEnabled, MobileApiInterface.class, null).
                doEtransfersAcceptTransfer(request);

        executeTask(theTaskToken, call, callback, EBMKEtransfersIncomingTransferAccept.class);
    }


    public void makeDeclineEtransfer(Integer theTaskToken, boolean integrityEnabled, HashMap<String, String> additionalHeaders, EBMKEtransfersIncomingTransferDeclineRequest request) {
        final BaseModelInterface<EBMKEtransfersIncomingTransferDecline> callback = new BaseModelInterface<EBMKEtransfersIncomingTransferDecline>() {
            @Override
            public void onTaskSuccess(Call<EBMKEtransfersIncomingTransferDecline> call, Response<EBMKEtransfersIncomingTransferDecline> response) {
                incomingTransfersListener.onDeclineTransferSuccess(response.body());
            }

            @Override
            public void onTaskFailed(String errorCode, ErrorObj errorObj) {
                incomingTransfersListener.onDeclineTransferFailed(errorCode, errorObj);
            }
        };

        Call<EBMKEtransfersIncomingTransferDecline> call;

        call = NetworkService.getInstance().
                createCustomService(additionalHeaders, integrityEnabled, MobileApiInterface.class, null).
                doEtransfersDeclineTransfer(request);

        executeTask(theTaskToken, call, callback, EBMKEtransfersIncomingTransferDecline.class);

    }
}
