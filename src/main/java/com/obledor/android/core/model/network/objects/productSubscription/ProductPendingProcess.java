/*
 * Holds a pending subscription process as Gson parses it: its process id, product id, created
 * date, task definition id, state id and name.
 */
package com.obledor.android.core.model.network.objects.productSubscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductPendingProcess implements Serializable {
    /**
     * A Double, so an id sent as 12 reads back as 12.0, and that is how Double.toString shows it.
     */
    @SerializedName("ProcessId")
    private Double processId;
    @SerializedName("ProductId")
    private Integer productId;
    @SerializedName("CreatedDate")
    private String createdDate;
    @SerializedName("TaskDefinitionId")
    private String taskDefinitionId;
    @SerializedName("ProcessStateId")
    private Integer processStateId;
    @SerializedName("Name")
    private String name;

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
