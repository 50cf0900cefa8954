/*
 * Models a product-subscription document reply whose "Result" is only a yes/no confirmation. The
 * base receives the common fields plus a progress object via the six-argument super call, and the
 * inner Confirmation carries the single OperationResult flag.
 */
package com.obledor.android.core.model.network.response.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResponseProductDocument extends ResponseObject {
    /**
     * Null when the reply has no "Result"; check getConfirmation() before calling
     * getOperationResult() on it.
     */
    @SerializedName("Result")
    private Confirmation confirmation;


    public ResponseProductDocument(ErrorObj error, List<ApiMessages> apiMessages, Boolean success, MetaInfoObj metaInfo, String message, ProgressObj progress, Confirmation confirmation) {
        super(error, apiMessages, success, metaInfo, message, progress);
        this.confirmation = confirmation;
    }

    public Confirmation getConfirmation() {
        return confirmation;
    }

    public void setConfirmation(Confirmation confirmation) {
        this.confirmation = confirmation;
    }

    @Override
    public String toString() {
        return "ResponseProductDocument{" +
                "confirmation=" + confirmation +
                '}';
    }


    /**
     * Implements Serializable itself rather than extending ResponseResultObject, so it carries no
     * extended properties list.
     */
    public class Confirmation implements Serializable {


        private static final long serialVersionUID = 2150031585010206583L;
        /**
         * Boxed Boolean with three states: true, false, or null when the key is absent; unboxing
         * it straight into a boolean throws on null.
         */
        @SerializedName("OperationResult")
        Boolean operationResult;


        public Confirmation(Boolean operationResult) {
            this.operationResult = operationResult;
        }

        public Boolean getOperationResult() {
            return operationResult;
        }

        public void setOperationResult(Boolean operationResult) {
            this.operationResult = operationResult;
        }

        @Override
        public String toString() {
            return "Confirmation{" +
                    "operationResult=" + operationResult +
                    '}';
        }
    }
}
