/*
 * Models a reply that lists generic items. "Result" maps to the static nested
 * ResponseGenericParameterResult, which holds the "GenericItems" list and a separate "Count", plus
 * extended properties inherited from ResponseResultObject. Callers reach both through getResult().
 */
package com.obledor.android.core.model.network.response.generic;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseGenericParameter extends ResponseObject {

    private static final long serialVersionUID = 3860669686989313982L;
    @SerializedName("Result")
    private ResponseGenericParameterResult result;

    public ResponseGenericParameter(ErrorObj errorObj, List<ApiMessages> apiMessages, Boolean isInvalidSession,
                                    MetaInfoObj metaInfo, String token, ResponseGenericParameterResult result) {
        super(errorObj, apiMessages, isInvalidSession, metaInfo, token);
        this.result = result;
    }

    public ResponseGenericParameterResult getResult() {
        return result;
    }

    public void setResult(ResponseGenericParameterResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseGenericParameter{" +
                "result=" + result +
                '}';
    }

    /**
     * Static, unlike the result classes nested in several sibling responses, so it can be built
     * without an outer ResponseGenericParameter instance.
     */
    public static class ResponseGenericParameterResult extends ResponseResultObject {
        private static final long serialVersionUID = 7725298870867779000L;
        /**
         * The constructor always overwrites the empty-list default with its argument, so a null
         * argument leaves this null. The list is stored by reference, so changes made through the
         * getter are seen by this object.
         */
        @SerializedName("GenericItems")
        private List<GenericItem> genericItems = new ArrayList<>();

        /**
         * Taken from the reply as given, and nothing here keeps it equal to genericItems.size(); a
         * count of 40 can sit beside a list of 20 items.
         */
        @SerializedName("Count")
        private Integer count;

        public ResponseGenericParameterResult(List<GenericItem> genericItems, Integer count, List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
            this.genericItems = genericItems;
            this.count = count;
        }

        public Integer getCount() {
            return count;
        }

        public List<GenericItem> getGenericItems() {
            return genericItems;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public void setGenericItems(List<GenericItem> genericItems) {
            this.genericItems = genericItems;
        }

        @Override
        public String toString() {
            // Calls each GenericItem's toString, so the output grows with the length of the list.
            return "ResponseGenericParameterResult{" +
                    "genericItems=" + genericItems +
                    ", count=" + count +
                    '}';
        }
    }
}
