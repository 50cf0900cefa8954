/*
 * Models the reply listing scheduled transactions. ResponseObject provides the envelope, and
 * result, from the JSON key "Result", holds a more-pages flag, a count, an index string and the
 * list of ScheduledItem entries in the nested ResponseScheduledTransactionsResult. That nested
 * class is non-static, so it is created as outer.new ResponseScheduledTransactionsResult(...).
 */
package com.obledor.android.core.model.network.response.scheduled;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.scheduled.ScheduledItem;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseScheduledTransactions extends ResponseObject {

    /**
     * Bound to the "Result" key; changing the annotation value breaks the mapping.
     */
    @SerializedName("Result")
    private ResponseScheduledTransactionsResult result;

    /**
     * Passes the envelope values to ResponseObject and keeps result as given, null included.
     */
    public ResponseScheduledTransactions(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String message, ResponseScheduledTransactionsResult result) {
        super(error, apiMessages, success, metaInfo, message);
        this.result = result;
    }

    public ResponseScheduledTransactionsResult getResult() {
        return result;
    }

    public void setResult(ResponseScheduledTransactionsResult result) {
        this.result = result;
    }

    /**
     * Only result is printed; the inherited envelope fields are not included.
     */
    @Override
    public String toString() {
        return "ResponseScheduledTransactions{" +
                "result=" + result +
                '}';
    }

    public class ResponseScheduledTransactionsResult extends ResponseResultObject{

        /**
         * A boxed Boolean that can be null. Unboxing it directly throws NullPointerException,
         * while Boolean.TRUE.equals(hasMorePages) reads null as false.
         */
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;
        /**
         * Stored apart from scheduledItems. Nothing here keeps count equal to
         * scheduledItems.size().
         */
        @SerializedName("Count")
        private Integer count;
        /**
         * Kept as text, not a number, and nothing here parses it. Compared as strings, "10" sorts
         * before "9".
         */
        @SerializedName("Index")
        private String index;
        /**
         * The constructor replaces this empty list with its argument, so passing null leaves
         * scheduledItems null.
         */
        @SerializedName("ScheduledItems")
        private List<ScheduledItem> scheduledItems = new ArrayList<>();

        /**
         * Sends extendedData to ResponseResultObject, then assigns the four values directly in
         * parameter order.
         */
        public ResponseScheduledTransactionsResult(List<ExtendedPropertie> extendedData, Boolean hasMorePages, Integer count, String index, List<ScheduledItem> scheduledItems) {
            super(extendedData);
            this.hasMorePages = hasMorePages;
            this.count = count;
            this.index = index;
            this.scheduledItems = scheduledItems;
        }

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

        public String getIndex() {
            return index;
        }

        public void setIndex(String index) {
            this.index = index;
        }

        /**
         * Returns the stored list itself, so changes by the caller affect this object.
         */
        public List<ScheduledItem> getScheduledItems() {
            return scheduledItems;
        }

        public void setScheduledItems(List<ScheduledItem> scheduledItems) {
            this.scheduledItems = scheduledItems;
        }

        /**
         * Index prints in single quotes and the others bare. For example, an empty list with a
         * null index gives index='null', scheduledItems=[].
         */
        @Override
        public String toString() {
            return "ResponseScheduledTransactionsResult{" +
                    "hasMorePages=" + hasMorePages +
                    ", count=" + count +
                    ", index='" + index + '\'' +
                    ", scheduledItems=" + scheduledItems +
                    '}';
        }
    }
}
