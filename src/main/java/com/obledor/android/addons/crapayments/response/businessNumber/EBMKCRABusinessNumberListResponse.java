/*
 * Holds the body of a business-number list reply. The outer object passes the shared envelope
 * fields to ResponseObject and adds one Result field. The inner GetListResults holds a list of
 * CRABusinessNumberItem plus a count, a more-pages flag, out parameters, roles, one FeeItem, a
 * success flag, a message and generic items. Each field is bound to a JSON key by @SerializedName,
 * so with Gson the key strings, not the Java names, decide what gets filled. No logic runs here:
 * getters return the stored references and setters replace them, so callers share the same lists.
 */
package com.obledor.android.addons.crapayments.response.businessNumber;

import com.obledor.android.addons.crapayments.FeeItem;
import com.obledor.android.addons.crapayments.OutParametersCollection;
import com.obledor.android.addons.crapayments.RoleItem;
import com.obledor.android.addons.crapayments.response.CRABusinessNumberItem;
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

public class EBMKCRABusinessNumberListResponse extends ResponseObject {

    /**
     * Bound to the JSON key Result. It holds whatever the constructor or setResult last stored,
     * and when the key is missing from deserialized input nothing is written to it.
     */
    @SerializedName("Result")
    private GetListResults result;

    /**
     * Passes the eight envelope values up to ResponseObject unchanged, then stores result, so the
     * envelope and the result are set in one call.
     */
    public EBMKCRABusinessNumberListResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String statusCode, String description, ProgressObj progress, Boolean readOnly, String newToken, GetListResults result) {
        super(error, messages, metaInfo, statusCode, description, progress, readOnly, newToken);
        this.result = result;
    }

    public GetListResults getResult() {
        return result;
    }

    public void setResult(GetListResults result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so building one by hand needs an enclosing instance, as in
     * response.new GetListResults(...). Each instance also keeps a hidden reference to that outer
     * object.
     */
    public class GetListResults extends ResponseResultObject {

        /**
         * Holds the rows of the reply under the key Collection. Count is stored as a separate
         * value, and nothing here checks it against the size of this list.
         */
        @SerializedName("Collection")
        private List<CRABusinessNumberItem> collection;
        @SerializedName("Count")
        private Integer count;
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;
        /**
         * The annotation string must match the JSON key exactly as it is spelled here. Renaming
         * the Java field alone changes nothing on the wire, but changing the string would leave
         * this list unfilled.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersCollection> outParametersColletion;
        @SerializedName("Roles")
        private List<RoleItem> roles;
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Hands extendedProperties to ResponseResultObject and stores the other nine arguments as
         * given, with no null checks and no copies. A later change to a list passed in here shows
         * through the getters.
         */
        public GetListResults(List<ExtendedPropertie> extendedProperties, List<CRABusinessNumberItem> collection, Integer count, Boolean hasMorePages, List<OutParametersCollection> outParametersColletion, List<RoleItem> roles, FeeItem feeItem, Boolean success, String message, List<GenericItem> items) {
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

        public List<CRABusinessNumberItem> getCollection() {
            return collection;
        }

        public void setCollection(List<CRABusinessNumberItem> collection) {
            this.collection = collection;
        }

        /**
         * Returns a boxed Integer that may be null. Assigning it to an int without a check throws
         * NullPointerException.
         */
        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        /**
         * Returns a Boolean that may be null, so a bare if (getHasMorePages()) throws
         * NullPointerException when the key was absent. Compare with Boolean.TRUE.equals(...)
         * instead.
         */
        public Boolean getHasMorePages() {
            return hasMorePages;
        }

        public void setHasMorePages(Boolean hasMorePages) {
            this.hasMorePages = hasMorePages;
        }

        public List<OutParametersCollection> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersCollection> outParametersColletion) {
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

        /**
         * Returns the stored list itself, so adding to or removing from it changes this object.
         */
        public List<GenericItem> getItems() {
            return items;
        }

        public void setItems(List<GenericItem> items) {
            this.items = items;
        }
    }
}
