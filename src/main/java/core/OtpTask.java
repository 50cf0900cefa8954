/*
 * Runs four separate OTP settings requests, one per execute overload, chosen at compile time by
 * the listener and input types. Each overload builds its request, gets the API from NetworkService
 * with the merged headers, and gives executeTask a new anonymous handler that captures the
 * listener passed to that call. The class therefore holds no state, and concurrent calls never
 * share a listener. On success only response.body() is passed on, and failures pass the message
 * and error unchanged.
 */
package core;

import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.manageOtp.GetAccessCodeTypeDeliveryChannelsInput;
import com.obledor.android.core.model.input.manageOtp.SaveUserDefaultOtpInput;
import com.obledor.android.core.model.network.NetworkService;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.request.generic.RequestEmpty;
import com.obledor.android.core.model.network.request.manageOtp.RequestGetAccessCodeTypeDeliveryChannels;
import com.obledor.android.core.model.network.request.manageOtp.RequestSaveUserDefaultOtp;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetAccessCodeTypeDeliveryChannels;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetUserAvailableOtp;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetUserDefaultOtp;
import com.obledor.android.core.model.network.response.manageOtp.ResponseSaveUserDefaultOtp;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The OTP delivery settings of the user: the channels an access code type can be sent by, the
 * user's default one, the ones available to the user, and the choice of a new default. Each
 * listener gets the response body.
 */
public final class OtpTask extends BaseModel {

    /**
     * Passes true to createWithCallback where the other three overloads pass false, and puts the
     * access code type id into the request.
     */
    public void execute(AccessCodeTypeListener listener, GetAccessCodeTypeDeliveryChannelsInput input) {
        RequestGetAccessCodeTypeDeliveryChannels request = new RequestGetAccessCodeTypeDeliveryChannels(input.getExtendedProperties(), input.getAccessCodeTypeId());
        NetworkService.getInstance().createWithCallback(mergeHeaders(null, input.getCustomExtraHeaders()), true, api -> {
            Call<ResponseGetAccessCodeTypeDeliveryChannels> call = api.getAccessCodeTypeDeliveryChannels(request);
            executeTask(input.getComponentTag(), call, new BaseModelInterface<ResponseGetAccessCodeTypeDeliveryChannels>() {
                @Override
                public void onTaskSuccess(Call<ResponseGetAccessCodeTypeDeliveryChannels> call, Response<ResponseGetAccessCodeTypeDeliveryChannels> response) {
                    // Only the body is forwarded, so the listener can't see the HTTP status or
                    // headers; Retrofit's body() is null for a response that isn't successful.
                    listener.onGetAccessCodeTypeListSuccess(response.body());
                }

                @Override
                public void onTaskFailed(String message, ErrorObj errorObj) {
                    listener.onGetAccessTypeListFailed(message, errorObj);
                }
            });
        });
    }

    /**
     * This overload and the next both take a BaseInput, so the listener type alone selects between
     * them. An object that implements both UserDefaultOtpListener and UserOtpListListener must be
     * cast to one of them, or the call is ambiguous and won't compile.
     */
    public void execute(UserDefaultOtpListener listener, BaseInput input) {
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        NetworkService.getInstance().createWithCallback(mergeHeaders(null, input.getCustomExtraHeaders()), false, api -> {
            Call<ResponseGetUserDefaultOtp> call = api.getUserDefaultOtp(request);
            executeTask(input.getComponentTag(), call, new BaseModelInterface<ResponseGetUserDefaultOtp>() {
                @Override
                public void onTaskSuccess(Call<ResponseGetUserDefaultOtp> call, Response<ResponseGetUserDefaultOtp> response) {
                    // The handler is a new object for each call and captures this call's listener
                    // rather than reading a field.
                    listener.onGetUserDefaultOtpSuccess(response.body());
                }

                @Override
                public void onTaskFailed(String message, ErrorObj errorObj) {
                    listener.onGetUserDefaultOtpFailed(message, errorObj);
                }
            });
        });
    }

    /**
     * Same flow as the default OTP overload, but the call goes to getUserAvailableOtp.
     */
    public void execute(UserOtpListListener listener, BaseInput input) {
        RequestEmpty request = new RequestEmpty(input.getExtendedProperties());
        NetworkService.getInstance().createWithCallback(mergeHeaders(null, input.getCustomExtraHeaders()), false, api -> {
            Call<ResponseGetUserAvailableOtp> call = api.getUserAvailableOtp(request);
            executeTask(input.getComponentTag(), call, new BaseModelInterface<ResponseGetUserAvailableOtp>() {
                @Override
                public void onTaskSuccess(Call<ResponseGetUserAvailableOtp> call, Response<ResponseGetUserAvailableOtp> response) {
                    listener.onGetUserOtpListSuccess(response.body());
                }

                @Override
                public void onTaskFailed(String message, ErrorObj errorObj) {
                    listener.onGetUserOtpListFailed(message, errorObj);
                }
            });
        });
    }

    /**
     * Besides the extended properties, the delivery channel id from the input is the only field
     * the request carries.
     */
    public void execute(SaveUserDefaultOtpListener listener, SaveUserDefaultOtpInput input) {
        RequestSaveUserDefaultOtp request = new RequestSaveUserDefaultOtp(input.getExtendedProperties(), input.getDeliveryChannelId());
        HashMap<String, String> headers = mergeHeaders(null, input.getCustomExtraHeaders());
        NetworkService.getInstance().createWithCallback(headers, false, api -> {
            Call<ResponseSaveUserDefaultOtp> call = api.saveUserDefaultOtp(request);
            executeTask(input.getComponentTag(), call, new BaseModelInterface<ResponseSaveUserDefaultOtp>() {
                @Override
                public void onTaskSuccess(Call<ResponseSaveUserDefaultOtp> call, Response<ResponseSaveUserDefaultOtp> response) {
                    listener.onSaveUserDefaultOtpSuccess(response.body());
                }

                @Override
                public void onTaskFailed(String message, ErrorObj errorObj) {
                    listener.onSaveUserDefaultOtpFailed(message, errorObj);
                }
            });
        });
    }

    /**
     * Listener for the first overload; it receives the response body, not the Response.
     */
    public interface AccessCodeTypeListener {
        void onGetAccessCodeTypeListSuccess(ResponseGetAccessCodeTypeDeliveryChannels channels);

        void onGetAccessTypeListFailed(String message, ErrorObj error);
    }

    /**
     * Receives the body or the failure from the overload that calls getUserDefaultOtp.
     */
    public interface UserDefaultOtpListener {
        void onGetUserDefaultOtpSuccess(ResponseGetUserDefaultOtp otp);

        void onGetUserDefaultOtpFailed(String message, ErrorObj error);
    }

    /**
     * Receives the body or the failure from the overload that calls getUserAvailableOtp.
     */
    public interface UserOtpListListener {
        void onGetUserOtpListSuccess(ResponseGetUserAvailableOtp otp);

        void onGetUserOtpListFailed(String message, ErrorObj error);
    }

    /**
     * Receives the body or the failure from the overload that calls saveUserDefaultOtp.
     */
    public interface SaveUserDefaultOtpListener {
        void onSaveUserDefaultOtpSuccess(ResponseSaveUserDefaultOtp otp);

        void onSaveUserDefaultOtpFailed(String message, ErrorObj error);
    }
}
