/*
 * Holds the parsed reply of a country-code list call. The shared envelope goes to ResponseObject,
 * and the Result key maps to an inner object whose Collection key carries CountryCode entries,
 * with the parameter, role, fee, status and item lists beside it. The outer constructor takes no
 * result, so result stays null until setResult or deserialization sets it.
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

public class EBMKWiresGetCountryCodeListResponse extends ResponseObject {

    @SerializedName("Result")
    private EBMKWiresGetCountryCodeListResult result;

    /**
     * Only the eight envelope values are passed; there is no result parameter.
     */
    public EBMKWiresGetCountryCodeListResponse(ErrorObj errorObj, List<ApiMessages> messages, MetaInfoObj metaInfo, String extraData, String statusMessage, ProgressObj progress, Boolean success, String resultView) {
        super(errorObj, messages, metaInfo, extraData, statusMessage, progress, success, resultView);
    }

    public EBMKWiresGetCountryCodeListResult getResult() {
        return this.result;
    }

    public void setResult(EBMKWiresGetCountryCodeListResult result) {
        this.result = result;
    }

    /**
     * Non-static inner class, so it is bound to an enclosing response and built as response.new
     * EBMKWiresGetCountryCodeListResult(...).
     */
    public class EBMKWiresGetCountryCodeListResult extends ResponseResultObject {

        @SerializedName("Collection")
        private List<CountryCode> collection = null;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion = null;
        @SerializedName("Roles")
        private List<Role> roles = null;
        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection = null;
        /**
         * Boxed Boolean: it is null when Success is absent, so unboxing without a null check
         * throws NullPointerException.
         */
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Items")
        private List<GenericItem> items = null;

        /**
         * Leaves every field at null. Values arrive through the setters or through
         * deserialization.
         */
        public EBMKWiresGetCountryCodeListResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * Returns the held list reference, which is null when no Collection was set or parsed.
         */
        public List<CountryCode> getCollection() {
            return collection;
        }

        public void setCollection(List<CountryCode> collection) {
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

        public Boolean getSuccess() {
            return success;
        }

        public void setSuccess(Boolean success) {
            this.success = success;
        }

        public List<GenericItem> getItems() {
            return items;
        }

        public void setItems(List<GenericItem> items) {
            this.items = items;
        }
    }
}
