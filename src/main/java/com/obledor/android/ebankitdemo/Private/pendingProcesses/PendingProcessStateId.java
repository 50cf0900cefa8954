/*
 * Maps the numeric process state the server sends to an enum constant: fromId scans every constant
 * and returns the one whose id matches, or null.
 */
package com.obledor.android.ebankitdemo.Private.pendingProcesses;

/**
 * State of a pending process as the server numbers it (ProcessStateId).
 */
public enum PendingProcessStateId {
    IN_PROGRESS(1);

    private final int id;

    PendingProcessStateId(int id) {
        this.id = id;
    }

    /**
     * The state with the id, or null for a null or unknown id.
     */
    public static PendingProcessStateId fromId(Integer id) {
        for (PendingProcessStateId state : values()) {
            // The null check comes first because comparing against a null Integer would unbox it
            // and throw.
            if (id != null && state.id == id) {
                return state;
            }
        }
        return null;
    }
}
