/*
 * Request body that names an operation by id, with an optional reason string. Both go to JSON
 * under operationId and Reason, next to the base ExtendedProperties list. One constructor sets
 * only the id; the other sets both.
 */
package com.obledor.android.core.model.network.request.generic;

import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestWithOperationId extends RequestObject {

    private static final long serialVersionUID = 2621637271709558817L;
    @SerializedName("operationId")
    private String operationId;
    @SerializedName("Reason")
    private String reason;

    @Override
    public String toString() {
        return "RequestWithOperationId{" +
                "operationId='" + operationId + '\'' +
                ", reason='" + reason + '\'' +
                '}';
    }

    /**
     * Leaves reason null. With default Gson settings a null field is omitted from the JSON, so no
     * Reason key is sent unless setReason is called.
     */
    public RequestWithOperationId(List<ExtendedPropertie> extendedProperties, String operationId) {
        super(extendedProperties);
        this.operationId = operationId;
    }

    public RequestWithOperationId(List<ExtendedPropertie> extendedProperties, String operationId, String reason) {
        super(extendedProperties);
        this.operationId = operationId;
        this.reason = reason;
    }

    public String getOperationId() {
        return operationId;
    }

    public String getReason() {
        return reason;
    }

    public void setOperationId(String operationId) {
        this.operationId = operationId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
