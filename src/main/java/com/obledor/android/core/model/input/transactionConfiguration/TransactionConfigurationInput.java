/*
 * Holds one transaction id, set at construction, for a configuration request; the longer
 * constructor also hands the tag, properties and headers to BaseInput.
 */
package com.obledor.android.core.model.input.transactionConfiguration;

import com.obledor.android.core.model.input.BaseInput;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;

import java.util.HashMap;
import java.util.List;

public class TransactionConfigurationInput extends BaseInput {
    /**
     * Boxed, so a caller may pass null, and getTransactionId then returns null.
     */
    private Integer transactionId;

    public TransactionConfigurationInput(Integer transactionId) {
        this.transactionId = transactionId;
    }

    public TransactionConfigurationInput(Integer componentTag, List<ExtendedPropertie> extendedProperties, HashMap<String, String> customExtraHeaders, Integer transactionId) {
        super(componentTag, extendedProperties, customExtraHeaders);
        this.transactionId = transactionId;
    }

    public Integer getTransactionId() {
        return transactionId;
    }
}
