/*
 * Wraps a product execute reply, keeping its flow result, which is of type FlowOverview, and
 * passing the other reply fields to BaseOutput.
 */
package com.obledor.android.core.model.output.productSubscription;

import com.obledor.android.core.model.network.objects.productSubscription.FlowOverview;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductExecute;
import com.obledor.android.core.model.output.BaseOutput;

public class ProductExecuteOutput extends BaseOutput {
    private FlowOverview flowResult;

    public FlowOverview getFlowResult() {
        return flowResult;
    }

    public ProductExecuteOutput(ResponseProductExecute response) {
        super(response.getError(), response.getStatus(), response.getResult() != null ? response.getResult().getExtendedProperties() : null, response.getHeaders());
        // Reads getFlowResult rather than getFlowOverview from the result; without a result,
        // flowResult stays null.
        this.flowResult = response.getResult() != null ? response.getResult().getFlowResult() : null;
    }
}
