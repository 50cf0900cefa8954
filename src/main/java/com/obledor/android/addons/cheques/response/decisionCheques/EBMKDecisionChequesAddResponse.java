/*
 * Models a server reply in two levels: the outer class passes the shared envelope fields (error,
 * API messages, meta info, correlation id, message, progress, success, content id) up to
 * ResponseObject and keeps the Result key in its own field. The inner class holds the result body
 * with its out parameters, roles, fees, success flag, message and items. Gson fills both levels
 * from the JSON keys named in the annotations, and the constructors allow building an instance in
 * code. No method does more than store or return a field.
 */
package com.obledor.android.addons.cheques.response.decisionCheques;

import com.obledor.android.addons.cheques.response.OutParametersColletion;
import com.obledor.android.addons.cheques.response.RoleItem;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.GenericItem;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.cheques.request.FeeCollection;

import java.util.List;

public class EBMKDecisionChequesAddResponse extends ResponseObject {

    /**
     * Null when the reply has no Result key, so callers must check it before reading any result
     * field.
     */
    @SerializedName("Result")
    private EBMKDecisionChequesAdd result;

    public EBMKDecisionChequesAddResponse(ErrorObj error,
                                          List<ApiMessages> apiMessagesList,
                                          MetaInfoObj metaInfo, String correlationId,
                                          String message, ProgressObj progress,
                                          Boolean success, String contentId,
                                          EBMKDecisionChequesAdd result) {

        // The eight envelope values go to the base constructor in this fixed order; message and
        // correlationId are both String, so passing them swapped compiles and silently mixes them
        // up.
        super(error, apiMessagesList, metaInfo, correlationId, message, progress, success, contentId);

        this.result = result;
    }

    public EBMKDecisionChequesAdd getResult() {
        return result;
    }

    public void setResult(EBMKDecisionChequesAdd result) {
        this.result = result;
    }

    /**
     * A non-static inner class, so building one with new needs an outer instance, written as
     * response.new EBMKDecisionChequesAdd(...).
     */
    public class EBMKDecisionChequesAdd extends ResponseResultObject {

        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;

        @SerializedName("Roles")
        private List<RoleItem> roles;

        @SerializedName("FeeCollection")
        private List<FeeCollection> feeCollection;

        /**
         * This success flag and the message below belong to the result body and are separate from
         * the envelope's success and message given to super; nothing here makes the two agree, so
         * a reply can report them differently.
         */
        @SerializedName("Success")
        private Boolean success;

        @SerializedName("Message")
        private String message;

        @SerializedName("Items")
        private List<GenericItem> items;

        public EBMKDecisionChequesAdd(List<ExtendedPropertie> extendedPropertieList,
                                      List<OutParametersColletion> outParametersColletion,
                                      List<RoleItem> roles,
                                      List<FeeCollection> feeCollection,
                                      Boolean success,
                                      String message,
                                      List<GenericItem> items) {

            // The extended properties list is handed to ResponseResultObject and is not kept in a
            // field of this class.
            super(extendedPropertieList);
            this.outParametersColletion = outParametersColletion;
            this.roles = roles;
            this.feeCollection = feeCollection;
            this.success = success;
            this.message = message;
            this.items = items;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            this.outParametersColletion = outParametersColletion;
        }

        public List<RoleItem> getRoles() {
            return roles;
        }

        public void setRoles(List<RoleItem> roles) {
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
