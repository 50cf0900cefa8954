/*
 * Holds a reply whose "Result" member is a single string, kept as text and not decoded here, while
 * the rest of the reply comes from the ResponseObject envelope.
 */
package com.obledor.android.core.model.network.response.generic;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseBase64 extends ResponseObject {

    private static final long serialVersionUID = 3860669686989313982L;
    /**
     * The JSON "Result" value lands here directly as a string rather than as a nested result
     * object.
     */
    @SerializedName("Result")
    private String base64Result;

    public ResponseBase64(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean isInvalidSession, MetaInfoObj metaInfo, String token, String base64Result) {
        super(errorObj, apiMessages, isInvalidSession, metaInfo, token);
        this.base64Result = base64Result;
    }

    public String getBase64Result() {
        return base64Result;
    }

    public void setBase64Result(String base64Result) {
        this.base64Result = base64Result;
    }

    @Override
    public String toString() {
        // The whole string is printed, so a large payload makes an equally large log line.
        return "ResponseBase64{" +
                "base64Result='" + base64Result + '\'' +
                '}';
    }
}
