/*
 * Builds a list of ProductPendingProcessOutput from a ResponseProductPendingProcess, converting
 * each pending process and keeping the server's total count. Nothing from BaseOutput is copied
 * across here.
 */
package com.obledor.android.core.model.output.productSubscription;

import com.obledor.android.core.model.network.objects.productSubscription.ProductPendingProcess;
import com.obledor.android.core.model.network.response.productSubscription.ResponseProductPendingProcess;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.ArrayList;
import java.util.List;

public class ProductPendingProcessesListOutput extends BaseOutput
{
    /**
     * Starting with an empty list and zero lets the no-argument constructor produce an empty,
     * non-null list with a total of zero.
     */
    private List<ProductPendingProcessOutput> productPendingProcessList = new ArrayList<ProductPendingProcessOutput>();
    private int totalElements = 0;

    @Override
    public String toString()
    {
        return "ProductPendingProcessesListOutput{" + "productPendingProcessList=" + productPendingProcessList +", totalElements=" + totalElements + '}';
    }

    public ProductPendingProcessesListOutput()
    {
    }

    public ProductPendingProcessesListOutput(ResponseProductPendingProcess responseProductPendingProcess)
    {
        // getPendingProcessesResult() and its list must be non-null, or the loop throws
        // NullPointerException; an empty list leaves productPendingProcessList empty.
        for (ProductPendingProcess itemList: responseProductPendingProcess.getPendingProcessesResult().getProductPendingProcessList())
        {
            // Copies processId, productId, createdDate, taskDefinitionId, processStateId and name
            // into a new output object for each process.
            this.productPendingProcessList.add(new ProductPendingProcessOutput(itemList.getProcessId(), itemList.getProductId(),itemList.getCreatedDate(),
                    itemList.getTaskDefinitionId(),itemList.getProcessStateId(), itemList.getName()));
        }
        // The total is read from the result, not counted from the converted list.
        this.totalElements = responseProductPendingProcess.getPendingProcessesResult().getTotalElements();
    }

    public List<ProductPendingProcessOutput> getProductPendingProcessList()
    {
        return productPendingProcessList;
    }

    public int getTotalElements()
    {
        return totalElements;
    }
}
