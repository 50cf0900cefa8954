package com.obledor.android.core.features.presenters.loginWorkflow;

import android.Manifest;
import android.text.TextUtils;

import com.obledor.android.core.R;
import com.obledor.android.core.features.constants.ContactTransactionIdConstants;
import com.obledor.android.core.features.constants.CredentialType;
import com.obledor.android.core.features.constants.LoginWorkflowScreenType;
import com.obledor.android.core.features.presenters.BasePresenter;
import com.obledor.android.core.features.presenters.biometric.objects.BiometricSettingsItem;
import com.obledor.android.core.features.views.loginWorkflow.LoginWorkflowView;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CustomLogin;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.input.login.AliasAvailableCredentialsInput;
import com.obledor.android.core.model.input.login.LoginPresenterInput;
import com.obledor.android.core.model.input.login.SelectProfileInput;
import com.obledor.android.core.model.input.login.TwoFactorAuthenticationInput;
import com.obledor.android.core.model.input.loginWorkflow.LoginAuthenticationInput;
import com.obledor.android.core.model.input.loginWorkflow.LoginRegistrationInput;
import com.obledor.android.core.model.input.loginWorkflow.LoginStartInput;
import com.obledor.android.core.model.input.loginWorkflow.LoginWorkflowInput;
import com.obledor.android.core.model.input.transactionConfiguration.TransactionConfigurationInput;
import com.obledor.android.core.model.input.transactionWorkflow.SendOtpTokenInput;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.ExtendedProperty;
import com.obledor.android.core.model.network.objects.login.AuthCredential;
import com.obledor.android.core.model.network.objects.login.PendingTasks;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionConfigurationItem;
import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.login.ResponseListGroupCredential;
import com.obledor.android.core.model.network.response.login.ResponseLogin;
import com.obledor.android.core.model.network.response.login.ResponseSelectProfile;
import com.obledor.android.core.model.network.response.securityTokens.OtpReceiverTypeEnum;
import com.obledor.android.core.model.network.response.securityTokens.ResponseSendOtpToken;
import com.obledor.android.core.model.network.response.transationConfiguration.ResponseAllTransactionConfiguration;
import com.obledor.android.core.model.output.loginWorkflow.LoginAuthenticationOutput;
import com.obledor.android.core.model.output.loginWorkflow.LoginDashboardOutput;
import com.obledor.android.core.model.output.loginWorkflow.LoginRegistrationOutput;
import com.obledor.android.core.model.output.loginWorkflow.LoginSelectProfileOutput;
import com.obledor.android.core.model.output.loginWorkflow.LoginWorkflowCredentialType;
import com.obledor.android.core.model.output.loginWorkflow.LoginWorkflowOutput;
import com.obledor.android.core.model.permissions.ValidatePermissions;
import com.obledor.android.core.utils.KeyStoreType;
import com.obledor.android.core.utils.NewKeyStoreHelper;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.core.utils.oauth.AuthManager;
import com.obledor.android.core.utils.oauth.resultManager.OAuthRequestResultListener;
import com.google.gson.Gson;

import core.BiometricModel;
import core.LoginFlowModel;
import core.ResourcesHelper;
import core.SelectProfileModel;
import core.SendOtpTokenModel;
import core.TransactionConfigurationModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.openid.appauth.AuthorizationException;

import retrofit2.Response;

/**
 * Shared by every login screen view; results reach the view only through getViewState(), as
 * onExecuteSuccess with a LoginWorkflowOutput or as onExecuteFailed with a message, an ErrorObj
 * and an optional AppAuth exception.
 */
public class LoginWorkflowPresenter<T extends LoginWorkflowView> extends BasePresenter<T> {

    /**
     * Transaction id sent with the OTP request of the authentication second level and with
     * authentication resends.
     */
    protected static final int AUTHENTICATE_TRANSACTION_ID = ContactTransactionIdConstants.AuthenticateAliasContactID;
    /**
     * Transaction id sent with the activation OTP in checkRegistration and with registration
     * resends.
     */
    protected static final int REGISTER_TRANSACTION_ID = ContactTransactionIdConstants.RegistrationContactID;
    /**
     * Status, error and headers are gathered from responses during one execute call by
     * setBaseOutputParameters and cleared by cleanBaseOutputParameters; returnSuccess copies them
     * into the output.
     */
    private String baseStatus;
    private ErrorObj baseError;
    private HashMap<String, List<String>> headers;
    /**
     * Forwarded in each request input. It is replaced when an alias response carries a list or an
     * OTP response carries a non-empty one, and it is cleared before every routed call. It is
     * protected so the token-refresh listeners in this package can read it.
     */
    protected List<ExtendedPropertie> extendedProperties;
    /**
     * Last output sent on success. A non-null value is what lets a later call resend an OTP, and
     * resendOtpToken hands this same object to the view again.
     */
    private LoginWorkflowOutput loginWorkflowOutput;
    /**
     * Set only in the first-login branch of handleStartStep and copied into the alias credentials
     * payload; nothing in this class sets it back to false.
     */
    private boolean isFirstLogin = false;
    /**
     * Taken from each execute input and forwarded into every request input; package access lets
     * TokenRefreshResultListener read it.
     */
    HashMap<String, String> customHeaders;
    /**
     * Credentials sent at authentication levels 1 and 2, kept so checkRegistration can pick the
     * password for the default credential type; this class only ever adds to the list.
     */
    private List<AuthCredential> credentialsRequested = new ArrayList<>();
    /**
     * Tag from the latest execute input, copied into every request input.
     */
    protected int componentTag;
    /**
     * Computed by doLogin and carried into the dashboard output.
     */
    private boolean userNeedReset = false;
    /**
     * Fingerprint credential whose password doLogin fills from the keystore. While it is set,
     * authentication level 1 skips the second-level credential screen; returnSuccess clears it.
     */
    protected AuthCredential fingerprintAuthCredential;
    /**
     * Payload of the AUTHENTICATION screen, created in handleStartStep or at level 1 and filled by
     * the alias and OTP responses. sendOtpToken writes OTP details into it, so it must exist
     * before an OTP is sent.
     */
    private LoginAuthenticationOutput loginAuthenticationOutput;
    private LoginDashboardOutput loginDashboardOutput;
    /**
     * Default biometric resolved by getDefaultBiometricLoginCredential; it sets the biometric type
     * shown at start and the type handed to the permission check.
     */
    private CredentialType defaultCredentialType;

    /**
     * Fills in defaults so the view always gets both a message and an ErrorObj. A null message
     * becomes the generic invalid-input string, and a null ErrorObj becomes one wrapping that
     * message; for example returnError(null, null, ex) reports the generic string with the
     * exception attached. Package access lets the token-refresh listeners report through it.
     */
    final void returnError(String additionalError, ErrorObj errorObj, AuthorizationException ex) {
        if (additionalError == null)
            additionalError = ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input);
        if (errorObj == null)
            errorObj = new ErrorObj("5", null, additionalError, null, false);
        getViewState().onExecuteFailed(additionalError, errorObj, ex);
    }

    /**
     * A null body fails at once with the generic error. Otherwise headers and tag are stored
     * before routing, because every request built later in the flow reads them from these fields.
     */
    public void execute(LoginWorkflowInput body) {
        if (body == null) {
            ErrorObj errorObj = new ErrorObj("5", null, ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), null, false);
            getViewState().onExecuteFailed(ResourcesHelper.getResources().getString(R.string.error_invalid_presenter_input), errorObj, null);
            return;
        }
        this.customHeaders = body.getCustomExtraHeaders();
        componentTag = body.getComponentTag();
        parseInputToLoginObject(body);
    }

    /**
     * Continuation for one asynchronous step: onSuccess lets the caller move to the next request
     * or return a screen, and onError carries the message, the ErrorObj and an optional AppAuth
     * exception to report.
     */
    public interface RequestFinishedInterface {
        void onSuccess();
        void onError(String error, ErrorObj errObj, AuthorizationException ex);
    }

    /**
     * Resolves defaultCredentialType without a request, because the listener is called right here
     * with the session's stored default. A FINGERPRINT default whose fingerprint check passes has
     * its invalid key deleted and is replaced by the helper's default type; any other value is
     * used as is. Only onSuccess is ever called.
     */
    public void getDefaultBiometricLoginCredential(RequestFinishedInterface requestFinishedInterface) {
        BiometricModel biometricModel = new BiometricModel(new BiometricModel.BiometricListener() {
            @Override
            public void onGetDefaultBiometric(CredentialType defaultBiometric) {
                if (defaultBiometric == CredentialType.FINGERPRINT && LoginWorkflowHelper.validateFingerprintExistence()) {
                    LoginWorkflowHelper.deleteInvalidFingerprintKey();
                    defaultCredentialType = LoginWorkflowHelper.getDefaultCredentialType();
                } else {
                    defaultCredentialType = defaultBiometric;
                }
                requestFinishedInterface.onSuccess();
            }

            @Override
            public void onGetBiometricSettingsItemMap(HashMap<CredentialType, BiometricSettingsItem> biometricSettingsItemMap) {

            }
        });
        biometricModel.listener.onGetDefaultBiometric(SessionInformation.getSingleton().getDefaultLoginCredentialType());
    }

    /**
     * Runs the permission check with coarse and fine location as optional permissions. Denial of a
     * mandatory permission and withdrawal of one both become onError, with the dialog title as the
     * message and a fresh ErrorObj.
     */
    private void checkForPermissions(CredentialType defaultCredentialType, RequestFinishedInterface requestFinishedInterface) {
        ValidatePermissions.ValidatePermissionsListener validatePermissionsListener = new ValidatePermissions.ValidatePermissionsListener() {
            @Override
            public void onPermissionsValid() {
                requestFinishedInterface.onSuccess();
            }

            @Override
            public void onMandatoryPermissionDenied(String dialogTitle, List<String> permissionsNotValid) {
                ErrorObj errorObj = new ErrorObj("13", null, dialogTitle, null, false);
                requestFinishedInterface.onError(dialogTitle, errorObj, null);
            }

            @Override
            public void userInvalidateMandatoryPermission(String dialogTitle, List<String> invalidatedPermissions) {
                ErrorObj errorObj = new ErrorObj("13", null, dialogTitle, null, false);
                requestFinishedInterface.onError(dialogTitle, errorObj, null);
            }
        };
        String[] locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        getValidatePermissions().setListener(validatePermissionsListener).setOptionalPermissions(locationPermissions).checkPermissions();
    }

    /**
     * Selects a profile and builds the dashboard payload. When ConfigData asks for it, all
     * transaction configuration is fetched next, so the caller's onSuccess fires only after both
     * requests; a failure of either reaches onError.
     */
    private void doSelectProfile(SelectProfileInput selectIbanProfileInput, RequestFinishedInterface requestFinishedInterface) {
        SelectProfileModel selectProfileModel = new SelectProfileModel(new SelectProfileModel.SelectProfileListener() {
            @Override
            public void onSelectProfileSuccess(Response<ResponseSelectProfile> selectIbanProfileResponse) {
                // With no body the dashboard payload is not rebuilt, yet the flow still continues,
                // so loginDashboardOutput keeps whatever it held before.
                if (selectIbanProfileResponse.body() != null) {
                    setBaseOutputParameters(selectIbanProfileResponse.body());
                    ResponseSelectProfile.ResponseSelectProfileResult response = selectIbanProfileResponse.body().getResult();
                    // The accounts the profile may use: the product lists offer only these
                    SessionInformation.getSingleton().setLoginAccounts(response.getAccounts());
                    // userNeedReset comes from the most recent doLogin in this presenter.
                    loginDashboardOutput = new LoginDashboardOutput(
                            response.getAccessCodeTypes(), response.getAccounts(), response.getConfigIds(), response.getTransactionsPermissions(),
                            response.getOperationsIds(), response.getCorporateName(), response.getCustomerId(), response.getDefaultAccount(),
                            response.getDefaultAccountCurrency(), response.getInteractionId(), response.getLastSignonData(), response.getName(),
                            response.getShortName(), response.getToken(), response.getTotalMessages(), response.getUnreadMessages(),
                            response.getUserType(), response.getWasMigrated(), response.getProfileType(), response.getSubscriptionObjects(),
                            response.getKyc(), response.getExtendedProperties(), userNeedReset);
                }

                if (ConfigData.getCallAllTransactionConfigServiceAfterLogin()) {
                    TransactionConfigurationInput transactionConfigurationInput = new TransactionConfigurationInput(componentTag, null, customHeaders, 0);
                    getAllTransactionConfiguration(transactionConfigurationInput, new RequestFinishedInterface() {
                        @Override
                        public void onError(String error, ErrorObj errObj, AuthorizationException ex) {
                            requestFinishedInterface.onError(error, errObj, ex);
                        }

                        @Override
                        public void onSuccess() {
                            requestFinishedInterface.onSuccess();
                        }
                    });
                } else {
                    requestFinishedInterface.onSuccess();
                }

            }

            @Override
            public void onSelectProfileFailed(String error, ErrorObj errObj) {
                requestFinishedInterface.onError(error, errObj, null);
            }
        });
        selectProfileModel.requestSelectProfile(selectIbanProfileInput, false);
    }

    /**
     * Sends the second-factor credentials. The response's base fields are recorded and the caller
     * continues; a failure is passed on without an exception.
     */
    private void doTwoFactorAuthentication(TwoFactorAuthenticationInput twoFactorAuthenticationInput, RequestFinishedInterface requestFinishedInterface) {
        LoginFlowModel loginFlowModel = new LoginFlowModel(new LoginFlowModel.TwoFactorListener() {
            @Override
            public void onTwoFactorAuthenticationSuccess(Response<ResponseGeneric> authenticateResponse) {
                if (authenticateResponse.body() != null) {
                    setBaseOutputParameters(authenticateResponse.body());
                }
                requestFinishedInterface.onSuccess();
            }

            @Override
            public void onTwoFactorAuthenticationFailed(String error, ErrorObj errObj) {
                requestFinishedInterface.onError(error, errObj, null);
            }
        });
        loginFlowModel.authenticateTwoFactor(twoFactorAuthenticationInput);
    }

    /**
     * Checks permissions first and only then requests the alias's credentials. The success payload
     * reuses loginAuthenticationOutput when it exists, keeping the biometric type and picture set
     * by handleStartStep, and adds the first-level credential list, the alias as username, the
     * custom full name and the first-login flag. A denied permission is reported with a fresh
     * ErrorObj built from the dialog title.
     */
    private void getAliasAvailableCredentials(AliasAvailableCredentialsInput aliasInput) {
        LoginFlowModel loginModel = new LoginFlowModel(new LoginFlowModel.AliasCredentialsListener() {

            @Override
            public void onGetAliasAvailableCredentialsSuccess(Response<ResponseListGroupCredential> securityPropertiesResponse) {
                if (securityPropertiesResponse.body() != null && securityPropertiesResponse.body().getResult() != null) {
                    // Extended properties are replaced only when the response carries them, so
                    // earlier ones survive otherwise.
                    if (securityPropertiesResponse.body().getResult().getExtendedProperties() != null)
                        extendedProperties = securityPropertiesResponse.body().getResult().getExtendedProperties();
                    setBaseOutputParameters(securityPropertiesResponse.body());
                }
                if (loginAuthenticationOutput == null)
                    loginAuthenticationOutput = new LoginAuthenticationOutput();
                loginAuthenticationOutput.setLoginCredentialTypeList(LoginWorkflowHelper.getListCredentialsFirstLevel());
                loginAuthenticationOutput.setUsername(aliasInput.getAliasValue());
                loginAuthenticationOutput.setCustomUserFullName(CustomLogin.getUsername());
                loginAuthenticationOutput.setFirstLogin(isFirstLogin);
                Gson gson = new Gson();
                returnSuccess(gson.toJson(loginAuthenticationOutput), LoginWorkflowScreenType.AUTHENTICATION);
            }

            @Override
            public void onGetAliasAvailableCredentialsFailed(String error, ErrorObj errObj) {
                returnError(error, errObj, null);
            }
        });
        // PASSWORD is the fallback when no default biometric has been resolved.
        CredentialType credentialType = CredentialType.PASSWORD;
        if (defaultCredentialType != null) {
            credentialType = defaultCredentialType;
        }
        checkForPermissions(credentialType, new RequestFinishedInterface() {
            @Override
            public void onError(String error, ErrorObj errObj, AuthorizationException ex) {
                ErrorObj errorObj = new ErrorObj("13", null, error, null, false);
                returnError(error, errorObj, ex);
            }

            @Override
            public void onSuccess() {
                loginModel.getAliasAvailableCredentials(aliasInput);
            }
        });

    }

    /**
     * Stores a copy of all configuration items in the session and turns on the cart when any item
     * allows it. A response without a body still counts as success and leaves the session values
     * untouched.
     */
    private void getAllTransactionConfiguration(TransactionConfigurationInput input, RequestFinishedInterface requestFinishedInterface) {
        TransactionConfigurationModel transactionConfigurationModel = new TransactionConfigurationModel(new TransactionConfigurationModel.TransactionConfigurationCallback() {
            @Override
            public void onTransactionConfigurationSuccess(Response<ResponseAllTransactionConfiguration> response) {
                if (response != null && response.body() != null) {
                    SessionInformation
                            .getSingleton()
                            .setTransactionConfigurationItems(new ArrayList<>(response.body().getResult().getItems()));
                    // The loop stops at the first item whose allowToCart is true; for items
                    // [false, null, true] the flag is set at the third. The flag is only ever set
                    // to true here.
                    for (TransactionConfigurationItem transactionConfigurationItem : response.body().getResult().getItems()){
                        if (transactionConfigurationItem.getAllowToCart() != null && transactionConfigurationItem.getAllowToCart()){
                            SessionInformation.getSingleton().setShouldDisplayCart(true);
                            break;
                        }
                    }
                    setBaseOutputParameters(response.body());
                }
                requestFinishedInterface.onSuccess();
            }

            @Override
            public void onTransactionConfigurationSuccess(int transactionId) {

            }

            @Override
            public void onTransactionConfigurationFailed(String error, ErrorObj errObj) {
                requestFinishedInterface.onError(error, errObj, null);
            }

            public void onTransactionIdAvailable() {

            }

            public void onTransactionIdNotAvailable() {

            }
        });
        transactionConfigurationModel.requestConfiguration(input);
    }

    /**
     * Non-OAuth authentication. The helper maps the input to a level: 0 for alias lookup, 1 for
     * the first-factor login and 2 for two-factor, while -1 ends in the generic error. A null
     * input sends nothing to the view.
     */
    private void handleOldAuthenticationStep(LoginAuthenticationInput body) {
        if (body != null) {
            int step = LoginWorkflowHelper.getAuthenticationLevelForCustomLogin(body);
            if (step != -1) {
                switch (step) {
                    case 0: {
                        getAliasAvailableCredentials(new AliasAvailableCredentialsInput(componentTag, extendedProperties,
                                customHeaders, body.getUsername(), body.getAliasAvailableCredentialsExtendedProperties()));
                    }
                    break;
                    case 1: {
                        // When the input leaves the username blank, the one stored by the alias
                        // step is used.
                        if (loginAuthenticationOutput != null && !TextUtils.isEmpty(loginAuthenticationOutput.getUsername()) && TextUtils.isEmpty(body.getUsername())) {
                            body.setUsername(loginAuthenticationOutput.getUsername());
                        }
                        // Recorded for checkRegistration before the login runs, so they are kept
                        // even when it fails.
                        credentialsRequested.addAll(body.getAuthCredentials());
                        doLogin(new LoginPresenterInput(componentTag, extendedProperties, customHeaders, LoginWorkflowHelper.getUsernameForAuthentication(body), body.getAuthCredentials()), new RequestFinishedInterface() {
                            @Override
                            public void onSuccess() {
                                // Second-level credentials for the type the user picked at level
                                // 1.
                                List<LoginWorkflowCredentialType> credentialTypeList = LoginWorkflowHelper.getListCredentialsSecondLevel(body.getSelectedWorkflowCredentialType());
                                // The second-level screen is shown only when no fingerprint
                                // credential is in play and the list is non-empty, with a first
                                // entry that is mandatory or an input that allows optional ones.
                                // For example, an optional first entry with
                                // avoidNonMandatoryCredentials true goes straight to the next
                                // step.
                                if (fingerprintAuthCredential == null && credentialTypeList != null && !credentialTypeList.isEmpty() && (credentialTypeList.get(0).isMandatory() || !body.isAvoidNonMandatoryCredentials())) {
                                    // A new payload replaces the alias-stage one, so only the
                                    // second-level list and the OTP details below are sent.
                                    loginAuthenticationOutput = new LoginAuthenticationOutput();
                                    loginAuthenticationOutput.setLoginCredentialTypeList(credentialTypeList);
                                    // The OTP is sent first so its type and receiver are in the
                                    // payload when the screen is returned.
                                    sendOtpToken(new SendOtpTokenInput(componentTag, extendedProperties, customHeaders, AUTHENTICATE_TRANSACTION_ID, new HashMap<>(), null), new RequestFinishedInterface() {
                                        @Override
                                        public void onSuccess() {
                                            Gson gson = new Gson();
                                            returnSuccess(gson.toJson(loginAuthenticationOutput), LoginWorkflowScreenType.AUTHENTICATION);
                                        }

                                        @Override
                                        public void onError(String error, ErrorObj errObj, AuthorizationException ex) {
                                            returnError(null, null, ex);
                                        }
                                    });
                                } else {
                                    checkAndReturnNextStepAfterAuthentication(body, LoginWorkflowScreenType.AUTHENTICATION);
                                }
                            }

                            @Override
                            public void onError(String error, ErrorObj errObj, AuthorizationException ex) {
                                returnError(error, errObj, ex);
                            }
                        });
                    }
                    break;
                    case 2: {
                        // Two-factor credentials are recorded as well, before the request is made.
                        credentialsRequested.addAll(body.getAuthCredentials());
                        doTwoFactorAuthentication(new TwoFactorAuthenticationInput(componentTag, extendedProperties, customHeaders, body.getAuthCredentials()), new RequestFinishedInterface() {
                            @Override
                            public void onSuccess() {
                                checkAndReturnNextStepAfterAuthentication(body, LoginWorkflowScreenType.AUTHENTICATION);
                            }

                            @Override
                            public void onError(String error, ErrorObj errObj, AuthorizationException ex) {
                                returnError(error, errObj, ex);
                            }
                        });
                    }
                    break;
                }
            } else {
                returnError(null, null, null);
            }
        }
    }

    /**
     * Clears the base output fields so nothing from a previous call leaks into this one, then
     * decodes the JSON body into the step's input type. SECURITY_QUESTIONS and CONSENTS need no
     * body and go straight to next-step resolution.
     */
    private void parseInputToLoginObject(LoginWorkflowInput body) {
        cleanBaseOutputParameters();
        Gson gson = new Gson();
        switch (body.getType()) {
            case START: {
                LoginStartInput loginStartInput = gson.fromJson(body.getBody(), LoginStartInput.class);
                handleStartStep(loginStartInput);
            }
            break;
            case AUTHENTICATION: {
                // authInput may be null here; handleAuthenticationStep accepts that.
                LoginAuthenticationInput authInput = gson.fromJson(body.getBody(), LoginAuthenticationInput.class);
                handleAuthenticationStep(authInput);
            }
            break;
            case REGISTRATION: {
                parseInputToLoginObjectRegistration(body);
            }
            break;
            case SECURITY_QUESTIONS:
            case CONSENTS: {
                checkAndReturnNextStepAfterAuthentication(null, body.getType());
            }
            break;
            case SELECT_PROFILE: {
                SelectProfileInput selectProfileInput = gson.fromJson(body.getBody(), SelectProfileInput.class);
                if (selectProfileInput != null) {
                    doSelectProfile(selectProfileInput, new RequestFinishedInterface() {
                        @Override
                        public void onSuccess() {
                            Gson gson = new Gson();
                            returnSuccess(gson.toJson(loginDashboardOutput), LoginWorkflowScreenType.DASHBOARD);
                        }

                        @Override
                        public void onError(String error, ErrorObj errObj, AuthorizationException ex) {
                            // Select-profile failures are wrapped in a new ErrorObj around the
                            // message, replacing the one from the model.
                            ErrorObj loginSelectProfileError = new ErrorObj("26", null, error, null, false);
                            returnError(error, loginSelectProfileError, ex);
                        }
                    });
                    break;
                }

            }
            // a missing select profile body falls through to the error
            default: {
                returnError(null, null, null);
                break;
            }
        }
    }

    /**
     * Clears the fingerprint credential so the next login checks the keystore again, then
     * snapshots the base fields and payload into a new output, which is also kept for later
     * resends.
     */
    private void returnSuccess(String output, LoginWorkflowScreenType screenType) {
        fingerprintAuthCredential = null;
        loginWorkflowOutput = new LoginWorkflowOutput(baseError, baseStatus, extendedProperties, headers, output, screenType);
        getViewState().onExecuteSuccess(loginWorkflowOutput);
    }

    /**
     * On success the OTP delivery type and receiver go into loginAuthenticationOutput, plus the
     * masked receiver when the receiver is non-empty, and base fields are recorded before the
     * caller continues. On failure the error goes straight to the view in a new ErrorObj; the
     * caller's onError is not called from here.
     */
    private void sendOtpToken(SendOtpTokenInput body, RequestFinishedInterface requestFinishedInterface) {
        SendOtpTokenModel sendOtpTokenModel = new SendOtpTokenModel(new SendOtpTokenModel.SendOtpTokenListener() {
            @Override
            public void onSendOtpTokenSuccess(Response<ResponseSendOtpToken> sendOtpTokenResponse) {
                if (sendOtpTokenResponse.body() != null) {
                    ResponseSendOtpToken.ResponseSendOtpTokenResult result = sendOtpTokenResponse.body().getResult();
                    if (result != null) {
                        if (CollectionUtils.isNotEmpty(result.getExtendedProperties())) {
                            extendedProperties = sendOtpTokenResponse.body().getResult().getExtendedProperties();
                        }
                        // The numeric delivery type id is mapped through OtpReceiverTypeEnum.
                        loginAuthenticationOutput.setOtpType(OtpReceiverTypeEnum.getReceiverTypeById(result.getDeliveryTypeId()));
                        loginAuthenticationOutput.setOtpReceiver(result.getOtpMessageReceiver());
                        if (!TextUtils.isEmpty(result.getOtpMessageReceiver())) {
                            loginAuthenticationOutput.setMaskedOtpReceiver(result.getMaskedOtpReceiver());
                        }
                    }
                    setBaseOutputParameters(sendOtpTokenResponse.body());
                }
                requestFinishedInterface.onSuccess();
            }

            @Override
            public void onSendOtpTokenFailed(String error, ErrorObj errObj) {
                ErrorObj sendOtpError = new ErrorObj("25", null, error, null, false);
                returnError(error, sendOtpError, null);
            }
        });
        sendOtpTokenModel.requestSendOtpToken(body);
    }

    /**
     * Needs pending login tasks; without them the generic error is returned. The helper picks the
     * screen that follows the given one. REGISTRATION runs checkRegistration, while
     * SECURITY_QUESTIONS, CONSENTS and DASHBOARD return with no payload. SELECT_PROFILE either
     * selects the only profile and returns the dashboard or lists all profiles, and ERROR returns
     * the generic error.
     */
    public void checkAndReturnNextStepAfterAuthentication(LoginAuthenticationInput body, LoginWorkflowScreenType screenType) {
        if (LoginWorkflowHelper.getLoginPendingTasks() != null) {
            screenType = LoginWorkflowHelper.getNextStepOfAuthentication(screenType);
            Gson gson = new Gson();
            switch (screenType) {
                case REGISTRATION: {
                    checkRegistration();
                }
                break;
                case SECURITY_QUESTIONS:
                case CONSENTS:
                case DASHBOARD: {
                    returnSuccess(null, screenType);
                }
                break;
                case SELECT_PROFILE: {
                    if (LoginWorkflowHelper.isSingleProfile()) {
                        // With one profile the selection is made on the user's behalf, and its
                        // ErrorObj is passed through unchanged.
                        doSelectProfile(new SelectProfileInput(componentTag, extendedProperties, customHeaders, LoginWorkflowHelper.getSingleProfileData()), new RequestFinishedInterface() {
                            @Override
                            public void onSuccess() {
                                Gson gson = new Gson();
                                returnSuccess(gson.toJson(loginDashboardOutput), LoginWorkflowScreenType.DASHBOARD);
                            }

                            @Override
                            public void onError(String error, ErrorObj errObj, AuthorizationException ex) {
                                returnError(error, errObj, ex);
                            }
                        });
                    } else {
                        LoginSelectProfileOutput output = new LoginSelectProfileOutput((ArrayList) LoginWorkflowHelper.getMultiProfileData());
                        returnSuccess(gson.toJson(output), LoginWorkflowScreenType.SELECT_PROFILE);
                    }
                }
                break;
                case ERROR: {
                    returnError(null, null, null);
                }
                break;
            }
        } else {
            returnError(null, null, null);
        }
    }

    /**
     * Fills the fingerprint credential's password by encrypting a string built from its access
     * code type id, the trimmed omnichannel code and the trimmed device id; for example 3, " X1 "
     * and "d9" give "3X1d9". When either config value is blank the string stays empty. Needs
     * fingerprintAuthCredential to be set. Returns an ErrorObj only when no keystore type fits, or
     * when the keys are invalid, in which case the fingerprint key is also deleted; otherwise it
     * returns null.
     */
    public ErrorObj checkAndSetAuthCredentialPasswordForFingerprintKey() {
        String value = "";
        if (!TextUtils.isEmpty(ConfigData.getOmnichannelCode()) && !TextUtils.isEmpty(ConfigData.getDeviceId()))
            value = fingerprintAuthCredential.getAccessCodeTypeId() + ConfigData.getOmnichannelCode().trim() + ConfigData.getDeviceId().trim();
        NewKeyStoreHelper keyStoreHelper = NewKeyStoreHelper.getInstance();
        ErrorObj errorObj = null;
        if (keyStoreHelper.validateKeys()) {
            KeyStoreType keyStoreType = LoginWorkflowHelper.getFingerprintOrDeviceKeystoreType(keyStoreHelper, fingerprintAuthCredential.getAccessCodeTypeId());
            if (keyStoreType != null) {
                String finalData = value;
                keyStoreHelper.encryptForFingerprintKeyStore(value, new NewKeyStoreHelper.KeyStoreHelperEncryptInterface() {
                    @Override
                    public void onAuthenticateRequiredWithSuccess() {
                        // When the keystore first demanded user authentication, encryption runs
                        // again with the same string and listener once that succeeds.
                        keyStoreHelper.encryptForFingerprintKeyStore(finalData, this, keyStoreType);
                    }

                    @Override
                    public void onEncryptSuccessResult(String encryptResult) {
                        fingerprintAuthCredential.setPassword(encryptResult);
                    }
                }, keyStoreType);
            } else {
                errorObj = new ErrorObj("21", null, "", null, false);
            }
        } else {
            LoginWorkflowHelper.deleteInvalidFingerprintKey();
            errorObj = new ErrorObj("14", null, "", null, false);
        }
        return errorObj;
    }

    /**
     * OAuth login with a fingerprint. When the keys are valid and the fingerprint OAuth key
     * exists, the stored biometric refresh token is decrypted and handed with the input to
     * RefreshTokenCallback, which refreshes the token and logs in. Invalid keys also delete the
     * fingerprint key, and both failure cases are reported to the view here.
     */
    public void checkFingerprintForOauthKeyAndGetRefreshToken(LoginAuthenticationInput loginAuthenticationInput) {
        NewKeyStoreHelper keyStoreHelper = NewKeyStoreHelper.getInstance();
        ErrorObj errorObj = null;
        if (keyStoreHelper.validateKeys()) {
            KeyStoreType keyStoreType = KeyStoreType.FINGERPRINT_OAUTH_KEY;
            if (keyStoreHelper.keyExists(keyStoreType)) {
                keyStoreHelper.decryptLongData(ConfigData.getOAuthBiometricRefreshToken(), new NewKeyStoreHelper.KeyStoreHelperDecryptInterface() {
                    @Override
                    public void onAuthenticateRequiredWithSuccess() {
                        // Retries the decryption after the required user authentication succeeds.
                        keyStoreHelper.decryptLongData(ConfigData.getOAuthBiometricRefreshToken(), this, keyStoreType);
                    }

                    @Override
                    public void onDecryptSuccessResult(String data) {
                        AuthManager.getInstance(new RefreshTokenCallback(LoginWorkflowPresenter.this, loginAuthenticationInput, data));
                    }
                }, keyStoreType);
            } else {
                errorObj = new ErrorObj("21", null, "", null, false);
            }
        } else {
            LoginWorkflowHelper.deleteInvalidFingerprintKey();
            errorObj = new ErrorObj("14", null, "", null, false);
        }
        if (errorObj != null) {
            returnError(errorObj.getMessage(), errorObj, null);
        }
    }

    /**
     * Builds the registration payload from two pending-task flags and the password of the default
     * credential type among the collected credentials. When activation is required, a registration
     * OTP is sent before the payload is returned; without pending tasks the generic error is
     * returned.
     */
    public void checkRegistration() {
        PendingTasks pendingTasks = LoginWorkflowHelper.getLoginPendingTasks();
        if (pendingTasks != null) {
            LoginRegistrationOutput output = new LoginRegistrationOutput(LoginWorkflowHelper.getPasswordForDefaultCredentialType(credentialsRequested), pendingTasks.getRequiresActivation(), pendingTasks.getRequiresCredentialUpdate());
            if (pendingTasks.getRequiresActivation()) {
                sendOtpToken(new SendOtpTokenInput(componentTag, extendedProperties, customHeaders, REGISTER_TRANSACTION_ID, new HashMap<>(), null), new RequestFinishedInterface() {
                    @Override
                    public void onSuccess() {
                        Gson gson = new Gson();
                        returnSuccess(gson.toJson(output), LoginWorkflowScreenType.REGISTRATION);
                    }

                    @Override
                    public void onError(String error, ErrorObj errObj, AuthorizationException ex) {
                        returnError(error, errObj, ex);
                    }
                });
            } else {
                Gson gson = new Gson();
                returnSuccess(gson.toJson(output), LoginWorkflowScreenType.REGISTRATION);
            }
        } else {
            returnError(null, null, null);
        }
    }

    /**
     * Also clears extendedProperties, so properties from an earlier call are not forwarded by this
     * one.
     */
    public void cleanBaseOutputParameters() {
        baseError = null;
        baseStatus = null;
        headers = null;
        extendedProperties = null;
    }

    /**
     * userNeedReset is true only when a custom login value is stored and differs from the entered
     * username; for example stored "u1" and entered "u2" give true, and with nothing stored it is
     * false.
     */
    public void doLogin(LoginPresenterInput loginInput, RequestFinishedInterface requestFinishedInterface) {
        userNeedReset = CustomLogin.getValue() != null && !loginInput.getUsername().equals(CustomLogin.getValue());
        LoginFlowModel loginModel = new LoginFlowModel(new LoginFlowModel.LoginListener() {
            @Override
            public void onLoginSuccess(Response<ResponseLogin> response) {
                if (response.body() != null) {
                    setBaseOutputParameters(response.body());
                }
                requestFinishedInterface.onSuccess();
            }

            @Override
            public void onLoginFailed(String error, ErrorObj errObj) {
                requestFinishedInterface.onError(error, errObj, null);
            }
        });
        // OAuth logins add the token as the Authorization header unless a bearer token header is
        // already configured.
        if (LoginWorkflowHelper.isOAuthAuthentication()) {
            HashMap<String, String> extraHeaders = new HashMap<>();
            if (!ConfigData.hasBearerHeaderToken())
                extraHeaders.put("Authorization", loginInput.getToken());
            loginModel.loginWithHeaders(extraHeaders, loginInput);
        } else {
            // Otherwise every fingerprint credential without a password gets one from the
            // keystore. If the last such attempt yields an ErrorObj, the error is reported and no
            // login request is sent.
            ErrorObj errorObj = null;
            fingerprintAuthCredential = null;
            if (loginInput.getAuthCredentials() != null) {
                for (AuthCredential authCredential : loginInput.getAuthCredentials()) {
                    if (authCredential.getAccessCodeTypeId().intValue() == CredentialType.FINGERPRINT.getTypeId()
                            && TextUtils.isEmpty(authCredential.getPassword())) {
                        fingerprintAuthCredential = authCredential;
                        errorObj = checkAndSetAuthCredentialPasswordForFingerprintKey();
                    }
                }
            }
            if (errorObj != null && fingerprintAuthCredential != null) {
                returnError(errorObj.getMessage(), errorObj, null);
            } else {
                loginModel.login(loginInput);
            }
        }
    }

    /**
     * Returns the list itself, so callers share it with checkRegistration.
     */
    public List<AuthCredential> getCredentialsRequested() {
        return credentialsRequested;
    }

    public HashMap<String, String> getCustomHeaders() {
        return customHeaders;
    }

    public LoginWorkflowOutput getLoginWorkflowOutput() {
        return loginWorkflowOutput;
    }

    /**
     * A resend request is served only when an earlier output exists; otherwise the call is handled
     * as a normal authentication. OAuth logins with fingerprint credentials use the stored refresh
     * token. Other OAuth logins run the authorization request and then doLogin with the returned
     * username and token, and non-OAuth logins go to the level handler.
     */
    public void handleAuthenticationStep(LoginAuthenticationInput authInput) {
        if (authInput != null && authInput.isResendSmsToken() && loginWorkflowOutput != null) {
            resendOtpToken(AUTHENTICATE_TRANSACTION_ID);
        } else {
            if (LoginWorkflowHelper.isOAuthAuthentication()) {
                if (authInput != null && LoginWorkflowHelper.hasFingerprintCredentials(authInput.getAuthCredentials())) {
                    checkFingerprintForOauthKeyAndGetRefreshToken(authInput);
                } else {
                    LoginAuthenticationInput finalAuthInput = authInput;
                    AuthManager.getInstance(new AuthManager.GetInstanceCallBack() {
                        @Override
                        public void onError(ErrorObj errorObj, String message) {
                            returnError(message, errorObj, null);
                        }

                        @Override
                        public void onGetInstance(AuthManager authManager) {
                            OAuthRequestResultListener resultListener = new OAuthRequestResultListener() {
                                @Override
                                public void onError(ErrorObj errorObj, String error, AuthorizationException ex) {
                                    // A failed OAuth request clears the session's other-user-login
                                    // flag before reporting.
                                    SessionInformation.getSingleton().setOtherUserLogin(false);
                                    returnError(error, errorObj, ex);
                                }

                                @Override
                                public void onSuccess(String username, String token) {
                                    List<AuthCredential> authCredentials;
                                    if (finalAuthInput != null) {
                                        authCredentials = finalAuthInput.getAuthCredentials();
                                    } else {
                                        authCredentials = new ArrayList<>();
                                    }
                                    doLogin(new LoginPresenterInput(componentTag, extendedProperties, customHeaders, username, token, authCredentials), new RequestFinishedInterface() {
                                        @Override
                                        public void onSuccess() {
                                            checkAndReturnNextStepAfterAuthentication(finalAuthInput, LoginWorkflowScreenType.AUTHENTICATION);
                                        }

                                        @Override
                                        public void onError(String error, ErrorObj errObj, AuthorizationException ex) {
                                            returnError(error, errObj, ex);
                                        }
                                    });
                                }
                            };
                            // Extra parameters come from the input when there is one.
                            authManager.performAuthRequest(resultListener, finalAuthInput != null ? finalAuthInput.getExtraParameters() : null);
                        }
                    });
                }
            } else {
                handleOldAuthenticationStep(authInput);
            }
        }
    }

    /**
     * Starts the flow with a fresh authentication payload. A returning user (a custom login is
     * stored and the user is not logging in as someone else) gets the default biometric and
     * picture. Then either AuthManager is set up for the stored login value and the payload
     * returned, or the alias's credentials are fetched. Otherwise the first-login flag is set and
     * the AUTHENTICATION screen is returned, with an empty payload in the OAuth case.
     */
    public void handleStartStep(LoginStartInput startInput) {
        Gson gson = new Gson();
        boolean isOtherUser = false;
        List<ExtendedProperty> aliasExtendedProperties = null;
        if (startInput != null) {
            isOtherUser = startInput.isLoginWithOtherUser();
            aliasExtendedProperties = startInput.getAliasAvailableCredentialsExtendedProperties();
        }
        loginAuthenticationOutput = new LoginAuthenticationOutput();
        if (!isOtherUser && LoginWorkflowHelper.hasCustomLogin()) {
            final List<ExtendedProperty> finalAliasExtendedProperties = aliasExtendedProperties;
            getDefaultBiometricLoginCredential(new RequestFinishedInterface() {
                @Override
                public void onSuccess() {
                    loginAuthenticationOutput.setBiometricType(LoginAuthenticationOutput.BiometricType.getCredentialType(defaultCredentialType.getTypeId()));
                    loginAuthenticationOutput.setUserPicture(LoginWorkflowHelper.getUserProfilePicture());
                    if (LoginWorkflowHelper.isOAuthAuthentication()) {
                        AuthManager.getInstance(new AuthManager.GetInstanceCallBack() {
                            @Override
                            public void onError(ErrorObj errorObj, String message) {
                                returnError(message, errorObj, null);
                            }

                            @Override
                            public void onGetInstance(AuthManager authManager) {
                                loginAuthenticationOutput.setToken("");
                                returnSuccess(gson.toJson(loginAuthenticationOutput), LoginWorkflowScreenType.AUTHENTICATION);
                            }
                        }, CustomLogin.getValue());
                    } else {
                        getAliasAvailableCredentials(new AliasAvailableCredentialsInput(componentTag, extendedProperties, customHeaders, LoginWorkflowHelper.getCustomLogin(), finalAliasExtendedProperties));
                    }
                }

                // getDefaultBiometricLoginCredential only calls onSuccess, so this is not reached.
                @Override
                public void onError(String error, ErrorObj errObj, AuthorizationException ex) {
                }
            });
        } else {
            loginAuthenticationOutput.setFirstLogin(true);
            isFirstLogin = true;
            if (LoginWorkflowHelper.isOAuthAuthentication()) {
                AuthManager.getInstance(new AuthManager.GetInstanceCallBack() {
                    @Override
                    public void onError(ErrorObj errorObj, String message) {
                        returnError(message, errorObj, null);
                    }

                    @Override
                    public void onGetInstance(AuthManager authManager) {
                        returnSuccess("", LoginWorkflowScreenType.AUTHENTICATION);
                    }
                }, null);
            } else {
                returnSuccess(gson.toJson(loginAuthenticationOutput), LoginWorkflowScreenType.AUTHENTICATION);
            }
        }
    }

    /**
     * Serves a registration resend only when one is asked for and an output already exists;
     * otherwise it resolves the step after REGISTRATION.
     */
    public void parseInputToLoginObjectRegistration(LoginWorkflowInput body) {
        Gson gson = new Gson();
        LoginRegistrationInput registrationInput = gson.fromJson(body.getBody(), LoginRegistrationInput.class);
        if (registrationInput != null && registrationInput.isResendOtpToken() && loginWorkflowOutput != null) {
            resendOtpToken(REGISTER_TRANSACTION_ID);
        } else {
            checkAndReturnNextStepAfterAuthentication(null, body.getType());
        }
    }

    /**
     * Sends a new OTP under the given transaction id. On success it gives the view the previously
     * stored output object again instead of building a new one.
     */
    public void resendOtpToken(int transactionId) {
        sendOtpToken(new SendOtpTokenInput(componentTag, extendedProperties, customHeaders, transactionId, new HashMap<>(), null), new RequestFinishedInterface() {
            @Override
            public void onSuccess() {
                getViewState().onExecuteSuccess(getLoginWorkflowOutput());
            }

            @Override
            public void onError(String error, ErrorObj errObj, AuthorizationException ex) {
                returnError(error, errObj, ex);
            }
        });
    }

    /**
     * Only non-null errors, non-empty statuses and non-null headers overwrite earlier values, so
     * within one call the last response that carried each field wins. For example, a login with
     * status "A" followed by a response with an empty status leaves "A".
     */
    public void setBaseOutputParameters(ResponseObject responseBody) {
        if (responseBody.getError() != null) {
            baseError = responseBody.getError();
        }
        if (!TextUtils.isEmpty(responseBody.getStatus())) {
            baseStatus = responseBody.getStatus();
        }
        if (responseBody.getHeaders() != null) {
            headers = responseBody.getHeaders();
        }
    }
}
