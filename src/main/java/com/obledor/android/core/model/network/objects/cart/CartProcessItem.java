/*
 * Holds the server's JSON result for processing one cart item: Gson fills the fields through the
 * @SerializedName keys, and the object can also travel as a Java-serialized value. Nothing is
 * derived or validated. Callers read the fields through the getters or overwrite them through the
 * setters.
 */
package com.obledor.android.core.model.network.objects.cart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.UUID;

/**
 * There is no no-argument constructor, so Gson creates instances without running any constructor.
 * Every field whose key is missing from the JSON stays null.
 */
public class CartProcessItem implements Serializable {

    @SerializedName("Message")
    private String message;
    /**
     * Boxed Boolean and Integer fields can be null when the key is absent or explicitly null. Code
     * that unboxes them must check for null first or it throws NullPointerException.
     */
    @SerializedName(value = "Executed")
    private Boolean executed;
    @SerializedName(value = "ExecutionStatus")
    private Integer executionStatus;
    @SerializedName(value = "CartItemId")
    private UUID cartItemId;
    /**
     * Gson matches keys case-sensitively, so only "OperationID" binds here; a key spelled
     * "OperationId" would be ignored. Unlike the cart transaction model, this id is kept as a
     * plain String rather than a UUID.
     */
    @SerializedName(value = "OperationID")
    private String operationID;
    @SerializedName(value = "OperationStatusDescription")
    private String operationStatusDescription;

    @Override
    public String toString() {
        // String fields are wrapped in single quotes even when null, so a missing message prints
        // as message='null' rather than message=null.
        return "CartProcessItem{" +
                "message='" + message + '\'' +
                ", executed=" + executed +
                ", executionStatus=" + executionStatus +
                ", cartItemId=" + cartItemId +
                ", operationID='" + operationID + '\'' +
                ", operationStatusDescription='" + operationStatusDescription + '\'' +
                '}';
    }

    /**
     * Fields are assigned in parameter order with no checks, so null or inconsistent values are
     * stored as given.
     */
    public CartProcessItem(String message, Boolean executed, Integer executionStatus, UUID cartItemId, String operationID, String operationStatusDescription) {
        this.message = message;
        this.executed = executed;
        this.executionStatus = executionStatus;
        this.cartItemId = cartItemId;
        this.operationID = operationID;
        this.operationStatusDescription = operationStatusDescription;
    }

    public UUID getCartItemId() {
        return cartItemId;
    }

    public Boolean getExecuted() {
        return executed;
    }

    public Integer getExecutionStatus() {
        return executionStatus;
    }

    public String getMessage() {
        return message;
    }

    public String getOperationID() {
        return operationID;
    }

    public String getOperationStatusDescription() {
        return operationStatusDescription;
    }

    public void setCartItemId(UUID cartItemId) {
        this.cartItemId = cartItemId;
    }

    public void setExecuted(Boolean executed) {
        this.executed = executed;
    }

    public void setExecutionStatus(Integer executionStatus) {
        this.executionStatus = executionStatus;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOperationID(String operationID) {
        this.operationID = operationID;
    }

    public void setOperationStatusDescription(String operationStatusDescription) {
        this.operationStatusDescription = operationStatusDescription;
    }
}
