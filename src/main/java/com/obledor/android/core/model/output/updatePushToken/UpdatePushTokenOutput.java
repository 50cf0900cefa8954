/*
 * Wraps a push token update reply, keeping its Boolean result together with error, status and
 * headers.
 */
package com.obledor.android.core.model.output.updatePushToken;

import com.obledor.android.core.model.network.response.updatePushToken.ResponseUpdatePushToken;
import com.obledor.android.core.model.output.BaseOutput;

public class UpdatePushTokenOutput extends BaseOutput {
    private Boolean result;

    public Boolean getResult() {
        return result;
    }

    public UpdatePushTokenOutput(ResponseUpdatePushToken response) {
        // Extended properties are always null here; a null response throws NullPointerException
        // before the result is read.
        super(response.getError(), response.getStatus(), null, response.getHeaders());
        this.result = response.getResult();
    }
}
