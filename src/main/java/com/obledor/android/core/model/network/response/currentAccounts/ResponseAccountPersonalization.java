/*
 * Holds a reply whose "Result" is a single Boolean, with the shared envelope fields (error,
 * messages, success, meta info, request id) passed to the ResponseObject constructor.
 */
package com.obledor.android.core.model.network.response.currentAccounts;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseAccountPersonalization extends ResponseObject {

    private static final long serialVersionUID = 7640121187065604171L;
    /**
     * Boxed, so it can be null; code that unboxes it, for example if (getResult()), throws
     * NullPointerException in that case.
     */
    @SerializedName("Result")
    private Boolean result;

    public ResponseAccountPersonalization(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfoObj, String requestId, Boolean result) {
        super(error, messages, success, metaInfoObj, requestId);
        this.result = result;
    }

    public Boolean getResult() {
        return result;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseAccountPersonalization{" +
                "result=" + result + '}';
    }
}
