/*
 * Reports where a running flow instance stands. It holds the current step as a FlowStepInstance, a
 * StepStatus, the instance, process and product ids, and a list of group ids, all filled by Gson
 * from the annotated keys. Extended properties go to the ResponseResultObject superclass. Only
 * productId has a setter, so changing any other field means building a new instance.
 */
package com.obledor.android.core.model.network.objects.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlowOverview extends ResponseResultObject {

    @SerializedName("Groups")
    private List<Integer> groups;

    @SerializedName("InstanceId")
    private Integer instanceId;

    @SerializedName("CurrentStep")
    private FlowStepInstance currentStep;

    @SerializedName("Status")
    private StepStatus status;

    /**
     * A String, while instanceId and productId are Integers, so the ids cannot be compared to each
     * other directly.
     */
    @SerializedName("ProcessId")
    private String processId;

    @SerializedName("ProductId")
    private Integer productId;

    public FlowOverview(List<ExtendedPropertie> extendedProperties,
                        List<Integer> groups,
                        Integer instanceId,
                        FlowStepInstance currentStep,
                        StepStatus status,
                        String processId,
                        Integer productId) {
        // Extended properties go to the superclass constructor, which must run before the fields
        // here are set.
        super(extendedProperties);
        this.groups = groups;
        this.instanceId = instanceId;
        this.currentStep = currentStep;
        this.status = status;
        this.processId = processId;
        this.productId = productId;
    }

    public FlowStepInstance getCurrentStep() {
        return currentStep;
    }

    public List<Integer> getGroups() {
        return groups;
    }

    public Integer getInstanceId() {
        return instanceId;
    }

    public String getProcessId() {
        return processId;
    }

    public Integer getProductId() {
        return productId;
    }

    public StepStatus getStatus() {
        return status;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    @Override
    public String toString() {
        // currentStep and status print through their own toString methods.
        return "FlowOverview{" +
                "groups=" + groups +
                ", instanceId=" + instanceId +
                ", currentStep=" + currentStep +
                ", status=" + status +
                ", processId='" + processId + '\'' +
                ", productId=" + productId +
                '}';
    }

}
