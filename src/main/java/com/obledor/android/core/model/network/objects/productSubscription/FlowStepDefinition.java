/*
 * Describes one step of a flow definition and is held in FlowDefinition's steps list. It carries
 * the step's id, name, order, group and client ids and body text, plus lists of action ids and
 * MetaDocument entries. It also has flags for visibility, closing the process and being final. The
 * fields from GroupId to StepName use the same JSON keys as FlowStepInstance, so one JSON shape
 * can fill both.
 */
package com.obledor.android.core.model.network.objects.productSubscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so Java serialization derives one from the class shape, and any
 * field change makes older serialized forms unreadable.
 */
public class FlowStepDefinition implements Serializable {

    /**
     * Read from the JSON key Id, like FlowDefinition.flowId, so a flow and each of its steps use
     * the same key for their own ids.
     */
    @SerializedName("Id")
    private Integer flowStepId;

    /**
     * Kept only as text; nothing in this class loads or resolves the name.
     */
    @SerializedName(value = "StepBodyAssemblyQualifiedName")
    private String stepBodyAssemblyQualifiedName;

    /**
     * All four Boolean fields are boxed and stay null when their key is missing. Unboxing
     * getCloseProcess, getVisible or getFinal therefore needs a null check first.
     */
    @SerializedName(value = "CloseProcess")
    private Boolean closeProcess;

    @SerializedName(value = "IsVisible")
    private Boolean isVisible;

    @SerializedName(value = "GroupId")
    private Integer groupId;

    @SerializedName(value = "ClientId")
    private String clientId;

    @SerializedName(value = "Actions")
    private List<Integer> actions;

    @SerializedName(value = "Documents")
    private List<MetaDocument> documents;

    @SerializedName(value = "Body")
    private String body;

    @SerializedName(value = "StepName")
    private String stepName;

    /**
     * Integer, not int, so it is null when absent. Sorting steps by getOrder must handle null
     * before comparing.
     */
    @SerializedName(value = "Order")
    private Integer order;

    @SerializedName(value = "IsFinal")
    private Boolean isFinal;


    /**
     * closeProcess and isVisible are adjacent Booleans, and body and stepName are adjacent
     * Strings. Swapping either pair in a call compiles without warning.
     */
    public FlowStepDefinition(Integer flowStepId, String stepBodyAssemblyQualifiedName, Boolean closeProcess, Boolean isVisible, Integer groupId, String clientId, List<Integer> actions, List<MetaDocument> documents, String body, String stepName, Integer order, Boolean isFinal) {
        this.flowStepId = flowStepId;
        this.stepBodyAssemblyQualifiedName = stepBodyAssemblyQualifiedName;
        this.closeProcess = closeProcess;
        this.isVisible = isVisible;
        this.groupId = groupId;
        this.clientId = clientId;
        this.actions = actions;
        this.documents = documents;
        this.body = body;
        this.stepName = stepName;
        this.order = order;
        this.isFinal = isFinal;
    }

    public List<Integer> getActions() {
        return actions;
    }

    public String getBody() {
        return body;
    }

    public String getClientId() {
        return clientId;
    }

    public Boolean getCloseProcess() {
        return closeProcess;
    }

    public List<MetaDocument> getDocuments() {
        return documents;
    }

    /**
     * Named getFinal rather than isFinal, and returns the boxed field as is, possibly null.
     */
    public Boolean getFinal() {
        return isFinal;
    }

    public Integer getFlowStepId() {
        return flowStepId;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public Integer getOrder() {
        return order;
    }

    public String getStepBodyAssemblyQualifiedName() {
        return stepBodyAssemblyQualifiedName;
    }

    public String getStepName() {
        return stepName;
    }

    public Boolean getVisible() {
        return isVisible;
    }

    public void setActions(List<Integer> actions) {
        this.actions = actions;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public void setCloseProcess(Boolean closeProcess) {
        this.closeProcess = closeProcess;
    }

    public void setDocuments(List<MetaDocument> documents) {
        this.documents = documents;
    }

    /**
     * Assigns without this. because the parameter is named aFinal and so does not shadow isFinal.
     */
    public void setFinal(Boolean aFinal) {
        isFinal = aFinal;
    }

    public void setFlowStepId(Integer flowStepId) {
        this.flowStepId = flowStepId;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setStepBodyAssemblyQualifiedName(String stepBodyAssemblyQualifiedName) {
        this.stepBodyAssemblyQualifiedName = stepBodyAssemblyQualifiedName;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    public void setVisible(Boolean visible) {
        isVisible = visible;
    }

    @Override
    public String toString() {
        // String fields are quoted but numbers, flags and lists are not, so a null stepName prints
        // as stepName='null' and a null order as order=null.
        return "FlowStepDefinition{" +
                "flowStepId=" + flowStepId +
                ", stepBodyAssemblyQualifiedName='" + stepBodyAssemblyQualifiedName + '\'' +
                ", closeProcess=" + closeProcess +
                ", isVisible=" + isVisible +
                ", groupId=" + groupId +
                ", clientId='" + clientId + '\'' +
                ", actions=" + actions +
                ", documents=" + documents +
                ", body='" + body + '\'' +
                ", stepName='" + stepName + '\'' +
                ", order=" + order +
                ", isFinal=" + isFinal +
                '}';
    }
}
