/*
 * Models a paged list reply. The envelope passes its eight common values to ResponseObject and
 * keeps the payload found under "Result". The inner EBMKWireGetListResult carries
 * WireTransferListItem entries from the "Collection" key, together with Count, HasMorePages,
 * out-parameters, roles, fee collection, a success flag, a message and generic items. Its
 * constructor forwards extended properties to ResponseResultObject and stores every other argument
 * unchanged, and Gson fills the same fields by their SerializedName keys when parsing.
 */
package com.obledor.android.addons.wires.response;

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

public class EBMKGetWiresListResponse extends ResponseObject {

    /**
     * Stays null when the reply omits "Result", so a caller reading the list must check it first.
     */
    @SerializedName("Result")
    private EBMKWireGetListResult result;

    public EBMKGetWiresListResponse(ErrorObj errors, List<ApiMessages> messages, MetaInfoObj meta, String status, String token, ProgressObj progress, Boolean success, String message, EBMKWireGetListResult result) {
        super(errors, messages, meta, status, token, progress, success, message);
        this.result = result;
    }

    public EBMKWireGetListResult getResult() {
        return result;
    }

    public void setResult(EBMKWireGetListResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so direct construction needs an enclosing EBMKGetWiresListResponse,
     * as response.new EBMKWireGetListResult(...).
     */
    public class EBMKWireGetListResult extends ResponseResultObject {
        /**
         * The Java name differs from the JSON key. Gson goes by the annotation, so renaming the
         * field is harmless, but changing "Collection" leaves the list null.
         */
        @SerializedName("Collection")
        private List<WireTransferListItem> wireTransferListItemList;
        /**
         * Boxed, so it is null when absent. Nothing here ties it to the size of the list read from
         * "Collection", so the two values are independent.
         */
        @SerializedName("Count")
        private Integer count;
        /**
         * Boxed Boolean, null when the key is missing; unboxing it in a condition then throws
         * NullPointerException, whereas Boolean.TRUE.equals(getHasMorePages()) treats null as
         * false.
         */
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        /**
         * Role here is a separate top-level type from DestinationBankItem.Roles.
         */
        @SerializedName("Roles")
        private List<Role> roles;
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Ten arguments in a fixed order. hasMorePages and success are both Boolean, so swapping
         * them compiles and stores each in the other's field. The list parameters differ in
         * element type, so the compiler rejects a mix-up among them.
         */
        public EBMKWireGetListResult(List<ExtendedPropertie> extendedProperties, List<WireTransferListItem> wireTransferListItemList, Integer count, Boolean hasMorePages, List<OutParametersColletion> outParametersColletion, List<Role> roles, List<FeeCollection> feeCollection, Boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
            this.wireTransferListItemList = wireTransferListItemList;
            this.count = count;
            this.hasMorePages = hasMorePages;
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<WireTransferListItem> getWireTransferListItemList() {
            return wireTransferListItemList;
        }

        public void setWireTransferListItemList(List<WireTransferListItem> wireTransferListItemList) {
            this.wireTransferListItemList = wireTransferListItemList;
        }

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

        public List<Role> getRoles() {
            return roles;
        }

        public void setRoles(List<Role> roles) {
            this.roles = roles;
        }

        public List<FeeCollection> getFeeCollection() {
            return feeCollection;
        }

        public void setFeeCollection(List<FeeCollection> feeCollection) {
            this.feeCollection = feeCollection;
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
