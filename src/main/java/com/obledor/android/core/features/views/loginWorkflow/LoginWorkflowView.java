/*
 * Adds to BaseView the result of running the login workflow: success with a LoginWorkflowOutput,
 * or failure with a message, an ErrorObj and an AppAuth AuthorizationException.
 */
package com.obledor.android.core.features.views.loginWorkflow;

import com.obledor.android.core.features.views.BaseView;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.output.loginWorkflow.LoginWorkflowOutput;
import net.openid.appauth.AuthorizationException;

public interface LoginWorkflowView extends BaseView {
    void onExecuteFailed(String message, ErrorObj error, AuthorizationException permissions);

    void onExecuteSuccess(LoginWorkflowOutput response);
}
