/*
 * Carries the server's reply listing transaction configuration items. The inherited envelope holds
 * the error, messages, success flag, meta info and request id. The "Result" JSON key maps onto an
 * inner Result, whose "Items" key holds the list. Callers read the list through
 * getResult().getItems(), and either level may be null because nothing here fills it in.
 */
package com.obledor.android.core.model.network.response.transationConfiguration;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.transactionConfiguration.TransactionConfigurationItem;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResponseAllTransactionConfiguration extends ResponseObject {
    private static final long serialVersionUID = 2781259414627051038L;

    @SerializedName("Result")
    private Result result ;


    /**
     * Prints only the result, not the inherited envelope fields; with an empty list it gives
     * ResponseAllTransactionConfiguration{result=Result{items=[]}}.
     */
    @Override
    public String toString() {
        return "ResponseAllTransactionConfiguration{" +
                "result=" + result +
                '}';
    }

    public ResponseAllTransactionConfiguration(ErrorObj errorObj, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfoObj, String requestId, Result result) {
        super(errorObj, messages, success, metaInfoObj, requestId);
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Result is a non-static inner class, so outside code needs an existing response to build one,
     * as in response.new Result(props, items).
     */
    public class Result extends ResponseResultObject {

        @SerializedName("Items")
        private List<TransactionConfigurationItem> items = new ArrayList<>();

        /**
         * The items argument replaces the field's empty-list default, so passing null makes
         * getItems return null.
         */
        public Result(List<ExtendedPropertie> extendedProperties, List<TransactionConfigurationItem> items) {
            super(extendedProperties);
            this.items = items;
        }

        public List<TransactionConfigurationItem> getItems() {
            return items;
        }

        public void setItems(List<TransactionConfigurationItem> items) {
            this.items = items;
        }

        @Override
        public String toString() {
            return "Result{" +
                    "items=" + items +
                    '}';
        }
    }
}
