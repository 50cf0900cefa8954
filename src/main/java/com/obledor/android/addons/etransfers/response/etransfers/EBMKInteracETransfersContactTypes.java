/*
 * Models the response to a contact-types request. The ResponseObject base takes the common
 * envelope values through the constructor, and the nested type carries the payload that Gson reads
 * from the "Result" key. That payload holds a list of ContactTypeObj from "Collection", plus
 * out-parameters, a fee item, a success flag, a message and generic items. Callers reach the data
 * by going from getResult() to the inner getters, and must allow for null at both levels when keys
 * are absent.
 */
package com.obledor.android.addons.etransfers.response.etransfers;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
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

public class EBMKInteracETransfersContactTypes extends ResponseObject {

    @SerializedName("Result")
    private EBMKInteracETransfersContactTypesResponse result;

    /**
     * Passes the first eight values unchanged to the base constructor and keeps result as given,
     * null included.
     */
    public EBMKInteracETransfersContactTypes(ErrorObj errors, List<ApiMessages> messages, MetaInfoObj metaInfoObj, String Status, String ResultId, ProgressObj progress, Boolean success, String sessionId, EBMKInteracETransfersContactTypesResponse result) {
        super(errors, messages, metaInfoObj, Status, ResultId, progress, success, sessionId);
        this.result = result;
    }

    public EBMKInteracETransfersContactTypesResponse getResult() {
        return result;
    }

    public void setResult(EBMKInteracETransfersContactTypesResponse result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * EBMKInteracETransfersContactTypes. Building one in code needs outer.new
     * EBMKInteracETransfersContactTypesResponse(...).
     */
    public class EBMKInteracETransfersContactTypesResponse extends ResponseResultObject {

        /**
         * The field name differs from the key: the annotation, not the name, decides that
         * "Collection" fills this list.
         */
        @SerializedName("Collection")
        private List<ContactTypeObj> contactTypeObj;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * Read from "Success" inside the Result object. It is separate from the success value
         * handed to the base constructor, and the two may differ.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * The parameter named items fills contactTypeObj, the "Collection" key, while logicList
         * fills items, the "Items" key. Keep this mapping in mind when passing arguments.
         */
        public EBMKInteracETransfersContactTypesResponse(List<ExtendedPropertie> changedOnView, List<ContactTypeObj> items, List<OutParametersColletion> outParametersColletion, FeeItem feeItem, Boolean Success, String message, List<GenericItem> logicList) {
            super(changedOnView);
            this.contactTypeObj = items;
            this.outParametersColletion = outParametersColletion;
            this.feeItem = feeItem;
            this.success = Success;
            this.message = message;
            this.items = logicList;
        }

        /**
         * Returns the stored list, or null when "Collection" was absent.
         */
        public List<ContactTypeObj> getContactTypeObj() {
            return contactTypeObj;
        }

        public void setContactTypeObj(List<ContactTypeObj> contactTypeObj) {
            this.contactTypeObj = contactTypeObj;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public FeeItem getFeeItem() {
            return feeItem;
        }

        public void setFeeItem(FeeItem feeItem) {
            this.feeItem = feeItem;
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
