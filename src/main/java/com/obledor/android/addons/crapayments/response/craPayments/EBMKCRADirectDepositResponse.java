/*
 * Models a CRA direct-deposit reply. The envelope goes through ResponseObject, and a Result field
 * holds EBMKCRADirectDepositResponseResult with generic items, a message, a primitive success
 * flag, a list of FeeCollection, roles and out parameters. The JSON keys match the other result
 * classes, but the field names are capitalized and the flag is primitive. The constructor leaves
 * result null until setResult or deserialization fills it.
 */
package com.obledor.android.addons.crapayments.response.craPayments;

import com.obledor.android.addons.crapayments.FeeCollection;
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

public class EBMKCRADirectDepositResponse extends ResponseObject {

    @SerializedName("Result")
    private EBMKCRADirectDepositResponseResult result;

    /**
     * Sets only the envelope. The result must be supplied afterwards through setResult.
     */
    public EBMKCRADirectDepositResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String statusCode, String description, ProgressObj progress, Boolean readOnly, String newToken) {
        super(error, messages, metaInfo, statusCode, description, progress, readOnly, newToken);
    }

    public EBMKCRADirectDepositResponseResult getResult() {
        return result;
    }

    public void setResult(EBMKCRADirectDepositResponseResult result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so a hand-made instance needs an outer object, as in
     * response.new EBMKCRADirectDepositResponseResult(...).
     */
    public class EBMKCRADirectDepositResponseResult extends ResponseResultObject {
        /**
         * The fields here start with capital letters, so the constructor and setters assign them
         * without this. The lowercase parameter names keep fields and parameters apart; if a
         * parameter took the same name, the assignment would hit only the parameter.
         */
        @SerializedName("Items")
        private List<GenericItem> Items;
        @SerializedName("Message")
        private String Message;
        /**
         * A primitive boolean, unlike the Boolean used in the other result classes. It cannot be
         * null and reads false when never set or absent from the JSON, so a missing flag looks the
         * same as a reported failure.
         */
        @SerializedName("Success")
        private boolean Success;
        /**
         * The field shares its name with the imported FeeCollection type. Java resolves the name
         * as this field in expressions, such as the assignments below, and as the class in type
         * positions, such as List<FeeCollection>.
         */
        @SerializedName("FeeCollection")
        private List<FeeCollection> FeeCollection;
        @SerializedName("Roles")
        private List<RoleItem> Roles;
        @SerializedName("OutParametersColletion")
        private List<OutParametersCollection> OutParametersColletion;


        /**
         * The parameter order differs from the sibling result classes: items, message and success
         * come first, and out parameters come last. Positional calls must follow this order.
         */
        public EBMKCRADirectDepositResponseResult(List<ExtendedPropertie> extendedProperties, List<GenericItem> items, String message, boolean success, List<FeeCollection> feeCollection, List<RoleItem> roles, List<OutParametersCollection> outParametersColletion) {
            super(extendedProperties);
            Items = items;
            Message = message;
            Success = success;
            FeeCollection = feeCollection;
            Roles = roles;
            OutParametersColletion = outParametersColletion;
        }

        public List<GenericItem> getItems() {
            return Items;
        }

        public void setItems(List<GenericItem> items) {
            Items = items;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        /**
         * Returns the primitive flag, so no null check is needed. A false result cannot tell
         * "failed" apart from "not sent".
         */
        public boolean getSuccess() {
            return Success;
        }

        public void setSuccess(boolean success) {
            Success = success;
        }

        public List<FeeCollection> getFeeCollection() {
            return FeeCollection;
        }

        public void setFeeCollection(List<FeeCollection> feeCollection) {
            FeeCollection = feeCollection;
        }

        public List<RoleItem> getRoles() {
            return Roles;
        }

        public void setRoles(List<RoleItem> roles) {
            Roles = roles;
        }

        /**
         * Returns the stored list reference, which may be null if the key was absent.
         */
        public List<OutParametersCollection> getOutParametersColletion() {
            return OutParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersCollection> outParametersColletion) {
            OutParametersColletion = outParametersColletion;
        }
    }
}
