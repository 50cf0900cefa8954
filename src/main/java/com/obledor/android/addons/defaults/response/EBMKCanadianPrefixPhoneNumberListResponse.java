/*
 * Models the reply that lists Canadian phone number prefixes. The outer object passes the standard
 * envelope (error, messages, meta info, codes, progress, success flag, message) to ResponseObject
 * and keeps the payload in Result. The inner result adds fee, role and out-parameter lists, the
 * prefix entries, and a flag saying whether prefix validation is on. Gson fills the fields through
 * their SerializedName keys, not through the accessors.
 */
package com.obledor.android.addons.defaults.response;

import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EBMKCanadianPrefixPhoneNumberListResponse extends ResponseObject {

    /**
     * Payload read from the JSON key Result; it may be null, so check it before reading the inner
     * lists.
     */
    @SerializedName("Result")
    private EBMKCanadianPrefixPhoneNumberListResult Result;

    public EBMKCanadianPrefixPhoneNumberListResponse(ErrorObj Error, List<ApiMessages> Messages, MetaInfoObj MetaInfo,
                                                     String ReturnCode, String ErrorCode, ProgressObj Progress,
                                                     Boolean IsSuccess, String Message, EBMKCanadianPrefixPhoneNumberListResult result) {
        super(Error, Messages, MetaInfo, ReturnCode, ErrorCode, Progress, IsSuccess, Message);
        Result = result;
    }

    public EBMKCanadianPrefixPhoneNumberListResult getResult() {
        return Result;
    }

    public void setResult(EBMKCanadianPrefixPhoneNumberListResult result) {
        Result = result;
    }

    /**
     * A non-static inner class, so each instance created in code needs an enclosing response
     * object, as in response.new EBMKCanadianPrefixPhoneNumberListResult(...).
     */
    public class EBMKCanadianPrefixPhoneNumberListResult extends ResponseResultObject {

        @SerializedName("FeeCollection")
        private List<FeeCollection> FeeCollection;

        @SerializedName("Roles")
        private List<Role> Roles;

        /**
         * The key string is matched exactly against the JSON, so it must keep this spelling for
         * the list to be filled.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> OutParametersColletion;

        /**
         * Prefix entries for the list; each PrefixNumber carries a prefix string with its own
         * roles and extended properties.
         */
        @SerializedName("Collection")
        private List<PrefixNumber> Collection;

        /**
         * A primitive, so it is never null; when it is not set it reads as false.
         */
        @SerializedName("IsPrefixValidationActive")
        private boolean IsPrefixValidationActive;


        /**
         * Extended properties go to ResponseResultObject; the fully qualified names point at the
         * same FeeCollection and OutParametersColletion types the fields use.
         */
        public EBMKCanadianPrefixPhoneNumberListResult(List<ExtendedPropertie> extendedProperties, List<com.obledor.android.addons.defaults.response.FeeCollection> feeCollection, List<Role> roles, List<com.obledor.android.addons.defaults.response.OutParametersColletion> outParametersColletion, List<PrefixNumber> collection, boolean isPrefixValidationActive) {
            super(extendedProperties);
            FeeCollection = feeCollection;
            Roles = roles;
            OutParametersColletion = outParametersColletion;
            Collection = collection;
            IsPrefixValidationActive = isPrefixValidationActive;
        }

        public List<com.obledor.android.addons.defaults.response.FeeCollection> getFeeCollection() {
            return FeeCollection;
        }

        public void setFeeCollection(List<com.obledor.android.addons.defaults.response.FeeCollection> feeCollection) {
            FeeCollection = feeCollection;
        }

        public List<Role> getRoles() {
            return Roles;
        }

        public void setRoles(List<Role> roles) {
            Roles = roles;
        }

        public List<com.obledor.android.addons.defaults.response.OutParametersColletion> getOutParametersColletion() {
            return OutParametersColletion;
        }

        public void setOutParametersColletion(List<com.obledor.android.addons.defaults.response.OutParametersColletion> outParametersColletion) {
            OutParametersColletion = outParametersColletion;
        }

        public List<PrefixNumber> getCollection() {
            return Collection;
        }

        public void setCollection(List<PrefixNumber> collection) {
            Collection = collection;
        }

        public boolean getIsPrefixValidationActive() {
            return IsPrefixValidationActive;
        }

        public void setIsPrefixValidationActive(boolean isPrefixValidationActive) {
            IsPrefixValidationActive = isPrefixValidationActive;
        }
    }
}
