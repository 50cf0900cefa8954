/*
 * Maps outcomes to numeric result type ids: 1 for success and 2 for error.
 */
package com.obledor.android.core.model.network.objects.userEngagementHub;

import com.obledor.android.core.features.constants.ProgressStatusCode;

public enum TransactionResultTypeEnum {

    SUCCESS(1), ERROR(2);

    private final int resultTypeId;

    TransactionResultTypeEnum(int resultTypeId) {
        this.resultTypeId = resultTypeId;
    }

    public int getResultTypeId() {
        return resultTypeId;
    }

    /**
     * Overloads the built-in valueOf(String). Only SUCCESS maps to SUCCESS; every other code, null
     * included, yields ERROR.
     */
    public static TransactionResultTypeEnum valueOf(ProgressStatusCode progressStatusCode) {
        return progressStatusCode == ProgressStatusCode.SUCCESS ? SUCCESS : ERROR;
    }
}
