/*
 * Wraps the server's reply to a push-token update. The inherited envelope carries the error,
 * messages, success flag, meta info and request id, and the "Result" key maps to a single Boolean.
 */
package com.obledor.android.core.model.network.response.updatePushToken;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseUpdatePushToken extends ResponseObject {
    /**
     * The result is boxed, so it can be null; code that unboxes it, as in if (getResult()), throws
     * NullPointerException when it is null.
     */
    @SerializedName("Result")
    private Boolean result;

    public ResponseUpdatePushToken(ErrorObj errorObj, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfoObj, String requestId, Boolean result) {
        super(errorObj, messages, success, metaInfoObj, requestId);
        this.result = result;
    }

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    /**
     * With result true the text is ResponseUpdatePushToken{result=true}.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder("ResponseUpdatePushToken{");
        stringBuilder.append("result=").append(result);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
