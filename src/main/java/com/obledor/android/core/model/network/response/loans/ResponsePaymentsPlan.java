/*
 * Models the payments plan reply: the JSON key "Result" fills a nested result whose "LoanPayments"
 * array becomes a List of LoanPayment in array order. Callers read it through getResult() and then
 * getLoanPayments(), null-checking both, because an absent key leaves the field null rather than
 * an empty list.
 */
package com.obledor.android.core.model.network.response.loans;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.loans.LoanPayment;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponsePaymentsPlan extends ResponseObject {
    @SerializedName("Result")
    private ResponsePaymentsPlanResult result;

    public ResponsePaymentsPlan(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponsePaymentsPlanResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponsePaymentsPlanResult getResult() {
        return result;
    }

    public static class ResponsePaymentsPlanResult extends ResponseResultObject {
        @SerializedName("LoanPayments")
        private List<LoanPayment> loanPayments;

        /**
         * Sets only the inherited extended properties; loanPayments is filled only by reflection
         * such as Gson parsing.
         */
        public ResponsePaymentsPlanResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<LoanPayment> getLoanPayments() {
            return loanPayments;
        }
    }
}
