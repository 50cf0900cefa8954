/*
 * Models the reply to an authorization call. The shared fields go to ResponseObject through its
 * eight-argument constructor, while "Result" carries its own Success flag, a Message and a list of
 * GenericItem. Gson fills each field by its @SerializedName key. Callers reach the outcome through
 * getResult(), then getSuccess(), getMessage() and getItems().
 */
package com.obledor.android.core.model.network.response.executeAuthorization;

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

public class ResponseExecuteAuthorization extends ResponseObject {


    /**
     * Fixed version id for Java serialization; changing it breaks loading of instances stored with
     * the previous id.
     */
    private static final long serialVersionUID = -1253826886642614264L;
    @SerializedName("Result")
    private ResponseExecuteAuthorizationResult result;

    public ResponseExecuteAuthorization(ErrorObj error,
                                        List<ApiMessages> apiMessages,
                                        MetaInfoObj metaInfo,
                                        String requestKey,
                                        String responseKey,
                                        ProgressObj progress,
                                        Boolean success,
                                        String tokenCode,
                                        ResponseExecuteAuthorizationResult result) {
        // The success given here belongs to ResponseObject and is a separate value from the
        // Success held inside Result.
        super(error, apiMessages, metaInfo, requestKey,responseKey,progress, success, tokenCode);
        this.result = result;
    }

    public ResponseExecuteAuthorizationResult getResult() {
        return result;
    }

    public void setResult(ResponseExecuteAuthorizationResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "ResponseExecuteAuthorization{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static inner class, created from outside as outer.new
     * ResponseExecuteAuthorizationResult(...), holding a reference to its enclosing response.
     */
    public class ResponseExecuteAuthorizationResult extends ResponseResultObject {

        private static final long serialVersionUID = -7414571788391871536L;
        /**
         * Result-level flag read from "Success"; it is independent of the top-level success, so
         * the two can disagree and code must pick the one it means.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        public ResponseExecuteAuthorizationResult(List<ExtendedPropertie> extendedProperties, Boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
            this.success = success;
            this.message = message;
            // The list is stored as given, so the caller and this object share one list.
            this.items = items;
        }

        public List<GenericItem> getItems() {
            return items;
        }

        public String getMessage() {
            return message;
        }

        /**
         * Returns the boxed value, which is null when the key is absent; using it in a condition
         * or with ! then throws NullPointerException.
         */
        public Boolean getSuccess() {
            return success;
        }

        public void setItems(List<GenericItem> items) {
            this.items = items;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        @Override
        public String toString() {
            return "ResponseExecuteAuthorizationResult{" +
                    "success=" + success +
                    ", message='" + message + '\'' +
                    ", items=" + items +
                    '}';
        }
    }
}
