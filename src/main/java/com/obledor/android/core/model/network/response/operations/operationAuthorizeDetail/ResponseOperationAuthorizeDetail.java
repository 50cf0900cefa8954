/*
 * Describes a reply that wraps one OperationDetail. Gson maps "Result" onto
 * ResponseOperationAuthorizeDetailResult and its "OperationDetail" key onto that object. The rest
 * of the envelope is handed to ResponseObject.
 */
package com.obledor.android.core.model.network.response.operations.operationAuthorizeDetail;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.operations.OperationDetail;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseOperationAuthorizeDetail extends ResponseObject {
    @SerializedName("Result")
    private ResponseOperationAuthorizeDetailResult result;

    public ResponseOperationAuthorizeDetail(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseOperationAuthorizeDetailResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseOperationAuthorizeDetailResult getResult() {
        return result;
    }

    /**
     * Carries one field beside the inherited extended properties. Its constructor does not set
     * operationDetail and there is no setter, so only reflection, as Gson uses it, can give the
     * field a value; a result built by hand returns null.
     */
    public static class ResponseOperationAuthorizeDetailResult extends ResponseResultObject {
        @SerializedName("OperationDetail")
        private OperationDetail operationDetail;

        public ResponseOperationAuthorizeDetailResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public OperationDetail getOperationDetail() {
            return operationDetail;
        }
    }
}
