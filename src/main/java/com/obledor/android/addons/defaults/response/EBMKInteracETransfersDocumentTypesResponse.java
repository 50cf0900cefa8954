/*
 * Models the reply that lists the e-transfer document types. The common envelope goes to
 * ResponseObject, and Result holds the payload. The payload is the document type entries plus
 * out-parameter, role and fee lists, with extended properties handled by ResponseResultObject.
 * Gson maps the fields by their SerializedName keys.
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

public class EBMKInteracETransfersDocumentTypesResponse extends ResponseObject {

    /**
     * Payload under the JSON key Result; it may be null if the reply has none.
     */
    @SerializedName("Result")
    private EBMKInteracETransfersDocumentTypesResponseResult Result;

    /**
     * Parameter names follow the JSON keys, and each one is handed to the base constructor in the
     * same order.
     */
    public EBMKInteracETransfersDocumentTypesResponse(ErrorObj Error, List<ApiMessages> Messages, MetaInfoObj MetaInfo,
                                                      String ReturnCode, String ErrorCode, ProgressObj Progress,
                                                      Boolean IsSuccess, String Message, EBMKInteracETransfersDocumentTypesResponseResult result) {
        super(Error, Messages, MetaInfo, ReturnCode, ErrorCode, Progress, IsSuccess, Message);
        this.Result = result;
    }

    public EBMKInteracETransfersDocumentTypesResponseResult getResult() {
        return Result;
    }

    public void setResult(EBMKInteracETransfersDocumentTypesResponseResult result) {
        this.Result = result;
    }

    /**
     * A non-static inner class, so building one in code needs an enclosing response instance, as
     * in response.new EBMKInteracETransfersDocumentTypesResponseResult(...).
     */
    public class EBMKInteracETransfersDocumentTypesResponseResult extends ResponseResultObject {

        /**
         * The element type is Collection from this package; java.util.Collection is not imported,
         * so the simple name does not refer to it.
         */
        @SerializedName("Collection")
        private List<Collection> collection;

        /**
         * The JSON key is matched exactly as spelled here; changing the string stops the list from
         * being filled.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;

        @SerializedName("Roles")
        private List<Role> roles;

        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;

        /**
         * Lists are stored as given, without copying, so later changes made by the caller show
         * through the getters.
         */
        public EBMKInteracETransfersDocumentTypesResponseResult(List<ExtendedPropertie> extendedProperties, List<Collection> collection, List<OutParametersColletion> outParametersColletion, List<Role> roles, List<FeeCollection> feeCollection) {
            super(extendedProperties);
            this.collection = collection;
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
