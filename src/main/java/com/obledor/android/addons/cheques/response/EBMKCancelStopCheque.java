/*
 * Response model for cancelling a stop cheque. The common status data goes to ResponseObject
 * through the constructor, while the payload sits in a nested result read from the "Result" key.
 * That result carries a message, generic items, its own success flag and a list of labelled output
 * parameters.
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

public class EBMKCancelStopCheque extends ResponseObject {

    /**
     * The constructor does not set this field, so it stays null until setResult is called or Gson
     * fills it during deserialization.
     */
    @SerializedName("Result")
    private EBMKCancelStopChequeResult result;

    public EBMKCancelStopCheque(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfoObj, String resultCode,
                                String resultCodeDescription, ProgressObj progressObj, Boolean success, String reference) {
        super(error, apiMessages, metaInfoObj, resultCode, resultCodeDescription, progressObj, success, reference);
    }

    public EBMKCancelStopChequeResult getResult() {
        return result;
    }

    public void setResult(EBMKCancelStopChequeResult result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so code outside an instance of the outer response must create it
     * as outer.new EBMKCancelStopChequeResult(list).
     */
    public class EBMKCancelStopChequeResult extends ResponseResultObject {

        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items = null;
        /**
         * Boxed Boolean, so it is null when the key is absent. This flag is separate from the
         * success value passed to the outer constructor.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;


        /**
         * Only the extended properties reach the superclass. Message, items, success and
         * parameters start null and are filled by setters or deserialization.
         */
        public EBMKCancelStopChequeResult(List<ExtendedPropertie> extendedPropertiesList) {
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
