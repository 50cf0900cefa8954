/*
 * Models a response whose "Result" holds an exchange count, a description and a list of Exchange
 * items. The shared fields go to ResponseObject through its five-argument constructor, which takes
 * a transactionID rather than request and response keys, progress and a token. Gson fills fields
 * by their @SerializedName keys, and callers read everything through getResult().
 */
package com.obledor.android.core.model.network.response.exchanges;

import com.obledor.android.core.model.network.objects.exchanges.Exchange;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseExchanges extends ResponseObject {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized under the
     * old id fail to load.
     */
    private static final long serialVersionUID = 3860669686989313982L;
    @SerializedName("Result")
    private ResponseExchangesResult result;
    public ResponseExchanges(ErrorObj error,
                             List<ApiMessages> apiMessages,
                             Boolean success,
                             MetaInfoObj metainfo,
                             String transactionID,
                             ResponseExchangesResult result) {

        // Argument order must follow ResponseObject's five-argument signature: error, apiMessages,
        // success, metainfo, transactionID.
        super(error, apiMessages, success, metainfo, transactionID);
        this.result = result;
    }

    public ResponseExchangesResult getResult() {
        return result;
    }

    public void setResult(ResponseExchangesResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseExchanges{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so outside code creates it as outer.new ResponseExchangesResult(...)
     * and each instance refers to its enclosing response.
     */
    public class ResponseExchangesResult extends ResponseResultObject {

        private static final long serialVersionUID = 6420261006878526246L;
        /**
         * Taken as sent under "ExchangeCount"; nothing here derives it from exchanges, so it can
         * differ from exchanges.size() or be null.
         */
        @SerializedName("ExchangeCount")
        private Integer exchangeCount;

        @SerializedName("Description")
        private String description;

        /**
         * The empty-list initializer is replaced by whatever the constructor receives, so passing
         * null leaves exchanges null.
         */
        @SerializedName("Exchanges")
        private List<Exchange> exchanges = new ArrayList<>();

        public ResponseExchangesResult(List<ExtendedPropertie> extendedProperties, Integer exchangeCount, String description, List<Exchange> exchanges) {
            super(extendedProperties);
            this.exchangeCount = exchangeCount;
            this.description = description;
            this.exchanges = exchanges;
        }

        public String getDescription() {
            return description;
        }

        public Integer getExchangeCount() {
            return exchangeCount;
        }

        public List<Exchange> getExchanges() {
            return exchanges;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setExchangeCount(Integer exchangeCount) {
            this.exchangeCount = exchangeCount;
        }

        public void setExchanges(List<Exchange> exchanges) {
            this.exchanges = exchanges;
        }

        @Override
        public String toString() {
            // A null description prints as description='null', since string concatenation turns
            // null into the text null.
            return "ResponseExchangesResult{" +
                    "exchangeCount=" + exchangeCount +
                    ", description='" + description + '\'' +
                    ", exchanges=" + exchanges +
                    '}';
        }
    }
}
