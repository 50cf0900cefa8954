/*
 * Models the reply to the get-schedules call, a paged listing. ResponseObject holds the common
 * envelope, and the inner GetSchedulesList holds the payload under the JSON key "Result". That
 * payload is the schedules in Collection, a Count, a HasMorePages flag, and the same
 * out-parameters, roles, fee, success, message and generic items found in the other results. Gson
 * fills fields by their @SerializedName keys, leaving the field null for any absent key. Callers
 * check the envelope, read getResult().getCollection() for the page, and get from
 * getHasMorePages() whether the server flagged further pages.
 */
package com.obledor.android.addons.etransfers.response.etransfers.scheduledTransactions;

import com.obledor.android.addons.etransfers.response.OutParametersColletion;
import com.obledor.android.addons.etransfers.response.etransfers.FeeItem;
import com.obledor.android.addons.etransfers.response.etransfers.InteracETransfersSchedulesItem;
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

import java.util.List;

public class EBMKInteracETransfersGetSchedulesResponse extends ResponseObject {

    /**
     * Null when the JSON lacks "Result", so guard getResult() before reading the page.
     */
    @SerializedName("Result")
    private GetSchedulesList result;

    /**
     * Passes the envelope arguments to ResponseObject and stores result as given.
     */
    public EBMKInteracETransfersGetSchedulesResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String code, String description, ProgressObj progress, Boolean success, String sessionToken, GetSchedulesList result) {
        super(error, messages, metaInfo, code, description, progress, success, sessionToken);
        this.result = result;
    }

    public GetSchedulesList getResult() {
        return result;
    }

    public void setResult(GetSchedulesList result) {
        this.result = result;
    }

    /**
     * Non-static inner class: direct construction needs an enclosing response, as in response.new
     * GetSchedulesList(...); extended properties go to ResponseResultObject.
     */
    public class GetSchedulesList extends ResponseResultObject {

        /**
         * The schedules of this page; null, not empty, when the JSON omits "Collection", so loops
         * over it need a null check.
         */
        @SerializedName("Collection")
        private List<InteracETransfersSchedulesItem> collection;
        /**
         * Boxed Integer taken as sent, and nothing here checks it against collection.size(). If
         * "Count" is absent it is null, and int n = getCount(); then throws NullPointerException.
         */
        @SerializedName("Count")
        private Integer count;
        /**
         * Boxed Boolean; a missing key gives null, so Boolean.TRUE.equals(getHasMorePages())
         * treats an absent flag as no more pages.
         */
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("Roles")
        private List<RoleItem> roles;
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        /**
         * Boxed Boolean, null when the JSON omits "Success".
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * The arguments after extendedProperties follow field declaration order and are stored by
         * reference, without checks.
         */
        public GetSchedulesList(List<ExtendedPropertie> extendedProperties, List<InteracETransfersSchedulesItem> collection, Integer count, Boolean hasMorePages, List<OutParametersColletion> outParametersColletion, List<RoleItem> roles, FeeItem feeItem, Boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
            this.collection = collection;
            this.count = count;
            this.hasMorePages = hasMorePages;
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeItem = feeItem;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<InteracETransfersSchedulesItem> getCollection() {
            return collection;
        }

        public void setCollection(List<InteracETransfersSchedulesItem> collection) {
            this.collection = collection;
        }

        /**
         * Returns the stored Integer, which may be null.
         */
        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public Boolean getHasMorePages() {
            return hasMorePages;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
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
