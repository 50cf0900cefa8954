/*
 * Wraps a single ForgetReason as a transaction input, and the constructor is the only way to set
 * it.
 */
package com.obledor.android.core.model.input.forgetData;

import com.obledor.android.core.model.input.transactions.BaseTransactionInput;
import com.obledor.android.core.model.network.objects.forgetData.ForgetReason;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

/**
 * The request to forget the user's data, a transaction: the reason given, and what the transaction
 * workflow adds (credentials, schedule, operation, favourite and cart ids).
 */
public class SendToWorkflowInput extends BaseTransactionInput {
    private ForgetReason reason;

    public SendToWorkflowInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, ForgetReason reason) {
        // The seven values after the extra headers are all null, so this request sets none of the
        // transaction fields of BaseTransactionInput and carries only the reason and the
        // BaseInput-level values.
        super(componentTag, extendedProperties, customExtraHeaders, null, null, null, null, null, null, null);
        this.reason = reason;
    }

    public ForgetReason getReason() {
        return reason;
    }
}
