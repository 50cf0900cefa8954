/*
 * Sends a batch of log entries in one Gson request body under the "Logs" key, with extended
 * properties handed to the RequestObject parent.
 */
package com.obledor.android.core.model.network.request.logger;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.logger.LogRequestIn;
import com.obledor.android.core.model.network.request.generic.RequestObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RequestLogMultipleRequests extends RequestObject {

    /**
     * The empty list is only a field default; the constructor always overwrites it with its
     * argument, so passing null leaves logs null.
     */
    @SerializedName("Logs")
    private List<LogRequestIn> logs = new ArrayList<>();

    public RequestLogMultipleRequests(List<ExtendedPropertie> extendedPropertie, List<LogRequestIn> logs) {
        super(extendedPropertie);
        this.logs = logs;
    }

    @Override
    public String toString() {
        return "RequestLogMultipleRequests{" +
                "logs=" + logs +
                '}';
    }

    public List<LogRequestIn> getLogs() {
        return logs;
    }

    public void setLogs(List<LogRequestIn> logs) {
        this.logs = logs;
    }
}
