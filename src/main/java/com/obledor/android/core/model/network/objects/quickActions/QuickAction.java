/*
 * Holds one quick action as received in JSON: an id, a name, an on/off state and a payload of any
 * shape, with the JSON keys fixed by the @SerializedName annotations. After construction, only the
 * state can change, through its setter.
 */
package com.obledor.android.core.model.network.objects.quickActions;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuickAction implements Serializable {
    @SerializedName("QuickActionId")
    private Integer quickActionId;
    @SerializedName("QuickActionName")
    private String quickActionName;
    @SerializedName("QuickActionState")
    private Boolean quickActionState;
    @SerializedName("QuickActionObject")
    private Object quickActionObject;

    public QuickAction(Integer quickActionId, String quickActionName, Boolean quickActionState, Object quickActionObject) {
        this.quickActionId = quickActionId;
        this.quickActionName = quickActionName;
        this.quickActionState = quickActionState;
        this.quickActionObject = quickActionObject;
    }

    public Integer getQuickActionId() {
        return quickActionId;
    }

    public String getQuickActionName() {
        return quickActionName;
    }

    public Boolean getQuickActionState() {
        return quickActionState;
    }

    /**
     * The only mutator; the value is a boxed Boolean, so null is accepted and stored as is.
     */
    public void setQuickActionState(Boolean quickActionState) {
        this.quickActionState = quickActionState;
    }

    public Object getQuickActionObject() {
        return quickActionObject;
    }
}
