/*
 * Models the reply to an account-name step of account opening: the common response envelope from
 * ResponseObject plus a "Result" object. Gson fills the nested result type, which carries a
 * process identifier and a customer ID number, and callers read them through getResult.
 */
package com.obledor.android.core.model.network.response.accountOpening;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class ResponseAccountName extends ResponseObject {


    private static final long serialVersionUID = -5229301529300714644L;

    /**
     * Null when the constructor receives null or the reply has no "Result" key, so callers must
     * check before reading its fields.
     */
    @SerializedName("Result")
    private AccountOpeningAccountNameOut result;

    public ResponseAccountName(ErrorObj error, List<ApiMessages> messages, Boolean obleDorStatus, MetaInfoObj metaInfo, String responseStatusId, AccountOpeningAccountNameOut result) {
        super(error, messages, obleDorStatus, metaInfo, responseStatusId);
        this.result = result;
    }

    public AccountOpeningAccountNameOut getResult() {
        return result;
    }

    public void setResult(AccountOpeningAccountNameOut result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseAccountName{" +
                "result=" + result +
                '}';
    }

    /**
     * Static nested, so it is created without an outer ResponseAccountName instance. Its fields
     * are public and also have getters and setters, so both routes read and change the same
     * values.
     */
    public static class AccountOpeningAccountNameOut extends ResponseResultObject {

        private static final long serialVersionUID = -6329034250516243815L;

        /**
         * BigDecimal keeps the identifier exact at any size, without the rounding a double could
         * introduce.
         */
        @SerializedName("ProcessId")
        public BigDecimal processId;

        @SerializedName("CustomerIdNumber")
        public String customerIdNumber;

        public AccountOpeningAccountNameOut(List<ExtendedPropertie> extendedProperties, BigDecimal processId, String customerIdNumber) {
            super(extendedProperties);
            this.processId = processId;
            this.customerIdNumber = customerIdNumber;
        }

        public String getCustomerIdNumber() {
            return customerIdNumber;
        }

        public BigDecimal getProcessId() {
            return processId;
        }

        public void setCustomerIdNumber(String customerIdNumber) {
            this.customerIdNumber = customerIdNumber;
        }

        public void setProcessId(BigDecimal processId) {
            this.processId = processId;
        }

        @Override
        public String toString() {
            // Labels use the JSON key spelling and quote processId even though it is a number,
            // e.g. ProcessId='42'.
            return "AccountOpeningAccountNameOut{" +
                    "ProcessId='" + processId + '\'' +
                    ", CustomerIdNumber='" + customerIdNumber + '\'' +
                    '}';
        }
    }
}
