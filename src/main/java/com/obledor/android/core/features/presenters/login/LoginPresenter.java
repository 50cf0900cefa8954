/*
 * Drives login for a LoginView. It checks runtime permissions and validates the submitted
 * credentials. For device-authentication and fingerprint credentials it replaces the password with
 * a value encrypted by NewKeyStoreHelper. It then hands requests to LoginFlowModel or
 * SendOtpTokenModel and implements their listener callbacks to update SessionInformation and the
 * view. The login and alias entry points record the componentTag, build a fresh LoginFlowModel
 * with this presenter as its listeners, and do the real work inside a ValidatePermissions listener
 * once permissions pass. Fields such as username, authCredentials, loginPresenterInput and the
 * fingerprint flags carry state from an entry call into later callbacks, which lets the
 * fingerprint encryption and the watch silent login resume the login asynchronously.
 */
package com.obledor.android.core.features.presenters.login;

import android.Manifest;
import android.text.TextUtils;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.models.BaseModel;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.presenters.biometric.objects.BiometricSettingsItem;
import com.obledor.android.core.features.views.login.LoginView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.input.biometric.settings.CheckBiometricPermissionInput;
import com.obledor.android.core.model.input.login.AliasAvailableCredentialsInput;
import com.obledor.android.core.model.input.login.LoginPresenterInput;
import com.obledor.android.core.model.input.login.ResetUserInfoInput;
import com.obledor.android.core.model.input.login.TwoFactorAuthenticationInput;
import com.obledor.android.core.model.input.transactionWorkflow.SendOtpTokenInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.objects.login.CredentialDescription;
import com.obledor.android.core.model.network.objects.login.GroupCredential;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.login.ResponseListGroupCredential;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;
import com.obledor.android.core.model.output.login.AliasAvailableCredentialsOutput;
import com.obledor.android.core.model.permissions.ValidatePermissions;
import com.obledor.android.core.utils.KeyStoreType;
import com.obledor.android.core.utils.NewKeyStoreHelper;
import com.github.ajalt.reprint.core.Reprint;

import core.BiometricModel;
import core.LoginFlowModel;
import core.ResourcesHelper;
import core.SendOtpTokenModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

/**
 * Implements the login, alias-credential, two-factor and OTP listener interfaces, so one instance
 * receives every model result. That is why LoginFlowModel is constructed with this passed three
 * times and SendOtpTokenModel with this as its listener.
 */
public class LoginPresenter<T extends LoginView> extends BasePresenter<T> implements LoginFlowModel.LoginListener, LoginFlowModel.AliasCredentialsListener, LoginFlowModel.TwoFactorListener, SendOtpTokenModel.SendOtpTokenListener {

    private static final String TAG = "LoginPresenter";

    /**
     * Local validation keys, each used as both the code and the message of an ErrorObj and paired
     * with INVALID_DATA_ERROR_TYPE; they are passed as raw strings, not resolved through
     * resources.
     */
    private static final String ERROR_EMPTY_USERNAME = "errorEmptyUserName";
    private static final String ERROR_EMPTY_PASSWORD = "errorEmptyPassword";
    private static final String ERROR_EMPTY_CREDENTIAL_TYPE = "errorEmptyCredentialType";
    private static final String INVALID_DATA_ERROR_TYPE = "INVALID_DATA";
    private static final String ERROR_ACCESS_CODE_TYPE_ID_NOT_AUTHORIZED = "errorAccessCodeTypeIDNotAuthorized";

    /**
     * Set while a watch silent login waits for alias credentials; the alias success and failure
     * callbacks read it to decide whether to continue the login or report a login failure, and
     * clear it.
     */
    private boolean isSilentLoginForWatch = false;
    /**
     * Replaced on most requests, so callbacks from an earlier model instance can still arrive
     * while this field already points at a newer one.
     */
    private LoginFlowModel loginModel;
    private String username;
    /**
     * Key passed to BaseModel.existPendingTasks, deciding whether showLoading and hideLoading run;
     * every entry point overwrites it from its input before any request.
     */
    private Integer componentTag;
    private List<AuthCredential> authCredentials;
    /**
     * Shared by the validation paths in login and loginInSilentMode and by onLoginSuccess; each
     * writer overwrites the previous value before reading it.
     */
    private ErrorObj errorObj;
    /**
     * Created lazily by getDefaultLoginBiometricCredential or deleteInvalidFingerprintKey and then
     * reused.
     */
    private BiometricModel biometricSettingsManagerModel;
    /**
     * Kept so the asynchronous fingerprint encryption callback and the watch continuation can call
     * loginModel.login with the same input after the entry method has returned.
     */
    private LoginPresenterInput loginPresenterInput;
    /**
     * Set when the fingerprint key check fails; onEncryptSuccessResult tests it so a login is not
     * sent after an error was already reported.
     */
    private boolean hasFingerprintLoginError = false;
    /**
     * The fingerprint credential whose password the encryption callback fills in; set in login
     * before checkAndSetAuthCredentialPasswordForFingerprintKey reads it.
     */
    private AuthCredential fingerprintAuthCredential;
    /**
     * When true, login skips its direct loginModel.login call, because the fingerprint encryption
     * callback sends the login instead.
     */
    private boolean isFingerprintLogin = false;

    /**
     * Check if has valid dangerous permissions
     * @param isSilentLoginForWatch whether the location permissions are requested as optional permissions as well
     */
    private void doLoginInSilentModeForWatch(LoginPresenterInput loginPresenterInput, boolean isSilentLoginForWatch) {
        // A null input is reported with code "5" and the resource message, without showing
        // loading.
        if (loginPresenterInput == null) {
            // errorInvalidPresenterInput;
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onLoginFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
        } else {

            // Set before any request so that onGetAliasAvailableCredentialsSuccess knows it must
            // continue the watch login.
            this.isSilentLoginForWatch = true;

            // The username always comes from the stored configuration and overwrites whatever the
            // caller put in the input.
            this.username = ConfigData.getConfigUsername();
            loginPresenterInput.setUsername(username);
            this.componentTag = loginPresenterInput.getComponentTag();
            this.authCredentials = loginPresenterInput.getAuthCredentials();
            this.loginPresenterInput = loginPresenterInput;

            // The presenter is the login, alias and two-factor listener, so the alias result below
            // returns to onGetAliasAvailableCredentialsSuccess on this instance.
            loginModel = new LoginFlowModel(this, this, this, componentTag);

            // Loading is shown only when no task is pending for this tag, which keeps it from
            // being shown again while another request under the same tag is running.
            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }

            ValidatePermissions.ValidatePermissionsListener permissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
                @Override
                public void onMandatoryPermissionDenied(String permission, List<String> mandatoryPermissions) {
                    // Denials are wrapped with code "13" and the denied permission as the message.
                    ErrorObj errorObj = new ErrorObj("13", null, permission, null, false);
                    getViewState().onMandatoryPermissionsFailed(permission, errorObj, mandatoryPermissions);
                }

                @Override
                public void onPermissionsValid() {
                    // The watch flow does not log in here: it first fetches the alias credentials,
                    // and the login continues in
                    // doLoginInSilentModeForWatchAfterSuccessAliasCredentials once they arrive.
                    if (!TextUtils.isEmpty(username)) {
                        AliasAvailableCredentialsInput aliasAvailableCredentialsInput = new AliasAvailableCredentialsInput(componentTag, null, username, loginPresenterInput.getAliasExtendedProperties());
                        loginModel.getAliasAvailableCredentials(aliasAvailableCredentialsInput);
                    } else {
                        // The flag is cleared so a later alias callback is not treated as part of
                        // this failed watch login.
                        LoginPresenter.this.isSilentLoginForWatch = false;
                        onLoginFailed(ERROR_EMPTY_USERNAME, new ErrorObj(ERROR_EMPTY_USERNAME, null, ERROR_EMPTY_USERNAME, INVALID_DATA_ERROR_TYPE, true));
                    }
                }

                @Override
                public void userInvalidateMandatoryPermission(String permission, List<String> mandatoryPermissions) {
                    ErrorObj errorObj = new ErrorObj("13", null, permission, null, false);
                    getViewState().userInvalidateMandatoryPermission(permission, errorObj, mandatoryPermissions);
                }
            };

            // The builder is kept in a variable because the location permissions are added only
            // conditionally.
            ValidatePermissions.Builder builder = getValidatePermissions()
                    .setListener(permissionsListener);

            // This refers to the method parameter, which shadows the field; the field was already
            // forced to true above, so only the parameter decides whether location is requested as
            // optional.
            if (isSilentLoginForWatch) {
                builder.setOptionalPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
            }

            // The listener methods above run only after this check has reached its result.
            builder.checkPermissions();
        }
    }

    /**
     * No model request is made: the listener's onGetDefaultBiometric is called directly with the
     * session's default login credential type, so the answer reaches the view through
     * getBiometricSettingsManagerListener.
     */
    private void getDefaultLoginBiometricCredential() {
        if (biometricSettingsManagerModel == null) {
            biometricSettingsManagerModel = new BiometricModel(getBiometricSettingsManagerListener());
        }
        biometricSettingsManagerModel.listener.onGetDefaultBiometric(SessionInformation.getSingleton().getDefaultLoginCredentialType());
    }

    /**
     * Do login with the given input
     * Check if has valid dangerous permissions
     *
     * @param loginInput The loginInput input containing data for the manager model
     */
    private void login(LoginPresenterInput loginInput) {
        // A null input gets code "5" and the resource message through onLoginFailed, and nothing
        // else changes.
        if (loginInput == null) {
            // errorInvalidPresenterInput;
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onLoginFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
        } else {
            // All per-login state is reset here, so that a fingerprint flag or error left over
            // from an earlier attempt cannot block or redirect this login.
            this.componentTag = loginInput.getComponentTag();
            this.username = loginInput.getUsername();
            this.authCredentials = loginInput.getAuthCredentials();
            this.loginPresenterInput = loginInput;
            this.isFingerprintLogin = false;
            this.hasFingerprintLoginError = false;

            this.fingerprintAuthCredential = null;

            // A fresh model per attempt; the async fingerprint callback later uses this same
            // field.
            loginModel = new LoginFlowModel(this, this, this, componentTag);

            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }

            ValidatePermissions.ValidatePermissionsListener permissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
                @Override
                public void onPermissionsValid() {
                    // The username is checked first; an empty one fails before any credential is
                    // examined.
                    if (!TextUtils.isEmpty(username)) {
                        // A null or empty credential list skips validation and goes straight to
                        // the login call below.
                        if (authCredentials != null && authCredentials.size() > 0) {
                            for (AuthCredential authCredential : authCredentials) {
                                // A credential without a type id stops the whole login with
                                // ERROR_EMPTY_CREDENTIAL_TYPE, even if earlier credentials passed.
                                if (authCredential.getAccessCodeTypeId() == null) {
                                    onLoginFailed(ERROR_EMPTY_CREDENTIAL_TYPE, new ErrorObj(ERROR_EMPTY_CREDENTIAL_TYPE, null, ERROR_EMPTY_CREDENTIAL_TYPE, INVALID_DATA_ERROR_TYPE, true));
                                    return;
                                } else {
                                    // Only password-type credentials need a non-empty password;
                                    // other types get their password from the keystore steps below
                                    // or keep the one they were given.
                                    if (CredentialType.PASSWORD.getTypeId() == authCredential.getAccessCodeTypeId()) {
                                        if (TextUtils.isEmpty(authCredential.getPassword())) {
                                            onLoginFailed(ERROR_EMPTY_PASSWORD, new ErrorObj(ERROR_EMPTY_PASSWORD, null, ERROR_EMPTY_PASSWORD, INVALID_DATA_ERROR_TYPE, true));
                                            return;
                                        }
                                    }
                                    // The device-authentication password is replaced by the
                                    // keystore-encrypted value before the login; any error aborts
                                    // the loop.
                                    if (authCredential.getAccessCodeTypeId().equals(CredentialType.DEVICE_AUTHENTICATION.getTypeId())) {
                                        errorObj = checkAndSetAuthCredentialPasswordForDeviceAuthenticationKey(authCredential);
                                        if (errorObj != null) {
                                            // Code "21" goes to onBiometricValidationFailed, any
                                            // other code to onLoginFailed; loading is not hidden
                                            // on either path.
                                            if (errorObj.getCode().equals("21")) {
                                                getViewState().onBiometricValidationFailed(errorObj.getMessage(), errorObj);
                                            } else {
                                                getViewState().onLoginFailed(errorObj.getMessage(), errorObj);
                                            }
                                            return;
                                        }
                                    }
                                    // The fingerprint branch does not return on error: it records
                                    // hasFingerprintLoginError and the loop continues with the
                                    // remaining credentials.
                                    if (authCredential.getAccessCodeTypeId().equals(CredentialType.FINGERPRINT.getTypeId())) {
                                        //check in fingerprint login if biometrics keys are valid before try to login
                                        isFingerprintLogin = true;
                                        fingerprintAuthCredential = authCredential;
                                        // Starts an asynchronous encryption whose success callback
                                        // performs the login, so a null return only means the
                                        // encryption began.
                                        errorObj = checkAndSetAuthCredentialPasswordForFingerprintKey();
                                        if (errorObj != null) {
                                            hasFingerprintLoginError = true;
                                            if (errorObj.getCode().equals("21")) {
                                                getViewState().onBiometricValidationFailed(errorObj.getMessage(), errorObj);
                                            } else {
                                                getViewState().onLoginFailed(errorObj.getMessage(), errorObj);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // For fingerprint logins the request is sent from onEncryptSuccessResult
                        // instead; sending it here as well would submit a login before the
                        // fingerprint password is set.
                        if (!isFingerprintLogin) {
                            loginModel.login(loginInput);
                        }
                    } else {
                        // Routed through this presenter's onLoginFailed so loading is hidden
                        // before the view is told.
                        onLoginFailed(ERROR_EMPTY_USERNAME, new ErrorObj(ERROR_EMPTY_USERNAME, null, ERROR_EMPTY_USERNAME, INVALID_DATA_ERROR_TYPE, true));
                    }
                }

                @Override
                public void onMandatoryPermissionDenied(String permission, List<String> mandatoryPermissions) {
                    ErrorObj errorObj = new ErrorObj("13", null, permission, null, false);
                    getViewState().onMandatoryPermissionsFailed(permission, errorObj, mandatoryPermissions);
                }

                @Override
                public void userInvalidateMandatoryPermission(String permission, List<String> mandatoryPermissions) {
                    ErrorObj errorObj = new ErrorObj("13", null, permission, null, false);
                    getViewState().userInvalidateMandatoryPermission(permission, errorObj, mandatoryPermissions);
                }
            };

            // Location permissions are always requested as optional for a normal login, so denying
            // them does not block the flow.
            getValidatePermissions()
                    .setListener(permissionsListener)
                    .setOptionalPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .checkPermissions();
        }
    }

    /**
     * Check if has valid dangerous permissions
     */
    public void checkBiometricPermission(CheckBiometricPermissionInput checkBiometricPermissionInput) {
        // A null input is reported as a permission failure with an empty mandatory list, because
        // that is the callback the caller of this method listens on.
        if (checkBiometricPermissionInput == null) {
            // errorInvalidPresenterInput;
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onMandatoryPermissionsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj, new ArrayList<>());
        } else {
            this.componentTag = checkBiometricPermissionInput.getComponentTag();
            // Only the permission check runs; on success the view receives back the same biometric
            // type it asked about.
            checkForPermissions(checkBiometricPermissionInput.getBiometricType());
        }
    }

    /**
     * Do login in silent mode, with the username stored in the configuration.
     *
     * @param loginInput The loginInput input containing data for the manager model
     */
    public void doLoginInSilentMode(LoginPresenterInput loginInput) {
        // Null is handled here because loginInSilentMode calls loginInput.setUsername without a
        // check.
        if (loginInput == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onLoginFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
        } else {
            this.componentTag = loginInput.getComponentTag();
            // The tag is set again inside loginInSilentMode, so this line only sets it earlier.
            loginInSilentMode(loginInput);
        }
    }

    /**
     * Do the second step of two factor authentication
     *
     * @param input The input containing data for the manager model
     */
    public void doTwoFactorAuthentication(TwoFactorAuthenticationInput input) {
        // Two-factor failures, including a null input, reach the view through
        // onTwoFactorAuthenticationFailed rather than onLoginFailed.
        if (input == null) {
            // errorInvalidPresenterInput;
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onTwoFactorAuthenticationFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
        } else {
            this.componentTag = input.getComponentTag();
            // A new model per call. Unlike the login paths, no permission check runs before the
            // request.
            loginModel = new LoginFlowModel(this, this, this, componentTag);

            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }

            loginModel.authenticateTwoFactor(input);
        }
    }

    /**
     * Get Alias Available Credentials for possible authentication - SMS Token or Login Credentials if success
     * Check if has valid dangerous permissions
     */
    public void getAliasAvailableCredentials(AliasAvailableCredentialsInput aliasAvailableCredentialsInput) {
        // The input must be non-null with a non-empty alias value; otherwise the call fails at
        // once with code "5" through onGetAliasAvailableCredentialsFailed.
        if (aliasAvailableCredentialsInput != null && !TextUtils.isEmpty(aliasAvailableCredentialsInput.getAliasValue())) {
            this.componentTag = aliasAvailableCredentialsInput.getComponentTag();
            // The alias value becomes the stored username, which the permission listener tests
            // again below.
            this.username = aliasAvailableCredentialsInput.getAliasValue();
            loginModel = new LoginFlowModel(this, this, this, componentTag);

            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }

            ValidatePermissions.ValidatePermissionsListener permissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
                @Override
                public void onMandatoryPermissionDenied(String permission, List<String> mandatoryPermissions) {
                    ErrorObj errorObj = new ErrorObj("13", null, permission, null, false);
                    getViewState().onMandatoryPermissionsFailed(permission, errorObj, mandatoryPermissions);
                }

                @Override
                public void onPermissionsValid() {
                    // If username is empty at this point nothing is sent and no callback fires.
                    if (!TextUtils.isEmpty(username)) {
                        loginModel.getAliasAvailableCredentials(aliasAvailableCredentialsInput);
                    }
                }

                @Override
                public void userInvalidateMandatoryPermission(String permission, List<String> mandatoryPermissions) {
                    ErrorObj errorObj = new ErrorObj("13", null, permission, null, false);
                    getViewState().userInvalidateMandatoryPermission(permission, errorObj, mandatoryPermissions);
                }
            };

            getValidatePermissions()
                    .setListener(permissionsListener)
                    .setOptionalPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .checkPermissions();
        } else {
            // errorInvalidPresenterInput;
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetAliasAvailableCredentialsFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
        }
    }

    /**
     * Returns the default login credential type through the view; fingerprint is swapped for
     * password when the device cannot use it, as the listener below decides.
     */
    public void getDefaultBiometricLoginCredential(BaseInput baseInput) {
        if (baseInput == null) {
            // errorInvalidPresenterInput;
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onGetDefaultBiometricLoginCredentialFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
        } else {
            this.componentTag = baseInput.getComponentTag();
            getDefaultLoginBiometricCredential();
        }
    }

    /**
     * Clears login data only after permissions pass. Nothing is shown while loading, and on
     * success the view gets no callback.
     */
    public void resetUserInfo(BaseInput baseInput) {
        if (baseInput == null) {
            // errorInvalidPresenterInput;
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onLoginFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
        } else {
            this.componentTag = baseInput.getComponentTag();

            // Built with the single-listener constructor only when no model exists; an existing
            // model is kept.
            if (loginModel == null) {
                loginModel = new LoginFlowModel((LoginFlowModel.LoginListener) this);
            }

            ValidatePermissions.ValidatePermissionsListener permissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
                @Override
                public void onMandatoryPermissionDenied(String permission, List<String> mandatoryPermissions) {
                    ErrorObj errorObj = new ErrorObj("13", null, permission, null, false);
                    getViewState().onMandatoryPermissionsFailed(permission, errorObj, mandatoryPermissions);
                }

                @Override
                public void onPermissionsValid() {
                    // clearLoginData is static, so the loginModel created above is not used for
                    // this step.
                    LoginFlowModel.clearLoginData();
                }

                @Override
                public void userInvalidateMandatoryPermission(String permission, List<String> mandatoryPermissions) {
                    ErrorObj errorObj = new ErrorObj("13", null, permission, null, false);
                    getViewState().userInvalidateMandatoryPermission(permission, errorObj, mandatoryPermissions);
                }
            };

            getValidatePermissions()
                    .setListener(permissionsListener)
                    .setOptionalPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .checkPermissions();
        }
    }

    /**
     * A new SendOtpTokenModel per call, with a null first argument and this presenter as listener;
     * its result arrives in onSendOtpTokenSuccess or onSendOtpTokenFailed.
     */
    public void sendOtpToken(SendOtpTokenInput input) {
        if (input == null) {
            // errorInvalidPresenterInput;
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onSendOtpTokenFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
        } else {
            this.componentTag = input.getComponentTag();
            SendOtpTokenModel sendOtpTokenModel = new SendOtpTokenModel(null, this);

            if (!BaseModel.existPendingTasks(componentTag)) {
                getViewState().showLoading();
            }

            sendOtpTokenModel.sendOtpToken(input);
        }
    }

    /**
     * Same behaviour as resetUserInfo(BaseInput), keyed on a ResetUserInfoInput.
     */
    @Deprecated
    public void resetUserInfo(ResetUserInfoInput resetUserInfoInput) {
        if (resetUserInfoInput == null) {
            // errorInvalidPresenterInput;
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onLoginFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj);
        } else {
            this.componentTag = resetUserInfoInput.getComponentTag();

            if (loginModel == null) {
                loginModel = new LoginFlowModel((LoginFlowModel.LoginListener) this);
            }

            ValidatePermissions.ValidatePermissionsListener permissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
                @Override
                public void onMandatoryPermissionDenied(String permission, List<String> mandatoryPermissions) {
                    ErrorObj errorObj = new ErrorObj("13", null, permission, null, false);
                    getViewState().onMandatoryPermissionsFailed(permission, errorObj, mandatoryPermissions);
                }

                @Override
                public void onPermissionsValid() {
                    LoginFlowModel.clearLoginData();
                }

                @Override
                public void userInvalidateMandatoryPermission(String permission, List<String> mandatoryPermissions) {
                    ErrorObj errorObj = new ErrorObj("13", null, permission, null, false);
                    getViewState().userInvalidateMandatoryPermission(permission, errorObj, mandatoryPermissions);
                }
            };

            getValidatePermissions()
                    .setListener(permissionsListener)
                    .setOptionalPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .checkPermissions();
        }
    }

    @Override
    public void onLoginSuccess(Response<ResponseLogin> response) {
        // The body, its result and the result's pending tasks must all be non-null; otherwise the
        // login counts as failed with code "8" and the generic server error message.
        if (response.body() != null && response.body().getResult() != null && response.body().getResult().getPendingTasks() != null) {
            // Session data is stored only when the status is exactly "Ok", but the view is still
            // told of success below for any status once the outer check passed.
            if (response.body().getStatus() != null && response.body().getResult() != null && response.body().getStatus().equals("Ok")) {
                if (response.body().getResult().getUserProfiles() != null) {
                    SessionInformation.getSingleton().setUserProfiles((new ArrayList<>(response.body().getResult().getUserProfiles())));
                    // More than one profile stores false and exactly one stores true; an empty
                    // list leaves the single-profile flag as it was.
                    if (response.body().getResult().getUserProfiles().size() > 1) {
                        SessionInformation.getSingleton().setSingleProfile(false);
                    } else {
                        if (response.body().getResult().getUserProfiles().size() == 1) {
                            SessionInformation.getSingleton().setSingleProfile(true);
                        }
                    }
                }

                if (response.body().getResult().getUserType() != null) {
                    if (response.body().getResult().getUserType().getCorporate() != null) {
                        SessionInformation.getSingleton().setIsCorporate(response.body().getResult().getUserType().getCorporate());
                    }
                    if (response.body().getResult().getUserType().getAliasType() != null) {
                        SessionInformation.getSingleton().setAliasType(response.body().getResult().getUserType().getAliasType());
                    }
                }

                // Menus are replaced only by a non-empty list, and the flat list is reset to null
                // so it is rebuilt from the new menus.
                if (response.body().getResult().getMenus() != null && response.body().getResult().getMenus().size() != 0) {
                    SessionInformation.getSingleton().setMenus(new ArrayList<>(response.body().getResult().getMenus()));
                    SessionInformation.getSingleton().setMenusFlatList(null);
                }
            }

            getViewState().onLoginSuccess(response.body());
        } else {
            // Stored in the shared errorObj field before being passed to the view.
            errorObj = new ErrorObj("8", null, CoreApplicationClass.getInstance().getContext().getResources().getString(R.string.error_generic_server_error_message), null, false);
            getViewState().onLoginFailed(errorObj.getMessage(), errorObj);
        }
    }

    @Override
    public void onLoginFailed(String message, ErrorObj errorObj) {
        // Called by the model and by the local validation paths alike; it hides loading unless
        // another task under the same tag is still running.
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onLoginFailed(message, errorObj);
    }

    @Override
    public void onGetAliasAvailableCredentialsSuccess(Response<ResponseListGroupCredential> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // Reads the body and its result without null checks, so it relies on the model calling
        // this only with a populated body.
        AliasAvailableCredentialsOutput aliasAvailableCredentialsOutput = new AliasAvailableCredentialsOutput(response.body().getError(), response.body().getStatus(), response.body().getResult().getExtendedProperties(), response.body().getHeaders(), response.body().getResult().getGroupCredentials());
        // Stored in the session because hasCredential, hasCredentialOnSingleGroup and
        // getCorrectGroupCredential read the credentials from there, not from this callback.
        SessionInformation.getSingleton().setAliasAvailableCredentialsOutput(aliasAvailableCredentialsOutput);
        getViewState().onGetAliasAvailableCredentialsSuccess(aliasAvailableCredentialsOutput);

        // The flag is cleared before the continuation so that a later alias fetch does not restart
        // the watch login.
        if (isSilentLoginForWatch) {
            isSilentLoginForWatch = false;
            doLoginInSilentModeForWatchAfterSuccessAliasCredentials();
        }
    }

    @Override
    public void onGetAliasAvailableCredentialsFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }

        // In the watch flow the caller is waiting for a login result, so an alias failure is
        // reported as a login failure.
        if (isSilentLoginForWatch) {
            isSilentLoginForWatch = false;
            getViewState().onLoginFailed(message, errorObj);
        } else {
            getViewState().onGetAliasAvailableCredentialsFailed(message, errorObj);
        }
    }

    @Override
    public void onTwoFactorAuthenticationSuccess(Response<ResponseGeneric> response) {
        // Only the response body is passed on; unlike the failure path, loading is not touched
        // here.
        getViewState().onTwoFactorAuthenticationSuccess(response.body());
    }

    @Override
    public void onTwoFactorAuthenticationFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onTwoFactorAuthenticationFailed(message, errorObj);
    }

    /**
     * Looks across every group of the alias credentials stored in the session; returns false when
     * none have been stored yet.
     */
    public boolean hasCredential(int accessCodeTypeId) {
        AliasAvailableCredentialsOutput aliasAvailableCredentialsOutput = SessionInformation.getSingleton().getAliasAvailableCredentialsOutput();
        if (aliasAvailableCredentialsOutput != null) {
            // Assumes that the group list and each group's credential list are non-null once the
            // output exists.
            for (GroupCredential groupCredential : aliasAvailableCredentialsOutput.getGroupCredentials()) {
                for (CredentialDescription credential : groupCredential.getListCredentials()) {
                    if (credential.getAccessCodeTypeId().equals(accessCodeTypeId)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * True only when the type appears in a group that contains nothing else. Example: with groups
     * [PASSWORD, SMS] and [DEVICE_AUTHENTICATION], asking for DEVICE_AUTHENTICATION gives true; if
     * it were only in a two-member group it gives false.
     */
    public boolean hasCredentialOnSingleGroup(int accessCodeTypeId) {
        AliasAvailableCredentialsOutput aliasAvailableCredentialsOutput = SessionInformation.getSingleton().getAliasAvailableCredentialsOutput();
        if (aliasAvailableCredentialsOutput != null) {
            for (GroupCredential groupCredential : aliasAvailableCredentialsOutput.getGroupCredentials()) {
                for (CredentialDescription credential : groupCredential.getListCredentials()) {
                    if (credential.getAccessCodeTypeId().equals(accessCodeTypeId) && groupCredential.getListCredentials().size() == 1) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns the first group, in stored order, that contains the type, or null when there is no
     * match or no stored output.
     */
    public GroupCredential getCorrectGroupCredential(int accessCodeTypeId) {
        AliasAvailableCredentialsOutput aliasAvailableCredentialsOutput = SessionInformation.getSingleton().getAliasAvailableCredentialsOutput();
        if (aliasAvailableCredentialsOutput != null) {
            for (GroupCredential groupCredential : aliasAvailableCredentialsOutput.getGroupCredentials()) {
                for (CredentialDescription credential : groupCredential.getListCredentials()) {
                    if (credential.getAccessCodeTypeId().equals(accessCodeTypeId)) {
                        return groupCredential;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns a new empty map on every call.
     */
    public HashMap<String, String> getHashMapForSmsTokenForTwoFactorAuthentication() {
        return new HashMap<>();
    }

    /**
     * Hides loading unless the tag still has pending tasks, then passes only the body to the view.
     */
    @Override
    public void onSendOtpTokenSuccess(Response<ResponseSendOtpToken> response) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onSendOtpTokenSuccess(response.body());
    }

    @Override
    public void onSendOtpTokenFailed(String message, ErrorObj errorObj) {
        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().hideLoading();
        }
        getViewState().onSendOtpTokenFailed(message, errorObj);
    }

    /**
     * Public watch entry that requests location permissions as optional.
     */
    public void doLoginInSilentModeForWatch(LoginPresenterInput loginInput) {
        doLoginInSilentModeForWatch(loginInput, true);
    }

    /**
     * Same watch flow without location permissions, selected by the false parameter.
     */
    public void doLoginInSilentModeForWatchWithoutLocationPermissions(LoginPresenterInput loginInput) {
        doLoginInSilentModeForWatch(loginInput, false);
    }


    /////////////////////////
    //////  PRIVATES   //////
    /////////////////////////

    /**
     * Check if exists keys and set credential password with hash for the keys
     *
     * @param authCredential auth credential
     * @return the error message if exists
     */
    private ErrorObj checkAndSetAuthCredentialPasswordForDeviceAuthenticationKey(AuthCredential authCredential) {

        // The value to encrypt is the type id followed by the trimmed omnichannel code and the
        // trimmed device id, for example type 3, code "AB " and device " X1" give "3ABX1"; it is
        // built only when both config values are non-empty.
        String keyStoreValue = "";
        if (!TextUtils.isEmpty(ConfigData.getOmnichannelCode()) && !TextUtils.isEmpty(ConfigData.getDeviceId())) {
            keyStoreValue = authCredential.getAccessCodeTypeId() + ConfigData.getOmnichannelCode().trim() + ConfigData.getDeviceId().trim();
        }

        ErrorObj errorObj;
        NewKeyStoreHelper keyStoreHelper = NewKeyStoreHelper.getInstance();

        // validateKeys must pass before any key type is chosen; if it fails, code "14" is returned
        // with an empty message.
        if (keyStoreHelper.validateKeys()) {

            // May resolve to the general authentication key when the device-authentication key is
            // missing.
            KeyStoreType keyStoreType = getFingerprintOrDeviceKeystoreType(keyStoreHelper, authCredential.getAccessCodeTypeId());
            if (keyStoreType != null) {
                String encryptedAuthCredentialPassword = keyStoreHelper.encrypt(keyStoreType, keyStoreValue);
                // Overwrites the credential's password in place, so the login request sends the
                // encrypted value.
                authCredential.setPassword(encryptedAuthCredentialPassword);
                errorObj = null;
            } else {
                // No usable key for this type: code "14" with the generic server error message.
                errorObj = new ErrorObj("14", null, CoreApplicationClass.getInstance().getContext().getString(R.string.error_generic_server_error_message), null, false);
            }
        } else {
            errorObj = new ErrorObj("14", null, "", null, false);
        }
        return errorObj;
    }

    /**
     * Check if exists keys and set credential password with hash for the fingerprint key
     *
     * @return the error message if exists
     */
    private ErrorObj checkAndSetAuthCredentialPasswordForFingerprintKey() {
        // Same value format as the device-authentication variant, but it reads the
        // fingerprintAuthCredential field, which login sets before calling this.
        String keyStoreValue = "";
        if (!TextUtils.isEmpty(ConfigData.getOmnichannelCode()) && !TextUtils.isEmpty(ConfigData.getDeviceId())) {
            keyStoreValue = fingerprintAuthCredential.getAccessCodeTypeId() + ConfigData.getOmnichannelCode().trim() + ConfigData.getDeviceId().trim();
        }

        NewKeyStoreHelper keyStoreHelper = NewKeyStoreHelper.getInstance();

        // Both failure paths delete the stored fingerprint credential before returning, so a
        // broken key is not reused on the next attempt.
        if (keyStoreHelper.validateKeys()) {

            KeyStoreType keyStoreType = getFingerprintOrDeviceKeystoreType(keyStoreHelper, fingerprintAuthCredential.getAccessCodeTypeId());

            ErrorObj errorObj = null;
            if (keyStoreType != null) {
                // Effectively final copies used by the anonymous callback below.
                final String finalData = keyStoreValue;
                final KeyStoreType finalKeyStoreType = keyStoreType;
                final NewKeyStoreHelper finalKeyStoreHelper = keyStoreHelper;

                // The result arrives through the callback, so this method returns null before the
                // password has been set.
                keyStoreHelper.encryptForFingerprintKeyStore(keyStoreValue, new NewKeyStoreHelper.KeyStoreHelperEncryptInterface() {

                    // Called after the user has authenticated; encryption is requested again with
                    // the same listener and the same key type.
                    @Override
                    public void onAuthenticateRequiredWithSuccess() {
                        finalKeyStoreHelper.encryptForFingerprintKeyStore(finalData, this, finalKeyStoreType);
                    }

                    @Override
                    public void onEncryptSuccessResult(String result) {
                        // Sets the fingerprint credential's password, which lives inside
                        // loginPresenterInput's list, so the login below sends the encrypted
                        // value.
                        fingerprintAuthCredential.setPassword(result);

                        // Skipped when another check in the same login already reported a
                        // fingerprint error.
                        if (!hasFingerprintLoginError) {
                            // make the real login and wait validation
                            loginModel.login(loginPresenterInput);
                        }
                    }
                }, finalKeyStoreType);

            } else {
                // Code "21" is the case login routes to onBiometricValidationFailed.
                deleteInvalidFingerprintKey();
                // keyInvalidatedException
                errorObj = new ErrorObj("21", null, "", null, false);
            }

            return errorObj;
        } else {
            deleteInvalidFingerprintKey();
            // Key validation failed; code "14" is reported through onLoginFailed by login.
            return new ErrorObj("14", null, "", null, false);
        }
    }

    /**
     * Only the fingerprint and device-authentication type ids can yield a key; any other id
     * returns null. Example: for a fingerprint id with no fingerprint key but an existing
     * authentication key, AUTHENTICATION_KEY is returned; with neither key, null.
     */
    private KeyStoreType getFingerprintOrDeviceKeystoreType(NewKeyStoreHelper keyStoreHelper, int accessCodeTypeId) {
        // falls back to the authentication key only when the requested biometric key is missing
        boolean doesNotHavePassword = false;

        KeyStoreType result = null;

        if (accessCodeTypeId == CredentialType.FINGERPRINT.getTypeId()) {
            KeyStoreType keyStoreType = KeyStoreType.FINGERPRINT_KEY;
            if (keyStoreHelper.keyExists(keyStoreType)) {
                result = keyStoreType;
            } else {
                doesNotHavePassword = true;
            }
        }

        if (accessCodeTypeId == CredentialType.DEVICE_AUTHENTICATION.getTypeId()) {
            KeyStoreType keyStoreType = KeyStoreType.DEVICE_AUTHENTICATION_KEY;
            if (keyStoreHelper.keyExists(keyStoreType)) {
                result = keyStoreType;
            } else {
                doesNotHavePassword = true;
            }
        }

        // Set only when the requested type-specific key is missing, never for an unrelated type
        // id.
        if (doesNotHavePassword) {
            KeyStoreType keyStoreType = KeyStoreType.AUTHENTICATION_KEY;
            if (keyStoreHelper.keyExists(keyStoreType)) {
                result = keyStoreType;
            }
        }

        return result;
    }

    /////////////////////////////////////////
    //////  Dangerous Permissions Check //////
    /////////////////////////////////////////

    private void checkForPermissions(CredentialType credentialType) {
        // Mandatory permissions only: no optional permissions are added here, unlike the login
        // paths.
        ValidatePermissions.ValidatePermissionsListener permissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
            @Override
            public void onMandatoryPermissionDenied(String permission, List<String> mandatoryPermissions) {
                ErrorObj errorObj = new ErrorObj("13", null, permission, null, false);
                getViewState().onMandatoryPermissionsFailed(permission, errorObj, mandatoryPermissions);
            }

            @Override
            public void onPermissionsValid() {
                // Passes back the credential type captured from checkBiometricPermission so the
                // view knows which biometric the check was for.
                getViewState().onMandatoryPermissionsSuccess(credentialType);
            }

            @Override
            public void userInvalidateMandatoryPermission(String permission, List<String> mandatoryPermissions) {
                ErrorObj errorObj = new ErrorObj("13", null, permission, null, false);
                getViewState().userInvalidateMandatoryPermission(permission, errorObj, mandatoryPermissions);
            }
        };

        getValidatePermissions()
                .setListener(permissionsListener)
                .checkPermissions();
    }

    /////////////////////////////////////////
    //////  SILENT LOGIN FOR BIOMETRICS  //////
    /////////////////////////////////////////

    private void loginInSilentMode(LoginPresenterInput loginInput) {
        // Like the watch flow, the username comes from the stored configuration, but the login is
        // sent directly without fetching alias credentials first.
        this.username = ConfigData.getConfigUsername();
        loginInput.setUsername(username);
        this.componentTag = loginInput.getComponentTag();
        this.authCredentials = loginInput.getAuthCredentials();
        // loginPresenterInput is not updated here, so a fingerprint callback from an earlier login
        // would still send that earlier input.
        loginModel = new LoginFlowModel(this, this, this, componentTag);

        if (!BaseModel.existPendingTasks(componentTag)) {
            getViewState().showLoading();
        }

        ValidatePermissions.ValidatePermissionsListener permissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
            @Override
            public void onMandatoryPermissionDenied(String permission, List<String> mandatoryPermissions) {
                ErrorObj errorObj = new ErrorObj("13", null, permission, null, false);
                getViewState().onMandatoryPermissionsFailed(permission, errorObj, mandatoryPermissions);
            }

            @Override
            public void onPermissionsValid() {
                // Same checks as login, except there is no fingerprint branch and every
                // device-authentication error goes to onBiometricValidationFailed whatever its
                // code.
                if (!TextUtils.isEmpty(username)) {
                    if (authCredentials != null && authCredentials.size() > 0) {
                        for (AuthCredential authCredential : authCredentials) {
                            if (authCredential.getAccessCodeTypeId() == null) {
                                onLoginFailed(ERROR_EMPTY_CREDENTIAL_TYPE, new ErrorObj(ERROR_EMPTY_CREDENTIAL_TYPE, null, ERROR_EMPTY_CREDENTIAL_TYPE, INVALID_DATA_ERROR_TYPE, true));
                                return;
                            } else {
                                if (CredentialType.PASSWORD.getTypeId() == authCredential.getAccessCodeTypeId()) {
                                    if (TextUtils.isEmpty(authCredential.getPassword())) {
                                        onLoginFailed(ERROR_EMPTY_PASSWORD, new ErrorObj(ERROR_EMPTY_PASSWORD, null, ERROR_EMPTY_PASSWORD, INVALID_DATA_ERROR_TYPE, true));
                                        return;
                                    }
                                }
                                if (authCredential.getAccessCodeTypeId().equals(CredentialType.DEVICE_AUTHENTICATION.getTypeId())) {
                                    errorObj = checkAndSetAuthCredentialPasswordForDeviceAuthenticationKey(authCredential);
                                    if (errorObj != null) {
                                        getViewState().onBiometricValidationFailed(errorObj.getMessage(), errorObj);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // Reached when all credentials pass or the list is null or empty.
                    loginModel.login(loginInput);
                } else {
                    onLoginFailed(ERROR_EMPTY_USERNAME, new ErrorObj(ERROR_EMPTY_USERNAME, null, ERROR_EMPTY_USERNAME, INVALID_DATA_ERROR_TYPE, true));
                }
            }

            @Override
            public void userInvalidateMandatoryPermission(String permission, List<String> mandatoryPermissions) {
                ErrorObj errorObj = new ErrorObj("13", null, permission, null, false);
                getViewState().userInvalidateMandatoryPermission(permission, errorObj, mandatoryPermissions);
            }
        };

        getValidatePermissions()
                .setListener(permissionsListener)
                .setOptionalPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .checkPermissions();

    }

    ////////////////////////////////////////////////////////
    //////  SILENT LOGIN FOR BIOMETRICS FOR APP WATCH  /////
    ////////////////////////////////////////////////////////

    private void deleteInvalidFingerprintKey() {
        // Ensures the model exists, although removal goes through the static BiometricModel
        // method.
        if (biometricSettingsManagerModel == null) {
            this.biometricSettingsManagerModel = new BiometricModel(getBiometricSettingsManagerListener());
        }
        // Removes the fingerprint credential regardless of which key failed.
        BiometricModel.removeBiometricCredential(CredentialType.FINGERPRINT);
    }

    private void doLoginInSilentModeForWatchAfterSuccessAliasCredentials() {
        // Runs only after the alias credentials were stored, because hasCredentialOnSingleGroup
        // reads them from the session.
        if (authCredentials != null && authCredentials.size() > 0) {
            for (AuthCredential authCredential : authCredentials) {
                if (authCredential.getAccessCodeTypeId() == null) {
                    onLoginFailed(ERROR_EMPTY_CREDENTIAL_TYPE, new ErrorObj(ERROR_EMPTY_CREDENTIAL_TYPE, null, ERROR_EMPTY_CREDENTIAL_TYPE, INVALID_DATA_ERROR_TYPE, true));
                    return;
                } else {
                    // Every credential, whatever its own type, passes only if device
                    // authentication is alone in one of the stored groups; otherwise the watch
                    // login fails with code "15".
                    if (hasCredentialOnSingleGroup(CredentialType.DEVICE_AUTHENTICATION.getTypeId())) {

                        String keyStoreValue = "";
                        if (!TextUtils.isEmpty(ConfigData.getOmnichannelCode()) && !TextUtils.isEmpty(ConfigData.getDeviceId())) {
                            // Same value format as the other keystore paths: the type id plus the
                            // trimmed omnichannel code and the trimmed device id.
                            keyStoreValue = authCredential.getAccessCodeTypeId() + ConfigData.getOmnichannelCode().trim() + ConfigData.getDeviceId().trim();
                        }

                        NewKeyStoreHelper keyStoreHelper = NewKeyStoreHelper.getInstance();
                        // Unlike checkAndSetAuthCredentialPasswordForDeviceAuthenticationKey,
                        // validateKeys is not called before encrypting here.
                        String encryptedAuthCredentialPassword = keyStoreHelper.encrypt(getFingerprintOrDeviceKeystoreType(keyStoreHelper, authCredential.getAccessCodeTypeId()), keyStoreValue);

                        authCredential.setPassword(encryptedAuthCredentialPassword);

                    } else {
                        // errorAccessCodeTypeIDNotAuthorized;
                        ErrorObj errorObj = new ErrorObj("15", null, ERROR_ACCESS_CODE_TYPE_ID_NOT_AUTHORIZED, null, false);
                        // Reported straight to the view, so this presenter's onLoginFailed and its
                        // hideLoading step are not used.
                        getViewState().onLoginFailed(errorObj.getMessage(), errorObj);
                        return;
                    }
                }
            }
        }

        // Sends the input saved by the watch entry, whose username was replaced with the
        // configured one.
        loginModel.login(loginPresenterInput);
    }

    /**
     * Each call returns a new listener; getDefaultLoginBiometricCredential invokes it directly.
     */
    private BiometricModel.BiometricListener getBiometricSettingsManagerListener() {
        return new BiometricModel.BiometricListener() {

            @Override
            public void onGetDefaultBiometric(CredentialType credentialType) {
                if (credentialType == CredentialType.FINGERPRINT) {
                    // The non-short-circuit & evaluates both Reprint checks; unless a fingerprint
                    // is registered and hardware is present, the stored fingerprint credential is
                    // removed and PASSWORD is reported instead.
                    if (!(Reprint.hasFingerprintRegistered() & Reprint.isHardwarePresent())) {
                        deleteInvalidFingerprintKey();
                        getViewState().onGetDefaultBiometricLoginCredentialSuccess(CredentialType.PASSWORD);
                        return;
                    }
                }

                // Any other type, including FINGERPRINT when the device supports it, is passed
                // through unchanged.
                getViewState().onGetDefaultBiometricLoginCredentialSuccess(credentialType);
            }

            @Override
            public void onGetBiometricSettingsItemMap(HashMap<CredentialType, BiometricSettingsItem> map) {

            }
        };
    }

    /**
     * Uses the same key check that the keystore password steps rely on.
     */
    public boolean canUseBiometrics() {
        return NewKeyStoreHelper.getInstance().validateKeys();
    }

    /**
     * Public entry for credential login; it reads the tag from the input before delegating, and
     * login then resets the per-attempt state.
     */
    public void doLogin(LoginPresenterInput loginInput) {
        this.componentTag = loginInput.getComponentTag();
        login(loginInput);
    }
}
