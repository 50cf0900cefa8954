/*
 * Wraps a logger context and a string payload as a Gson request body for reporting a crash; it
 * does not extend RequestObject and so carries no extended properties.
 */
package com.obledor.android.core.model.network.request.logger;

import com.obledor.android.core.model.network.objects.logger.LoggerContext;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java serialization derives one from the class's shape, so
 * adding or renaming a field makes older serialized copies unreadable.
 */
public class RequestCrashReport implements Serializable {

    @SerializedName("Context")
    private LoggerContext context;

    @SerializedName("DataBlob")
    private String dataBlob;

    public RequestCrashReport(LoggerContext context, String dataBlob) {
        this.context = context;
        this.dataBlob = dataBlob;
    }

    @Override
    public String toString() {
        return "RequestCrashReport{" +
                "context=" + context +
                ", dataBlob='" + dataBlob + '\'' +
                '}';
    }

    public LoggerContext getContext() {
        return context;
    }

    public String getDataBlob() {
        return dataBlob;
    }

    public void setContext(LoggerContext context) {
        this.context = context;
    }

    public void setDataBlob(String dataBlob) {
        this.dataBlob = dataBlob;
    }
}
