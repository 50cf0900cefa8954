/*
 * Serializable argument holding the id of the process to resume.
 */
package com.obledor.android.ebankitdemo.Private.accountOpening.pageArgs;

import java.io.Serializable;

/**
 * Opens a product subscription flow on an ongoing process, to resume it.
 */
public class AccountOpeningManagerPageArgs implements Serializable {

    /**
     * A boxed Double, so it may be null; no check is made.
     */
    private final Double processId;

    public AccountOpeningManagerPageArgs(Double processId) {
        this.processId = processId;
    }

    public Double getProcessId() {
        return processId;
    }
}
