/*
 * Describes a product subscription reply whose result carries a FlowOverview under the JSON key
 * "FlowResult". Gson maps "Result" onto ResponseProductExecuteResult, and the constructor passes
 * the envelope fields to ResponseObject.
 */
package com.obledor.android.core.model.network.response.productSubscription;

import com.google.gson.annotations.SerializedName;
import com.obledor.android.core.model.network.objects.generic.ApiMessages;
import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.generic.MetaInfoObj;
import com.obledor.android.core.model.network.objects.productSubscription.FlowOverview;
import com.obledor.android.core.model.network.response.generic.ResponseObject;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;

import java.util.List;

public class ResponseProductExecute extends ResponseObject {
    @SerializedName("Result")
    private ResponseProductExecuteResult result;

    public ResponseProductExecute(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseProductExecuteResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseProductExecuteResult getResult() {
        return result;
    }

    public static class ResponseProductExecuteResult extends ResponseResultObject {
        /**
         * The key is "FlowResult", not the "FlowOverview" key that the create and flow definition
         * replies use, although the type is the same. Changing the annotation to another key would
         * leave this field null on every parse of this reply.
         */
        @SerializedName("FlowResult")
        private FlowOverview flowResult;

        public ResponseProductExecuteResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        /**
         * Returns null when the key is absent.
         */
        public FlowOverview getFlowResult() {
            return flowResult;
        }
    }
}
