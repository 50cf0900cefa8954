/*
 * Holds the parsed reply of a transfer-methods call in two layers: the outer object carries the
 * shared envelope values handed to ResponseObject, and the JSON key "Result" maps to a nested
 * result object that holds the payload lists. Gson's SerializedName annotations tie each field to
 * its JSON key. A Java field can therefore be renamed without changing the wire format, while
 * editing an annotation string changes which key is read. The result class is a non-static inner
 * class, so creating one directly needs an enclosing response instance.
 */
package com.obledor.android.addons.etransfers.response.etransfers.transferMethods;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.EBMKGenericTableItem;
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

public class EBMKInteracEtransfersTransferMethodsResponse extends ResponseObject {
    /**
     * Null unless set through setResult or filled from the "Result" key, so callers must
     * null-check it before reading the payload.
     */
    @SerializedName("Result")
    private EBMKInteracEtransfersTransferMethodsResult result;

    /**
     * Forwards every envelope value to ResponseObject and keeps none of them here. That includes
     * the server cookie map, which holds a list of values per name. Unlike the two fulfill-request
     * replies, this one uses the constructor that takes cookies.
     */
    public EBMKInteracEtransfersTransferMethodsResponse(ErrorObj error, List<ApiMessages> apiMessages, MetaInfoObj metaInfo, String resultCode, String resultMessage, ProgressObj progress, Boolean success, String serviceVersion, HashMap<String, List<String>> serverCookies) {
        super(error, apiMessages, metaInfo, resultCode, resultMessage, progress, success, serviceVersion, serverCookies);
    }

    public EBMKInteracEtransfersTransferMethodsResult getResult() {
        return this.result;
    }

    public void setResult(EBMKInteracEtransfersTransferMethodsResult result) {
        this.result = result;
    }

    /**
     * Payload of the reply. Each list field is null until set or read, and stays null when its key
     * is absent, so callers must treat an empty list and a missing key as separate cases.
     */
    public class EBMKInteracEtransfersTransferMethodsResult extends ResponseResultObject {

        @SerializedName("Collection")
        private List<EBMKGenericTableItem> collection = null;

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;
        @SerializedName("Roles")
        private List<RoleItem> roles = null;
        /**
         * Read as a list from "FeeCollection", whereas the fulfill replies read a single FeeItem
         * from "FeeItem"; the getter and setter keep the singular name.
         */
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeItem;
        /**
         * Success and Message belong to the result body and are held apart from the success flag
         * given to the envelope constructor, so the two can carry different values.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Takes only the extended properties that ResponseResultObject needs; the payload fields
         * are left for the setters or the JSON reader to fill.
         */
        public EBMKInteracEtransfersTransferMethodsResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<EBMKGenericTableItem> getCollection() {
            return collection;
        }

        public void setCollection(List<EBMKGenericTableItem> collection) {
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
