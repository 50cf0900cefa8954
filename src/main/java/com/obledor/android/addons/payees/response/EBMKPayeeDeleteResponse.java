/*
 * Holds the payee delete command's reply as Gson reads it. The base ResponseObject keeps the
 * call-level status and messages, while the nested Result holds the command's own outcome,
 * message, output values, roles and fees. Only the output values, success flag and message have
 * getters.
 */
package com.obledor.android.addons.payees.response;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.addons.payees.FeeItem;
import com.obledor.android.addons.payees.OutParametersColletion;
import com.obledor.android.addons.payees.Role;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.generic.ProgressObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

/**
 * Response to the payee delete command: its outcome and the values to confirm.
 */
public class EBMKPayeeDeleteResponse extends ResponseObject {

    @SerializedName("Result")
    private Result result;

    public EBMKPayeeDeleteResponse(ErrorObj error, List<ApiMessages> messages, MetaInfoObj metaInfo, String returnCode, String errorCode, ProgressObj progress, Boolean isSuccess, String message, Result result) {
        super(error, messages, metaInfo, returnCode, errorCode, progress, isSuccess, message);
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    public class Result extends ResponseResultObject {

        /**
         * Each entry is a labelled output value of the delete; the list is null when the key is
         * missing.
         */
        @SerializedName("OutParametersColletion")
        private List<OutParametersColletion> outParametersColletion;
        /**
         * A primitive, so a missing "Success" key reads false, the same as an explicit failure.
         */
        @SerializedName("Success")
        private boolean success;
        @SerializedName("Message")
        private String message;
        /**
         * Neither roles nor feeCollection has a getter; they are filled but only reachable by
         * reflection or by serializing the object again.
         */
        @SerializedName("Roles")
        private List<Role> roles;
        @SerializedName("FeeCollection")
        private List<FeeItem> feeCollection;

        /**
         * Sets only the extended properties; every other field is filled by deserialization.
         */
        public Result(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public List<OutParametersColletion> getOutParametersColletion() {
            return outParametersColletion;
        }

        /**
         * This flag is separate from the isSuccess passed to ResponseObject, and the two can
         * differ.
         */
        public boolean getSuccess() {
            return success;
        }

        /**
         * The command-level message, distinct from the message held by the base response.
         */
        public String getMessage() {
            return message;
        }
    }
}
