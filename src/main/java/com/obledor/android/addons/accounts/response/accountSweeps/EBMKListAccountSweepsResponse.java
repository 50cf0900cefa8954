/*
 * Models the JSON reply that lists account sweeps. ResponseObject holds the envelope, and the
 * "Result" key maps to a nested EBMKListAccountSweepsResponseResult. That result holds a page of
 * sweeps as Collection objects, a count, a more-pages flag, out parameters, roles and fees. It has
 * no result-level success flag, message or items, unlike the delete and details results. Gson
 * fills each field from its @SerializedName key, leaving null for any key the reply omits, so
 * callers check getResult() and each getter before use.
 */
package com.obledor.android.addons.accounts.response.accountSweeps;

import com.obledor.android.addons.accounts.Collection;
import com.obledor.android.addons.accounts.response.OutParametersColletion;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.accounts.response.FeeCollection;
import com.obledor.android.addons.accounts.response.Roles;

import java.util.List;

public class EBMKListAccountSweepsResponse extends ResponseObject {

    /**
     * Null when the reply carries no "Result" object.
     */
    @SerializedName("Result")
    private EBMKListAccountSweepsResponseResult result;

    /**
     * Passes eight values to ResponseObject, without headers; result stays unset.
     */
    public EBMKListAccountSweepsResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String requestId, String sessionId, ProgressObj progress, Boolean success, String message) {
        super(error, messages, metaInfo, requestId, sessionId, progress, success, message);
    }

    public EBMKListAccountSweepsResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKListAccountSweepsResponseResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so direct construction needs an outer EBMKListAccountSweepsResponse
     * instance.
     */
    public class EBMKListAccountSweepsResponseResult extends ResponseResultObject  {

        /**
         * Elements are the imported com.obledor.android.addons.accounts.Collection type, not
         * java.util.Collection. A missing "Collection" key leaves null rather than an empty list.
         */
        @SerializedName("Collection")
        private List<Collection> collection = null;

        /**
         * Taken as the server sends it, and nothing here ties it to collection.size(): a reply
         * with "Count":25 and three sweeps stores 25 and a list of three.
         */
        @SerializedName("Count")
        private Integer count;

        /**
         * Boxed, so an absent "HasMorePages" key gives null;
         * Boolean.TRUE.equals(getHasMorePages()) treats that case as false.
         */
        @SerializedName("HasMorePages")
        private Boolean hasMorePages;

        /**
         * The key keeps the server's "Colletion" spelling, matching the other responses here.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;

        @SerializedName("Roles")
        private List<Roles> roles = null;

        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection = null;

        /**
         * Stores each argument as given, list references included, with extendedProperties passed
         * up to ResponseResultObject.
         */
        public EBMKListAccountSweepsResponseResult(List<ExtendedPropertie> extendedProperties, List<Collection> collection, Integer count, Boolean hasMorePages, List<OutParametersColletion> outParametersColletion, List<Roles> roles, List<FeeCollection> feeCollection) {
            super(extendedProperties);
            this.collection = collection;
            this.count = count;
            this.hasMorePages = hasMorePages;
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
        }

        public List<Collection> getCollection() {
            return collection;
        }

        public void setCollection(List<Collection> collection) {
            this.collection = collection;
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

        public List<Roles> getRoles() {
            return roles;
        }

        public void setRoles(List<Roles> roles) {
            this.roles = roles;
        }

        public List<FeeCollection> getFeeCollection() {
            return feeCollection;
        }

        public void setFeeCollection(List<FeeCollection> feeCollection) {
            this.feeCollection = feeCollection;
        }
    }

}
