/*
 * Holds a server reply whose "Result" object carries a "Types" array. Gson maps that object onto
 * the inner result class as a list of Periodicity. Error, messages, metadata, code, description,
 * progress, success and ticketId reach ResponseObject through the constructor, while the payload
 * lives only in the nested result.
 */
package com.obledor.android.core.model.network.response.loans.loanPaymentFrequencies;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.periodicity.Periodicity;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseLoanPaymentFrequencies extends ResponseObject {
    private static final long serialVersionUID = 6684256457212401025L;
    @SerializedName("Result")
    private ResponseLoanPaymentFrequenciesResult result;

    /**
     * Passes the eight common status fields up to ResponseObject in the superclass order and keeps
     * only the result here; a null result is stored as is.
     */
    public ResponseLoanPaymentFrequencies(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metadata, String code, String description, ProgressObj progress, Boolean success, String ticketId, ResponseLoanPaymentFrequenciesResult result) {
        super(error, messages, metadata, code, description, progress, success, ticketId);
        this.result = result;
    }

    public ResponseLoanPaymentFrequenciesResult getResult() {
        return result;
    }

    public void setResult(ResponseLoanPaymentFrequenciesResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Relies on the nested result's toString, so the output shows the Types list but none of
        // the ResponseObject fields.
        return "ResponseLoanPaymentFrequencies{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class: each instance holds a reference to an enclosing
     * ResponseLoanPaymentFrequencies, so Java code must create it as outer.new
     * ResponseLoanPaymentFrequenciesResult(...).
     */
    public class ResponseLoanPaymentFrequenciesResult extends ResponseResultObject {
        private static final long serialVersionUID = 6307657931812168472L;
        @SerializedName("Types")
        private List<Periodicity> types;

        @Override
        public String toString() {
            return "ResponseLoanPaymentFrequenciesResult{" +
                    "types=" + types +
                    '}';
        }

        /**
         * Extended properties go to ResponseResultObject; the types list is stored by reference,
         * so later changes to the caller's list show here.
         */
        public ResponseLoanPaymentFrequenciesResult(List<ExtendedPropertie> extendedProperties, List<Periodicity> types) {
            super(extendedProperties);
            this.types = types;
        }

        public List<Periodicity> getTypes() {
            return types;
        }

        public void setTypes(List<Periodicity> types) {
            this.types = types;
        }
    }
}
