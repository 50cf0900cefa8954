/*
 * Describes a whole flow as it arrives in a response: its id, a list of FlowStepDefinition steps,
 * several numeric ids and a createProcess flag. Gson fills all of them from the annotated JSON
 * keys. Each step in turn can nest MetaDocument entries, so one parsed FlowDefinition carries the
 * full tree of steps and documents.
 */
package com.obledor.android.core.model.network.objects.productSubscription;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.response.generic.ResponseResultObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlowDefinition extends ResponseResultObject {


    /**
     * Stored as flowId but read from and written to the JSON key Id. Renaming the field leaves the
     * wire format unchanged, while changing the annotation does not.
     */
    @SerializedName("Id")
    private Integer flowId;

    @SerializedName("Steps")
    private List<FlowStepDefinition> steps;

    /**
     * The value = form here means the same as the plain form used for Id and Steps; no alternate
     * key names are declared.
     */
    @SerializedName(value = "ProcessTypeId")
    private Integer processTypeId;

    @SerializedName(value = "ApplicationId")
    private Integer applicationId;

    @SerializedName(value = "WorkflowApplicationId")
    private Integer workflowApplicationId;

    /**
     * Boxed Boolean that is null when the key is absent, so testing getCreateProcess() directly in
     * an if throws on unboxing unless it is checked for null first.
     */
    @SerializedName(value = "CreateProcess")
    private Boolean createProcess;


    public FlowDefinition(List<ExtendedPropertie> extendedProperties,
                          Integer flowId,
                          List<FlowStepDefinition> steps,
                          Integer processTypeId,
                          Integer applicationId,
                          Integer workflowApplicationId,
                          Boolean createProcess) {
        // The super call must come first in a Java constructor. The extended properties go to
        // ResponseResultObject and are not kept in any field of this class.
        super(extendedProperties);
        this.flowId = flowId;
        this.steps = steps;
        this.processTypeId = processTypeId;
        this.applicationId = applicationId;
        this.workflowApplicationId = workflowApplicationId;
        this.createProcess = createProcess;
    }

    public Integer getApplicationId() {
        return applicationId;
    }

    public Boolean getCreateProcess() {
        return createProcess;
    }

    public Integer getFlowId() {
        return flowId;
    }

    public Integer getProcessTypeId() {
        return processTypeId;
    }

    public List<FlowStepDefinition> getSteps() {
        return steps;
    }

    public Integer getWorkflowApplicationId() {
        return workflowApplicationId;
    }

    public void setApplicationId(Integer applicationId) {
        this.applicationId = applicationId;
    }

    public void setCreateProcess(Boolean createProcess) {
        this.createProcess = createProcess;
    }

    public void setFlowId(Integer flowId) {
        this.flowId = flowId;
    }

    public void setProcessTypeId(Integer processTypeId) {
        this.processTypeId = processTypeId;
    }

    public void setSteps(List<FlowStepDefinition> steps) {
        this.steps = steps;
    }

    public void setWorkflowApplicationId(Integer workflowApplicationId) {
        this.workflowApplicationId = workflowApplicationId;
    }

    @Override
    public String toString() {
        // Steps print through FlowStepDefinition's toString. The extended properties held by the
        // superclass do not appear in this output.
        return "FlowDefinition{" +
                "flowId=" + flowId +
                ", steps=" + steps +
                ", processTypeId=" + processTypeId +
                ", applicationId=" + applicationId +
                ", workflowApplicationId=" + workflowApplicationId +
                ", createProcess=" + createProcess +
                '}';
    }
}
