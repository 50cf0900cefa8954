/*
 * Wraps the consent status reply, keeping its Integer status code and passing error, status,
 * extended properties and headers to BaseOutput.
 */
package com.obledor.android.core.model.output.openBanking;

import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetConsentStatus;
import com.obledor.android.core.model.output.BaseOutput;

public class GetConsentStatusOutput extends BaseOutput {
    private Integer consentStatus;

    public Integer getConsentStatus() {
        return consentStatus;
    }

    public GetConsentStatusOutput(ResponseGetConsentStatus response) {
        super(response.getError(), response.getStatus(), response.getResult() != null ? response.getResult().getExtendedProperties() : null, response.getHeaders());
        // Without a result, consentStatus stays null, so an absent status can be told apart from
        // any numeric code.
        if (response.getResult() != null) {
            this.consentStatus = response.getResult().getConsentStatus();
        }
    }
}
