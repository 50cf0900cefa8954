/*
 * Models the logout reply: the JSON key "Result" fills a nested result whose single
 * "OperationResult" flag is read through getResult() and then getOperationResult().
 */
package com.obledor.android.core.model.network.response.logout;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseLogout extends ResponseObject {
    @SerializedName("Result")
    private ResponseLogoutResult result;

    public ResponseLogout(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseLogoutResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseLogoutResult getResult() {
        return result;
    }

    public static class ResponseLogoutResult extends ResponseResultObject {
        @SerializedName("OperationResult")
        private Boolean operationResult;

        /**
         * Sets only the inherited extended properties; the flag is filled only by reflection such
         * as Gson parsing.
         */
        public ResponseLogoutResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * Returns the boxed flag unchanged, so it is null when the key is absent; use
         * Boolean.TRUE.equals(...) in conditions to avoid a NullPointerException.
         */
        public Boolean getOperationResult() {
            return operationResult;
        }
    }
}
