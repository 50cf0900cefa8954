/*
 * Extends AppAuth's AuthState and keeps its own typed reference to the identity server
 * configuration, which the logout and user info requests are built from. getNewState rebuilds a
 * usable state from nothing but a stored refresh token. It does this by passing a made-up token
 * response through update and forcing the refresh flag. encryptAndStoreAuthStateObject writes the
 * whole state, as JSON, through FetchSecretTask's encryption into the data cache under one fixed
 * key. Code that reads the state back must use that same key and decrypt it.
 */
package com.obledor.android.core.utils.oauth.authorizationService;

import android.net.Uri;

import com.obledor.android.core.model.database.DataCacheData;
import com.obledor.android.core.security.FetchSecretTask;
import com.obledor.android.core.utils.oauth.authorizationService.login.objects.LogoutExtraParameters;
import com.obledor.android.core.utils.oauth.authorizationService.userInfo.objects.GetUserInfoRequest;

import java.util.Map;

import net.openid.appauth.AuthState;
import net.openid.appauth.EndSessionRequest;
import net.openid.appauth.GrantTypeValues;
import net.openid.appauth.TokenRequest;
import net.openid.appauth.TokenResponse;

/**
 * AppAuth's authorization state, with the identity server's configuration at hand for the user
 * info and logout requests.
 */
public class EbkAuthState extends AuthState {

    /**
     * Cache key of the encrypted state; the code that restores the state must read this same key.
     */
    private static final String AUTH_STATE_KEY = "oauthAuthState";
    /**
     * Client id for the refresh request when ConfigData has no OAuth client id.
     */
    private static final String DEFAULT_CLIENT_ID = "AndroidPhone";

    /**
     * Kept beside the base class's configuration because only this type has getUserInfoEndpoint.
     */
    private EbkAuthorizationServiceConfiguration serviceConfiguration;

    public EbkAuthState(EbkAuthorizationServiceConfiguration serviceConfiguration) {
        super(serviceConfiguration);
        this.serviceConfiguration = serviceConfiguration;
    }

    /**
     * A state that holds only the given refresh token, so that its first use refreshes the tokens.
     */
    public static EbkAuthState getNewState(String refreshToken, EbkAuthorizationServiceConfiguration serviceConfiguration) {
        EbkAuthState state = new EbkAuthState(serviceConfiguration);
        // The token request exists only so a TokenResponse can be built; it names the refresh
        // grant and the given refresh token.
        TokenRequest request = new TokenRequest.Builder(serviceConfiguration,
                com.obledor.android.core.model.database.ConfigData.getOAuthClientId() != null
                        ? com.obledor.android.core.model.database.ConfigData.getOAuthClientId() : DEFAULT_CLIENT_ID)
                .setGrantType(GrantTypeValues.REFRESH_TOKEN)
                .setRefreshToken(refreshToken)
                .build();
        // update takes the response with a null exception, so the state holds the refresh token
        // and no access token.
        state.update(new TokenResponse.Builder(request).setRefreshToken(refreshToken).build(), null);
        // Marks the tokens for refresh even though no expiry time is known.
        state.setNeedsTokenRefresh(true);
        return state;
    }

    /**
     * Replaces only the configuration used by createLogoutRequest and createUserInfoRequest; the
     * base AuthState's configuration is not touched here.
     */
    public void setServiceConfiguration(EbkAuthorizationServiceConfiguration serviceConfiguration) {
        this.serviceConfiguration = serviceConfiguration;
    }

    /**
     * Keeps the state, encrypted, for the next start.
     */
    public void encryptAndStoreAuthStateObject() {
        // The JSON is encrypted before it is stored, so the cache never holds the token text
        // directly.
        DataCacheData.storeObject(AUTH_STATE_KEY, FetchSecretTask.encryptBody(jsonSerializeString()));
    }

    public EndSessionRequest createLogoutRequest(String postLogoutRedirectUri, Map<String, String> hostParams) {
        // The id token hint comes from the last token response. The extra parameters come from
        // LogoutExtraParameters, built from hostParams.
        return new EndSessionRequest.Builder(serviceConfiguration)
                .setIdTokenHint(getIdToken())
                .setPostLogoutRedirectUri(Uri.parse(postLogoutRedirectUri))
                .setAdditionalParameters(LogoutExtraParameters.getParams(hostParams))
                .build();
    }

    public GetUserInfoRequest createUserInfoRequest() {
        // The header value is built as "Bearer " plus the access token. The endpoint is null when
        // the discovery document gives no user info endpoint.
        return new GetUserInfoRequest(serviceConfiguration.getUserInfoEndpoint(), String.format("%s %s", "Bearer", getAccessToken()));
    }
}
