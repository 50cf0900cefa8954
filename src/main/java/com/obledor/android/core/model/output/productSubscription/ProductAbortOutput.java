/*
 * Carries the Boolean result of a generic reply together with its error, status and headers.
 */
package com.obledor.android.core.model.output.productSubscription;

import com.obledor.android.core.model.network.response.generic.ResponseGeneric;
import com.obledor.android.core.model.output.BaseOutput;

public class ProductAbortOutput extends BaseOutput {
    private Boolean result;

    public Boolean getResult() {
        return result;
    }

    public ProductAbortOutput(ResponseGeneric response) {
        // Extended properties are always null here; the reply's result is taken as it is, with no
        // result object in between.
        super(response.getError(), response.getStatus(), null, response.getHeaders());
        this.result = response.getResult();
    }
}
