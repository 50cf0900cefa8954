/*
 * Models a response whose Result carries a list of MessageItem entries under "Items" and a total
 * under "TotalResults". ResponseMessages forwards the envelope to ResponseObject and keeps the
 * payload. ResponseMessagesResult passes extended properties to ResponseResultObject and keeps the
 * list and the total. The list reference is stored and returned as is, so edits made through
 * getItems change this object's own list.
 */
package com.obledor.android.core.model.network.response.messages;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.messages.MessageItem;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseMessages extends ResponseObject {
    private static final long serialVersionUID = 3860669686989313982L;

    @SerializedName("Result")
    private ResponseMessagesResult result;

    public ResponseMessages(ErrorObj errorObj, List<ApiMessages> messages, Boolean isInternetError, MetaInfoObj metaInfo,
                            String executionId, ResponseMessagesResult result) {
        super(errorObj, messages, isInternetError, metaInfo, executionId);

        this.result = result;
    }

    public ResponseMessagesResult getResult() {
        return result;
    }

    public void setResult(ResponseMessagesResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only result and omits everything kept by ResponseObject.
        return "ResponseMessages{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so new needs an enclosing ResponseMessages instance.
     */
    public class ResponseMessagesResult extends ResponseResultObject {
        private static final long serialVersionUID = 1223280674027195522L;

        @SerializedName("Items")
        private List<MessageItem> items;

        /**
         * Read from its own key, so nothing ties it to items.size(); callers must not assume the
         * two are equal.
         */
        @SerializedName("TotalResults")
        private Integer totalResults;

        /**
         * items ends up as the passed list itself, so a null argument leaves items null.
         */
        public ResponseMessagesResult(List<ExtendedPropertie> properties, List<MessageItem> items, Integer totalResults) {
            super(properties);
            this.items = new ArrayList<>();
            this.items = items;
            this.totalResults = totalResults;
        }

        public List<MessageItem> getItems() {
            return items;
        }

        public Integer getTotalResults() {
            return totalResults;
        }

        public void setItems(List<MessageItem> items) {
            this.items = items;
        }

        public void setTotalResults(Integer totalResults) {
            this.totalResults = totalResults;
        }

        @Override
        public String toString() {
            // The items part uses the list's toString, which in turn prints each MessageItem's
            // toString.
            return "ResponseMessagesResult{" +
                    "items=" + items +
                    ", totalResults=" + totalResults +
                    '}';
        }
    }
}
