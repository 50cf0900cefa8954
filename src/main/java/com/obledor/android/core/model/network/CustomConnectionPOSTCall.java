/*
 * Sends one POST per execute on a newly started thread and writes the JSON body as UTF-8. The
 * status code and decoded reply go to the listener on that background thread, never on the
 * caller's thread.
 */
package com.obledor.android.core.model.network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts a JSON body to a URL outside the bank's API (the crash report monitor), on a thread of its
 * own. The listener hears the answer's body, or null when the post fails.
 */
public class CustomConnectionPOSTCall {

    /**
     * Receives -1 and a null body on any IOException, including a malformed URL, since
     * MalformedURLException is an IOException.
     */
    public interface ConnectionListener {
        void onConnectionResult(int responseCode, String body);
    }

    private final String url;
    private final String jsonBody;
    private final ConnectionListener listener;

    public CustomConnectionPOSTCall(String url, String jsonBody, ConnectionListener listener) {
        this.url = url;
        this.jsonBody = jsonBody;
        this.listener = listener;
    }

    public void execute() {
        // Returns at once; a second call starts another thread and posts the same body again.
        new Thread(this::post).start();
    }

    private void post() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // setDoOutput(true) is what allows getOutputStream below to write a request body.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(jsonBody.getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Statuses of 400 and above carry their body on the error stream, which can be null,
            // so a 404 with no body reaches the listener as (404, null).
            InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
            listener.onConnectionResult(code, in != null ? read(in) : null);
        } catch (IOException e) {
            listener.onConnectionResult(-1, null);
        } finally {
            // Disconnect runs on every path, after success or an IOException.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Drains the stream in 4096-byte chunks and decodes the whole reply as UTF-8, whatever charset
     * the server declares.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
