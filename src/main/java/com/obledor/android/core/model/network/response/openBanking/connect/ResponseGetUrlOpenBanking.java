/*
 * Models the reply to a create-consent call. The JSON "Result" object becomes an
 * OpenBankingCreateConsentResult holding the consent's status and id, a "_links" object read into
 * OpenBankLinks, and a token string. The outer class has four constructors that each forward
 * envelope arguments to a matching ResponseObject constructor and then store the result, plus a
 * toString that nests the result's toString. Unlike the status reply in ResponseGetConsentStatus,
 * consentStatus here is a String, so values from the two replies can't be compared without
 * converting one of them.
 */
package com.obledor.android.core.model.network.response.openBanking.connect;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.openBanking.connect.OpenBankLinks;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class ResponseGetUrlOpenBanking extends ResponseObject{
    @SerializedName("Result")
    private OpenBankingCreateConsentResult result;

    /**
     * Every overload sets result directly, so the object is complete without a later setResult
     * call.
     */
    public ResponseGetUrlOpenBanking(ErrorObj error, List<ApiMessages> auditError, MetaInfoObj metaInfo, String requestId, String id, ProgressObj progress, Boolean isResponseOk, String message, OpenBankingCreateConsentResult result) {
        super(error, auditError, metaInfo, requestId, id, progress, isResponseOk, message);
        this.result = result;
    }

    /**
     * The extra map of String keys to lists of Strings is passed to the superclass unchanged.
     */
    public ResponseGetUrlOpenBanking(ErrorObj error, List<ApiMessages> auditError, MetaInfoObj metaInfo, String requestId, String id, ProgressObj progress, Boolean isResponseOk, String message, HashMap<String, List<String>> headersResponse, OpenBankingCreateConsentResult result) {
        super(error, auditError, metaInfo, requestId, id, progress, isResponseOk, message, headersResponse);
        this.result = result;
    }

    /**
     * The shorter overloads place isResponseOk before metaInfo, the reverse of the longer ones.
     */
    public ResponseGetUrlOpenBanking(ErrorObj error, List<ApiMessages> auditError, Boolean isResponseOk, MetaInfoObj metaInfo, String message, ProgressObj progressObj, OpenBankingCreateConsentResult result) {
        super(error, auditError, isResponseOk, metaInfo, message, progressObj);
        this.result = result;
    }

    public ResponseGetUrlOpenBanking(ErrorObj error, List<ApiMessages> auditError, Boolean isResponseOk, MetaInfoObj metaInfo, String message, OpenBankingCreateConsentResult result) {
        super(error, auditError, isResponseOk, metaInfo, message);
        this.result = result;
    }

    public OpenBankingCreateConsentResult getResult() {
        return result;
    }

    public void setResult(OpenBankingCreateConsentResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseGetUrlOpenBankig{" +
                "result=" + result +
                '}';
    }


    public static class OpenBankingCreateConsentResult extends ResponseResultObject{
        @SerializedName("consentStatus")
        private String consentStatus;
        @SerializedName("consentId")
        private String consentId;
        /**
         * The JSON key begins with an underscore and differs from the field name, so only this
         * annotation links them; renaming the field is harmless, but changing the string breaks
         * the mapping.
         */
        @SerializedName("_links")
        private OpenBankLinks links;
        /**
         * This token is read from inside the result object, not from the response envelope, and is
         * returned by getToken.
         */
        @SerializedName("token")
        private String token;

        public OpenBankingCreateConsentResult(List<ExtendedPropertie> extendedProperties, String consentStatus, String consentId, OpenBankLinks links, String token) {
            super(extendedProperties);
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

        @Override
        public String toString() {
            // String fields are wrapped in single quotes while links uses its own toString. A null
            // string therefore prints as 'null', which looks the same as the text null, e.g.
            // consentStatus='null', consentId='A1', links=null, token='T'. The token value appears
            // in full in this output.
            return "OpenBankingCreateConsentResult{" +
                    "consentStatus='" + consentStatus + '\'' +
                    ", consentId='" + consentId + '\'' +
                    ", links=" + links +
                    ", token='" + token + '\'' +
                    '}';
        }
    }

}
