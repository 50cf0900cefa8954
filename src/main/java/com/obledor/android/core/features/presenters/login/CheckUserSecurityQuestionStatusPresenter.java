/*
 * Checks a user's security question status through LoginFlowModel and reports the result. The
 * check method rejects null input, remembers the component tag, and starts the model call with
 * this presenter as listener. The model's callbacks hide the loader when
 * BaseModel.existPendingTasks returns false for that tag. They then pass the result to the view
 * state and also to an optional CheckUserSecurityQuestionStatusInterface registered through the
 * setter. Both receivers get the same values, but the order in which they are notified depends on
 * the path taken.
 */
package com.obledor.android.core.features.presenters.login;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.login.CheckUserSecurityQuestionStatusView;
import com.obledor.android.core.model.input.login.CheckUserSecurityQuestionStatusInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGenericConfirmation;

import core.LoginFlowModel;
import core.ResourcesHelper;

import retrofit2.Response;

public class CheckUserSecurityQuestionStatusPresenter<T extends CheckUserSecurityQuestionStatusView> extends BasePresenter<T> implements LoginFlowModel.SecurityStatusListener {

    private static final String TAG = "CheckUserSecurityQuestionStatusPresenter";

    private Integer componentTag;

    /**
     * An optional second receiver of results. Each use is null-checked, so leaving it unset only
     * sends results to the view.
     */
    private CheckUserSecurityQuestionStatusInterface checkUserSecurityQuestionStatusInterface;

    public interface CheckUserSecurityQuestionStatusInterface {

        void onCheckUserSecurityQuestionStatusInterfaceFailed(String requestErrorMsg, ErrorObj error);

        void onCheckUserSecurityQuestionStatusInterfaceSuccess(ResponseGenericConfirmation responseGenericConfirmationResponse);
    }

    public void checkUserSecurityQuestionStatus(CheckUserSecurityQuestionStatusInput checkUserSecurityQuestionStatusInput) {

        // A null input sends the same invalid-input message and error to the view and the
        // interface, and the loader is never shown.
        if (checkUserSecurityQuestionStatusInput == null) {
            ErrorObj error = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            (getViewState()).onCheckUserSecurityQuestionStatusFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            if (checkUserSecurityQuestionStatusInterface != null)
                checkUserSecurityQuestionStatusInterface.onCheckUserSecurityQuestionStatusInterfaceFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), error);
            return;
        }
        componentTag = checkUserSecurityQuestionStatusInput.getComponentTag();
        // Results come back through the two listener methods below, which use componentTag to
        // decide whether to hide the loader.
        LoginFlowModel loginFlowModel = new LoginFlowModel(this);
        if (!BaseModel.existPendingTasks(componentTag)) {
            (getViewState()).showLoading();
        }
        loginFlowModel.checkUserSecurityQuestionStatus(checkUserSecurityQuestionStatusInput);
    }



    @Override
    public void onCheckUserSecurityQuestionStatusFailed(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            (getViewState()).hideLoading();
        }
        // On failure the interface is notified before the view.
        if (checkUserSecurityQuestionStatusInterface != null)
            checkUserSecurityQuestionStatusInterface.onCheckUserSecurityQuestionStatusInterfaceFailed(error, errorObj);
        (getViewState()).onCheckUserSecurityQuestionStatusFailed(error, errorObj);
    }

    @Override
    public void onCheckUserSecurityQuestionStatusSuccess(Response<ResponseGenericConfirmation> responseGenericConfirmationResponse) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            (getViewState()).hideLoading();
        }
        // With a Response, the interface is told before the view and both get its body. Without
        // one, the view is told first and both get null.
        if (responseGenericConfirmationResponse != null) {
            if (checkUserSecurityQuestionStatusInterface != null)
                checkUserSecurityQuestionStatusInterface.onCheckUserSecurityQuestionStatusInterfaceSuccess(responseGenericConfirmationResponse.body());
            (getViewState()).onCheckUserSecurityQuestionStatusSuccess(responseGenericConfirmationResponse.body());
        } else {
            (getViewState()).onCheckUserSecurityQuestionStatusSuccess(null);
            if (checkUserSecurityQuestionStatusInterface != null)
                checkUserSecurityQuestionStatusInterface.onCheckUserSecurityQuestionStatusInterfaceSuccess(null);
        }
    }

    /**
     * The callbacks read this field when they fire, so setting it to null stops forwarding for any
     * results still to come.
     */
    public void setCheckUserSecurityQuestionStatusInterface(CheckUserSecurityQuestionStatusInterface checkUserSecurityQuestionStatusInterface) {
        this.checkUserSecurityQuestionStatusInterface = checkUserSecurityQuestionStatusInterface;
    }
}
