/*
 * Opens HTTP connections to a URI with fixed connect and read timeouts and with redirects turned
 * off. The caller then sets the method and headers and reads the response.
 */
package com.obledor.android.core.utils.oauth.authorizationService;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

/**
 * Connections to the identity server, for discovery, tokens and user info.
 */
public class ServiceUtils {

    /**
     * 15 seconds, which is 15000 ms, to set up the connection.
     */
    private static final int CONNECTION_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(15);
    /**
     * 10 seconds, which is 10000 ms, of silence allowed while reading.
     */
    private static final int READ_TIMEOUT_MS = (int) TimeUnit.SECONDS.toMillis(10);

    public static HttpURLConnection getOpenConnection(Uri uri) throws IOException {
        // openConnection does not connect yet, so the settings below apply before any network
        // traffic.
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setConnectTimeout(CONNECTION_TIMEOUT_MS);
        connection.setReadTimeout(READ_TIMEOUT_MS);
        // A redirect reaches the caller as its 3xx response instead of being followed.
        connection.setInstanceFollowRedirects(false);
        return connection;
    }
}
