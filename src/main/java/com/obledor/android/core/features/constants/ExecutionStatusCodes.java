/*
 * Pairs each execution status with a text label and a number from 1 to 10, given in declaration
 * order. Callers map a number back to its label through the static lookup.
 */
package com.obledor.android.core.features.constants;

/**
 * The execution status codes
 *
 */
@Deprecated
public enum ExecutionStatusCodes {

    SUCCESS("Success", 1),
    FAILED("Failed", 2),
    SEND_TO_WORKFLOW("SendToWorkFlow", 3),
    STORE_AND_FORWARD("StoreAndForward", 4),
    SEND_STORE_AND_FORWARD("SendStoreAndForward", 5),
    PS2("PS2", 6),
    PENDING_AUTHORIZATION("PendingAuthorization", 7),
    CART_PROCESS("CartProcess", 8),
    SEND_TO_SCHEDULE("SendToSchedule", 9),
    PARTIAL_EXECUTED("PartialExecuted", 10);

    private String executionStatusCodeDescription;
    private int executionStatusCode;

    ExecutionStatusCodes(String executionStatusCodeDescription, int executionStatusCode) {
        this.executionStatusCodeDescription = executionStatusCodeDescription;
        this.executionStatusCode = executionStatusCode;
    }

    public int getExecutionStatusCode() {
        return executionStatusCode;
    }

    /**
     * Scans every constant in declaration order and returns the label of the first whose number
     * matches; for example 7 gives "PendingAuthorization".
     */
    public static String getExecutionStatusDescription(int code) {
        ExecutionStatusCodes[] executionStatusCodeDescriptions = ExecutionStatusCodes.values();
        for (ExecutionStatusCodes executionStatusCodeDescription : executionStatusCodeDescriptions) {
            if (executionStatusCodeDescription.getExecutionStatusCode() == code) {
                return executionStatusCodeDescription.getExecutionStatusCodeDescription();
            }
        }
        // Reached for any number outside 1 to 10, such as 0 or 11, so callers must handle null.
        return null;
    }

    public String getExecutionStatusCodeDescription() {
        return executionStatusCodeDescription;
    }

    @Override
    public String toString() {
        // Prints both fields, for example
        // ExecutionStatusCodes{executionStatusCodeDescription='PS2', executionStatusCode=6}, in
        // place of the constant name that enums print by default.
        return "ExecutionStatusCodes{" +
                "executionStatusCodeDescription='" + executionStatusCodeDescription + '\'' +
                ", executionStatusCode=" + executionStatusCode +
                '}';
    }
}
