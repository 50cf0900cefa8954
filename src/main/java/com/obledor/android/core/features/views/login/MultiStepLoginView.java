/*
 * Adds to BaseView the callbacks of a multi-step login screen: failure with a message and
 * ErrorObj, success with a ResponseLogin, and two permission outcomes that also carry a list of
 * permission strings.
 */
package com.obledor.android.core.features.views.login;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.login.ResponseLogin;

import java.util.List;

public interface MultiStepLoginView extends BaseView {
    void onLoginFailed(String message, ErrorObj error);

    void onLoginSuccess(ResponseLogin response);

    void onMandatoryPermissionsFailed(String message, ErrorObj error, List<String> permissions);

    void userInvalidateMandatoryPermission(String message, ErrorObj error, List<String> permissions);
}
