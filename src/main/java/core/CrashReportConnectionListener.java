/*
 * Turns the monitor's answer to a crash report into a call on LogsModel's crashReportCallback. A
 * 2xx answer with a body is parsed with Gson into a ResponseLogger and reported as success. Every
 * other outcome is reported as failure with a text.
 */
package core;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obledor.android.core.model.network.CustomConnectionPOSTCall;
import com.obledor.android.core.model.network.response.logger.ResponseLogger;

/**
 * Hands the monitor's answer to a crash report on to LogsModel's callback: the parsed answer on
 * success, the failure text otherwise.
 */
public final class CrashReportConnectionListener implements CustomConnectionPOSTCall.ConnectionListener {

    public final LogsModel model;

    public CrashReportConnectionListener(LogsModel model) {
        this.model = model;
    }

    @Override
    public void onConnectionResult(int responseCode, String body) {
        // Only a 2xx code with a non-null body is parsed. A malformed body is reported with the
        // exception's message. Each return stops the fallthrough below from reporting a second
        // time.
        if (responseCode >= 200 && responseCode < 300 && body != null) {
            try {
                model.crashReportCallback.onSendCrashReportSuccess(new Gson().fromJson(body, ResponseLogger.class));
                return;
            } catch (JsonSyntaxException e) {
                model.crashReportCallback.onSendCrashReportFailed(e.getMessage());
                return;
            }
        }
        // Example: code 500 with a null body reports "500", while code 404 with a body reports the
        // body text.
        model.crashReportCallback.onSendCrashReportFailed(body != null ? body : String.valueOf(responseCode));
    }
}
