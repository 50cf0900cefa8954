/*
 * Declares the two results a view receives after the security question status check: a failure
 * with a message and ErrorObj, or a ResponseGenericConfirmation.
 */
package com.obledor.android.core.features.views.login;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

public interface CheckUserSecurityQuestionStatusView extends BaseView {
    void onCheckUserSecurityQuestionStatusFailed(String message, ErrorObj error);

    void onCheckUserSecurityQuestionStatusSuccess(ResponseGenericConfirmation response);
}
