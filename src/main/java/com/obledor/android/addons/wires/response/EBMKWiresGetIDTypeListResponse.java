/*
 * Holds the JSON reply of the wires ID-type list call for Gson mapping. The outer object passes
 * the shared envelope fields to ResponseObject and keeps one nested result under the "Result" key.
 * That result groups four lists keyed "Collection", "OutParametersColletion", "Roles" and
 * "FeeCollection", with IDTypeItem elements in the main collection. Callers reach the items
 * through getResult() and then getCollection(). They must check both steps for null, because a key
 * missing from the reply leaves its field null.
 */
package com.obledor.android.addons.wires.response;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKWiresGetIDTypeListResponse extends ResponseObject {
    /**
     * Gson matches this key case-sensitively, so a reply that writes "result" instead leaves this
     * field null.
     */
    @SerializedName("Result")
    private EBMKWiresGetIDTypeListResponseResult result;

    /**
     * Only the envelope values are taken here, so an object built with this constructor keeps a
     * null result until setResult is called.
     */
    public EBMKWiresGetIDTypeListResponse(ErrorObj error, List<ApiMessages> errorMessages, MetaInfoObj metaInfo, String requestId, String clientRequestId, ProgressObj progress, Boolean success, String timeStamp) {
        super(error, errorMessages, metaInfo, requestId, clientRequestId, progress, success, timeStamp);
    }

    public EBMKWiresGetIDTypeListResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKWiresGetIDTypeListResponseResult result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so creating it by hand needs an enclosing response, as in
     * response.new EBMKWiresGetIDTypeListResponseResult(...).
     */
    public class EBMKWiresGetIDTypeListResponseResult extends ResponseResultObject {

        @SerializedName("Collection")
        private List<IDTypeItem> collection;
        /**
         * The annotation text must match the server's key exactly; renaming the Java field is
         * harmless, but editing this string leaves the list unfilled.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("Roles")
        private List<Role> roles;
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;

        public EBMKWiresGetIDTypeListResponseResult(List<ExtendedPropertie> extendedProperties, List<IDTypeItem> collection, List<OutParametersColletion> outParametersColletion, List<Role> roles, List<FeeCollection> feeCollection) {
            super(extendedProperties);
            this.collection = collection;
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
        }

        public List<IDTypeItem> getCollection() {
            return collection;
        }

        /**
         * Stores the caller's list reference as is, so later changes to that list show through
         * getCollection().
         */
        public void setCollection(List<IDTypeItem> collection) {
            this.collection = collection;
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
    }
}
