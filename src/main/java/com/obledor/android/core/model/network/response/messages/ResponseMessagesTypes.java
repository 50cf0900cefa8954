/*
 * Models a response describing message types. The envelope, which here also includes a
 * ProgressObj, goes to ResponseObject through its six-argument constructor. The payload
 * ResponseMessagesTypesResult passes extended properties to ResponseResultObject and holds three
 * values Gson reads: a list of ItemMessagesTypes under "Items", a ResultMessagesTypes under a
 * nested "Result" key, and "TotalResults". The JSON therefore nests Result twice, with the outer
 * Result object containing its own Result member.
 */
package com.obledor.android.core.model.network.response.messages;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.objects.messages.ItemMessagesTypes;
import com.obledor.android.core.model.network.objects.messages.ResultMessagesTypes;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseMessagesTypes extends ResponseObject {
    private static final long serialVersionUID = 3921726086156412474L;

    @SerializedName("Result")
    private ResponseMessagesTypesResult result;

    /**
     * progress is forwarded to ResponseObject with the envelope; this class keeps no field for it.
     */
    public ResponseMessagesTypes(ErrorObj errorObj, List<ApiMessages> messages, Boolean isInternetError, MetaInfoObj metaInfo,
                                 String executionId, ProgressObj progress, ResponseMessagesTypesResult result) {
        super(errorObj, messages, isInternetError, metaInfo, executionId, progress);

        this.result = result;
    }

    public ResponseMessagesTypesResult getResult() {
        return result;
    }

    public void setResult(ResponseMessagesTypesResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseMessagesTypes{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, so new needs an enclosing ResponseMessagesTypes instance.
     */
    public class ResponseMessagesTypesResult extends ResponseResultObject {
        private static final long serialVersionUID = 750116366729061514L;

        /**
         * Stores the three payload values as given; the list ends up as the passed reference, so a
         * null argument leaves it null.
         */
        public ResponseMessagesTypesResult(List<ExtendedPropertie> properties, List<ItemMessagesTypes> itemsMessagesTypes, ResultMessagesTypes resultMessagesTypes,
                                           Integer totalResults) {
            super(properties);
            this.itemsMessagesTypes = new ArrayList<>();
            this.itemsMessagesTypes = itemsMessagesTypes;
            this.resultMessagesTypes = resultMessagesTypes;
            this.totalResults = totalResults;
        }

        @SerializedName("Items")
        private List<ItemMessagesTypes> itemsMessagesTypes;

        /**
         * Accessors are named after the JSON key Items, not after the field.
         */
        public List<ItemMessagesTypes> getItems() {
            return itemsMessagesTypes;
        }

        public void setItems(List<ItemMessagesTypes> itemsMessagesTypes) {
            this.itemsMessagesTypes = itemsMessagesTypes;
        }

        /**
         * The inner "Result" key, read inside the outer Result object; it is separate from
         * ResponseMessagesTypes.result even though the key is the same.
         */
        @SerializedName("Result")
        private ResultMessagesTypes resultMessagesTypes;

        /**
         * Returns the nested ResultMessagesTypes, while ResponseMessagesTypes.getResult returns
         * this whole object, so reaching it takes response.getResult().getResult().
         */
        public ResultMessagesTypes getResult() {
            return resultMessagesTypes;
        }

        public void setResult(ResultMessagesTypes resultMessagesTypes) {
            this.resultMessagesTypes = resultMessagesTypes;
        }

        @SerializedName("TotalResults")
        private Integer totalResults;

        public Integer getTotalResults() {
            return totalResults;
        }

        public void setTotalResults(Integer totalResults) {
            this.totalResults = totalResults;
        }

        @Override
        public String toString() {
            // Prints all three payload values, with the list and the nested result rendered
            // through their own toString methods.
            return "ResponseMessagesTypesResult{" +
                    "itemsMessagesTypes=" + itemsMessagesTypes +
                    ", resultMessagesTypes=" + resultMessagesTypes +
                    ", totalResults=" + totalResults +
                    '}';
        }
    }

}
