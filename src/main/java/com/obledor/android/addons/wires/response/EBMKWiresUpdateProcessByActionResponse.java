/*
 * Holds the JSON reply of the wires update-process-by-action call for Gson mapping. The outer
 * response hands envelope fields to ResponseObject and stores a nested result under "Result". The
 * result adds a numeric process id to the common fee, role and out-parameter lists. The id is read
 * through getResult().getProcessId(), and either call may return null.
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

public class EBMKWiresUpdateProcessByActionResponse extends ResponseObject {

    @SerializedName("Result")
    private EBMKWiresUpdateProcessByActionResult result;

    /**
     * Both the envelope and the result are set here, so no separate setResult call is needed for a
     * hand-built response.
     */
    public EBMKWiresUpdateProcessByActionResponse(ErrorObj error, List<ApiMessages> errorMessages, MetaInfoObj metaInfo, String requestId, String clientRequestId, ProgressObj progress, Boolean success, String timeStamp, EBMKWiresUpdateProcessByActionResult result) {
        super(error, errorMessages, metaInfo, requestId, clientRequestId, progress, success, timeStamp);
        this.result = result;
    }

    public EBMKWiresUpdateProcessByActionResult getResult() {
        return result;
    }

    public void setResult(EBMKWiresUpdateProcessByActionResult result) {
        this.result = result;
    }

    /**
     * This is a non-static inner class, so direct creation needs an outer response, as in
     * response.new EBMKWiresUpdateProcessByActionResult(...).
     */
    public class EBMKWiresUpdateProcessByActionResult extends ResponseResultObject {

        @SerializedName("FeeCollection")
        private List<FeeCollection> FeeCollection;
        @SerializedName("Roles")
        private List<Role> Roles;
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> OutParametersColletion;
        /**
         * Stored as a boxed Double, so a JSON number such as 1057 arrives as 1057.0. Code needing
         * a whole number must convert, for example with longValue(), and a missing key leaves
         * null.
         */
        @SerializedName("ProcessId")
        private Double ProcessId;

        public EBMKWiresUpdateProcessByActionResult(List<ExtendedPropertie> extendedProperties, List<FeeCollection> feeCollection, List<Role> roles, List<OutParametersColletion> outParametersColletion, Double processId) {
            super(extendedProperties);
            FeeCollection = feeCollection;
            Roles = roles;
            OutParametersColletion = outParametersColletion;
            ProcessId = processId;
        }

        public List<FeeCollection> getFeeCollection() {
            return FeeCollection;
        }

        public void setFeeCollection(List<FeeCollection> feeCollection) {
            FeeCollection = feeCollection;
        }

        public List<Role> getRoles() {
            return Roles;
        }

        public void setRoles(List<Role> roles) {
            Roles = roles;
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return OutParametersColletion;
        }

        public void setOutParametersColletion(List<OutParametersColletion> outParametersColletion) {
            OutParametersColletion = outParametersColletion;
        }

        /**
         * Returns the boxed value; assigning it to a primitive double or long throws
         * NullPointerException when the reply had no "ProcessId".
         */
        public Double getProcessId() {
            return ProcessId;
        }

        public void setProcessId(Double processId) {
            ProcessId = processId;
        }
    }
}
