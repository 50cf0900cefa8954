/*
 * Wraps AppAuth's configuration so that callers get this subclass and its user info endpoint.
 * fetchFromUrl hands AppAuth the typed callback seen as the base callback. When AppAuth answers,
 * the default bridge method builds this subclass from the discovery document. It then calls the
 * typed overload that implementers write.
 */
package com.obledor.android.core.utils.oauth.authorizationService;

import android.net.Uri;

import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationServiceConfiguration;
import net.openid.appauth.AuthorizationServiceDiscovery;
import net.openid.appauth.connectivity.ConnectionBuilder;

/**
 * The identity server's endpoints as its discovery document gives them, with the user info
 * endpoint beside the others.
 */
public class EbkAuthorizationServiceConfiguration extends AuthorizationServiceConfiguration {

    /**
     * Hears the configuration as this class; AppAuth's answer is turned into it.
     */
    public interface RetrieveEbkConfigurationCallback extends RetrieveConfigurationCallback {
        /**
         * The overload implementers write; it gets either a configuration or null with the error.
         */
        void onFetchConfigurationCompleted(EbkAuthorizationServiceConfiguration serviceConfiguration, AuthorizationException ex);

        @Override
        default void onFetchConfigurationCompleted(AuthorizationServiceConfiguration configuration, AuthorizationException ex) {
            // A configuration without a discovery document, such as one built from fixed
            // endpoints, is reported as null with AppAuth's error, even if that error is null.
            if (configuration != null && configuration.discoveryDoc != null) {
                // On success the error is always passed as null, and a new object is built from
                // the same discovery document.
                onFetchConfigurationCompleted(new EbkAuthorizationServiceConfiguration(configuration.discoveryDoc), null);
            } else {
                // The cast picks the typed overload; a bare null would match both overloads and
                // not compile.
                onFetchConfigurationCompleted((EbkAuthorizationServiceConfiguration) null, ex);
            }
        }
    }

    public EbkAuthorizationServiceConfiguration(AuthorizationServiceDiscovery discoveryDoc) {
        super(discoveryDoc);
    }

    public String getUserInfoEndpoint() {
        // Null when there is no discovery document or it names no user info endpoint; otherwise
        // the URI as text.
        return discoveryDoc != null && discoveryDoc.getUserinfoEndpoint() != null ? discoveryDoc.getUserinfoEndpoint().toString() : null;
    }

    /**
     * Reads the discovery document at the URL; the callback gets the configuration, or null and
     * the error.
     */
    public static void fetchFromUrl(Uri discoveryUri, RetrieveEbkConfigurationCallback callback, ConnectionBuilder connectionBuilder) {
        // The cast makes the argument AppAuth's callback type; AppAuth then calls the default
        // bridge method.
        AuthorizationServiceConfiguration.fetchFromUrl(discoveryUri, (RetrieveConfigurationCallback) callback, connectionBuilder);
    }
}
