/*
 * Models the loan account details reply. The JSON key "Result" fills a nested result whose fields
 * map one to one onto keys such as "LoanId", "RemainingBalance" and "UnpaidInterest". All values
 * are kept as received: dates stay strings with no parsing here, and amounts and the rate are
 * boxed Doubles. Getters only return the stored fields, so each may be null when the reply left
 * out its key, and callers must check before unboxing.
 */
package com.obledor.android.core.model.network.response.loans;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseLoansAccountDetails extends ResponseObject {
    @SerializedName("Result")
    private ResponseCreditAccountDetailsResult result;

    public ResponseLoansAccountDetails(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseCreditAccountDetailsResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseCreditAccountDetailsResult getResult() {
        return result;
    }

    /**
     * Carries the account values; its constructor sets only the inherited extended properties, so
     * every field below is filled only by reflection such as Gson parsing.
     */
    public static class ResponseCreditAccountDetailsResult extends ResponseResultObject {
        @SerializedName("LoanId")
        private String loanId;
        @SerializedName("CurrencyId")
        private String currencyId;
        /**
         * Dates are held as the raw JSON strings; any formatting or comparison must parse them
         * first, since nothing here does.
         */
        @SerializedName("StartDate")
        private String startDate;
        @SerializedName("EndDate")
        private String endDate;
        @SerializedName("LastPaymentDate")
        private String lastPaymentDate;
        @SerializedName("NextPaymentDate")
        private String nextPaymentDate;
        /**
         * Boxed Double rather than double, so an absent key reads as null instead of 0.0; unboxing
         * a null, for example in arithmetic, throws NullPointerException.
         */
        @SerializedName("NextPaymentValue")
        private Double nextPaymentValue;
        @SerializedName("Rate")
        private Double rate;
        @SerializedName("RemainingBalance")
        private Double remainingBalance;
        @SerializedName("StartingValue")
        private Double startingValue;
        @SerializedName("IrregularCapital")
        private Double irregularCapital;
        @SerializedName("UnpaidInterest")
        private Double unpaidInterest;

        public ResponseCreditAccountDetailsResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public String getLoanId() {
            return loanId;
        }

        public String getCurrencyId() {
            return currencyId;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getLastPaymentDate() {
            return lastPaymentDate;
        }

        public String getNextPaymentDate() {
            return nextPaymentDate;
        }

        public Double getNextPaymentValue() {
            return nextPaymentValue;
        }

        /**
         * Returned exactly as sent; this class applies no conversion to the rate.
         */
        public Double getRate() {
            return rate;
        }

        public Double getRemainingBalance() {
            return remainingBalance;
        }

        public Double getStartingValue() {
            return startingValue;
        }

        public Double getIrregularCapital() {
            return irregularCapital;
        }

        public Double getUnpaidInterest() {
            return unpaidInterest;
        }
    }
}
