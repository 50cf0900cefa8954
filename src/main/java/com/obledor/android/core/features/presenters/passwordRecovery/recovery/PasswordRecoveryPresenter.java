/*
 * Coordinates the password recovery flow: fetching identity keys, sending a recovery OTP token,
 * validating the user and the security answers, and finally requesting the password recovery
 * itself. Identity keys, the OTP token, user validation and question validation go through one
 * lazily created PasswordRecoveryModel. The final recovery request goes through a LoginFlowModel
 * built per call. This presenter is the listener for every model callback. User validation and the
 * recovery request first run a permission check with location as optional permissions, and call
 * their model only once permissions are valid. Every request stores its component tag and shows
 * loading when nothing is pending for it; every callback hides loading under the same check before
 * forwarding to the view state.
 */
package com.obledor.android.core.features.presenters.passwordRecovery.recovery;

import android.Manifest;

import com.obledor.android.core.R;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.passwordRecovery.recover.PasswordRecoveryView;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.passwordRecovery.recovery.PasswordRecoveryPresenterInput;
import com.obledor.android.core.model.input.passwordRecovery.recovery.PasswordRecoveryValidateRecoverQuestionsInput;
import com.obledor.android.core.model.input.passwordRecovery.recovery.PasswordRecoveryValidateRecoverUserInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.passwordRecovery.ResponseOtpTokenPasswordRecovery;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseIdentityKeys;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponsePasswordRecovery;
import com.obledor.android.core.model.network.response.passwordRecovery.recover.ResponseValidateRecoverUser;
import com.obledor.android.core.model.output.passwordRecovery.PasswordRecoveryOutput;
import com.obledor.android.core.model.permissions.ValidatePermissions;

import core.LoginFlowModel;
import core.PasswordRecoveryModel;
import core.ResourcesHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class PasswordRecoveryPresenter<T extends PasswordRecoveryView> extends BasePresenter<T> implements PasswordRecoveryModel.RecoverIdentityKeysListener, PasswordRecoveryModel.RecoverQuestionsValidationListener, PasswordRecoveryModel.RecoverUserValidationListener, PasswordRecoveryModel.RecoverOtpTokenListener, LoginFlowModel.PasswordRecoveryListener {

    @SuppressWarnings("unused")
    private static final String TAG = PasswordRecoveryPresenter.class.getSimpleName();
    private PasswordRecoveryModel passwordRecoveryModel;
    /**
     * Shared by all requests. A newer request overwrites it, so callbacks of an earlier request
     * test the newer tag's pending tasks.
     */
    private Integer componentTag;

    /**
     * Replaced on each doLoginRecoverPassword call. The permission listener reads this field when
     * permissions become valid, so it must be assigned before checkPermissions runs.
     */
    private LoginFlowModel loginModel;

    public PasswordRecoveryPresenter() {
    }

    /**
     * Helpers for the multi-field input checks. Each sends an ErrorObj carrying the invalid-input
     * text to the matching failure method on the view.
     */
    private void invalidPresenterInputErrorOnDoLoginRecoverPassword() {
        ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onRecoverPasswordFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
    }

    private void invalidPresenterInputErrorOnValidateRecoverQuestions() {
        ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        // Unlike the recovery helper above, the view is shown the generic server error text, while
        // the ErrorObj still carries the invalid-input text. The user-validation helper below does
        // the same.
        getViewState().onValidateRecoverQuestionsFailed(ResourcesHelper.getResources().getString(R.string.error_generic_server_error_message), errorObj);
    }

    private void invalidPresenterInputErrorOnValidateRecoverUser() {
        ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
        getViewState().onValidateRecoverUserFailed(ResourcesHelper.getResources().getString(R.string.error_generic_server_error_message), errorObj);
    }

    /**
     * A null input fails immediately without showing loading. Otherwise the request goes to the
     * shared model, and the answer arrives in onGetIdentityKeysSuccess or onGetIdentityKeysFailed.
     */
    public void getIdentityKeys(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetIdentityKeysFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = baseInput.getComponentTag();

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        getPasswordRecoveryModel().getIdentityKeys(baseInput);
    }

    @Override
    public void onValidateRecoverQuestionsSuccess(Response<ResponseGeneric> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // A delivered response is not enough for success. The view gets success only when the body
        // exists and its result is true. For example, a body with result false, or a missing body,
        // goes to onValidateRecoverQuestionsFailed with the generic server error.
        ErrorObj genericError = new ErrorObj("8", null, ResourcesHelper.getResources().getString(R.string.error_generic_server_error_message), null, false);
        if (response.body() != null && response.body().getResult()) {
            getViewState().onValidateRecoverQuestionsSuccess(response.body().getResult());
        } else {
            getViewState().onValidateRecoverQuestionsFailed(genericError.getMessage(), genericError);
        }
    }

    /**
     * Same shape as getIdentityKeys: a null input fails without loading, and results come back
     * through onGetSendRecoverTokenSuccess or onGetSendRecoverTokenFailed.
     */
    public void sendRecoverOtpToken(BaseInput baseInput) {
        if (baseInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetSendRecoverTokenFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
            return;
        }

        componentTag = baseInput.getComponentTag();

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        getPasswordRecoveryModel().sendRecoverOtpToken(baseInput);
    }

    /**
     * Creates the model on first use, passing this presenter as each of the four
     * PasswordRecoveryModel listeners it implements, then returns the same instance on later
     * calls.
     */
    private PasswordRecoveryModel getPasswordRecoveryModel() {
        if (passwordRecoveryModel == null) {
            passwordRecoveryModel = new PasswordRecoveryModel(this, this, this, this);
        }

        return passwordRecoveryModel;
    }

    public void doLoginRecoverPassword(PasswordRecoveryPresenterInput passwordRecoveryPresenterInput) {

        // The chain rejects a null input, a null username or null auth credentials. All three give
        // the same invalid-input error, before loading is shown or any model is built.
        if (passwordRecoveryPresenterInput == null) {
            invalidPresenterInputErrorOnDoLoginRecoverPassword();
            return;
        } else if (passwordRecoveryPresenterInput.getUsername() == null) {
            invalidPresenterInputErrorOnDoLoginRecoverPassword();
            return;
        } else if (passwordRecoveryPresenterInput.getAuthCredentials() == null) {
            invalidPresenterInputErrorOnDoLoginRecoverPassword();
            return;
        }

        componentTag = passwordRecoveryPresenterInput.getComponentTag();

        loginModel = new LoginFlowModel(this);
        // Both denial paths hide loading and report an ErrorObj built from the permission message,
        // together with the permission list. Only the valid path continues to the recovery
        // request.
        ValidatePermissions.ValidatePermissionsListener permissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
            @Override
            public void onMandatoryPermissionDenied(String message, List<String> mandatoryList) {
                if (!BaseModel.existPendingTasks(componentTag)) {
                    getViewState().hideLoading();
                }
                ErrorObj error = new ErrorObj("13", null, message, null, false);
                getViewState().onMandatoryPermissionsFailed(message, error, mandatoryList);
            }


            @Override
            public void userInvalidateMandatoryPermission(String message, List<String> list) {
                if (!BaseModel.existPendingTasks(componentTag)) {
                    getViewState().hideLoading();
                }
                ErrorObj error = new ErrorObj("13", null, message, null, false);
                getViewState().userInvalidateMandatoryPermission(message, error, list);
            }

            @Override
            public void onPermissionsValid() {
                // The result arrives in onRequestPasswordRecoverySuccess or
                // onRequestPasswordRecoveryFailed, because this presenter was handed to the
                // LoginFlowModel as its listener.
                loginModel.requestPasswordRecovery(passwordRecoveryPresenterInput);
            }
        };

        // Loading comes up before the permission check starts, so the denial callbacks above have
        // an indicator to hide.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        // Coarse and fine location are passed as optional permissions. The listener set here
        // decides whether the request proceeds or an error is reported.
        getValidatePermissions()
                .setListener(permissionsListener)
                .setOptionalPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .checkPermissions();
    }

    @Override
    public void onGetIdentityKeysFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetIdentityKeysFailed(message, errorObj);
    }

    @Override
    public void onGetIdentityKeysSuccess(Response<ResponseIdentityKeys> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetIdentityKeysSuccess(response.body());
    }

    @Override
    public void onGetSendRecoverTokenFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetSendRecoverTokenFailed(message, errorObj);
    }

    @Override
    public void onGetSendRecoverTokenSuccess(Response<ResponseOtpTokenPasswordRecovery> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onGetSendRecoverTokenSuccess(response.body());
    }

    @Override
    public void onRequestPasswordRecoveryFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // A recovery failure is forwarded under the view's onRecoverPasswordFailed method, the
        // same one used for invalid recovery input.
        getViewState().onRecoverPasswordFailed(message, errorObj);
    }

    @Override
    public void onRequestPasswordRecoverySuccess(Response<ResponsePasswordRecovery> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // A non-null response is wrapped in a PasswordRecoveryOutput built from its body. A null
        // response reaches the view as a null output through the success method.
        if (response != null) {
            getViewState().onRecoverPasswordSuccess(new PasswordRecoveryOutput(response.body()));
        } else {
            getViewState().onRecoverPasswordSuccess(null);
        }
    }

    @Override
    public void onValidateRecoverQuestionsFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onValidateRecoverQuestionsFailed(message, errorObj);

    }

    @Override
    public void onValidateRecoverUserFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onValidateRecoverUserFailed(message, errorObj);
    }

    @Override
    public void onValidateRecoverUserSuccess(Response<ResponseValidateRecoverUser> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        getViewState().onValidateRecoverUserSuccess(response.body());
    }

    public void validateRecoverQuestions(PasswordRecoveryValidateRecoverQuestionsInput passwordRecoveryValidateRecoverQuestionsInput) {
        // Only the input and its security answers are checked for null. Either one missing reports
        // the generic server error text before loading is shown.
        if (passwordRecoveryValidateRecoverQuestionsInput == null) {
            invalidPresenterInputErrorOnValidateRecoverQuestions();
            return;
        } else if (passwordRecoveryValidateRecoverQuestionsInput.getSecurityAnswers() == null) {
            invalidPresenterInputErrorOnValidateRecoverQuestions();
            return;
        }

        componentTag = passwordRecoveryValidateRecoverQuestionsInput.getComponentTag();

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }
        // The username travels to the model as the ITSAPP-USER header, alongside the input. The
        // double-brace initializer builds an anonymous HashMap subclass holding that single entry.
        Map<String, String> headersKeys = new HashMap<String, String>() {{
            put("ITSAPP-USER", passwordRecoveryValidateRecoverQuestionsInput.getUsername());
        }};
        getPasswordRecoveryModel().validateRecoverQuestions(headersKeys, passwordRecoveryValidateRecoverQuestionsInput);
    }

    public void validateRecoverUser(PasswordRecoveryValidateRecoverUserInput passwordRecoveryValidateRecoverUserInput) {
        // User validation requires the input, its username and its recover data item to be
        // non-null. Any missing one reports the generic server error text without a permission
        // check.
        if (passwordRecoveryValidateRecoverUserInput == null) {
            invalidPresenterInputErrorOnValidateRecoverUser();
            return;
        } else if (passwordRecoveryValidateRecoverUserInput.getUsername() == null) {
            invalidPresenterInputErrorOnValidateRecoverUser();
            return;
        } else if (passwordRecoveryValidateRecoverUserInput.getRecoverDataItem() == null) {
            invalidPresenterInputErrorOnValidateRecoverUser();
            return;
        }

        componentTag = passwordRecoveryValidateRecoverUserInput.getComponentTag();

        ValidatePermissions.ValidatePermissionsListener permissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
            @Override
            public void onMandatoryPermissionDenied(String message, List<String> mandatoryList) {
                if (!BaseModel.existPendingTasks(componentTag)) {
                    getViewState().hideLoading();
                }
                ErrorObj error = new ErrorObj("13", null, message, null, false);
                getViewState().onMandatoryPermissionsFailed(message, error, mandatoryList);
            }


            @Override
            public void userInvalidateMandatoryPermission(String message, List<String> list) {
                if (!BaseModel.existPendingTasks(componentTag)) {
                    getViewState().hideLoading();
                }
                ErrorObj error = new ErrorObj("13", null, message, null, false);
                getViewState().userInvalidateMandatoryPermission(message, error, list);
            }

            @Override
            public void onPermissionsValid() {
                // The header is built only after permissions pass, so a denied permission never
                // reaches the model.
                Map<String, String> headersKeys = new HashMap<String, String>() {{
                    put("ITSAPP-USER", passwordRecoveryValidateRecoverUserInput.getUsername());
                }};
                getPasswordRecoveryModel().validateRecoverUser(headersKeys, passwordRecoveryValidateRecoverUserInput);
            }
        };

        // As in doLoginRecoverPassword, loading comes up before checkPermissions so that a denial
        // callback can take it down.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        getValidatePermissions()
                .setListener(permissionsListener)
                .setOptionalPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .checkPermissions();
    }
}
