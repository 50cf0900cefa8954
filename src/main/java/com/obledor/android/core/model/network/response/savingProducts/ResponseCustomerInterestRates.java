/*
 * Models the customer interest-rate reply. ResponseObject supplies the envelope, and result, read
 * from the JSON key "Result", carries the payload. The nested ResponseCustomerInterestRatesResult
 * holds a rate count, a more-pages flag, the SavingInterestRate entries, text messages and a
 * pagination key, each bound by @SerializedName. Being a non-static inner class, it is created as
 * outer.new ResponseCustomerInterestRatesResult(...).
 */
package com.obledor.android.core.model.network.response.savingProducts;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.savingProducts.SavingInterestRate;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseCustomerInterestRates extends ResponseObject {

    /**
     * Checked by Java serialization when an instance is read back; a changed value rejects data
     * written with the old one.
     */
    private static final long serialVersionUID = -1859366646588568670L;

    @SerializedName("Result")
    private ResponseCustomerInterestRatesResult result;


    /**
     * Forwards the envelope values to ResponseObject and keeps result as passed, null included.
     */
    public ResponseCustomerInterestRates(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String message, ResponseCustomerInterestRatesResult result) {
        super(error, apiMessages, success, metaInfo, message);
        this.result = result;
    }

    public ResponseCustomerInterestRatesResult getResult() {
        return result;
    }

    public void setResult(ResponseCustomerInterestRatesResult result) {
        this.result = result;
    }

    /**
     * Shows result only. The inherited envelope fields are left out of the text.
     */
    @Override
    public String toString() {
        return "ResponseCustomerInterestRates{" +
                "result=" + result +
                '}';
    }

    public class ResponseCustomerInterestRatesResult extends ResponseResultObject {

        private static final long serialVersionUID = -5228079610139728908L;

        /**
         * Kept separately from interests. Nothing here ties it to interests.size(), so the two can
         * disagree.
         */
        @SerializedName("RatesCount")
        private Integer ratesCount;
        /**
         * A boxed Boolean that may be null. Unboxing it in a condition throws
         * NullPointerException, while Boolean.TRUE.equals(hasMorePages) reads null as false.
         */
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;
        /**
         * The empty ArrayList initializer runs before the constructor body, which then overwrites
         * it without a check. Passing null therefore leaves interests null despite the
         * initializer.
         */
        @SerializedName("Interests")
        private List<SavingInterestRate> interests = new ArrayList<>();
        @SerializedName("Messages")
        private List<String> messages;
        /**
         * Stored as an opaque string; nothing here builds or interprets it.
         */
        @SerializedName("PaginationKey")
        private String paginationKey;

        public ResponseCustomerInterestRatesResult(List<ExtendedPropertie> extendedData, Integer ratesCount, Boolean hasMorePages, List<SavingInterestRate> interests, List<String> messages, String paginationKey) {
            super(extendedData);
            this.ratesCount = ratesCount;
            this.hasMorePages = hasMorePages;
            this.interests = interests;
            this.messages = messages;
            this.paginationKey = paginationKey;
        }

        public Boolean getHasMorePages() {
            return hasMorePages;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
        }

        /**
         * Hands out the stored list itself, so additions or removals by the caller show up in this
         * object.
         */
        public List<SavingInterestRate> getInterests() {
            return interests;
        }

        public void setInterests(List<SavingInterestRate> interests) {
            this.interests = interests;
        }

        public List<String> getMessages() {
            return messages;
        }

        public void setMessages(List<String> messages) {
            this.messages = messages;
        }

        public String getPaginationKey() {
            return paginationKey;
        }

        public void setPaginationKey(String paginationKey) {
            this.paginationKey = paginationKey;
        }

        public Integer getRatesCount() {
            return ratesCount;
        }

        public void setRatesCount(Integer ratesCount) {
            this.ratesCount = ratesCount;
        }

        /**
         * paginationKey prints in single quotes and the others bare. With an empty interests list
         * and a null messages list, the text reads interests=[], messages=null.
         */
        @Override
        public String toString() {
            return "ResponseCustomerInterestRatesResult{" +
                    "ratesCount=" + ratesCount +
                    ", hasMorePages=" + hasMorePages +
                    ", interests=" + interests +
                    ", messages=" + messages +
                    ", paginationKey='" + paginationKey + '\'' +
                    '}';
        }
    }
}
