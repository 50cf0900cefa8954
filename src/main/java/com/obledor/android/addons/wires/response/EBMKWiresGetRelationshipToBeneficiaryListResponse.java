/*
 * Holds the JSON reply of the wires relationship-to-beneficiary list call for Gson mapping. The
 * outer response passes the envelope to ResponseObject and stores a nested result under "Result".
 * The result carries CollectionRelationshipBenificiary entries plus the out-parameter, role and
 * fee lists. A caller gets the entries with getResult().getCollection(), and either step may yield
 * null when the reply omits the key.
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

public class EBMKWiresGetRelationshipToBeneficiaryListResponse extends ResponseObject {
    @SerializedName("Result")
    private EBMKWiresGetRelationshipToBeneficiaryListResult result;

    /**
     * There is no result parameter, so getResult() returns null until setResult is called or the
     * object is filled from JSON.
     */
    public EBMKWiresGetRelationshipToBeneficiaryListResponse(ErrorObj error, List<ApiMessages> errorMessages, MetaInfoObj metaInfo, String requestId, String clientRequestId, ProgressObj progress, Boolean success, String timeStamp) {
        super(error, errorMessages, metaInfo, requestId, clientRequestId, progress, success, timeStamp);
    }

    public EBMKWiresGetRelationshipToBeneficiaryListResult getResult() {
        return result;
    }

    public void setResult(EBMKWiresGetRelationshipToBeneficiaryListResult result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so code that builds it directly needs an outer response
     * instance, as in response.new EBMKWiresGetRelationshipToBeneficiaryListResult(...).
     */
    public class EBMKWiresGetRelationshipToBeneficiaryListResult extends ResponseResultObject {
        @SerializedName("Collection")
        private List<CollectionRelationshipBenificiary> collection;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        @SerializedName("Roles")
        private List<Role> roles;
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;

        /**
         * Each list argument is stored by reference, and a null argument is kept as null rather
         * than replaced by an empty list.
         */
        public EBMKWiresGetRelationshipToBeneficiaryListResult(List<ExtendedPropertie> extendedProperties, List<CollectionRelationshipBenificiary> collection, List<OutParametersColletion> outParametersColletion, List<Role> roles, List<FeeCollection> feeCollection) {
            super(extendedProperties);
            this.collection = collection;
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
        }

        public List<CollectionRelationshipBenificiary> getCollection() {
            return collection;
        }

        /**
         * Replaces the stored reference outright; the old list is not merged or copied.
         */
        public void setCollection(List<CollectionRelationshipBenificiary> collection) {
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
