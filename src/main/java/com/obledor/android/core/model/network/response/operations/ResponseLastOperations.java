/*
 * Describes the reply that holds the latest operations. The "Result" object becomes
 * ResponseLastOperationsResult and its "Operations" array becomes a list of Operation, read
 * through getResult and then getOperations. The error, messages, success flag, meta info and id
 * are handed to ResponseObject.
 */
package com.obledor.android.core.model.network.response.operations;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.operations.Operation;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseLastOperations extends ResponseObject {
    @SerializedName("Result")
    private ResponseLastOperationsResult result;

    public ResponseLastOperations(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseLastOperationsResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    /**
     * Returns null when "Result" was absent from the JSON or when null was passed to the
     * constructor.
     */
    public ResponseLastOperationsResult getResult() {
        return result;
    }

    public static class ResponseLastOperationsResult extends ResponseResultObject {
        @SerializedName("Operations")
        private List<Operation> operations;

        public ResponseLastOperationsResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * Returns the list itself, not a copy, so a change one caller makes is seen by every later
         * reader. It is null when the "Operations" key was absent.
         */
        public List<Operation> getOperations() {
            return operations;
        }
    }
}
