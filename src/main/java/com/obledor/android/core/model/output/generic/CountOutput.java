/*
 * Carries a single integer count together with the BaseOutput error, status, extended properties
 * and headers. It is built either from parts or from a ResponseGetOperationsCount. In the second
 * case the no-argument BaseOutput constructor runs first, and the fields are then filled one by
 * one through the setters.
 */
package com.obledor.android.core.model.output.generic;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.operations.pendingOperations.ResponseGetOperationsCount;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.HashMap;
import java.util.List;

public class CountOutput extends BaseOutput {

    private int result;

    public CountOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, int result) {
        super(error, status, extendedProperties, headers);
        this.result = result;
    }

    /**
     * A null response leaves the count at 0 and the inherited fields as the no-argument
     * constructor set them, so a null response looks like a real zero by its count alone. A
     * non-null response with a null result throws NullPointerException at the extended properties
     * step.
     */
    public CountOutput(ResponseGetOperationsCount responseGetOperationsCount) {
        super();
        if (responseGetOperationsCount != null) {
            setBaseError(responseGetOperationsCount.getError());
            setBaseStatus(responseGetOperationsCount.getStatus());
            setExtendedProperties(responseGetOperationsCount.getResult().getExtendedProperties());
            setHeaders(responseGetOperationsCount.getHeaders());
            setResult(responseGetOperationsCount.getResult().getOperationsCount());
        }
    }

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "CountOutput{" +
                "result=" + result +
                '}';
    }
}
