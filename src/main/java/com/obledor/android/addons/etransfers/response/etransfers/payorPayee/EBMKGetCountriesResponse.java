/*
 * Models a server reply whose "Result" object carries a list of country entries together with the
 * status fields shared by this module's reply types. The outer class keeps the envelope built by
 * ResponseObject, including the headers map, and adds only the nested result. The inner class adds
 * the payload lists, its own success flag and its own message on top of ResponseResultObject.
 * Every payload field is bound to a JSON key by @SerializedName, so Gson fills the fields by
 * reflection and the setters are needed only when code builds a reply by hand. Nothing here
 * validates or transforms the data.
 */
package com.obledor.android.addons.etransfers.response.etransfers.payorPayee;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKGetCountriesItem;
import com.obledor.android.addons.etransfers.response.etransfers.FeeCollection;
import com.obledor.android.addons.etransfers.response.etransfers.RoleItem;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.List;

public class EBMKGetCountriesResponse extends ResponseObject {

    /**
     * The JSON key is fixed here, so renaming the field does not change which key is read.
     */
    @SerializedName("Result")
    private EBMKGetCountriesResponseResult result;

    /**
     * Passes the whole envelope, headers included, to ResponseObject and leaves result null, so
     * result is set only by deserialization or by setResult.
     */
    public EBMKGetCountriesResponse(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String sessionId, String requestId, ProgressObj progress, Boolean success, String operation, HashMap<String, List<String>> headers) {
        super(error, apiMessages, metaInfo, sessionId, requestId, progress, success, operation, headers);
    }

    public EBMKGetCountriesResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKGetCountriesResponseResult result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing reply, as in reply.new
     * EBMKGetCountriesResponseResult(props).
     */
    public class EBMKGetCountriesResponseResult extends ResponseResultObject {

        /**
         * The country list; it stays null when the key is absent, and the explicit null matches
         * the default for a reference field.
         */
        @SerializedName("Collection")
        private List<EBMKGetCountriesItem> collection = null;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;
        @SerializedName("Roles")
        private List<RoleItem> roles = null;
        /**
         * Read from the "FeeCollection" key even though the field and its accessors say feeItem,
         * so the JSON name depends on this annotation and not on the field name.
         */
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeItem;
        /**
         * Boxed, so a missing key leaves it null, and unboxing the value of getSuccess() then
         * throws NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Only the extended properties reach ResponseResultObject; every payload field starts null
         * until Gson or a setter fills it.
         */
        public EBMKGetCountriesResponseResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * Returns the stored list itself, not a copy, so a caller's changes to it are seen by this
         * object.
         */
        public List<EBMKGetCountriesItem> getCollection() {
            return collection;
        }

        public void setCollection(List<EBMKGetCountriesItem> collection) {
            this.collection = collection;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public List<RoleItem> getRoles() {
            return roles;
        }

        public void setRoles(List<RoleItem> roles) {
            this.roles = roles;
        }

        public List<FeeCollection> getFeeItem() {
            return feeItem;
        }

        public void setFeeItem(List<FeeCollection> feeItem) {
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
