/*
 * Wraps one page of account transactions: Gson fills the nested result, whose collection holds the
 * entries of the page and whose flag reports further pages. The outer class passes the common
 * error, message and status fields to ResponseObject, while two nested classes model labelled
 * output values and generic id and description items.
 */
package com.obledor.android.addons.accounts.response;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.io.Serializable;
import java.util.List;

/**
 * Response to the account transactions request: one page of transactions and whether more pages
 * follow.
 */
public class EBMKAccountTransactionsResponse extends ResponseObject {

    @SerializedName("Result")
    private ResponseEBMKAccountTransactionsOutputResult result;

    /**
     * Every constructor argument but result goes to ResponseObject unchanged.
     */
    public EBMKAccountTransactionsResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String returnCode, String errorCode, ProgressObj progress, Boolean isSuccess, String message, ResponseEBMKAccountTransactionsOutputResult result) {
        super(error, messages, metaInfo, returnCode, errorCode, progress, isSuccess, message);
        this.result = result;
    }

    public ResponseEBMKAccountTransactionsOutputResult getResult() {
        return result;
    }

    /**
     * The constructor sets only the extended properties; collection and hasMorePages have no
     * setters and are filled by Gson from the Collection and HasMorePages keys.
     */
    public static class ResponseEBMKAccountTransactionsOutputResult extends ResponseResultObject {

        @SerializedName("Collection")
        private List<Collection> collection;
        /**
         * Boxed Boolean, so it is null when the key is absent, and unboxing it into a boolean
         * would then throw NullPointerException.
         */
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;

        public ResponseEBMKAccountTransactionsOutputResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<Collection> getCollection() {
            return collection;
        }

        public Boolean getHasMorePages() {
            return hasMorePages;
        }

        /**
         * One labelled output value of a transaction.
         */
        public static class OutParametersColletion implements Serializable {

            /**
             * No getters, so these three values are reachable only through serialization.
             */
            @SerializedName("LabelId")
            private String labelId;
            @SerializedName("TranslatedLabel")
            private String translatedLabel;
            @SerializedName("Value")
            private String value;
        }

        /**
         * One generic item of a transaction.
         */
        public static class Item implements Serializable {

            @SerializedName("Id")
            private String id;
            @SerializedName("Description")
            private String description;
        }
    }
}
