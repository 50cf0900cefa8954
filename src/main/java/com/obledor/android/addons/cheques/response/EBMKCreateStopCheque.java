/*
 * Response model for creating a stop cheque, shaped like the cancel response. ResponseObject takes
 * the shared status fields, and the nested result under "Result" holds a message, generic items,
 * its own success flag and labelled output parameters.
 */
package com.obledor.android.addons.cheques.response;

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

public class EBMKCreateStopCheque extends ResponseObject {

    /**
     * Left null by the constructor, so only setResult or Gson deserialization gives it a value.
     * Callers get null when the body had no "Result".
     */
    @SerializedName("Result")
    private EBMKCreateStopChequeResult result;

    public EBMKCreateStopCheque(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfoObj, String resultCode,
                                String resultCodeDescription, ProgressObj progressObj, Boolean success, String reference) {
        super(error, apiMessages, metaInfoObj, resultCode, resultCodeDescription, progressObj, success, reference);
    }

    public EBMKCreateStopChequeResult getResult() {
        return result;
    }

    public void setResult(EBMKCreateStopChequeResult result) {
        this.result = result;
    }

    /**
     * Being an inner class, each instance is tied to an enclosing EBMKCreateStopCheque. Outside
     * that class it is built with outer.new EBMKCreateStopChequeResult(list).
     */
    public class EBMKCreateStopChequeResult extends ResponseResultObject {

        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items = null;
        /**
         * This Boolean may be null. Unboxing it in a condition such as if (getSuccess()) throws
         * NullPointerException when the key was missing.
         */
        @SerializedName("Success")
        private Boolean success;
        /**
         * The JSON key is spelt "OutParametersColletion" and must stay that way to match the
         * incoming body. Renaming the Java field alone is fine, since the annotation fixes the
         * key.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;


        public EBMKCreateStopChequeResult(List<ExtendedPropertie> extendedPropertiesList) {
            super(extendedPropertiesList);
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public List<GenericItem> getItems() {
            return items;
        }

        public void setItems(List<GenericItem> items) {
            this.items = items;
        }
    }
}
