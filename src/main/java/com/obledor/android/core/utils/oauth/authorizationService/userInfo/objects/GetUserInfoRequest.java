/*
 * Immutable pair of endpoint and authorization header value, built by EbkAuthState and passed to
 * the user info task.
 */
package com.obledor.android.core.utils.oauth.authorizationService.userInfo.objects;

/**
 * Where to read the user info, and the bearer token (with its "Bearer " prefix) to read it with.
 */
public class GetUserInfoRequest {

    /**
     * Null when the discovery document named no user info endpoint.
     */
    private final String userInfoEndpoint;
    /**
     * The whole header value, such as "Bearer abc", not the bare token.
     */
    private final String bearerToken;

    public GetUserInfoRequest(String userInfoEndpoint, String bearerToken) {
        this.userInfoEndpoint = userInfoEndpoint;
        this.bearerToken = bearerToken;
    }

    public String getUserInfoEndpoint() {
        return userInfoEndpoint;
    }

    public String getBearerToken() {
        return bearerToken;
    }
}
