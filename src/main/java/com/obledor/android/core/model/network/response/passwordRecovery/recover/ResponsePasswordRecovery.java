/*
 * Describes the password recovery reply. Gson maps "Result" onto ResponsePasswordRecoveryResult,
 * which holds an "OperationResult" flag and a "Token" string. Both values arrive together in that
 * one result object and are reached through getResult.
 */
package com.obledor.android.core.model.network.response.passwordRecovery.recover;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponsePasswordRecovery extends ResponseObject {
    @SerializedName("Result")
    private ResponsePasswordRecoveryResult result;

    public ResponsePasswordRecovery(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponsePasswordRecoveryResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponsePasswordRecoveryResult getResult() {
        return result;
    }

    public static class ResponsePasswordRecoveryResult extends ResponseResultObject {
        /**
         * This flag is boxed, so a reply without the key yields null. Unboxing that null into a
         * boolean throws, while Boolean.TRUE.equals treats it as false.
         */
        @SerializedName("OperationResult")
        private Boolean operationResult;
        @SerializedName("Token")
        private String token;

        public ResponsePasswordRecoveryResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public Boolean getOperationResult() {
            return operationResult;
        }

        /**
         * Returns the token string exactly as received, or null when the key is absent.
         */
        public String getToken() {
            return token;
        }
    }
}
