/*
 * Models a CRA payments reply. ResponseObject holds the envelope, and one Result field holds a
 * CRAPaymentsResponseResult with out parameters, roles, one FeeItem, a success flag, a message and
 * generic items, each tied to its JSON key by @SerializedName. The constructor fills only the
 * envelope, so result stays null until setResult runs or a deserializer writes the Result field.
 */
package com.obledor.android.addons.crapayments.response.craPayments;

import com.obledor.android.addons.crapayments.FeeItem;
import com.obledor.android.addons.crapayments.OutParametersCollection;
import com.obledor.android.addons.crapayments.RoleItem;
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

public class CRAPaymentsResponse extends ResponseObject {

    /**
     * Read from the JSON key Result. The constructor below never sets this field.
     */
    @SerializedName("Result")
    private CRAPaymentsResponseResult result;

    /**
     * Unlike CRAPaymentsUpdateResponse, this constructor takes no result argument. Code that
     * builds this object by hand must call setResult before anything reads getResult.
     */
    public CRAPaymentsResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String statusCode, String description, ProgressObj progress, Boolean readOnly, String newToken) {
        super(error, messages, metaInfo, statusCode, description, progress, readOnly, newToken);
    }

    public CRAPaymentsResponseResult getResult() {
        return result;
    }

    public void setResult(CRAPaymentsResponseResult result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so creating it directly needs an outer
     * CRAPaymentsResponse, as in response.new CRAPaymentsResponseResult(...).
     */
    public class CRAPaymentsResponseResult extends ResponseResultObject {

        @SerializedName("OutParametersColletion")
        private List<OutParametersCollection> outParametersColletion;
        @SerializedName("Roles")
        private List<RoleItem> roles;
        /**
         * A single FeeItem object under the key FeeItem, whereas the other result classes expect a
         * list under FeeCollection. If the JSON sends an array here, Gson cannot read it into this
         * field and reports a syntax error.
         */
        @SerializedName("FeeItem")
        private FeeItem feeItem;
        @SerializedName("Success")
        private Boolean success;
        @SerializedName("Message")
        private String message;
        @SerializedName("Items")
        private List<GenericItem> items;

        /**
         * Passes extendedProperties to the superclass and stores the remaining six arguments by
         * reference, unchecked.
         */
        public CRAPaymentsResponseResult(List<ExtendedPropertie> extendedProperties, List<OutParametersCollection> outParametersColletion, List<RoleItem> roles, FeeItem feeItem, Boolean success, String message, List<GenericItem> items) {
            super(extendedProperties);
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeItem = feeItem;
            this.success = success;
            this.message = message;
            this.items = items;

        }

        public List<OutParametersCollection> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersCollection> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        /**
         * The roles accessors are named getRoless and setRoless, not getRoles as in the sibling
         * result classes. Code that handles several of these result types must call this name for
         * this class.
         */
        public List<RoleItem> getRoless() {
            return roles;
        }

        public void setRoless(List<RoleItem> roles) {
            this.roles = roles;
        }

        public FeeItem getFeeItem() {
            return feeItem;
        }

        public void setFeeItem(FeeItem feeItem) {
            this.feeItem = feeItem;
        }

        /**
         * May return null when Success was absent, so unbox it only after a null check.
         */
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
