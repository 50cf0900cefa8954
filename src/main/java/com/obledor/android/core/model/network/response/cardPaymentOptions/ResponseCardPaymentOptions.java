/*
 * Models the parsed reply to a card payment options request. Gson reads the JSON key "Result" into
 * a nested object that holds a list of CardOption entries, a count and a flag saying whether more
 * pages follow. The outer class only adds this result to the status values it hands to
 * ResponseObject. The nested class is a non-static inner class, so code that builds one with new
 * needs an enclosing instance, as in outer.new ResponseCardPaymentOptionsResult(...).
 */
package com.obledor.android.core.model.network.response.cardPaymentOptions;

import com.obledor.android.core.model.network.objects.cards.CardOption;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseCardPaymentOptions extends ResponseObject {
    @SerializedName("Result")
    private ResponseCardPaymentOptionsResult result;

    /**
     * The first five arguments go straight to ResponseObject and result is stored as given, so a
     * null result stays null and callers must check getResult before reading options.
     */
    public ResponseCardPaymentOptions(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseCardPaymentOptionsResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseCardPaymentOptionsResult getResult() {
        return result;
    }

    public void setResult(ResponseCardPaymentOptionsResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        // Prints only the result, so none of the values passed to super appear in the output of
        // this method.
        return "ResponseCardPaymentOptions{" +
                "result=" + result +
                '}';
    }

    public class ResponseCardPaymentOptionsResult extends ResponseResultObject {
        private static final long serialVersionUID = 8733122253624177017L;

        /**
         * Declared as ArrayList rather than List, so the constructor, getter and setter all take
         * or return that concrete type.
         */
        @SerializedName("Options")
        private ArrayList<CardOption> listCardOptions;
        /**
         * Boxed, so it stays null when the key is absent from the JSON, and unboxing it, as in if
         * (getHasMorePages()), would then throw NullPointerException.
         */
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;
        @SerializedName("Count")
        private Integer count;

        public ResponseCardPaymentOptionsResult(List<ExtendedPropertie> extendedProperties, ArrayList<CardOption> listCardOptions, Integer count, Boolean hasMorePages) {
            super(extendedProperties);
            this.listCardOptions = listCardOptions;
            this.count = count;
            this.hasMorePages = hasMorePages;
        }

        public Integer getCount() {
            return count;
        }

        public Boolean getHasMorePages() {
            return hasMorePages;
        }

        public ArrayList<CardOption> getListCardOptions() {
            return listCardOptions;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
        }

        public void setListCardOptions(ArrayList<CardOption> listCardOptions) {
            this.listCardOptions = listCardOptions;
        }

        @Override
        public String toString() {
            // Concatenation calls toString on each CardOption, so the output grows with the number
            // of options returned.
            return "ResponseCardPaymentOptionsResult{" +
                    "listCardOptions=" + listCardOptions +
                    ", hasMorePages=" + hasMorePages +
                    ", count=" + count +
                    '}';
        }
    }
}
