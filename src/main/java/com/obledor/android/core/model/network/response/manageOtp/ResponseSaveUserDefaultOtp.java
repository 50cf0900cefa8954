/*
 * Models the reply to saving the user's default Otp choice: "Result" fills a nested result holding
 * the "OperationResult" flag, which callers read as getResult().isOperationResult().
 */
package com.obledor.android.core.model.network.response.manageOtp;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseSaveUserDefaultOtp extends ResponseObject {
    @SerializedName("Result")
    private ResponseSaveUserDefaultOtpResult result;

    public ResponseSaveUserDefaultOtp(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseSaveUserDefaultOtpResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseSaveUserDefaultOtpResult getResult() {
        return result;
    }

    public static class ResponseSaveUserDefaultOtpResult extends ResponseResultObject {
        @SerializedName("OperationResult")
        private Boolean operationResult;

        /**
         * Sets only the inherited extended properties; the flag is filled only by reflection such
         * as Gson parsing.
         */
        public ResponseSaveUserDefaultOtpResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * Folds three states into two: null gives false, so a reply without the key reads as
         * failure. The null check runs first, so unboxing never meets null: null gives false,
         * FALSE gives false, TRUE gives true.
         */
        public boolean isOperationResult() {
            return operationResult != null && operationResult;
        }
    }
}
