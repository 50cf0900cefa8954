/*
 * Models the loan simulation reply. The JSON key "Result" fills a nested result holding rates and
 * totals from keys such as "EffectiveAnnualRate" and "TotalTaxValue", plus a "LoanPayments" list
 * of LoanSimulationPayment entries. Nothing here computes or checks these values: getters return
 * exactly what the reply held, and any field whose key was absent is null.
 */
package com.obledor.android.core.model.network.response.loans.loanSimulation;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.loans.loanSimulation.LoanSimulationPayment;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseLoanSimulation extends ResponseObject {
    @SerializedName("Result")
    private ResponseLoanSimulationResult result;

    public ResponseLoanSimulation(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseLoanSimulationResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseLoanSimulationResult getResult() {
        return result;
    }

    /**
     * Its constructor sets only the inherited extended properties, so the rate, total and payment
     * fields are filled only by reflection such as Gson parsing.
     */
    public static class ResponseLoanSimulationResult extends ResponseResultObject {
        /**
         * Rates and totals are boxed Doubles, so a missing key gives null rather than 0.0; callers
         * must check before unboxing, or a NullPointerException follows.
         */
        @SerializedName("EffectiveAnnualRate")
        private Double effectiveAnnualRate;
        @SerializedName("GlobalEffectiveAnnualRate")
        private Double globalEffectiveAnnualRate;
        @SerializedName("NominalInterestRate")
        private Double nominalInterestRate;
        @SerializedName("TotalFeeValue")
        private Double totalFeeValue;
        @SerializedName("TotalFixedCostValue")
        private Double totalFixedCostValue;
        @SerializedName("TotalTaxValue")
        private Double totalTaxValue;
        /**
         * Keeps the order of the JSON array; the list is null, not empty, when the key is absent.
         */
        @SerializedName("LoanPayments")
        private List<LoanSimulationPayment> loanPayments;

        public ResponseLoanSimulationResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public Double getEffectiveAnnualRate() {
            return effectiveAnnualRate;
        }

        public Double getGlobalEffectiveAnnualRate() {
            return globalEffectiveAnnualRate;
        }

        public Double getNominalInterestRate() {
            return nominalInterestRate;
        }

        public Double getTotalFeeValue() {
            return totalFeeValue;
        }

        public Double getTotalFixedCostValue() {
            return totalFixedCostValue;
        }

        public Double getTotalTaxValue() {
            return totalTaxValue;
        }

        public List<LoanSimulationPayment> getLoanPayments() {
            return loanPayments;
        }
    }
}
