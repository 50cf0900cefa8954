/*
 * Wraps a product create reply, keeping the FlowOverview from its result and passing error,
 * status, extended properties and headers to BaseOutput.
 */
package com.obledor.android.core.model.output.productSubscription;

import com.obledor.android.core.model.network.objects.productSubscription.FlowOverview;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductCreate;
import com.obledor.android.core.model.output.BaseOutput;

public class ProductCreateOutput extends BaseOutput {
    private FlowOverview flowOverview;

    public FlowOverview getFlowOverview() {
        return flowOverview;
    }

    public ProductCreateOutput(ResponseProductCreate response) {
        super(response.getError(), response.getStatus(), response.getResult() != null ? response.getResult().getExtendedProperties() : null, response.getHeaders());
        // A null result leaves flowOverview null; extended properties are read from that same
        // result, so both are missing together.
        this.flowOverview = response.getResult() != null ? response.getResult().getFlowOverview() : null;
    }
}
