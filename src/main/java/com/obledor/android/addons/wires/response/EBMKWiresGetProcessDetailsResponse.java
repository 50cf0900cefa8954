/*
 * Holds the JSON reply of the wires process-details call for Gson mapping. The envelope fields go
 * to ResponseObject and the payload sits in a nested result under "Result". Unlike the other
 * result types, this one has a constructor that takes only the extended properties. Its four lists
 * are then filled from JSON keys or through setters.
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

public class EBMKWiresGetProcessDetailsResponse extends ResponseObject {
    @SerializedName("Result")
    private EBMKWiresGetProcessDetailsResponseResult result;

    /**
     * The result is not a constructor argument, so it stays null here until setResult runs.
     */
    public EBMKWiresGetProcessDetailsResponse(ErrorObj error, List<ApiMessages> errorMessages, MetaInfoObj metaInfo, String requestId, String clientRequestId, ProgressObj progress, Boolean success, String timeStamp) {
        super(error, errorMessages, metaInfo, requestId, clientRequestId, progress, success, timeStamp);
    }

    public EBMKWiresGetProcessDetailsResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKWiresGetProcessDetailsResponseResult result) {
        this.result = result;
    }

    public class EBMKWiresGetProcessDetailsResponseResult extends ResponseResultObject{

        /**
         * Only List is imported from java.util, so Collection resolves to a type of this package;
         * adding an import of java.util.Collection would change the element type.
         */
        @SerializedName("Collection")
        private List<Collection> collection = null;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;
        @SerializedName("Roles")
        private List<Role> roles = null;
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection = null;

        /**
         * The four lists keep their null initial values, so getCollection() on a freshly built
         * instance returns null, not an empty list.
         */
        public EBMKWiresGetProcessDetailsResponseResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<Collection> getCollection() {
            return collection;
        }

        /**
         * Keeps the passed reference without copying; passing null clears the collection.
         */
        public void setCollection(List<Collection> collection) {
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
