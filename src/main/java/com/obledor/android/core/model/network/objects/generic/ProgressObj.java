/*
 * Holds a numeric status and a process id bound to the JSON keys "Status" and "ProcessId"; it only
 * stores and returns them.
 */
package com.obledor.android.core.model.network.objects.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProgressObj implements Serializable {

    /**
     * Fixed, so Java-serialized instances stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = -2312601358556299641L;

    /**
     * Boxed, so a missing Status stays null, and unboxing it into an int then throws
     * NullPointerException.
     */
    @SerializedName("Status")
    private Integer status;
    @SerializedName("ProcessId")
    private String processId;

    @Override
    public String toString() {
        return "ProgressObj{" +
                "status=" + status +
                ", processId='" + processId + '\'' +
                '}';
    }

    public ProgressObj(Integer status, String processId) {
        this.status = status;
        this.processId = processId;
    }

    public String getProcessId() {
        return processId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
