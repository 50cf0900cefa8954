/*
 * Runs a multi-step login. doLoginMultiStep stores the username, credentials and tag from the
 * input, creates a LoginFlowModel, and starts a permission check with the location permissions
 * marked optional. Once permissions are valid, the listener checks the username and each
 * credential locally and then calls the model's login. Results go to the view passed into
 * doLoginMultiStep rather than the view state. Before the view is told of a successful login, the
 * profiles, user type and menus from the result are copied into the SessionInformation singleton.
 */
package com.obledor.android.core.features.presenters.login;

import android.text.TextUtils;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.views.login.MultiStepLoginView;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.login.LoginPresenterInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.permissions.ValidatePermissions;

import core.LoginFlowModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class MultiStepLoginPresenter<T extends MultiStepLoginView> extends BasePresenter<T> implements LoginFlowModel.LoginListener {

    private static final String TAG = "MultiStepLoginPresenter";

    /**
     * Each constant serves as both the code and the message of the ErrorObj built for a local
     * validation failure, with type INVALID_DATA.
     */
    public static final String ERROR_EMPTY_PASSWORD = "errorEmptyPassword";
    public static final String ERROR_EMPTY_CREDENTIAL_TYPE = "errorEmptyCredentialType";
    public static final String ERROR_EMPTY_USERNAME = "errorEmptyUserName";
    public static final String INVALID_DATA_ERROR_TYPE = "INVALID_DATA";

    private LoginFlowModel loginModel;

    /**
     * Login results and onMandatoryPermissionDenied use this view, while
     * userInvalidateMandatoryPermission goes to getViewState().
     */
    private MultiStepLoginView multiStepLoginView;

    private Integer componentTag;

    private List<AuthCredential> authCredentials;
    private String username;


    /**
     * loginPresenterInput must not be null: getComponentTag is called on it straight away.
     */
    public void doLoginMultiStep(final MultiStepLoginView multiStepLoginView, final LoginPresenterInput loginPresenterInput) {
        this.multiStepLoginView = multiStepLoginView;
        this.componentTag = loginPresenterInput.getComponentTag();
        this.username = loginPresenterInput.getUsername();
        this.authCredentials = loginPresenterInput.getAuthCredentials();

        loginModel = new LoginFlowModel(this, null, null, componentTag);

        ValidatePermissions.ValidatePermissionsListener listener = new ValidatePermissions.ValidatePermissionsListener() {

            @Override
            public void userInvalidateMandatoryPermission(String error, List<String> mandatoryPermissions) {
                ErrorObj errorObj = new ErrorObj("13", null, error, null, false);
                MultiStepLoginPresenter.this.getViewState().userInvalidateMandatoryPermission(error, errorObj, mandatoryPermissions);
            }

            @Override
            public void onMandatoryPermissionDenied(String error, List<String> mandatoryPermissions) {
                ErrorObj errorObj = new ErrorObj("13", null, error, null, false);
                multiStepLoginView.onMandatoryPermissionsFailed(error, errorObj, mandatoryPermissions);
            }

            @Override
            public void onPermissionsValid() {
                // These checks run only after the permission check succeeds. Failures go through
                // onLoginFailed, so the view gets the constant as both its message and code.
                if (TextUtils.isEmpty(username)) {
                    MultiStepLoginPresenter.this.onLoginFailed(ERROR_EMPTY_USERNAME, new ErrorObj(ERROR_EMPTY_USERNAME, null, ERROR_EMPTY_USERNAME, INVALID_DATA_ERROR_TYPE, true));
                    return;
                }

                // A null or empty credential list passes. Otherwise the loop stops at the first
                // bad credential. For example, [PASSWORD with ""] fails with ERROR_EMPTY_PASSWORD,
                // and any credential without a type id fails with ERROR_EMPTY_CREDENTIAL_TYPE.
                if (authCredentials != null && authCredentials.size() > 0) {
                    for (AuthCredential credential : authCredentials) {
                        if (credential.getAccessCodeTypeId() == null) {
                            MultiStepLoginPresenter.this.onLoginFailed(ERROR_EMPTY_CREDENTIAL_TYPE, new ErrorObj(ERROR_EMPTY_CREDENTIAL_TYPE, null, ERROR_EMPTY_CREDENTIAL_TYPE, INVALID_DATA_ERROR_TYPE, true));
                            return;
                        }
                        if (CredentialType.PASSWORD.getTypeId() == credential.getAccessCodeTypeId() && TextUtils.isEmpty(credential.getPassword())) {
                            MultiStepLoginPresenter.this.onLoginFailed(ERROR_EMPTY_PASSWORD, new ErrorObj(ERROR_EMPTY_PASSWORD, null, ERROR_EMPTY_PASSWORD, INVALID_DATA_ERROR_TYPE, true));
                            return;
                        }
                    }
                }

                loginModel.login(loginPresenterInput);

            }
        };

        // Only the two location permissions are passed as optional. What happens next depends on
        // which listener callback the check invokes.
        getValidatePermissions()
                .setListener(listener)
                .setOptionalPermissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                .checkPermissions();
    }

    @Override
    public void onLoginFailed(String error, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            (multiStepLoginView).hideLoading();
        }
        (multiStepLoginView).onLoginFailed(error, errorObj);
    }

    @Override
    public void onLoginSuccess(Response<ResponseLogin> responseLoginResponse) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            (multiStepLoginView).hideLoading();
        }
        // A missing Response or body is turned into a failure with the generic server error
        // message, so onLoginSuccess never reaches the view with a null body.
        if (responseLoginResponse == null || responseLoginResponse.body() == null) {
            ErrorObj error = new ErrorObj("8", null, CoreApplicationClass.getInstance().getContext().getResources().getString(R.string.error_generic_server_error_message), null, false);
            (multiStepLoginView).onLoginFailed(error.getMessage(), error);
            return;
        }

        // The session is updated only when the status is exactly "Ok" and a result is present. In
        // every other case the view still receives the body as a success.
        if (responseLoginResponse.body().getStatus() != null && responseLoginResponse.body().getResult() != null){
            if (responseLoginResponse.body().getStatus().equals("Ok")){
                if(responseLoginResponse.body().getResult().getUserProfiles() != null){
                    SessionInformation.getSingleton().setUserProfiles(new ArrayList<>(responseLoginResponse.body().getResult().getUserProfiles()));

                    // Two or more profiles set single-profile to false and one sets it to true.
                    // With zero, the empty list is stored but the flag is left as it was.
                    if(responseLoginResponse.body().getResult().getUserProfiles().size() >1){
                        SessionInformation.getSingleton().setSingleProfile(false);
                    }else if(responseLoginResponse.body().getResult().getUserProfiles().size() ==1){
                        SessionInformation.getSingleton().setSingleProfile(true);
                    }
                }

                // Each user type field is copied only when it is non-null, so a null field keeps
                // the value already in the session.
                if(responseLoginResponse.body().getResult().getUserType() != null) {
                    if (responseLoginResponse.body().getResult().getUserType().getCorporate() != null) {
                        SessionInformation.getSingleton().setIsCorporate(responseLoginResponse.body().getResult().getUserType().getCorporate());
                    }
                    if (responseLoginResponse.body().getResult().getUserType().getAliasType() != null) {
                        SessionInformation.getSingleton().setAliasType(responseLoginResponse.body().getResult().getUserType().getAliasType());
                    }
                }

                // Menus are replaced only when the list is non-empty, and each time they are
                // replaced the flat menu list is reset to null.
                if(responseLoginResponse.body().getResult().getMenus() != null && responseLoginResponse.body().getResult().getMenus().size()!=0){
                    SessionInformation.getSingleton().setMenus(new ArrayList<>(responseLoginResponse.body().getResult().getMenus()));
                    SessionInformation.getSingleton().setMenusFlatList(null);
                }

            }
        }

        (multiStepLoginView).onLoginSuccess(responseLoginResponse.body());
    }
}
