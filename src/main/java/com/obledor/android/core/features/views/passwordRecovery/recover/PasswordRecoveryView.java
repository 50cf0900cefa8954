/*
 * Declares the callbacks a password-recovery screen receives, in Failed and Success pairs for each
 * step, plus two permission callbacks. Loading show and hide come in through BaseView.
 */
package com.obledor.android.core.features.views.passwordRecovery.recover;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.output.passwordRecovery.PasswordRecoveryOutput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.passwordRecovery.ResponseOtpTokenPasswordRecovery;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseIdentityKeys;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseValidateRecoverUser;

import java.util.List;

public interface PasswordRecoveryView extends BaseView {
    /**
     * Every failure callback takes a message and an ErrorObj, in that order.
     */
    void onGetIdentityKeysFailed(String message, ErrorObj error);

    void onGetIdentityKeysSuccess(ResponseIdentityKeys response);

    void onGetSendRecoverTokenFailed(String message, ErrorObj error);

    void onGetSendRecoverTokenSuccess(ResponseOtpTokenPasswordRecovery response);

    /**
     * The permission callbacks add a list of permission names on top of the message and error.
     */
    void onMandatoryPermissionsFailed(String message, ErrorObj error, List<String> permissions);

    void onRecoverPasswordFailed(String message, ErrorObj error);

    void onRecoverPasswordSuccess(PasswordRecoveryOutput response);

    void onValidateRecoverQuestionsFailed(String message, ErrorObj error);

    /**
     * This takes a boxed Boolean, so the type admits null.
     */
    void onValidateRecoverQuestionsSuccess(Boolean result);

    void onValidateRecoverUserFailed(String message, ErrorObj error);

    void onValidateRecoverUserSuccess(ResponseValidateRecoverUser response);

    void userInvalidateMandatoryPermission(String message, ErrorObj error, List<String> permissions);
}
