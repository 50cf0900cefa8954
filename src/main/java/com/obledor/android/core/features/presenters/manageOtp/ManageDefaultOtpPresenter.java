/*
 * Loads the user's OTP delivery options as one combined list and saves a new default choice.
 * getUserOtpInfo starts a chain of three requests, and each one is launched from the previous
 * request's success callback. The OTP delivery channels fill otpTypeList, the user's default
 * channel marks which entries are default, and the user's available OTPs mark which entries are
 * active. The list is then sorted and sent to the view. otpTypeList is the state the callbacks
 * share, and a failure at any step ends the chain through onGetUserOtpInfoFailed.
 */
package com.obledor.android.core.features.presenters.manageOtp;

import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.manageOtp.ManageDefaultOtpView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.manageOtp.GetAccessCodeTypeDeliveryChannelsInput;
import com.obledor.android.core.model.input.manageOtp.SaveUserDefaultOtpInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.manageOtp.AccessCodeTypeDeliveryChannel;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetAccessCodeTypeDeliveryChannels;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetUserAvailableOtp;
import com.obledor.android.core.model.network.response.manageOtp.ResponseGetUserDefaultOtp;
import com.obledor.android.core.model.network.response.manageOtp.ResponseSaveUserDefaultOtp;
import com.obledor.android.core.model.output.generic.GenericOutput;
import com.obledor.android.core.model.output.manageOtp.GetOtpInfoOutput;
import com.obledor.android.core.model.output.manageOtp.OtpType;

import core.ResourcesHelper;
import core.OtpTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ManageDefaultOtpPresenter<T extends ManageDefaultOtpView> extends BasePresenter<T> {

    /**
     * Tag built from the hash of the Class object and passed as the first argument of each input
     * this presenter builds itself; save requests carry the caller's input instead.
     */
    private static final int COMPONENT_TAG = ManageDefaultOtpPresenter.class.hashCode();
    /**
     * Filled by the first step of getUserOtpInfo and then updated in place by the later steps. It
     * is null until that first step succeeds, and each new run replaces it with a fresh list, so
     * entries from an earlier run never carry over.
     */
    private List<OtpType> otpTypeList;

    public void saveUserDefaultOtp(SaveUserDefaultOtpInput input) {
        // With a missing input or delivery channel id, the view gets a save failure and no request
        // is started; the same localized text is used as both the message and the error
        // description.
        if (input == null || input.getDeliveryChannelId() == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onSaveUserDefaultOtpFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
        } else {
            new OtpTask().execute(getSaveUserDefaultOtpListener(), input);
        }
    }

    /**
     * First step: each delivery channel becomes an OtpType with its default flag false, and then
     * the default-OTP request starts. A null response stops the chain here, so the view gets
     * neither a success nor a failure.
     */
    private OtpTask.AccessCodeTypeListener getAccessCodeTypeDeliveryChannelsListener() {
        return new OtpTask.AccessCodeTypeListener() {
            @Override
            public void onGetAccessCodeTypeListSuccess(ResponseGetAccessCodeTypeDeliveryChannels channels) {
                if (channels != null) {
                    otpTypeList = new ArrayList<>();
                    for (AccessCodeTypeDeliveryChannel item : channels.getResult().getDeliveryChannels()) {
                        otpTypeList.add(new OtpType(item.getChannelId(),
                                item.getAccessCodeTypeId(),
                                item.getCorporationId(),
                                item.getDeliveryTypeId(),
                                item.getPriorityLevel(),
                                item.getCode(),
                                item.getActive(),
                                item.getShortLanguageId(),
                                item.getDescription(),
                                false));
                    }
                    // The second request starts only after otpTypeList is filled, because its
                    // callback reads that list.
                    new OtpTask().execute(getUserDefaultOtpListener(), new BaseInput(COMPONENT_TAG, null, null));
                }
            }

            @Override
            public void onGetAccessTypeListFailed(String message, ErrorObj error) {
                getViewState().onGetUserOtpInfoFailed(message, error);
            }
        };
    }

    private OtpTask.SaveUserDefaultOtpListener getSaveUserDefaultOtpListener() {
        return new OtpTask.SaveUserDefaultOtpListener() {
            @Override
            public void onSaveUserDefaultOtpFailed(String message, ErrorObj error) {
                getViewState().onSaveUserDefaultOtpFailed(message, error);
            }

            @Override
            public void onSaveUserDefaultOtpSuccess(ResponseSaveUserDefaultOtp otp) {
                // A null response is dropped without calling the view.
                if (otp != null) {
                    getViewState().onSaveUserDefaultOtpSuccess(new GenericOutput(otp.getError(),
                            otp.getStatus(),
                            otp.getResult().getExtendedProperties(),
                            otp.getHeaders(),
                            otp.getResult().isOperationResult()));
                }
            }
        };
    }

    private OtpTask.UserDefaultOtpListener getUserDefaultOtpListener() {
        return new OtpTask.UserDefaultOtpListener() {
            @Override
            public void onGetUserDefaultOtpFailed(String message, ErrorObj error) {
                getViewState().onGetUserOtpInfoFailed(message, error);
            }

            @Override
            public void onGetUserDefaultOtpSuccess(ResponseGetUserDefaultOtp otp) {
                // A null response or an unfilled list ends the chain quietly, with no view
                // callback.
                if (otp != null && otpTypeList != null) {
                    for (OtpType otpType : otpTypeList) {
                        // Each entry whose delivery type id equals the default channel id is
                        // marked default, and every other entry is cleared. If several entries
                        // share that id, more than one can be default.
                        otpType.setDefault(otpType.getDeliveryTypeId() == otp.getCustomerOtpDeliveryChannel().getDeliveryChannelId());
                    }
                    new OtpTask().execute(getUserOtpListListener(), new BaseInput(COMPONENT_TAG, null, null));
                }
            }
        };
    }

    private OtpTask.UserOtpListListener getUserOtpListListener(){
        return new OtpTask.UserOtpListListener() {
            @Override
            public void onGetUserOtpListFailed(String message, ErrorObj error) {
                getViewState().onGetUserOtpInfoFailed(message,error);
            }

            @Override
            public void onGetUserOtpListSuccess(ResponseGetUserAvailableOtp otp) {
                if (otp != null){
                    // There is no null check here, because this callback is reached only from the
                    // second step, and that step requires the list to be set.
                    for (OtpType otpType : otpTypeList){
                        boolean available = false;
                        for (AccessCodeTypeDeliveryChannel availableOtp : otp.getResult()){
                            // Matching is by code. For example, entries with codes A and B,
                            // checked against available [B], leave A inactive and B active.
                            if (otpType.getCode().equals(availableOtp.getCode())){
                                available = true;
                                break;
                            }
                        }
                        // Overwrites the active flag copied from the channel response, so the
                        // user's availability decides it.
                        otpType.setActive(available);
                    }

                    // Sorts by ascending priority level, so priorities 3, 1, 2 come out as 1, 2,
                    // 3. Collections.sort is stable, so entries with equal priority keep their
                    // channel-response order.
                    Collections.sort(otpTypeList, (o1, o2) -> o1.getPriorityLevel().compareTo(o2.getPriorityLevel()));

                    getViewState().onGetOtpInfoSuccess(new GetOtpInfoOutput(otpTypeList));
                }
            }
        };
    }

    /**
     * Entry point of the chain. It asks only for channels of the OTP credential type, and its
     * results arrive asynchronously through the listeners above.
     */
    public void getUserOtpInfo() {
        GetAccessCodeTypeDeliveryChannelsInput input = new GetAccessCodeTypeDeliveryChannelsInput(COMPONENT_TAG,
                null, null, CredentialType.OTP.getTypeId());
        new OtpTask().execute(getAccessCodeTypeDeliveryChannelsListener(), input);
    }

}
