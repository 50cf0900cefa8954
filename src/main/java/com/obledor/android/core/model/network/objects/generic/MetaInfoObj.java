/*
 * Holds execution metadata that Gson reads from the keys ExecutionStart, ExecutionTime and
 * ExtraInfo, keeping the start as a raw string and the extra entries as a list of ExtraInfo
 * objects.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MetaInfoObj implements Serializable {

    private static final long serialVersionUID = -7058404269713133343L;

    @SerializedName("ExecutionStart")
    private String executionStart;

    /**
     * Primitive int, so a response without ExecutionTime leaves 0, which cannot be told apart from
     * a reported 0; no unit is fixed here.
     */
    @SerializedName("ExecutionTime")
    private int executionTime;

    /**
     * Stored by reference from the constructor or from Gson, and null when the key is missing.
     */
    @SerializedName("ExtraInfo")
    private List<ExtraInfo> extraInfo;

    @Override
    public String toString() {
        return "MetaInfoObj{" +
                "executionStart='" + executionStart + '\'' +
                ", executionTime=" + executionTime +
                ", extraInfo=" + extraInfo +
                '}';
    }

    public MetaInfoObj(String executionStart, int executionTime, List<ExtraInfo> extraInfo) {
        this.executionStart = executionStart;
        this.executionTime = executionTime;
        this.extraInfo = extraInfo;
    }

    public String getExecutionStart() {
        return executionStart;
    }

    public int getExecutionTime() {
        return executionTime;
    }

    public List<ExtraInfo> getExtraInfo() {
        return extraInfo;
    }

    public void setExecutionStart(String executionStart) {
        this.executionStart = executionStart;
    }

    public void setExecutionTime(int executionTime) {
        this.executionTime = executionTime;
    }

    public void setExtraInfo(List<ExtraInfo> extraInfo) {
        this.extraInfo = extraInfo;
    }
}
