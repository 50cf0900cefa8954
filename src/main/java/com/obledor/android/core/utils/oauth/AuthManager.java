/*
 * Runs OAuth/OpenID Connect sign-in, token exchange, refresh, logout and bearer-token supply on
 * top of the AppAuth library. getInstance validates the required settings, then fetches the
 * discovery document asynchronously and hands the ready manager to a GetInstanceCallBack.
 * performAuthRequest and performLogout start OAuthCallbackActivity with a request type, and
 * getOAuthRequestIntent and getLogoutRequestIntent build the browser intents for those requests.
 * requestAuthToken exchanges the returned code, and fetchUserInfoAndNotify then reports a display
 * name and bearer token. Results of these flows go to the static resultListener, so only the most
 * recently registered listener hears them.
 */
package com.obledor.android.core.utils.oauth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.obledor.android.core.CoreApplicationClass;
import com.obledor.android.core.R;
import com.obledor.android.core.model.database.ConfigData;
import com.obledor.android.core.model.database.CustomLogin;
import com.obledor.android.core.model.database.SessionInformation;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.utils.LogUtils;
import com.obledor.android.core.utils.collections.CollectionUtils;
import com.obledor.android.core.utils.oauth.authorizationService.EbkAuthState;
import com.obledor.android.core.utils.oauth.authorizationService.EbkAuthorizationService;
import com.obledor.android.core.utils.oauth.authorizationService.EbkAuthorizationServiceConfiguration;
import com.obledor.android.core.utils.oauth.authorizationService.ServiceUtils;
import com.obledor.android.core.utils.oauth.authorizationService.login.objects.LoginExtraParameters;
import com.obledor.android.core.utils.oauth.authorizationService.login.objects.RefreshTokenExtraParameters;
import com.obledor.android.core.utils.oauth.authorizationService.userInfo.GetUserInfoTaskCallback;
import com.obledor.android.core.utils.oauth.resultManager.OAuthCallbackActivity;
import com.obledor.android.core.utils.oauth.resultManager.OAuthRequestResultListener;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import net.openid.appauth.AppAuthConfiguration;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import net.openid.appauth.ClientAuthentication;
import net.openid.appauth.ClientSecretBasic;
import net.openid.appauth.NoClientAuthentication;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;
import net.openid.appauth.connectivity.ConnectionBuilder;

/**
 * The shared manager is kept in the static instance field; its configuration and service fields
 * stay null until discovery succeeds.
 */
public class AuthManager implements Serializable {

    /**
     * Singleton slot read and rebuilt by getInstance and cleared by resetInstance;
     * getOAuthRequestIntent and getLogoutRequestIntent also clear it when they fail, so the next
     * getInstance call fetches discovery again.
     */
    public static AuthManager instance;
    /**
     * authState holds the signed-in user's tokens; configAuthState holds client-only tokens from
     * the client-credentials grant, and getAuthState prefers the user state.
     */
    public EbkAuthState authState = null, configAuthState = null;
    public EbkAuthorizationService authorizationService;
    public EbkAuthorizationServiceConfiguration serviceConfiguration;
    /**
     * Static and shared by every instance: performAuthRequest, refreshToken and performLogout
     * overwrite it, so a later flow replaces an earlier listener that has not yet been answered.
     */
    public static OAuthRequestResultListener resultListener;
    /**
     * Passed as a login extra parameter on authorization requests and returned as the name on
     * refresh success.
     */
    public String loginName;

    /**
     * When validation fails, validateConfigs has already sent onError to the callback, and
     * onGetInstance is never called. Otherwise onGetInstance fires only after the discovery fetch
     * succeeds.
     */
    public AuthManager(final GetInstanceCallBack callBack) {
        if(!validateConfigs(callBack)) {
            instance = null;
        }
        else {
            String identityServerUrl = SessionInformation.getSingleton().getOauthIdentityBaseUrl();

            if (serviceConfiguration == null || authorizationService == null) {
                Uri uri = buildWellKnownUri(Uri.parse(identityServerUrl));
                EbkAuthorizationServiceConfiguration.fetchFromUrl(
                        uri,
                        (serviceConfiguration, ex) -> {
                            this.serviceConfiguration = serviceConfiguration;
                            if (serviceConfiguration != null) {
                                // A client-only state is seeded from the discovered endpoints so
                                // buildBearerToken can work before any user signs in.
                                configAuthState = new EbkAuthState(serviceConfiguration);
                                AppAuthConfiguration appAuthConfig =
                                        new AppAuthConfiguration.Builder()
                                                .setConnectionBuilder(createConnectionBuilder())
                                                .build();

                                authorizationService = new EbkAuthorizationService(appAuthConfig);
                                callBack.onGetInstance(this);
                            } else {
                                ErrorObj errorObj;
                                String errorMsg;
                                // Discovery failures carry the library's code and description; a
                                // null configuration without an exception falls back to code "27"
                                // and the missing-config message.
                                if (ex != null) {
                                    errorMsg = ex.errorDescription;
                                    errorObj = new ErrorObj(String.valueOf(ex.code), null, ex.errorDescription, null, false);
                                } else {
                                    errorMsg = CoreApplicationClass.getInstance().getContext().getString(R.string.error_necessary_configs_missing, "serviceConfiguration");
                                    errorObj = new ErrorObj("27", null, errorMsg, null, false);
                                }

                                callBack.onError(errorObj, errorMsg);
                            }
                        }, createConnectionBuilder());
            } else {
                callBack.onGetInstance(this);
            }
        }
    }

    public static void getInstance(GetInstanceCallBack callBack) {
        // Reuses the current login name when a manager exists, otherwise the stored custom login
        // value.
        String value = instance != null ? instance.loginName : CustomLogin.getValue();

        getInstance(callBack, value);
    }

    public static void getInstance(GetInstanceCallBack callBack, String loginValue) {
        // Rebuilds when there is no manager or discovery never succeeded; loginName is set after
        // the constructor returns.
        if (instance == null || instance.serviceConfiguration == null) {
            synchronized (AuthManager.class) {
                instance = new AuthManager(callBack);
                instance.loginName = loginValue;
            }
        } else if (instance.serviceConfiguration == null) {
            instance.loginName = loginValue;
            callBack.onGetInstance(instance);
        } else {
            instance.loginName = loginValue;
            callBack.onGetInstance(instance);
        }

    }

    public EbkAuthState getAuthState() {
        return authState == null ? configAuthState : authState;
    }

    public void performAuthRequest(OAuthRequestResultListener listener, Map<String, String> hostParams) {
        // Stored before getInstance so that both the callback below and the activity's later
        // outcome reach this listener.
        resultListener = listener;
        getInstance(new GetInstanceCallBack() {
            @Override
            public void onGetInstance(AuthManager manager) {
                if (manager == null) {
                    ErrorObj errorObj = new ErrorObj("27", null, CoreApplicationClass.getInstance().getContext().getString(R.string.error_necessary_configs_missing, "Auth manager is null"), null, false);
                    resultListener.onError(errorObj, CoreApplicationClass.getInstance().getContext().getString(R.string.error_necessary_configs_missing, "Auth manager is null"), null);
                } else {
                    // The activity is started from the current top activity with the Authorization
                    // type; hostParams travel with it for the request's extra parameters.
                    CoreApplicationClass.getInstance().getTopActivity().startActivity(OAuthCallbackActivity.newIntentToCallActivity(OAuthCallbackActivity.RequestType.Authorization,
                            hostParams));
                }
            }

            @Override
            public void onError(ErrorObj errorObject, String errorMessage) {
                resultListener.onError(errorObject, errorMessage, null);
            }
        });
    }

    /**
     * Called with the authorization response from the browser. The user state records that
     * response first, then the code is exchanged at the token endpoint.
     */
    public void requestAuthToken(AuthorizationResponse response, GetUserInfoTaskCallback callback) {
        ClientAuthentication clientAuthentication;
        clientAuthentication = clientAuthentication();

        // A first login starts a new user state from the discovered configuration, kept apart
        // from the client-only state.
        if (authState == null) {
            authState = new EbkAuthState(serviceConfiguration);
        }
        // Set even on an existing state so that it uses the configuration from the latest
        // discovery.
        authState.setServiceConfiguration(serviceConfiguration);
        authState.update(response, null);
        authorizationService.performTokenRequest(
                response.createTokenExchangeRequest(), clientAuthentication,
                (tokenResponse, authException) -> {
                    // The token result is recorded and persisted whether it succeeded or failed,
                    // and the task callback is told it finished before the outcome is reported.
                    authState.update(tokenResponse, authException);
                    authState.encryptAndStoreAuthStateObject();
                    callback.onTaskCompleted(null);

                    if (tokenResponse != null) {
                        fetchUserInfoAndNotify();
                    } else {
                        // A null response without an exception sends no error to resultListener;
                        // only the custom tab is released.
                        if (authException != null) {
                            ErrorObj errorObj = new ErrorObj(String.valueOf(authException.code), null, authException.errorDescription, null, false);
                            resultListener.onError(errorObj, authException.error, authException);
                        }

                        if (authorizationService.getCustomTabManager() != null &&
                                authorizationService.getCustomTabManager().getClient() != null) {
                            // "close" the connection to the customTab, as the communication is done.
                            authorizationService.getCustomTabManager().dispose();
                        }
                    }

                });
    }

    /**
     * Rebuilds the user state from the given token and the discovered configuration, then asks it
     * for fresh tokens; status and hostParams become refresh extra parameters.
     */
    public void refreshToken(int status, String token, OAuthRequestResultListener listener, Map<String, String> hostParams) {
        resultListener = listener;

        if (token != null && serviceConfiguration != null && authorizationService != null) {
            authState = EbkAuthState.getNewState(token, serviceConfiguration);
            authState.performActionWithFreshTokens(authorizationService, clientAuthentication(), RefreshTokenExtraParameters.getParams(status, hostParams), (accessToken, idToken, ex) -> handleRefreshResult(hostParams, accessToken, idToken, ex));

        } else {
            // Any missing prerequisite (token, configuration or service) yields code "28" with the
            // generic server error text, sent only when a listener exists.
            ErrorObj errorObj = new ErrorObj("28", null, CoreApplicationClass.getInstance().getContext().getString(R.string.error_generic_server_error_message), null, false);
            if (resultListener != null) {
                resultListener.onError(errorObj, errorObj.getMessage(), null);
            }
        }
    }

    public void performLogout(OAuthRequestResultListener listener, Map<String, String> hostParams) {
        // Wraps the caller's listener so the user state is dropped on success and on error before
        // the caller is told.
        resultListener = new OAuthRequestResultListener() {
            @Override
            public void onSuccess(String name, String bearerToken) {
                authState = null;
                listener.onSuccess(name, bearerToken);
            }

            @Override
            public void onError(ErrorObj errorObject, String errorMessage, AuthorizationException authException) {
                authState = null;
                listener.onError(errorObject, errorMessage, authException);
            }
        };
        CoreApplicationClass.getInstance().getTopActivity().startActivity(OAuthCallbackActivity.newIntentToCallActivity(OAuthCallbackActivity.RequestType.Logout,
                hostParams));
    }

    /**
     * Picks a token source in order. With no user state and no client access token, it requests a
     * new client-credentials token. With a user state, it uses that state's tokens. Otherwise it
     * uses the cached client state and falls back to a new grant if that fails.
     */
    public void buildBearerToken(GetBearerTokenCallback callback) {
        ClientAuthentication clientAuthentication;
        clientAuthentication = clientAuthentication();

        if (authState == null && (configAuthState == null || configAuthState.getAccessToken() == null)) {
            requestClientCredentialsToken(clientAuthentication, callback);
        } else if (authState != null) {
            authState.setNeedsTokenRefresh(false);
            authState.performActionWithFreshTokens(authorizationService, clientAuthentication, RefreshTokenExtraParameters.getParams(null, null), (accessToken, idToken, ex) -> handleFreshTokens(callback, accessToken, idToken, ex));
        } else {
            configAuthState.setNeedsTokenRefresh(false);
            configAuthState.performActionWithFreshTokens(authorizationService, clientAuthentication, (accessToken, idToken, ex) -> handleFreshTokensWithClientAuth(callback, clientAuthentication, accessToken, idToken, ex));
        }

    }

    public Intent getOAuthRequestIntent(Map<String, String> hostParams) {
        if (serviceConfiguration != null) {
            // Client id and response type fall back to "AndroidPhone" and "code" when unset; the
            // redirect URI comes from config, which validateConfigs requires to be non-empty.
            AuthorizationRequest authRequest = new AuthorizationRequest.Builder(
                    serviceConfiguration,
                    ConfigData.getOAuthClientId() == null ? "AndroidPhone" : ConfigData.getOAuthClientId(),
                    ConfigData.getOauthResponseType() == null ? "code" : ConfigData.getOauthResponseType(),
                    Uri.parse(ConfigData.getOauthClientRedirectUri())
            )
                    .setScope(
                            TextUtils.join(" ",
                                    CollectionUtils.isEmpty(ConfigData.getOAuthScopeList()) ? DefaultValues.DEFAULT_SCOPE_LIST : ConfigData.getOAuthScopeList()
                            )
                    )
                    .setPrompt("login")
                    .setAdditionalParameters(
                            LoginExtraParameters.getParams(loginName, hostParams))
                    .build();

            CustomTabsIntent tabsIntent = authorizationService.createCustomTabsIntentBuilder().build();
            // CLEAR_TOP brings back an existing instance of the target activity and closes any
            // activities stacked above it.
            tabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            return authorizationService.getAuthorizationRequestIntent(authRequest, tabsIntent);
        } else {
            // On failure the listener is told, the singleton is dropped and null is returned, so
            // callers must handle a null intent.
            ErrorObj errorObj = new ErrorObj("27", null, CoreApplicationClass.getInstance().getContext().getString(R.string.error_necessary_configs_missing, "AuthorizationService"), null, false);
            resultListener.onError(errorObj, errorObj.getMessage(), null);
            AuthManager.instance = null;
            return null;
        }

    }

    public Intent getLogoutRequestIntent(Map<String, String> hostParams) {
        if (authState != null) {
            // The end-session request is built from the signed-in state with the configured
            // post-logout URI.
            return authorizationService.getEndSessionRequestIntent(authState.createLogoutRequest(ConfigData.getOauthClientPostLogoutUri(), hostParams));
        } else {
            ErrorObj errorObj = new ErrorObj("27", null, CoreApplicationClass.getInstance().getContext().getString(R.string.error_necessary_configs_missing, "AuthState"), null, false);
            resultListener.onError(errorObj, errorObj.getMessage(), null);
            AuthManager.instance = null;
            return null;
        }

    }

    /**
     * On an exception this broadcasts the no-session message and returns without calling the
     * callback; the callback gets null only if sending the broadcast throws.
     */
    private void handleFreshTokens(GetBearerTokenCallback callback, String accessToken, String idToken, AuthorizationException ex) {
        String bearerToken = null;

        if (ex != null) {
            try {
                LocalBroadcastManager.getInstance(CoreApplicationClass.getInstance().getContext()).sendBroadcast(new Intent("showErrorMessageServiceNoSession"));
                return;
            } catch (Exception e) {
                LogUtils.e("AuthManager", e.getMessage());
            }

        } else {
            // Falls back to the ID token when no access token is present, so the header can still
            // be formed.
            if (accessToken == null || accessToken.isEmpty()) {
                accessToken = idToken;
            }

            if (authState != null) {
                authState.encryptAndStoreAuthStateObject();
            }

            // For example, access token "abc" becomes "Bearer abc".
            bearerToken = String.format("%s %s", "Bearer", accessToken);
        }

        callback.onGetBearerToken(bearerToken);
    }

    /**
     * A failed client-state refresh is not reported; instead a new client-credentials token is
     * requested.
     */
    private void handleFreshTokensWithClientAuth(GetBearerTokenCallback callback, ClientAuthentication clientAuthentication, String accessToken, String idToken, AuthorizationException ex) {
        if (ex == null) {
            if (accessToken == null || accessToken.isEmpty()) {
                accessToken = idToken;
            }

            String bearerToken = String.format("%s %s", "Bearer", accessToken);

            callback.onGetBearerToken(bearerToken);

        } else {
            requestClientCredentialsToken(clientAuthentication, callback);
        }
    }

    private void handleTokenResponse(GetBearerTokenCallback callback, TokenResponse tokenResponse, AuthorizationException ex) {
        // Caching the response in configAuthState lets later buildBearerToken calls take the
        // cached-client-state branch instead of requesting a new token.
        configAuthState.update(tokenResponse, ex);
        String bearerToken = tokenResponse == null ? null : String.format("%s %s", "Bearer", tokenResponse.accessToken);
        callback.onGetBearerToken(bearerToken);
    }

    /**
     * Maps a refresh failure to an error type, then either restarts interactive login or reports
     * the error. On success with a token and a listener, it reports loginName and the bearer
     * header.
     */
    private void handleRefreshResult(Map hostParams, String accessToken, String idToken, AuthorizationException ex) {
        if (ex != null) {
            AuthenticationErrorException errorType = AuthenticationErrorException.OTHER;
            // Code 2 maps to AUTHENTICATION_ERROR. Code 3 maps to NO_NETWORK only when the
            // description starts with "network", ignoring case.
            if (ex.code == 2) {
                errorType = AuthenticationErrorException.AUTHENTICATION_ERROR;
            } else if (ex.code == 3 && ex.errorDescription != null && ex.errorDescription.toLowerCase().startsWith("network")) {
                errorType = AuthenticationErrorException.NO_NETWORK;
            } else if (ex.error != null && ex.error.contains("The user is locked")) {
                errorType = AuthenticationErrorException.LOCKED_USER;
            } else if (!TextUtils.isEmpty(ex.error)) {
                // The first enum constant whose text appears in the error wins, in declaration
                // order. For example, "invalid_otp" matches "invalid" and gives
                // AUTHENTICATION_ERROR, not OTP_AUTHENTICATION_NECESSARY.
                for (AuthenticationErrorException curType : AuthenticationErrorException.values()) {
                    if (ex.error.toLowerCase().contains(curType.text.toLowerCase())) {
                        errorType = curType;
                        break;
                    }
                }
            }
            List<AuthenticationErrorException> errorsToAlwaysPerform = Arrays.asList(AuthenticationErrorException.OTP_AUTHENTICATION_NECESSARY, AuthenticationErrorException.NEED_CONSENTS);
            // OTP and consent errors need the user in the browser, so the full authorization flow
            // runs again with the same listener and host parameters.
            if (errorsToAlwaysPerform.contains(errorType)) {
                performAuthRequest(resultListener, hostParams);
            } else {
                ErrorObj errorObj = new ErrorObj(errorType.errorCode, null, ex.errorDescription, null, false);
                resultListener.onError(errorObj, ex.error, ex);
            }
        } else if (accessToken != null && resultListener != null) {
            String bearerToken = String.format("%s %s", "Bearer", accessToken);
            resultListener.onSuccess(loginName, bearerToken);
        }
    }

    public final void fetchUserInfoAndNotify() {
        // The header is built before the user-info call, from the access token the exchange just
        // stored.
        String bearerToken = String.format("%s %s", "Bearer", authState.getAccessToken());

        if (serviceConfiguration != null) {
            authorizationService.getUserInfo(authState.createUserInfoRequest(), userInfo -> {
                if (authorizationService.getCustomTabManager() != null &&
                        authorizationService.getCustomTabManager().getClient() != null) {
                    // "close" the connection to the customTab, as the communication is done.
                    authorizationService.getCustomTabManager().dispose();
                }
                if (userInfo == null) {
                    Context context = CoreApplicationClass.getInstance().getContext();
                    ErrorObj errorObj = new ErrorObj("11", null, context.getString(R.string.error_generic_server_error_message), null, false);

                    resultListener.onError(errorObj, context.getString(R.string.error_generic_server_error_message), null);
                } else {
                    // Only non-"local" identity providers are recorded as the external provider; a
                    // "local" one leaves the stored value unchanged.
                    if (userInfo.getIDP() != null && !userInfo.getIDP().equals("local")) {
                        ConfigData.setExternalProviderId(userInfo.getIDP());
                    }
                    // The alias is preferred; an empty alias falls back to the user name.
                    String name = TextUtils.isEmpty(userInfo.getUserAlias()) ? userInfo.getUserName() : userInfo.getUserAlias();
                    resultListener.onSuccess(name, bearerToken);
                }
            });
        } else {
            // Without a discovered configuration there is no user-info request, so success is
            // reported with a null name.
            resultListener.onSuccess(null, bearerToken);
        }
    }

    /**
     * Requests a token for the app itself rather than a user; the result goes through
     * handleTokenResponse into configAuthState.
     */
    public final void requestClientCredentialsToken(ClientAuthentication clientAuthentication, GetBearerTokenCallback callback) {
        TokenRequest tokenRequest = new TokenRequest.Builder(
                serviceConfiguration,
                ConfigData.getOAuthClientId() == null ? "AndroidPhone" : ConfigData.getOAuthClientId()
        )
                .setGrantType("client_credentials")
                .setRedirectUri(Uri.parse(ConfigData.getOauthClientRedirectUri()))
                .setScope("Scope.Trusted")
                .setClientId(ConfigData.getOAuthClientId() != null ? ConfigData.getOAuthClientId() : "AndroidPhone")
                .build();

        authorizationService.performTokenRequest(tokenRequest,
                clientAuthentication, (tokenResponse, ex) -> handleTokenResponse(callback, tokenResponse, ex));
    }

    /**
     * Appends the standard discovery path; for example, base path "/auth" becomes
     * "/auth/.well-known/openid-configuration".
     */
    public static Uri buildWellKnownUri(Uri identityProviderUri) {
        return identityProviderUri.buildUpon()
                .appendPath(".well-known")
                .appendPath("openid-configuration")
                .build();
    }

    @SuppressWarnings(value = "squid:S2095")
    public static ConnectionBuilder createConnectionBuilder() {
        // Discovery and token connections are all opened through ServiceUtils.getOpenConnection.
        return uri -> ServiceUtils.getOpenConnection(uri);
    }

    /**
     * The client's secret when one is stored; without one the app signs in as a public client
     * (as the client id falls back to "AndroidPhone").
     */
    private static ClientAuthentication clientAuthentication() {
        String secret = ConfigData.getOAuthClientSecret();
        // ClientSecretBasic sends the client id and secret in an HTTP Basic Authorization header
        // on token requests.
        return secret == null ? NoClientAuthentication.INSTANCE : new ClientSecretBasic(secret);
    }

    /**
     * Checks the base URL, redirect URI and post-logout URI in that order and reports only the
     * first missing one. For example, if both the base URL and the redirect URI are empty, only
     * "oauthIdentityBaseUrl" is reported. The listener may be null.
     */
    public static boolean validateConfigs(GetInstanceCallBack listener) {
        SessionInformation info = SessionInformation.getSingleton();
        Context context = CoreApplicationClass.getInstance().getContext();
        ErrorObj errorObj = null;

        if (info.getOauthIdentityBaseUrl() == null || info.getOauthIdentityBaseUrl().isEmpty()) {
            errorObj = new ErrorObj("27", null, context.getString(R.string.error_necessary_configs_missing, "oauthIdentityBaseUrl"), null, false);
        } else if (ConfigData.getOauthClientRedirectUri() == null || ConfigData.getOauthClientRedirectUri().isEmpty()) {
            errorObj = new ErrorObj("27", null, context.getString(R.string.error_necessary_configs_missing, "oauthClientRedirectUri"), null, false);
        } else if (ConfigData.getOauthClientPostLogoutUri() == null || ConfigData.getOauthClientPostLogoutUri().isEmpty()) {
            errorObj = new ErrorObj("27", null, context.getString(R.string.error_necessary_configs_missing, "oauthClientPostLogoutUri"), null, false);
        }

        boolean result = errorObj == null;
        if (!result && listener != null) {
            listener.onError(errorObj, errorObj.getMessage());
        }

        return result;
    }

    public static void resetInstance() {
        instance = null;
    }

    /**
     * onGetInstance receives a manager whose discovery has completed; onError receives an ErrorObj
     * and a message for the same failure.
     */
    public interface GetInstanceCallBack {
        void onGetInstance(AuthManager manager);

        void onError(ErrorObj errorObject, String errorMessage);
    }

    public interface GetBearerTokenCallback {
        void onGetBearerToken(String bearerToken);
    }

    /**
     * errorCode becomes the ErrorObj code on refresh failures; text is matched case-insensitively
     * as a substring of the server error, so declaration order decides ties.
     */
    public enum AuthenticationErrorException {
        AUTHENTICATION_ERROR("28", "invalid"),
        OTP_AUTHENTICATION_NECESSARY("32", "otp"),
        LOCK_AUTHENTICATION("31", "lock"),
        NEED_CONSENTS("33", "consents"),
        OTHER("11", ""),
        NO_NETWORK("1009", "Network error"),
        LOCKED_USER("34", "user is locked");

        private final String text;
        private final String errorCode;

        AuthenticationErrorException(String errorCode, String text) {
            this.text = text;
            this.errorCode = errorCode;
        }
    }
}
