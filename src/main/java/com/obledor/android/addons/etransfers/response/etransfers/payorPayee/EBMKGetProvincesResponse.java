/*
 * Models a server reply whose "Result" object carries a list of province entries next to the
 * status and auxiliary fields used by the other reply types here. ResponseObject holds the
 * envelope, including the headers map, and the outer class adds only the nested result. The inner
 * class extends ResponseResultObject with the payload lists, a success flag and a message. Gson
 * binds each field to its JSON key through @SerializedName, so the setters matter only for replies
 * assembled in code. The class stores values as received and performs no checks.
 */
package com.obledor.android.addons.etransfers.response.etransfers.payorPayee;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKGetProvincesItem;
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

public class EBMKGetProvincesResponse extends ResponseObject {

    /**
     * The key is fixed by the annotation, so the field can be renamed without changing what is
     * deserialized.
     */
    @SerializedName("Result")
    private EBMKGetProvincesResponseResult result;

    /**
     * Hands all nine envelope values, headers included, to ResponseObject; result starts null and
     * is filled only by Gson or setResult.
     */
    public EBMKGetProvincesResponse(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String sessionId, String requestId, ProgressObj progress, Boolean success, String operation, HashMap<String, List<String>> headers) {
        super(error, apiMessages, metaInfo, sessionId, requestId, progress, success, operation, headers);
    }

    public EBMKGetProvincesResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKGetProvincesResponseResult result) {
        this.result = result;
    }

    /**
     * Non-static, so an instance built in code needs an enclosing reply, for example reply.new
     * EBMKGetProvincesResponseResult(props).
     */
    public class EBMKGetProvincesResponseResult extends ResponseResultObject {

        /**
         * Province entries under "Collection"; null when the key is missing, and the explicit null
         * adds nothing to the field default.
         */
        @SerializedName("Collection")
        private List<EBMKGetProvincesItem> collection = null;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;
        @SerializedName("Roles")
        private List<RoleItem> roles = null;
        /**
         * Bound to "FeeCollection" although the field and accessors are named feeItem, so the
         * annotation alone decides the JSON name.
         */
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeItem;
        /**
         * A Boolean wrapper: an absent key leaves null, and auto-unboxing that null throws
         * NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Only extendedProperties goes to the superclass; each payload field stays null until set.
         */
        public EBMKGetProvincesResponseResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * Gives back the stored list reference, so a caller's edits to it change this object's
         * data.
         */
        public List<EBMKGetProvincesItem> getCollection() {
            return collection;
        }

        public void setCollection(List<EBMKGetProvincesItem> collection) {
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
