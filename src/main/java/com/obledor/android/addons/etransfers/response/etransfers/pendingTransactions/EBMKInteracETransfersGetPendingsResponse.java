/*
 * Models one reply listing pending transfers. Its "Result" object holds a PendingTransactionItem
 * list with a count and a more-pages flag, plus the fee, output parameter, message and success
 * data shared with the sibling replies. The envelope goes to ResponseObject without headers, and
 * the outer class holds only the result. Neither class computes anything: the count and the page
 * flag are stored as received and are never compared with the list. Gson fills the fields through
 * @SerializedName, and the constructors serve replies built in code.
 */
package com.obledor.android.addons.etransfers.response.etransfers.pendingTransactions;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.FeeItem;
import com.obledor.android.addons.etransfers.response.etransfers.PendingTransactionItem;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKInteracETransfersGetPendingsResponse extends ResponseObject {

    @SerializedName("Result")
    private EBMKInteracETransfersGetPendingsResponseResult result;

    /**
     * Passes the eight envelope values up without headers and keeps result as given, which may be
     * null.
     */
    public EBMKInteracETransfersGetPendingsResponse(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String sessionId,
                                                    String requestId, ProgressObj progress, Boolean success, String operation,
                                                    EBMKInteracETransfersGetPendingsResponseResult result) {
        super(error, apiMessages, metaInfo, sessionId, requestId, progress, success, operation);
        this.result = result;
    }

    public EBMKInteracETransfersGetPendingsResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKInteracETransfersGetPendingsResponseResult result) {
        this.result = result;
    }

    /**
     * Non-static, so a hand-made instance needs an enclosing reply, as in reply.new
     * EBMKInteracETransfersGetPendingsResponseResult(...).
     */
    public class EBMKInteracETransfersGetPendingsResponseResult extends ResponseResultObject {

        /**
         * The PendingTransactionItem type also appears in the details reply, where it is a single
         * "Item" rather than a list.
         */
        @SerializedName("Collection")
        private List<PendingTransactionItem> collection;
        /**
         * A boxed Integer, null when absent, and independent of collection.size(): a count of 50
         * with a 20-entry collection is kept unchanged.
         */
        @SerializedName("Count")
        private Integer count;
        /**
         * Taken from "HasMorePages" as received; being a Boolean it can be true, false or null,
         * and unboxing the null throws NullPointerException.
         */
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * Also boxed, so a missing "Success" key leaves null rather than false.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Takes the values in field declaration order after extendedProperties; hasMorePages and
         * success are both Boolean, so swapping those two arguments still compiles.
         */
        public EBMKInteracETransfersGetPendingsResponseResult(List<ExtendedPropertie> extendedProperties, List<PendingTransactionItem> collection, Integer count, Boolean hasMorePages,
                                                              List<OutParametersColletion> outParametersColletion, FeeItem feeItem, Boolean success, String message, List<GenericItem> items) {
            // Only the extended properties go to ResponseResultObject; the rest are plain field
            // assignments with no copying.
            super(extendedProperties);
            this.collection = collection;
            this.count = count;
            this.hasMorePages = hasMorePages;
            this.outParametersColletion = outParametersColletion;
            this.feeItem = feeItem;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        /**
         * Returns the stored list itself, so edits through it change this result.
         */
        public List<PendingTransactionItem> getCollection() {
            return collection;
        }

        public void setCollection(List<PendingTransactionItem> collection) {
            this.collection = collection;
        }

        /**
         * Returns the count as received, possibly null.
         */
        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public Boolean getHasMorePages() {
            return hasMorePages;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public FeeItem getFeeItem() {
            return feeItem;
        }

        public void setFeeItem(FeeItem feeItem) {
            this.feeItem = feeItem;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public List<GenericItem> getItems() {
            return items;
        }

        public void setItems(List<GenericItem> items) {
            this.items = items;
        }
    }
}
