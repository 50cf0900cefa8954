/*
 * Models the open-banking reply that lists a user's consent details. The envelope fields go to the
 * superclass through its longer constructor, and the "Result" key maps to an inner payload of
 * OpenBankConsentDetail entries read from the JSON key "lstConsentDetail". Unlike the sibling
 * payloads it has no total count, so the list itself is the whole result. Callers get it through
 * getResult() and then getItems().
 */
package com.obledor.android.core.model.network.response.openBanking;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.openBanking.OpenBankConsentDetail;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseUserConsentDetailList extends ResponseObject {

    @SerializedName("Result")
    private ResponseUserConsentDetailListResult result;

    /**
     * Passes the envelope to the superclass in that constructor's own order: metaInfo and
     * executionTime come before logTime and progress, with isOperationSuccess and message last.
     * Arguments must be supplied in exactly this sequence.
     */
    public ResponseUserConsentDetailList(ErrorObj errors, List<ApiMessages> apiMessagesList, MetaInfoObj metaInfo, String executionTime, String logTime, ProgressObj progress, Boolean isOperationSuccess, String message, ResponseUserConsentDetailListResult result) {
        super(errors, apiMessagesList, metaInfo, executionTime, logTime, progress, isOperationSuccess, message);
        this.result = result;
    }

    public ResponseUserConsentDetailListResult getResult() {
        return result;
    }

    public void setResult(ResponseUserConsentDetailListResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseUserConsentDetailList{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so an instance can only be created through an existing
     * ResponseUserConsentDetailList.
     */
    public class ResponseUserConsentDetailListResult extends ResponseResultObject {

        /**
         * Typed as ArrayList rather than List, so the constructor, getter and setter all expose
         * the concrete class.
         */
        @SerializedName("lstConsentDetail")
        private ArrayList<OpenBankConsentDetail> items = new ArrayList<>();

        /**
         * The argument replaces the initial empty list, so passing null leaves items null.
         */
        public ResponseUserConsentDetailListResult(List<ExtendedPropertie> extendedProperties, ArrayList<OpenBankConsentDetail> consentDetails) {
            super(extendedProperties);
            this.items = consentDetails;
        }

        public ArrayList<OpenBankConsentDetail> getItems() {
            return items;
        }

        public void setItems(ArrayList<OpenBankConsentDetail> items) {
            this.items = items;
        }

        @Override
        public String toString() {
            return "ResponseUserConsentDetailListResult{" +
                    "items=" + items +
                    '}';
        }
    }
}
