/*
 * Holds one step as FlowOverview reports it in currentStep: group and client ids, action ids,
 * MetaDocument entries, body text and step name. Gson fills these from the same JSON keys that
 * FlowStepDefinition uses for these fields. It carries none of the definition's id, order or flag
 * fields.
 */
package com.obledor.android.core.model.network.objects.productSubscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape, and
 * adding or removing fields changes it.
 */
public class FlowStepInstance implements Serializable {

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
     * body and stepName are adjacent String parameters, so swapping them compiles and stores each
     * in the other's field.
     */
    public FlowStepInstance(Integer groupId, String clientId, List<Integer> actions, List<MetaDocument> documents, String body, String stepName) {
        this.groupId = groupId;
        this.clientId = clientId;
        this.actions = actions;
        this.documents = documents;
        this.body = body;
        this.stepName = stepName;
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

    public List<MetaDocument> getDocuments() {
        return documents;
    }

    public Integer getGroupId() {
        return groupId;
    }

    public String getStepName() {
        return stepName;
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

    public void setDocuments(List<MetaDocument> documents) {
        this.documents = documents;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setStepName(String stepName) {
        this.stepName = stepName;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes, including groupId and the lists. A groupId of 5
        // prints as groupId='5', and a null list as actions='null'.
        return "FlowStepInstance{" +
                "groupId='" + groupId + '\'' +
                ", clientId='" + clientId + '\'' +
                ", actions='" + actions + '\'' +
                ", documents='" + documents + '\'' +
                ", body='" + body + '\'' +
                ", stepName='" + stepName + '\'' +
                '}';
    }
}
