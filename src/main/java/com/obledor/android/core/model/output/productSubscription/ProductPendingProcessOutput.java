/*
 * Holds one pending process as six values fixed at construction, with BaseOutput fields left at
 * what its no-argument constructor sets.
 */
package com.obledor.android.core.model.output.productSubscription;

import com.obledor.android.core.model.output.BaseOutput;

public class ProductPendingProcessOutput extends BaseOutput {
    /**
     * A Double while the other ids are Integer, so keep that type when mapping values into the
     * constructor.
     */
    private Double processId;
    private Integer productId;
    /**
     * Kept as text; nothing here parses or checks the date's format.
     */
    private String createdDate;
    private String taskDefinitionId;
    private Integer processStateId;
    private String name;

    /**
     * Built from plain values rather than from a reply; each is stored as given and may be null,
     * and with no setters they never change afterwards.
     */
    public ProductPendingProcessOutput(Double processId, Integer productId, String createdDate, String taskDefinitionId, Integer processStateId, String name) {
        this.processId = processId;
        this.productId = productId;
        this.createdDate = createdDate;
        this.taskDefinitionId = taskDefinitionId;
        this.processStateId = processStateId;
        this.name = name;
    }

    public Double getProcessId() {
        return processId;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getTaskDefinitionId() {
        return taskDefinitionId;
    }

    public Integer getProcessStateId() {
        return processStateId;
    }

    public String getName() {
        return name;
    }
}
