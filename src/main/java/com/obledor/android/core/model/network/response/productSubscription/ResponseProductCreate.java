/*
 * Describes a product subscription reply whose result is one FlowOverview read from the
 * "FlowOverview" key, mapped by Gson through "Result" onto ResponseProductCreateResult.
 * ResponseProductFlowDefinition uses the same key and type, while ResponseProductExecute reads a
 * FlowOverview from "FlowResult".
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

public class ResponseProductCreate extends ResponseObject {
    @SerializedName("Result")
    private ResponseProductCreateResult result;

    public ResponseProductCreate(ErrorObj error, List<ApiMessages> messages, Boolean success, MetaInfoObj metaInfo, String id, ResponseProductCreateResult result) {
        super(error, messages, success, metaInfo, id);
        this.result = result;
    }

    public ResponseProductCreateResult getResult() {
        return result;
    }

    /**
     * The constructor forwards only extended properties. As a result, flowOverview stays null on
     * an instance built by hand and on any reply that lacks the key.
     */
    public static class ResponseProductCreateResult extends ResponseResultObject {
        @SerializedName("FlowOverview")
        private FlowOverview flowOverview;

        public ResponseProductCreateResult(List<ExtendedPropertie> extendedProperties) {
            super(extendedProperties);
        }

        public FlowOverview getFlowOverview() {
            return flowOverview;
        }
    }
}
