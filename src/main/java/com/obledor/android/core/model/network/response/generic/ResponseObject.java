/*
 * Holds the fields every server reply shares: error, messages, meta info, token, status, progress,
 * session-validity flag and trace id. The constructors chain from four entry points down to the
 * five-argument one, so the core fields are assigned in one place. Subclasses call those
 * constructors and add their own "Result" field.
 */
package com.obledor.android.core.model.network.response.generic;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * The envelope every server reply shares; subclasses add their "Result". headers is not part of
 * the JSON: BaseModel fills it with the HTTP reply's headers before the reply reaches the caller.
 */
public class ResponseObject implements Serializable {

    /**
     * Subclasses inherit this id's role in Java serialization. Changing it makes previously
     * serialized replies of every subclass unreadable.
     */
    private static final long serialVersionUID = -6402727893437766120L;

    @SerializedName("Error")
    private ErrorObj error;
    @SerializedName("Messages")
    private List<ApiMessages> messages;
    @SerializedName("MetaInfo")
    private MetaInfoObj metaInfo;
    @SerializedName("Token")
    private String token;
    @SerializedName("Status")
    private String status;
    @SerializedName("Progress")
    private ProgressObj progress;
    @SerializedName("IsInvalidSession")
    private Boolean isInvalidSession;
    @SerializedName("TraceId")
    private String traceId;

    private HashMap<String, List<String>> headers;

    /**
     * Every other constructor ends here, so the five core fields are set only by this constructor.
     * Note the argument order: here the third argument is isInvalidSession and the fourth is
     * metaInfo.
     */
    public ResponseObject(ErrorObj error, List<ApiMessages> messages, Boolean isInvalidSession, MetaInfoObj metaInfo, String token) {
        this.error = error;
        this.messages = messages;
        this.isInvalidSession = isInvalidSession;
        this.metaInfo = metaInfo;
        this.token = token;
    }

    public ResponseObject(ErrorObj error, List<ApiMessages> messages, Boolean isInvalidSession, MetaInfoObj metaInfo, String token, ProgressObj progress) {
        this(error, messages, isInvalidSession, metaInfo, token);
        this.progress = progress;
    }

    /**
     * In this constructor and the next, metaInfo moves to third place and isInvalidSession to
     * seventh. Swapped arguments of the same type compile, so check positions when calling them.
     */
    public ResponseObject(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String token, String status, ProgressObj progress, Boolean isInvalidSession, String traceId) {
        this(error, messages, isInvalidSession, metaInfo, token, progress);
        this.status = status;
        this.traceId = traceId;
    }

    /**
     * This constructor adds only headers on top of the eight-argument one; no other constructor
     * assigns them.
     */
    public ResponseObject(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String token, String status, ProgressObj progress, Boolean isInvalidSession, String traceId, HashMap<String, List<String>> headers) {
        this(error, messages, metaInfo, token, status, progress, isInvalidSession, traceId);
        this.headers = headers;
    }

    public ErrorObj getError() {
        return error;
    }

    public List<ApiMessages> getMessages() {
        return messages;
    }

    public String getToken() {
        return token;
    }

    public String getStatus() {
        return status;
    }

    public ProgressObj getProgress() {
        return progress;
    }

    /**
     * This getter returns the stored map itself, so changes made through it alter this reply's
     * headers.
     */
    public HashMap<String, List<String>> getHeaders() {
        return headers;
    }

    /**
     * This setter replaces the whole map; passing null clears the headers.
     */
    public void setHeaders(HashMap<String, List<String>> headers) {
        this.headers = headers;
    }

    @Override
    public String toString() {
        // The output lists every JSON field but leaves out headers, so printed replies never
        // include HTTP headers.
        return "ResponseObject{error=" + error + ", messages=" + messages + ", metaInfo=" + metaInfo + ", token='" + token
                + "', status='" + status + "', progress=" + progress + ", isInvalidSession=" + isInvalidSession
                + ", traceId='" + traceId + "'}";
    }
}
