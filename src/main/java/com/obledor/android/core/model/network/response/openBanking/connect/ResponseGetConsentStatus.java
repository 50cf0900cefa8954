/*
 * Models the reply that reports an open banking consent's status: the JSON "Result" object becomes
 * an OpenBankingConsentsStatusResult holding a single numeric "consentStatus". Four constructors
 * mirror four ResponseObject constructors. Each passes its envelope arguments straight to the
 * matching super constructor and then stores the result, so the chosen overload decides only which
 * envelope fields are filled. The numeric codes are not interpreted here.
 */
package com.obledor.android.core.model.network.response.openBanking.connect;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class ResponseGetConsentStatus extends ResponseObject {
    @SerializedName("Result")
    private OpenBankingConsentsStatusResult result;

    public ResponseGetConsentStatus(ErrorObj error, List<ApiMessages> auditError, MetaInfoObj metaInfo, String requestId, String id, ProgressObj progress, Boolean isResponseOk, String message, OpenBankingConsentsStatusResult result) {
        super(error, auditError, metaInfo, requestId, id, progress, isResponseOk, message);
        this.result = result;
    }

    /**
     * Same as the previous overload plus a map from String keys to lists of Strings, handed to the
     * superclass unchanged.
     */
    public ResponseGetConsentStatus(ErrorObj error, List<ApiMessages> auditError, MetaInfoObj metaInfo, String requestId, String id, ProgressObj progress, Boolean isResponseOk, String message, HashMap<String, List<String>> headersResponse, OpenBankingConsentsStatusResult result) {
        super(error, auditError, metaInfo, requestId, id, progress, isResponseOk, message, headersResponse);
        this.result = result;
    }

    /**
     * The two shorter overloads take isResponseOk before metaInfo, unlike the first two, so
     * arguments must follow each signature's own order.
     */
    public ResponseGetConsentStatus(ErrorObj error, List<ApiMessages> auditError, Boolean isResponseOk, MetaInfoObj metaInfo, String message, ProgressObj progressObj, OpenBankingConsentsStatusResult result) {
        super(error, auditError, isResponseOk, metaInfo, message, progressObj);
        this.result = result;
    }

    public ResponseGetConsentStatus(ErrorObj error, List<ApiMessages> auditError, Boolean isResponseOk, MetaInfoObj metaInfo, String message, OpenBankingConsentsStatusResult result) {
        super(error, auditError, isResponseOk, metaInfo, message);
        this.result = result;
    }

    public OpenBankingConsentsStatusResult getResult() {
        return result;
    }

    public void setResult(OpenBankingConsentsStatusResult result) {
        this.result = result;
    }


    @Override
    public String toString() {
        // With consentStatus 3 this yields
        // ResponseGetConsentStatus{consentsStatusResult=OpenBankingConsentsStatusResult{consentStatus=3}},
        // and consentsStatusResult=null when no result is set.
        return "ResponseGetConsentStatus{" +
                "consentsStatusResult=" + result +
                '}';
    }

    /**
     * Static nested, so it can be built without an outer instance and attached afterwards with
     * setResult, unlike SourceBanksResult in ResponseGetBanks.
     */
    public static class OpenBankingConsentsStatusResult extends ResponseResultObject{
        @SerializedName("consentStatus")
        private Integer consentStatus;

        public OpenBankingConsentsStatusResult(List<ExtendedPropertie> extendedProperties, Integer consentStatus) {
            super(extendedProperties);
            this.consentStatus = consentStatus;
        }

        public Integer getConsentStatus() {
            return consentStatus;
        }

        public void setConsentStatus(Integer consentStatus) {
            this.consentStatus = consentStatus;
        }

        @Override
        public String toString() {
            return "OpenBankingConsentsStatusResult{" +
                    "consentStatus=" + consentStatus +
                    '}';
        }
    }
}
