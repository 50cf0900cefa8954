/*
 * Holds the consent status, consent id, links object and token returned for an open-banking URL
 * request, plus the shared BaseOutput fields. It is filled from raw values, from a
 * ResponseGetUrlOpenBanking, or from the four values alone. Each field can be replaced afterwards
 * through its setter.
 */
package com.obledor.android.core.model.output.openBanking;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.openBanking.connect.OpenBankLinks;
import com.obledor.android.core.model.network.response.openBanking.connect.ResponseGetUrlOpenBanking;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class GetUrlOpenBankingOutput extends BaseOutput {

    private String consentStatus;
    private String consentId;
    private OpenBankLinks links;
    private String token;

    @Override
    public String toString() {
        return "GetUrlOpenBankingOutput{" +
                "consentStatus='" + consentStatus + '\'' +
                ", consentId='" + consentId + '\'' +
                ", links=" + links +
                ", token='" + token + '\'' +
                '}';
    }

    public GetUrlOpenBankingOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties,
                                   HashMap<String, List<String>> headers, String consentStatus, String consentId, OpenBankLinks links, String token) {
        super(error, status, extendedProperties, headers);
        this.consentStatus = consentStatus;
        this.consentId = consentId;
        this.links = links;
        this.token = token;
    }

    /**
     * Every value, extended properties included, is read from the response's result object, which
     * is fetched again for each field. A null result stops construction with a
     * NullPointerException.
     */
    public GetUrlOpenBankingOutput(ResponseGetUrlOpenBanking response) {
        super(response.getError(), response.getStatus(), response.getResult().getExtendedProperties(), response.getHeaders());
        this.consentStatus = response.getResult().getConsentStatus();
        this.consentId = response.getResult().getConsentId();
        this.links = response.getResult().getLinks();
        this.token = response.getResult().getToken();
    }

    /**
     * Sets only the four consent values and leaves the BaseOutput fields to that class's
     * no-argument constructor.
     */
    public GetUrlOpenBankingOutput(String consentStatus, String consentId, OpenBankLinks links, String token) {
        this.consentStatus = consentStatus;
        this.consentId = consentId;
        this.links = links;
        this.token = token;
    }

    public String getConsentId() {
        return consentId;
    }

    public String getConsentStatus() {
        return consentStatus;
    }

    public OpenBankLinks getLinks() {
        return links;
    }

    public String getToken() {
        return token;
    }

    public void setConsentId(String consentId) {
        this.consentId = consentId;
    }

    public void setConsentStatus(String consentStatus) {
        this.consentStatus = consentStatus;
    }

    public void setLinks(OpenBankLinks links) {
        this.links = links;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
